/*
 * Keeps a fixed reference to the host it was built from.
 */
package app.core;

import host.Host;

public final class ModelHolder {

    public final Host source;

    public ModelHolder(Host source) {
        this.source = source;
    }
}
