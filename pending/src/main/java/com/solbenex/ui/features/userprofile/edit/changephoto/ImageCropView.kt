package com.solbenex.ui.features.userprofile.edit.changephoto

import mvp.BaseView

/**
 * Callbacks the presenter uses to report the outcome of an upload.
 */
interface ImageCropView : BaseView {
  fun showUploadError()
  fun onUploadSuccess()
}
