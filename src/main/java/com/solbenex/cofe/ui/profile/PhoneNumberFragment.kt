package com.solbenex.cofe.ui.profile

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.binding2.PhoneNumberBinding
import coil.load
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import com.telvinia.auth.AuthRequest
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The customer's phone number; "change" starts the sign-in flow in its change-phone mode.
 */
class PhoneNumberFragment : BaseSnackBarFragment(R.layout.fragment_phone_number) {
    private val binding by createViewBindingDelegate(PhoneNumberBinding::bind)
    private val viewModel: UpdateProfileViewModel by activityViewModel()

    override fun getToolbar(): Toolbar = binding.phoneNumberToolbar

    override fun setupViews() = with(binding) {
        phoneTextView.text = viewModel.selectedItem.profile.phone
        phoneCountryFlagImageView.load(viewModel.flagUrl)
        changeButton.setOnClickListener {
            findNavController().navigate(ProfileNavActions.errorAction(AuthRequest.ChangePhoneAuthRequest.key))
        }
    }
}
