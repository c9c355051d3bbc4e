/*
 * Room shared statements for the captures, PDF and video tables. Room compiles the SQL from
 * createQuery and lends the same statement out between acquire and release, as DeleteTask does.
 */
package app.data.capture;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared UPDATE and DELETE statements of the captures, PDF and video DAOs, picked by kind.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    /** Selects the SQL returned by {@link #createQuery()}. */
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always yields the same SQL.
     */
    public DaoStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 binds isHidden first and id second; kinds 1, 3 and 4 bind only an id. Any kind
        // above 4 clears video_documents.
        switch (this.kind) {
            case 0:
                return "UPDATE captures SET isHidden = ? WHERE id = ?";
            case 1:
                return "DELETE FROM captures WHERE id = ?";
            case 2:
                return "DELETE FROM captures";
            case 3:
                return "DELETE FROM pdf_documents WHERE id = ?";
            case 4:
                return "DELETE FROM video_documents WHERE id = ?";
            // Negative kinds land here as well, so every int maps to some statement.
            default:
                return "DELETE FROM video_documents";
        }
    }
}
