/*
 * Writes capture entities through Room: createQuery supplies the insert SQL, and bind fills its
 * five placeholders from one entity. Before binding, the image and chat lists are turned into
 * strings by the DAO's converters.
 */
package app.data.capture;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlatec.data.local.db.FenlaTecDatabase_Impl;
import com.fenlatec.data.local.model.CaptureEntity;

import dao.CaptureDao_Impl;

public final class CaptureInsertAdapter extends EntityInsertionAdapter {
    public final CaptureDao_Impl dao;

    public CaptureInsertAdapter(CaptureDao_Impl captureDao, FenlaTecDatabase_Impl fenlaTecDatabase_Impl) {
        super(fenlaTecDatabase_Impl);
        this.dao = captureDao;
    }

    @Override
    public final String createQuery() {
        // nullif sends a bound id of 0 as NULL, and OR REPLACE overwrites any row that already
        // holds the given id.
        return "INSERT OR REPLACE INTO `captures` (`id`,`imageUris`,`chatHistory`,`timestamp`,`isHidden`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CaptureEntity captureEntity = (CaptureEntity) obj;
        statement.bindLong(1, captureEntity.getId());
        statement.bindString(2, this.dao.converters.fromStringList(captureEntity.getImageUris()));
        statement.bindString(3, this.dao.converters.fromChatMessageList(captureEntity.getChatHistory()));
        statement.bindLong(4, captureEntity.getTimestamp());
        // The flag is stored as 1 or 0, and the query code reads it back with getInt != 0, so true
        // survives a round trip as 1.
        statement.bindLong(5, captureEntity.isHidden() ? 1L : 0L);
    }
}
