/*
 * Runs the address bottom sheet of checkout. Its view model fills AddressAdapter through
 * stateFlow, and a row tap or a StoreAddressSelected event reaches select, which passes the id to
 * the parent checkout's view model and dismisses the sheet. Adding an address chains two activity
 * results: the map picker's result launches the address form, and a saved form reloads the list
 * flagged as new.
 */
package com.telvinia.store.ui.storecheckout.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.AddressListBinding
import com.solbenex.ui.features.userprofile.addresses.location.MapAndAddressSelectActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.CreateOrEditAddressActivity
import com.telvinia.core.presentation.BaseBottomSheetDialogFragment
import com.telvinia.store.ui.storecheckout.StoreCheckoutFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The checkout's address sheet, shown over StoreCheckoutFragment: lists the customer's addresses and
 * hands the chosen one's id to the checkout. Add new address goes through the app's add-address
 * screens (the map picker, then the address form) and selects the address saved there.
 */
class StoreCheckoutAddressSheet : BaseBottomSheetDialogFragment<AddressListBinding>() {

    private val viewModel: StoreCheckoutAddressViewModel by viewModel()
    /**
     * A row tap selects that row's id right away.
     */
    private val addressAdapter = AddressAdapter { select(it.id) }

    /**
     * Registered as a property so the launcher exists before the fragment is created; only
     * RESULT_OK reloads, and the reload is marked as a new address.
     */
    private val saveAddress = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.getUserAddresses(isNewAddress = true)
    }

    // The form saves the picked place and answers RESULT_OK as it does for the delivery flow.
    private val pickLocation = registerForActivityResult(StartActivityForResult()) { picked ->
        if (picked.resultCode == Activity.RESULT_OK) saveAddress.launch(
            Intent(requireContext(), CreateOrEditAddressActivity::class.java)
                .putExtra("locationAddressDetails", picked.data?.getParcelableExtra<Parcelable>("locationAddressDetails"))
                .putExtra("latitude.longitude", picked.data?.getParcelableExtra<Parcelable>("customer.selected.address"))
                .putExtra("extra.arguments", bundleOf("choose.delivery.activity" to true))
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddressListBinding =
        AddressListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher starts the map picker; its result is handled by pickLocation above.
        binding.addressesRecyclerView.adapter = addressAdapter
        binding.addNewAddressButton.setOnClickListener {
            pickLocation.launch(Intent(requireContext(), MapAndAddressSelectActivity::class.java))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State is collected in a child coroutine because collectViewEvents below suspends
                // and would otherwise keep stateFlow from being read.
                launch { viewModel.stateFlow.collect(::render) }
                viewModel.collectViewEvents { if (it is StoreAddressSelected) select(it.addressId) }
            }
        }
        // Loads only on first creation, so a recreated sheet does not request the list again.
        if (savedInstanceState == null) viewModel.getUserAddresses()
    }

    private fun render(state: AddressUiState) {
        binding.checkoutAddressProgressBar.isVisible = state is AddressUiLoading
        // Any state other than success, including loading, clears the list to empty.
        addressAdapter.setItems((state as? AddressUiSuccess)?.list.orEmpty())
    }

    /**
     * Requires the sheet to have been shown from StoreCheckoutFragment's childFragmentManager,
     * because any other parent makes the cast throw. The parent is read before dismiss, while the
     * sheet is still attached.
     */
    private fun select(addressId: String) {
        (requireParentFragment() as StoreCheckoutFragment).viewModel.getUserAddresses(addressId)
        dismiss()
    }
}
