/*
 * Unchecked wrapper for an IOException; pending keeps the first cause, latest starts equal.
 */
package call;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException{ public final IOException pending;public IOException latest;public IoRuntimeException(IOException exception) { super (exception); this.pending =  exception; this.latest = exception;}
}
