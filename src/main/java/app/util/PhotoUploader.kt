package app.util

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions

import java.io.File
import java.io.FileNotFoundException

/**
 * Helper for uploading photos to Facebook.
 */
@AutoHandleExceptions
object PhotoUploader {
    /**
     * Graph API path for the current user's photos; every upload here goes to it with the current
     * access token.
     */
    private const val PHOTOS_PATH = "me/photos"

    /**
     * Uploads a Bitmap to Facebook in a user's photo album.
     *
     * @param caption the user generated caption for the photo.
     * @param imageBitmap the picture to upload.
     * @param params the parameters.
     * @param callback the callback.
     * @return the task that is uploading the photo.
     */
    @JvmStatic
    fun uploadBitmap(
        caption: String?,
        imageBitmap: Bitmap,
        params: Bundle?,
        callback: GraphRequest.Callback?,
    ): GraphRequestAsyncTask {
        // Uses whatever token AccessToken holds at call time; the request runs asynchronously and
        // results arrive only through the callback.
        return GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, imageBitmap, caption, params, callback)
            .executeAsync()
    }

    /**
     * Uploads an image to Facebook in a user's photo album given the Uri of the image.
     * Uris that are neither file nor content Uris are sent as the "url" parameter.
     *
     * @param caption the user generated caption for the photo.
     * @param imageUri the file to upload.
     * @param params the parameters.
     * @param callback the callback.
     * @return the task that is uploading the photo.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadUri(
        caption: String?,
        imageUri: Uri,
        params: Bundle?,
        callback: GraphRequest.Callback?,
    ): GraphRequestAsyncTask {
        // File and content Uris are uploaded as image data; any other Uri is sent as a link for
        // the server to fetch.
        return if (Utility.isFileUri(imageUri) || Utility.isContentUri(imageUri)) {
            GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, imageUri, caption, params, callback)
                .executeAsync()
        } else {
            // Copies the caller's params into a new Bundle so adding "url" and "caption" leaves
            // the passed Bundle unchanged.
            val imageParams = Bundle()
            if (params != null) {
                imageParams.putAll(params)
            }
            // Set after putAll, so this value replaces any "url" the caller passed in params.
            imageParams.putString("url", imageUri.toString())
            // An empty or null caption is omitted, leaving any caption supplied in params in
            // place.
            if (caption != null && caption.isNotEmpty()) {
                imageParams.putString("caption", caption)
            }
            val request =
                GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    PHOTOS_PATH,
                    imageParams,
                    HttpMethod.POST,
                    callback,
                )
            request.executeAsync()
        }
    }

    /**
     * Uploads an image to Facebook in a user's photo album given the File with the image.
     *
     * @param caption the caption for the photo.
     * @param imageFile the file to upload.
     * @param params the parameters.
     * @param callback the callback.
     * @return the task that is uploading the photo.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadFile(
        caption: String?,
        imageFile: File,
        params: Bundle?,
        callback: GraphRequest.Callback?,
    ): GraphRequestAsyncTask {
        return GraphRequest.newUploadPhotoRequest(
            AccessToken.getCurrentAccessToken(),
            PHOTOS_PATH,
            imageFile,
            caption,
            params,
            callback,
        )
            .executeAsync()
    }
}
