package app.data.capture;

import storage.Container_Impl;

import androidx.room.RoomDatabase;

import com.fenlatec.data.local.db.FenlaTecDatabase_Impl;
import com.fenlatec.data.local.model.CaptureEntity;
import com.fenlatec.data.local.pdfdb.PdfDatabase_Impl;
import com.fenlatec.data.local.videodb.VideoDatabase_Impl;

import java.util.concurrent.Callable;

import com.fenlatec.data.local.pdfdb.PdfDocumentEntity;
import documents.DocumentInsertAdapter;

import videos.VideoDao;

import dao.CaptureDao_Impl;

import com.fenlatec.data.local.videodb.VideoDocumentEntity;

/**
 * Inserts one entity in a transaction and returns its row id as a Long. Kind 0 targets captures,
 * kind 1 the PDF database and any other kind the video database. owner and entity must match the
 * casts for that kind, or call() throws ClassCastException.
 */
public final class InsertAndReturnIdTask implements Callable {
    /** Selects the database the entity is inserted into. */
    public final int kind;
    public final Object owner;
    public final Object entity;

    /**
     * Argument order is owner, kind, entity.
     */
    public InsertAndReturnIdTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.entity = obj2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                CaptureDao_Impl captureDao = (CaptureDao_Impl) this.owner;
                RoomDatabase roomDatabase = (FenlaTecDatabase_Impl) captureDao.database;
                roomDatabase.beginTransaction();
                try {
                    // An entity id of 0 makes the captures adapter generate a new id, which is
                    // returned here.
                    Long valueOf = Long.valueOf(((CaptureInsertAdapter) captureDao.insertionAdapter).insertAndReturnId((CaptureEntity) this.entity));
                    // Marked successful only after the insert returns; if it throws,
                    // endTransaction rolls the insert back.
                    roomDatabase.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                Container_Impl container = (Container_Impl) this.owner;
                RoomDatabase roomDatabase2 = (PdfDatabase_Impl) container.database;
                roomDatabase2.beginTransaction();
                try {
                    Long valueOf2 = Long.valueOf(((DocumentInsertAdapter) container.insertionAdapter).insertAndReturnId((PdfDocumentEntity) this.entity));
                    roomDatabase2.setTransactionSuccessful();
                    return valueOf2;
                } finally {
                    roomDatabase2.endTransaction();
                }
            default:
                VideoDao videoDao = (VideoDao) this.owner;
                RoomDatabase roomDatabase3 = (VideoDatabase_Impl) videoDao.database;
                roomDatabase3.beginTransaction();
                try {
                    Long valueOf3 = Long.valueOf(((DocumentInsertAdapter) videoDao.insertionAdapter).insertAndReturnId((VideoDocumentEntity) this.entity));
                    roomDatabase3.setTransactionSuccessful();
                    return valueOf3;
                } finally {
                    roomDatabase3.endTransaction();
                }
        }
    }
}
