/*
 * Shows the customer's phone number and country flag from PhoneNumberViewModel's state, and passes
 * the change button to the view model. Every event the view model emits while the view is at least
 * STARTED gets the same response: navigation through ProfileNavActions.errorAction with the
 * change-phone auth request's key.
 */
package com.solbenex.cofe.ui.profile

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding2.PhoneNumberBinding
import coil.load
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.phone.PhoneNumberState
import com.solbenex.cofe.ui.phone.PhoneNumberViewModel
import com.solbenex.extensions.createViewBindingDelegate
import com.telvinia.auth.AuthRequest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The customer's phone number; "change" starts the sign-in flow in its change-phone mode.
 */
class PhoneNumberFragment : BaseSnackBarFragment(R.layout.fragment_phone_number) {
    private val binding by createViewBindingDelegate(PhoneNumberBinding::bind)
    private val viewModel: PhoneNumberViewModel by viewModel()

    override fun getToolbar(): Toolbar = binding.phoneNumberToolbar

    /**
     * The state is read once, at view setup. The number and flag are filled in only if the state
     * is already Success at that moment, because nothing here collects stateFlow to update them
     * later.
     */
    override fun setupViews() = with(binding) {
        (viewModel.stateFlow.value as? PhoneNumberState.Success)?.let {
            phoneTextView.text = it.phoneNumber
            phoneCountryFlagImageView.load(it.phoneCountryImageUrl)
        }
        changeButton.setOnClickListener { viewModel.onChangePhoneClicked() }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents {
                    findNavController().navigate(ProfileNavActions.errorAction(AuthRequest.ChangePhoneAuthRequest.key))
                }
            }
        }
    }
}
