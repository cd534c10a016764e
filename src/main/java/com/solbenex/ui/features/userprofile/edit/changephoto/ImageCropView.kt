/*
 * Callbacks the crop presenter uses to report the upload outcome.
 */
package com.solbenex.ui.features.userprofile.edit.changephoto

import presentation.BaseView

interface ImageCropView : BaseView {
  fun showUploadError()
  fun onUploadSuccess()
}
