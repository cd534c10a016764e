package com.solbenex.ui.features.userprofile.edit.email

import presentation.BaseView

/** The e-mail screen as its presenter drives it. */
interface UpdateEmailView : BaseView {
    fun showEmail(email: String)
    fun showProgress()
    fun showError(error: String?)
    fun onUpdateSuccess()
}
