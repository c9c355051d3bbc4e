/*
 * Room DAO for pdf_documents: reads return Flows that re-emit when the table changes, and writes
 * are suspend functions taking a Continuation.
 */
package documents;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenlatec.data.local.pdfdb.PdfDocumentEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DocumentDao {

    @Query("SELECT * FROM pdf_documents ORDER BY timestamp DESC")
    Flow<java.util.List<PdfDocumentEntity>> getAll();

    @Query("SELECT * FROM pdf_documents WHERE id = :id")
    Flow<PdfDocumentEntity> getById(long id);

    /**
     * REPLACE makes an insert with an existing id overwrite that row; the Long result is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(PdfDocumentEntity document, Continuation<? super Long> continuation);

    @Query("DELETE FROM pdf_documents WHERE id = :id")
    Object deleteById(long id, Continuation<? super Unit> continuation);
}
