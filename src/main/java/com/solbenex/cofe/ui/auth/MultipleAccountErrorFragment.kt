/*
 * Shows the error screen for a signup that matched more than one account, logging a screen view
 * and letting the user ask for customer care. A button click goes to the shared AuthViewModel,
 * which answers with effects. A NavigateToCall effect opens the dialer with the effect's phone
 * number, and an error from that dial action shows a snackbar. Effects are collected only while
 * the view is at least started.
 */
package com.solbenex.cofe.ui.auth

import app.analytics.TrackerHub
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.solbenex.R
import com.solbenex.cofe.navigation.NavigationAction
import com.solbenex.cofe.navigation.Result
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.MultipleAccountErrorBinding as FragmentMultipleAccountErrorBinding
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView

class MultipleAccountErrorFragment :
    BaseSnackBarFragment(R.layout.fragment_multiple_account_error) {
    private val binding by createViewBindingDelegate(FragmentMultipleAccountErrorBinding::bind)

    // Shared with the other auth screens through the auth navigation graph's back stack entry.
    private val viewModel: AuthViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.auth_navigation) }
    )

    /**
     * Resolved from Koin on first access, so the lookup is deferred until onResume first needs it.
     */
    private val analytics: TrackerHub by lazy {
        get<TrackerHub>()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the dialer logs the view again.
        analytics.trackView(ScreenView.SignupMultipleAccountView)
    }

    override fun getToolbar(): Toolbar = binding.multipleAccountToolbar

    override fun setupListeners() {
        binding.multipleAccountCustomerCareButton.setOnClickListener(::onMultiAccountClicked)
    }

    /**
     * The clicked view is unused. Only the MultiAccount error type is passed, and any call request
     * comes back as an effect handled in observeViewModel.
     */
    private fun onMultiAccountClicked(view: View) {
        viewModel.onCustomerCareClicked(AuthErrorType.MultiAccount)
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarts on each return to STARTED, so effects
            // are not handled while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeEvents { event ->
                    when (event) {
                        is AuthEffect.NavigateToCall -> {
                            val result = NavigationAction.DialNavigation(
                                requireActivity(),
                                event.phone
                            ).execute()
                            // Only an Error result is shown to the user; Idle needs no action.
                            when (result) {
                                is Result.Error -> {
                                    showSnackBar(
                                        message = getString(R.string.otp_locked_no_call_app)
                                    )
                                }

                                Result.Idle -> {}
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
