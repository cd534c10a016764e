// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo, not served): shows the image loaded
// from a Uri and crops it; the crop window is the whole image, scaled to fit inside the requested size.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    class CropResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?) {
        val isSuccessful: Boolean get() = error == null
    }

    var imageUri: Uri? = null
        private set
    private var bitmap: Bitmap? = null
    private var listener: OnCropImageCompleteListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setImageUriAsync(uri: Uri) {
        imageUri = uri
        Thread {
            val loaded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            mainHandler.post {
                bitmap = loaded
                setImageBitmap(loaded)
            }
        }.start()
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    fun getCroppedImageAsync(reqWidth: Int, reqHeight: Int) {
        val source = bitmap
        Thread {
            val result = try {
                // Here uri carries the source image's Uri, while the library's CropResult uri is
                // the saved crop's and stays null after getCroppedImageAsync.
                CropResult(source?.let { scaleInside(it, reqWidth, reqHeight) }, imageUri, if (source == null) IllegalStateException("no image") else null)
            } catch (e: Exception) {
                CropResult(null, imageUri, e)
            }
            mainHandler.post { listener?.onCropImageComplete(this, result) }
        }.start()
    }

    private fun scaleInside(source: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val scale = min(1f, min(reqWidth.toFloat() / source.width, reqHeight.toFloat() / source.height))
        if (scale >= 1f) return source
        return Bitmap.createScaledBitmap(source, (source.width * scale).toInt().coerceAtLeast(1), (source.height * scale).toInt().coerceAtLeast(1), true)
    }
}
