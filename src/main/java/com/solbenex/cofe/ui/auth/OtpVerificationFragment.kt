/*
 * Takes the code the user types, shows a blocking progress dialog while AuthViewModel checks it,
 * and reacts to the result. Everything collected while the view is STARTED runs through
 * ViewLifecycleCollector. The companion's internal functions are per-result steps that take this
 * fragment as an argument: finish sign-in, go home, show the error text, or start the one-minute
 * resend countdown. The fragment holds the countdown timer and the loading dialog and releases
 * both in onDestroyView.
 */
package com.solbenex.cofe.ui.auth

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.TrackerHub
import app.analytics.screen.ScreenView
import app.home.BannerAdapter
import app.ui.binding2.OtpVerificationBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.privacy.ForcePrivacyActivity
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * Second auth screen: the code sent to the number from EnterPhoneFragment, with resend and other
 * providers once the countdown ends.
 */
class OtpVerificationFragment : BaseSnackBarFragment(R.layout.fragment_otp_verification) {
    internal val viewModel: AuthViewModel by koinNavGraphViewModel(R.id.auth_navigation)
    internal val binding by createViewBindingDelegate(OtpVerificationBinding::bind)
    private val analytics: TrackerHub by inject()
    /**
     * Lazy, so the dialog is built on first use, once a context exists. It cannot be cancelled by
     * the user, so it closes only through the dismiss calls in this class.
     */
    internal val loadingDialog: Dialog by lazy {
        Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }
    /**
     * Each banner click asks the view model for a code through the provider item that was tapped.
     */
    internal val optProviderInfoAdapter = BannerAdapter(emptyList()) { viewModel.onRequestOtpClicked(it) }
    /**
     * Stays null until startResendCountdown runs. It is kept so that a new countdown or
     * onDestroyView can cancel the running timer.
     */
    private var resendTimer: CountDownTimer? = null

    override fun getToolbar(): Toolbar = binding.otpVerificationToolbar

    override fun onResume() {
        super.onResume()
        analytics.trackView(ScreenView.OtpPageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            otpProviderInfoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            otpProviderInfoRecyclerView.adapter = optProviderInfoAdapter
            editPhoneTv.setOnClickListener { findNavController().navigateUp() }
            notWorkingTextView.setOnClickListener { viewModel.onResendOtpClicked() }
            // The old error is hidden before each new check, so a stale message is not left
            // showing next to the spinner.
            otpContainer.setOtpCompletionListener { otp ->
                invalidOTPCode.isVisible = false
                loadingDialog.show()
                viewModel.onOtpEntered(otp)
            }
        }
        // Requested once per view creation, before collection starts.
        viewModel.getOtpProviderPriority()
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleCollector(this@OtpVerificationFragment, Lifecycle.State.STARTED, this@OtpVerificationFragment).collect()
        }
    }

    override fun onDestroyView() {
        // Cancelling the timer stops onTick and onFinish from writing to the binding or calling
        // the view model after the view is gone.
        resendTimer?.cancel()
        // Because the dialog is lazy, this call creates it here if it was never used, then
        // dismisses it.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        private const val RESEND_MILLIS = 60_000L

        /**
         * Opens ForcePrivacyActivity and finishes the current activity, so pressing back does not
         * lead into the auth flow again.
         */
        internal fun handleCompleted(fragment: OtpVerificationFragment) {
            fragment.loadingDialog.dismiss()
            // Signed in, but the privacy policy is not accepted yet
            fragment.startActivity(Intent(fragment.requireContext(), ForcePrivacyActivity::class.java))
            fragment.requireActivity().finish()
        }

        internal fun handleNavigateToHome(fragment: OtpVerificationFragment, effect: AuthEffect.NavigateToHome) {
            fragment.loadingDialog.dismiss()
            // The fragment navigates out of the auth graph first, then posts KEY_IS_SUCCESS = true
            // under the request key carried by the effect.
            fragment.findNavController().navigate(R.id.action_global_finish_auth_navigation)
            fragment.setFragmentResult(effect.requestKey, bundleOf("KEY_IS_SUCCESS" to true))
        }

        internal fun handleInvalidCode(fragment: OtpVerificationFragment, effect: AuthEffect.ShowInvalidCode) {
            fragment.loadingDialog.dismiss()
            // Shows the effect's message as it is, in the error text view under the code field.
            fragment.binding.invalidOTPCode.text = effect.message
            fragment.binding.invalidOTPCode.isVisible = true
        }

        internal fun showPhoneNumber(fragment: OtpVerificationFragment, phoneNumberText: String) {
            fragment.binding.otpPhoneNumberTv.text = phoneNumberText
        }

        internal fun startResendCountdown(fragment: OtpVerificationFragment) {
            // Any running countdown is cancelled first, so a restart never leaves two timers
            // writing to the same text view.
            fragment.resendTimer?.cancel()
            fragment.binding.timerTextView.isVisible = true
            // The countdown runs 60 000 ms in total and ticks every 1 000 ms.
            fragment.resendTimer = object : CountDownTimer(RESEND_MILLIS, 1_000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1_000L
                    // Whole seconds are shown as mm:ss. For example, 59 500 ms left gives 59 s,
                    // shown as "00:59", and 60 000 ms gives "01:00".
                    fragment.binding.timerTextView.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                }

                // Tells the view model the countdown is over. The timer text stays visible and
                // keeps its last value.
                override fun onFinish() = fragment.viewModel.onTimerFinished()
            }.start()
        }
    }
}
