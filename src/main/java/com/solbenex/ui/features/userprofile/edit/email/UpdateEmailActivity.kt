/*
 * Lets the user change their email address. onCreate attaches the activity to its view model,
 * requests the current email, fills the current-email field from the "email.value" launch argument
 * and sends the new-email field's text to the view model when the update button is pressed. The
 * view model reports back through showProgress, showEmail, showError and onUpdateSuccess. Both the
 * launch argument and showEmail write the current-email field, so whichever runs last decides what
 * is shown.
 */
package com.solbenex.ui.features.userprofile.edit.email

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import annotations.Layout
import com.solbenex.R as AppIds
import com.solbenex.R
import com.solbenex.extensions.activityLayoutOf
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel

@Layout(R.layout.activity_update_email)
class UpdateEmailActivity : BaseActivity(), UpdateEmailView {

    private val updateEmailVM: UpdateEmailViewModel<UpdateEmailView> by viewModel()

    override fun onUpdateSuccess() {
        hideSoftKeyboard()
        // RESULT_OK tells the calling screen that the address was changed before this screen
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showProgress() {
        findViewById<View>(AppIds.id.progressBar).show()
    }

    override fun showError(error: String?) {
        // The spinner is hidden first so it does not stay visible under the error banner.
        findViewById<View>(AppIds.id.progressBar).hide()
        ErrorBannerHelper.showErrorBanner(findViewById(AppIds.id.verifyEmailContainer), this, error)
    }

    override fun showEmail(email: String) {
        findViewById<TextInputEditText>(AppIds.id.currentEmailInput).setText(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityLayoutOf(this).layout())
        updateEmailVM.attachView(this)
        updateEmailVM.loadEmail()

        val bundle = intent.getBundleExtra("extra.arguments")
        // A missing bundle or key leaves the field empty instead of failing.
        val email = bundle?.getString("email.value") ?: ""
        val toolbar = findViewById<Toolbar?>(AppIds.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                // The action bar title is cleared because the text is shown in the layout's own
                // toolbarTitle view instead.
                title = ""
                findViewById<TextView>(AppIds.id.toolbarTitle).text = getString(R.string.edit_user_profile)
                setHomeAsUpIndicator(androidx.core.content.ContextCompat.getDrawable(this@UpdateEmailActivity, R.drawable.ic_back_auto_mirrored))
            }
        }

        findViewById<TextInputEditText>(AppIds.id.currentEmailInput).setText(email)
        findViewById<TextView>(AppIds.id.updateEmailButton).setOnClickListener {
            // The field is read when the button is clicked, so the latest typed text is sent.
            updateEmailVM.updateEmail(findViewById<TextInputEditText>(AppIds.id.newEmailInput).text.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        updateEmailVM.detachView()
    }
}
