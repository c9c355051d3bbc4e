/*
 * A test ContentProvider that answers any query with one row holding a fixed display name and
 * size, and reports every uri as video/mp4. It stores nothing, so insert returns null and delete
 * and update change zero rows.
 */
package app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.android.controller.ContentProviderController

/**
 * A picker's provider of one video under [authority]: its name and size, as the picked uri reports
 * them (its bytes, where needed, are registered with the resolver).
 */
class VideoProvider(private val name: String, private val size: Long) : ContentProvider() {
    /**
     * Creates the provider through Robolectric under the given authority, so content uris with
     * that authority resolve to it, and returns the created instance.
     */
    fun register(authority: String): VideoProvider = ContentProviderController.of(this).create(authority).get()

    override fun onCreate() = true

    /**
     * The uri, projection, selection and sort are ignored: every query gets the same single-row
     * cursor.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(name, size)) }

    override fun getType(uri: Uri) = "video/mp4"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
