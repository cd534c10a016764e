/*
 * Contract for sending a file to a URL, reporting through callbacks.
 */
package com.solbenex.image

import java.io.File

interface ImageUploader {
    fun upload(file: File, filename: String, url: String, onSuccess: () -> Unit, onError: (e: Exception?) -> Unit)
}
