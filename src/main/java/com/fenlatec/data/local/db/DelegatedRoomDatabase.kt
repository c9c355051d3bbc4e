/*
 * Opens RoomDatabase's protected members to the open delegates: the callback list, the connection
 * field and the invalidation-tracker setup.
 */
package com.fenlatec.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The base of the app's three databases. Their hand-kept open delegates are classes of their own
 * (Room generates them inside the _Impl), so they reach Room's protected state through these.
 */
@Suppress("DEPRECATION") // Room 2.6 generated code uses these fields too
abstract class DelegatedRoomDatabase : RoomDatabase() {
    /**
     * May be null, so callers guard before looping.
     */
    fun callbacks(): List<Callback>? = mCallbacks

    fun setOpenDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) =
        super.internalInitInvalidationTracker(db)
}
