/*
 * Takes the phone number and country for sign-in and passes each keystroke and click to
 * AuthViewModel. The view model is shared across the auth_navigation graph, so the following auth
 * screens work on the same state. The auth request key from the arguments reaches the view model
 * first. While the view is STARTED, OTP state goes to OtpStateCollector and one-off effects go to
 * AuthEffectHandler; both receive this fragment. Members marked internal can be reached by such
 * helpers elsewhere in the module.
 */
package com.solbenex.cofe.ui.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.analytics.TrackerHub
import app.ui.binding2.FragmentEnterPhoneBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.dialog.onNegative
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setTitle
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.analytics.screen.ScreenView

/**
 * First auth screen: the phone number and its country code; the code goes to OtpVerificationFragment.
 */
class EnterPhoneFragment : BaseSnackBarFragment(R.layout.fragment_enter_phone) {
    /**
     * Scoped to the auth_navigation graph's back stack entry, so every auth screen that uses this
     * graph id shares one instance.
     */
    internal val viewModel: AuthViewModel by koinNavGraphViewModel(R.id.auth_navigation)
    internal val binding by createViewBindingDelegate(FragmentEnterPhoneBinding::bind)
    internal val loader: LoadingHandler by LoadingHandlerDelegate()
    private val args: EnterPhoneFragmentArgs by navArgs()
    private val analytics: TrackerHub by inject()

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so the page view is tracked each time the screen comes back to the
        // foreground, not only when it is first created.
        analytics.trackView(ScreenView.SignupLoginPageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before any listener can send input to the view model.
        viewModel.updateAuthRequest(args.authRequestKey)
        with(binding) {
            // A null Editable becomes an empty string, so the view model always receives non-null
            // text.
            phoneInput.doAfterTextChanged { viewModel.onPhoneChanged(it?.toString().orEmpty()) }
            prefixContainer.setOnClickListener { viewModel.onCountryClicked() }
            continueButton.setOnClickListener { viewModel.onContinueClicked() }
            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child coroutine so OTP state collection runs alongside
                // collectEvents, which suspends this block.
                launch { viewModel.otpState.collect(OtpStateCollector(this@EnterPhoneFragment)) }
                viewModel.collectEvents(AuthEffectHandler(this@EnterPhoneFragment))
            }
        }
    }

    /**
     * deleteDays is inserted as-is as the format argument of the description string. The positive
     * and negative handlers each receive this fragment.
     */
    fun showDeletedAccount(deleteDays: String) {
        createDialog(requireContext()) {
            setTitle(getString(R.string.otp_deleted_account_title))
            setDescription(getString(R.string.otp_deleted_account_description, deleteDays))
            onPositive(getString(R.string.otp_deleted_account_positive), OtpDialogPositive(this@EnterPhoneFragment))
            onNegative(getString(R.string.otp_deleted_account_negative), OtpDialogNegative(this@EnterPhoneFragment))
        }.show()
    }
}
