/*
 * Inserts one entity inside its own transaction and returns the new row id as a Long. The kind
 * field picks between the capture, PDF document and video DAOs. Kind 0 expects a capture DAO with
 * a capture entity, kind 1 a document DAO with a PDF entity, and any other kind a video DAO with a
 * video entity. If the owner or entity does not match its kind, the cast fails with a
 * ClassCastException before any transaction begins.
 */
package app.data.capture;

import documents.DocumentDao_Impl;

import androidx.room.RoomDatabase;

import com.fenlatec.data.local.model.CaptureEntity;

import java.util.concurrent.Callable;

import com.fenlatec.data.local.pdfdb.PdfDocumentEntity;

import videos.VideoDao_Impl;

import dao.CaptureDao_Impl;

import com.fenlatec.data.local.videodb.VideoDocumentEntity;

public final class InsertAndReturnIdTask implements Callable {
    /** Selects the database the entity is inserted into. */
    public final int kind;
    /**
     * The DAO that supplies both the database and the insertion adapter, so its type must match
     * kind.
     */
    public final Object owner;
    public final Object entity;

    public InsertAndReturnIdTask(Object owner, int kind, Object entity) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                CaptureDao_Impl captureDao = (CaptureDao_Impl) this.owner;
                RoomDatabase roomDatabase = captureDao.database;
                // The transaction commits only if setTransactionSuccessful runs. If the insert
                // throws, endTransaction in the finally block rolls it back and the exception
                // reaches the caller.
                roomDatabase.beginTransaction();
                try {
                    Long id = captureDao.insertionAdapter.insertAndReturnId((CaptureEntity) this.entity);
                    roomDatabase.setTransactionSuccessful();
                    return id;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                DocumentDao_Impl documentDao = (DocumentDao_Impl) this.owner;
                RoomDatabase roomDatabase2 = documentDao.database;
                roomDatabase2.beginTransaction();
                try {
                    // Same pattern as kind 0, but against the document DAO's own database.
                    Long id2 = documentDao.insertionAdapter.insertAndReturnId((PdfDocumentEntity) this.entity);
                    roomDatabase2.setTransactionSuccessful();
                    return id2;
                } finally {
                    roomDatabase2.endTransaction();
                }
            default:
                VideoDao_Impl videoDao = (VideoDao_Impl) this.owner;
                RoomDatabase roomDatabase3 = videoDao.database;
                roomDatabase3.beginTransaction();
                try {
                    // Same pattern, but against the video DAO's database.
                    Long id3 = videoDao.insertionAdapter.insertAndReturnId((VideoDocumentEntity) this.entity);
                    roomDatabase3.setTransactionSuccessful();
                    return id3;
                } finally {
                    roomDatabase3.endTransaction();
                }
        }
    }
}
