/*
 * Uploads a file as a multipart form POST with OkHttp. The blocking call runs in an IO coroutine,
 * and the result is reported on the main dispatcher. The upload method returns at once. The
 * coroutine then builds the body, runs the request and calls one callback: onSuccess, or onError.
 */
package com.solbenex.image

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class CofeImageUploader(private val okHttpClient: OkHttpClient) : ImageUploader {

    /**
     * This scope belongs to the instance and runs on the IO dispatcher, so the blocking execute
     * call stays off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private companion object {
        private const val formFileKey = "file"
        private const val mediaType = "image/jpeg"
    }

    override fun upload(file: File, filename: String, url: String, onSuccess: () -> Unit, onError: (e: Exception?) -> Unit) {
        scope.launch {
            // The body is labeled as JPEG whatever the file actually holds.
            val fileBody = file.asRequestBody(mediaType.toMediaTypeOrNull())

            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(formFileKey, filename, fileBody)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()

            try {
                // The use call closes the response on both the success and the error branch.
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful)
                        // Callbacks switch to the main thread; a non-2xx status reports onError with
                        // null, while a thrown network error reports onError with the exception.
                        withContext(Dispatchers.Main) { onSuccess() }
                    else
                        withContext(Dispatchers.Main) { onError(null) }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { onError(e) }
            }
        }
    }
}
