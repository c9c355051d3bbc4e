/*
 * Wraps a session and an integer kind as a runnable action that refreshes the session and then
 * redraws its target.
 */
package app.core;

import action.Action;
import action.Session;

public final class ActionTask implements Action {
    public final int kind;
    public final Session session;

    public ActionTask(Session session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        // Every kind value takes the same path, and the update runs before invalidate so the
        // redraw sees the refreshed session.
        switch (this.kind) {
            case 0:
                session.update();
                session.target.invalidate();
                return;
            default:
                session.update();
                session.target.invalidate();
                return;
        }
    }
}
