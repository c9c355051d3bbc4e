/*
 * Room insertion adapter that serves two tables, chosen by kind. It supplies the INSERT statement
 * and binds an entity's fields to its placeholders in column order. Kind 0 targets pdf_documents
 * with PdfDocumentEntity; any other kind targets video_documents.
 */
package documents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlatec.data.local.pdfdb.PdfDocumentEntity;
import com.fenlatec.data.local.videodb.VideoDocumentEntity;

public final class DocumentInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0 inserts pdf documents; any other value inserts video documents.
    public final int kind;

    public DocumentInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id; OR
                // REPLACE overwrites any row with the same id.
                return "INSERT OR REPLACE INTO `pdf_documents` (`id`,`name`,`uri`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                // Video rows use OR ABORT, so a duplicate id makes the insert fail instead of
                // overwriting.
                return "INSERT OR ABORT INTO `video_documents` (`id`,`name`,`uri`,`content`,`timestamp`,`durationSeconds`,`sizeBytes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind( SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                PdfDocumentEntity document = (PdfDocumentEntity) entity;
                // Indices are 1-based and must follow the column order in createQuery; binding id
                // 0 gets a fresh id through nullif.
                statement.bindLong(1, document.getId());
                statement.bindString(2, document.getName());
                statement.bindString(3, document.getUri());
                statement.bindString(4, document.getContent());
                statement.bindLong(5, document.getTimestamp());
                return;
            }
            default: {
                // The entity must be a VideoDocumentEntity when kind is not 0, or the cast throws.
                VideoDocumentEntity row = (VideoDocumentEntity) entity;
                statement.bindLong(1, row.getId());
                statement.bindString(2, row.getName());
                statement.bindString(3, row.getUri());
                statement.bindString(4, row.getContent());
                statement.bindLong(5, row.getTimestamp());
                statement.bindLong(6, row.getDurationSeconds());
                statement.bindLong(7, row.getSizeBytes());
                return;
            }
        }
    }
}
