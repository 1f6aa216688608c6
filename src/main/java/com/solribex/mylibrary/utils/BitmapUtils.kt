/*
 * Writes a bitmap as a quality-100 JPEG into the shared Pictures collection under a name built
 * from the time in milliseconds. Android 10 and later go through MediaStore; older versions write
 * a plain file and ask the media scanner to index it.
 */
package com.solribex.mylibrary.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    /**
     * 保存图片到相册. Returns the saved image's Uri, or null on failure.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val resolver = context.contentResolver
                // insert returns null when the provider refuses the row, and the method then
                // returns null without writing.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
                // use closes the stream after compressing; a null stream counts as not saved.
                val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
                if (saved) uri else null
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The result of mkdirs is ignored; if the folder can't be made, FileOutputStream
                // throws and the catch returns null.
                dir.mkdirs()
                val file = File(dir, name)
                val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/jpeg"), null)
                if (saved) Uri.fromFile(file) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
