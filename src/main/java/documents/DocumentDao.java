package documents;

import Q4.Flow;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import p4.Unit;
import t4.Continuation;

public interface DocumentDao {

    /**
     * Newest first. The Flow emits again when the pdf_documents table changes.
     */
    @Query("SELECT * FROM pdf_documents ORDER BY timestamp DESC")
    Flow<java.util.List<Document>> getAll();

    @Query("SELECT * FROM pdf_documents WHERE id = :id")
    Flow<Document> getById(long id);

    /**
     * If a row with the same id exists, it is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Document document, Continuation<? super Long> continuation);

    @Query("DELETE FROM pdf_documents WHERE id = :id")
    Object deleteById(long id, Continuation<? super Unit> continuation);
}
