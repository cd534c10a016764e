package com.solbenex.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * Writes a cropped picture to the app's cache as a JPEG (the type the image uploader sends) and
 * answers its file Uri; a missing bitmap gives null.
 */
object ImageFileHelper {
    fun saveCroppedImage(context: Context, filenamePrefix: String, bitmap: Bitmap?): Uri? {
        bitmap ?: return null
        val file = File.createTempFile(filenamePrefix, ".jpg", context.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
