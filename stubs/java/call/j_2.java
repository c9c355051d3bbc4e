// Stands for okhttp3.internal.connection.RealConnection (a type only, in net.jalvovia.codec.HttpExchangeCodec).
package call;

import okhttp3.internal.connection.RealConnection;

public final class j_2 {
    public final RealConnection connection;

    public j_2(RealConnection connection) {
        this.connection = connection;
    }
}
