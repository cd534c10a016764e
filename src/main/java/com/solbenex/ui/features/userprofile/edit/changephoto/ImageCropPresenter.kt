package com.solbenex.ui.features.userprofile.edit.changephoto

import presentation.BasePresenter
import com.solbenex.image.ImageUploader
import app.repository.UserPreferences
import scheduler.SchedulerProvider
import java.io.File

/**
 * Uploads the cropped file for the signed-in user and reports the result to the attached view.
 */
class ImageCropPresenter<V : ImageCropView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider,
    private val imageUploader: ImageUploader
) : BasePresenter<V>(dataManager, schedulerProvider) {

  fun uploadImage(file: File, uploadUrl: String) {
    // With no session id nothing is uploaded and the upload error is shown, so the caller's progress
    // overlay can be hidden.
    dataManager.sessionInfo?.id?.let {
      imageUploader.upload(
          file = file,
          filename = it,
          url = uploadUrl,
          onSuccess = {
            view?.onUploadSuccess()
          },
          onError = {
            view?.showUploadError()
          }
      )
    } ?: view?.showUploadError()
  }
}
