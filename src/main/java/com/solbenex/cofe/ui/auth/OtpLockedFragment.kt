/*
 * Tells the user that code requests are locked and offers a call to customer care. The button
 * reports the OtpLocked error type to the shared AuthViewModel. A NavigateToCall effect is turned
 * into a dial action, and a snackbar appears if dialing returns an error. While the view is
 * STARTED, the description is filled from the rate-limit state.
 */
package com.solbenex.cofe.ui.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding2.OtpLockedFragmentBinding
import com.solbenex.R
import com.solbenex.cofe.navigation.NavigationAction
import com.solbenex.cofe.navigation.Result
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * Shown when too many codes were asked for: the lock time and attempts, and a call to customer care.
 */
class OtpLockedFragment : BaseSnackBarFragment(R.layout.fragment_otp_locked) {
    /**
     * This is the same graph-scoped instance that the other auth screens use.
     */
    private val viewModel: AuthViewModel by koinNavGraphViewModel(R.id.auth_navigation)
    private val binding by createViewBindingDelegate(OtpLockedFragmentBinding::bind)

    override fun getToolbar(): Toolbar = binding.otpLockedToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpLockedCustomerCareButton.setOnClickListener {
            viewModel.onCustomerCareClicked(AuthErrorType.OtpLocked)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.rateLimitState.collect { config ->
                        if (config is LockConfig.Default) {
                            binding.otpLockedDescriptionTextView.text = getString(
                                R.string.otp_locked_description, config.maxAttempt, config.lockDuration
                            )
                        }
                    }
                }
                // Only NavigateToCall effects are acted on here; every other effect is ignored.
                viewModel.collectEvents { event ->
                    if (event is AuthEffect.NavigateToCall &&
                        NavigationAction.DialNavigation(requireActivity(), event.phone).execute() is Result.Error
                    ) {
                        // Reached only when DialNavigation's execute returns Result.Error.
                        showSnackBar(message = getString(R.string.otp_locked_no_call_app))
                    }
                }
            }
        }
    }
}
