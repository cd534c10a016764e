/*
 * Takes a gift card code that is typed, passed in the code argument or read from a scanned QR
 * code, and applies it through GiftCardRedeemViewModel. Each edit of the field goes to the view
 * model, whose state enables Apply. Its effects drive navigation, errors and the scanner. A scan
 * result returns through onActivityResult and is written into the field, so it reaches the view
 * model through the same text listener as typing.
 */
package com.solbenex.cofe.ui.giftcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding2.FragmentGiftCardRedeemBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import com.google.zxing.integration.android.IntentIntegrator
import com.telvinia.core.ext.hasCameraPermission
import com.telvinia.ui.dialog.createBuilder
import com.telvinia.ui.dialog.onNegative
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setMessage
import com.telvinia.ui.dialog.setTitle
import kotlinx.coroutines.launch
import qr.QrCodeParser
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A gift card code is typed (or comes with the link) and applied to the wallet.
 */
class GiftCardRedeemFragment : BaseSnackBarFragment(R.layout.fragment_gift_card_redeem) {
    private val binding by createViewBindingDelegate(FragmentGiftCardRedeemBinding::bind)
    // Shared with GiftCardRedeemSuccessFragment, which shows the redeemed card
    private val viewModel: GiftCardRedeemViewModel by activityViewModel()
    private val args: GiftCardRedeemFragmentArgs by navArgs()

    override fun getToolbar(): Toolbar = binding.redeemToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Registered before the argument code is set, so a prefilled code also reaches the
            // view model and can enable Apply.
            codeEditText.doAfterTextChanged { viewModel.onCodeEdited(it?.toString().orEmpty()) }
            args.code?.let { codeEditText.setText(it) }
            applyButton.setOnClickListener { viewModel.onApplyClicked() }
            scanImageView.setOnClickListener { viewModel.onScanClicked() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Apply is enabled only in the Initial state with a non-blank code, so a code
                    // made of spaces keeps it disabled.
                    viewModel.state.collect { state ->
                        binding.applyButton.isEnabled = state is RedeemState.Initial && state.code.isNotBlank()
                    }
                }
                viewModel.collectEvents { effect ->
                    when (effect) {
                        GiftCardEffect.Completed -> findNavController().navigate(GiftCardDirections.toGiftCardRedeemSuccessAction())
                        is GiftCardEffect.ShowError -> showSnackBar(effect.message, isError = true)
                        // Idle closes this screen.
                        GiftCardEffect.Idle -> findNavController().navigateUp()
                        // The Loading effect opens the scanner here.
                        GiftCardEffect.Loading -> openScanner()
                    }
                }
            }
        }
    }

    /** As the subscription checkout scans a voucher: the scanner with the camera, else the way to its permission. */
    private fun openScanner() {
        // The scan is started from this fragment, so its result comes back to this fragment's
        // onActivityResult.
        if (requireContext().hasCameraPermission()) IntentIntegrator.forSupportFragment(this).setBeepEnabled(false).initiateScan()
        else createBuilder(requireContext()) {
            setTitle(getString(R.string.camera_permission_title))
            setMessage(getString(R.string.camera_permission_message))
            onPositive(getString(R.string.camera_permission_positive_button)) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", "com.solbenex", null)))
            }
            onNegative(getString(R.string.camera_permission_negative_button)) { }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for other request codes, and contents is null for a
        // cancelled scan, so both cases leave the field untouched; otherwise the parsed code
        // replaces the text.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents?.let { binding.codeEditText.setText(QrCodeParser.parse(it)) }
    }
}
