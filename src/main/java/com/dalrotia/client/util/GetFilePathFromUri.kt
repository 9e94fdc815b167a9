/*
 * Launches a picker for any openable file and resolves the picked Uri to a path. Uris with no
 * scheme or a file scheme give their own path. Content Uris give the provider's DATA path if that
 * file is readable; otherwise the content is copied into the cache directory under its display
 * name. Other schemes and failures give null.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** Opens the system file picker and turns the picked Uri into a readable local file path. */
object GetFilePathFromUri {

    @JvmStatic
    fun openFileSelector(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        // The result arrives in the activity's onActivityResult with this requestCode.
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }

    /** file:// gives its path; content:// gives the media path if readable, else a copy in the cache dir. */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val resolver = context.contentResolver
        var name: String? = null
        runCatching {
            resolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val dataColumn = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // This return leaves the whole function from inside the use block, and the
                    // cursor is still closed.
                    if (dataColumn >= 0) c.getString(dataColumn)?.let { if (File(it).canRead()) return it }
                    val nameColumn = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameColumn >= 0) name = c.getString(nameColumn)
                }
            }
        }
        // Only the text after the last '/' is kept, so docs/report.pdf becomes report.pdf. An
        // existing cache file with the same name is overwritten.
        val target = File(context.cacheDir, (name ?: uri.lastPathSegment ?: "file").substringAfterLast('/'))
        return runCatching {
            resolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
            target.absolutePath
        }.getOrNull()
    }
}
