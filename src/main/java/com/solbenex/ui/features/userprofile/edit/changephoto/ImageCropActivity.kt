/*
 * Lets the user crop an image given by URI and uploads the result to a URL that also comes in the
 * intent. Tapping save starts an asynchronous crop, and its completion listener saves the bitmap
 * to a file and hands that file to the presenter. The presenter's ImageCropView callbacks hide the
 * progress overlay and then either show an error banner or close the screen with RESULT_OK. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.solbenex.ui.features.userprofile.edit.changephoto

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.solbenex.R
import com.solbenex.helpers.ImageFileHelper
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.theartofdev.edmodo.cropper.CropImageView
import app.ui.binding2.ActivityImageCropBinding
import app.ui.binding2.DialogInfiniteProgressbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File

class ImageCropActivity : BaseActivity(), ImageCropView {
  private lateinit var binding: ActivityImageCropBinding
  private lateinit var progressBinding: DialogInfiniteProgressbarBinding
  private val viewModel: ImageCropPresenter<ImageCropView> by viewModel()

  private fun getPresenter(): ImageCropPresenter<ImageCropView> {
    return viewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    binding = ActivityImageCropBinding.inflate(layoutInflater)
    progressBinding = binding.progressBar
    setContentView(binding.root)

    getPresenter().attachView(this)


    val imageUri = intent.getParcelableExtra<Uri?>(PROFILE_PIC_URI_EXTRA)
    // A missing upload URL becomes an empty string, which the save button's listener captures.
    val uploadUrl = intent.getStringExtra(UPLOAD_URL_KEY) ?: ""


    // Without an image URI nothing is loaded into the crop view.
    if (imageUri != null) {
      binding.cropImage.setImageUriAsync(imageUri)
    }

    binding.saveButton.setOnClickListener { onConfirmClicked(uploadUrl, it) }
    binding.cancelButton.setOnClickListener { onCancelClicked(it) }
  }

  override fun onDestroy() {
    super.onDestroy()
    getPresenter().onDetach()
  }

  private fun onConfirmClicked(uploadUrl: String, view: View) {
    startCrop(uploadUrl)
  }

  private fun onCancelClicked(view: View) {
    finish()
  }

  /**
   * Runs when the crop completes; the file is uploaded only when saving returns a URI, and it is
   * built from that URI's path.
   */
  private fun onImageCropped(uploadUrl: String, view: CropImageView, result: CropImageView.CropResult) {
    try {

      val croppedUri = ImageFileHelper.saveCroppedImage(
          context = this,
          filenamePrefix = "customerUserProfilePic",
          bitmap = result.bitmap
      )

      if (croppedUri != null) {
        val file = File(croppedUri.path ?: "")
        getPresenter().uploadImage(
            file,
            uploadUrl
        )
      }
    } catch (e: Exception) {
      Timber.e(e, "UploadUrl: $uploadUrl")
      progressBinding.root.visibility = View.GONE
      ErrorBannerHelper.showErrorBanner(binding.contentLayout, this, getString(R.string.error_unknown))

    }
  }

  private fun startCrop(uploadUrl: String) {
    binding.cropImage.setOnCropImageCompleteListener { view, result ->
      onImageCropped(uploadUrl, view, result)
    }
    // The progress overlay is hidden by the presenter callbacks or when saving throws; if saving
    // returns null, it stays visible.
    progressBinding.root.visibility = View.VISIBLE
    // The cropped result arrives in the listener set above
    binding.cropImage.getCroppedImageAsync(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
  }

  /**
   * The screen stays open, so the user can save again.
   */
  override fun showUploadError() {
    progressBinding.root.visibility = View.GONE
    ErrorBannerHelper.showErrorBanner(binding.contentLayout, this, getString(R.string.error_unknown))
  }

  /**
   * Reports RESULT_OK with no data intent before closing.
   */
  override fun onUploadSuccess() {
    progressBinding.root.visibility = View.GONE
    setResult(Activity.RESULT_OK)
    finish()
  }

  companion object {
    const val PROFILE_PIC_URI_EXTRA = "profile_pic_uri"
    const val UPLOAD_URL_KEY = "KEY_UPLOAD_URL"
    /**
     * Requested width and height of the cropped bitmap.
     */
    private const val MAX_IMAGE_SIZE = 1024
  }
}
