/*
 * Reads come back as Flows that re-run whenever pdf_documents changes; inserts and deletes run
 * once each inside a transaction through CoroutinesRoom.execute. It reuses the capture DAO's
 * DaoStatement, DeleteTask and InsertAndReturnIdTask, told apart by their kind numbers.
 */
package documents;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.capture.DaoStatement;
import app.data.capture.DeleteTask;
import app.data.capture.InsertAndReturnIdTask;

import com.fenlatec.data.local.pdfdb.PdfDatabase_Impl;
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Hand-kept Room 2.6 implementation of {@link DocumentDao} for the pdf_documents table.
 */
public final class DocumentDao_Impl implements DocumentDao {
    public final PdfDatabase_Impl database;
    public final DocumentInsertAdapter insertionAdapter;
    public final DaoStatement deleteStatement;

    public DocumentDao_Impl(PdfDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DocumentInsertAdapter(database, 0);
        // Kind 3 continues after the 0 to 2 that CaptureDao_Impl uses.
        this.deleteStatement = new DaoStatement(database, 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<List<PdfDocumentEntity>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pdf_documents ORDER BY timestamp DESC", 0);
        // Casting through Flow<?> lets one callable type serve both reads; the unchecked cast
        // holds while kind 0 yields the list and kind 1 the single entity.
        return (Flow<List<PdfDocumentEntity>>) (Flow<?>) CoroutinesRoom.createFlow(database, false, new String[]{"pdf_documents"}, new DocumentQueryCallable(this, query, 0));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<PdfDocumentEntity> getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pdf_documents WHERE id = ?", 1);
        query.bindLong(1, id);
        // Like getAll, this emits again after every change to pdf_documents, not only to this row.
        return (Flow<PdfDocumentEntity>) (Flow<?>) CoroutinesRoom.createFlow(database, false, new String[]{"pdf_documents"}, new DocumentQueryCallable(this, query, 1));
    }

    @Override
    public Object insert(PdfDocumentEntity document, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertAndReturnIdTask(this, 1, document), continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteTask(database, deleteStatement, id), continuation);
    }
}
