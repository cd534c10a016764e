/*
 * Shows a bottom sheet that lists addresses from AddressViewModel and lets the user pick one,
 * choose a location on a map, or add a new address. onCreate registers a SelectLocationNavRequest
 * with the Navigator. onViewCreated then reads the nav args, builds the list and starts two
 * collectors: one turns sheet-state events into navigation, the other feeds addresses to the
 * adapter. For the FULFILLMENT target, customer addresses at or beyond the radius from the brand
 * coordinates are marked invalid for delivery before they are shown.
 */
package com.solbenex.cofe.ui.address

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.address.Address
import com.telvinia.core.ext.toKilometers
import com.telvinia.core.presentation.BaseBindingFragment
import com.solbenex.cofe.ui.auth.ListDividerDecoration
import com.solbenex.R
import com.solbenex.cofe.navigation.SelectLocationNavRequest
import com.solbenex.cofe.navigation.SimpleNavRequest
import com.solbenex.extensions.toLocation
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.UserPreferences
import app.ui.binding2.BottomSheetAddressBinding

class AddressBottomSheetDialogFragment : BaseBindingFragment<BottomSheetAddressBinding>(), KoinComponent {

    companion object {
        /**
         * Listeners read the chosen AddressSheetAction from the result bundle under KEY_ACTION.
         */
        const val REQUEST_KEY_ADDRESS = "REQUEST_KEY_ADDRESS"
        const val KEY_ACTION = "KEY_ACTION"
        const val TAG = "AddressBottomSheetDialogFragment"
    }

    private val viewModel: AddressViewModel by viewModel()
    private val navigator: Navigator by inject()
    private val userPreferences: UserPreferences by inject()
    val navArgs: AddressBottomSheetDialogFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAddressBinding =
        BottomSheetAddressBinding::inflate

    private lateinit var locationAdapter: AddressAdapter
    /**
     * Holds navArgs.radius and is compared with kilometre distances in collectAddresses, so
     * onViewCreated assigns it before observeViewModel starts collecting addresses.
     */
    var elevation: Float = 0f
    private lateinit var navRequest: SelectLocationNavRequest

    override fun getTheme(): Int = R.style.CofeTheme_BottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists so that a later Expanded event can navigate with it;
        // outside FULFILLMENT a returned result pops this sheet off the back stack.
        navRequest = SelectLocationNavRequest(this, onResult = {
            if(navArgs.target != AddressSheetTarget.FULFILLMENT) findNavController().popBackStack()
        })
        navigator.register(navRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        elevation = navArgs.radius
        setupViews()
        observeViewModel()
    }

    private fun setupViews() = binding.run {
        // A tap hands the address to the view model and closes the sheet at once.
        locationAdapter = AddressAdapter(mutableListOf()) { address ->
            viewModel.selectAddress(address)
            dismiss()
        }

        // Only authenticated users get the new-address group.
        this.newAddressGroup.visibility = if(userPreferences.isAuthenticated) View.VISIBLE else View.GONE

        addressesRecyclerView.apply{
            adapter = locationAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ListDividerDecoration(requireContext()))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is false only at the top of the list, so the header
                    // uses the idle elevation there and the scrolling elevation once rows pass
                    // beneath it.
                    newAddressContainer.elevation = if(!recyclerView.canScrollVertically(-1))
                        recyclerView.resources.getDimensionPixelSize(R.dimen.elevation_address_sheet_idle).toFloat()
                    else
                        recyclerView.resources.getDimensionPixelSize(R.dimen.elevation_address_sheet_scrolling).toFloat()
                }
            })
        }

        chooseOnMapButton.setOnClickListener {
            viewModel.onChooseOnMapClicked()
            // The view model is told first, then the action is published for whoever listens on
            // REQUEST_KEY_ADDRESS.
            setFragmentResult(REQUEST_KEY_ADDRESS, bundleOf(KEY_ACTION to AddressSheetAction.ChooseOnMap))
        }

        addNewAddressButton.setOnClickListener {
            viewModel.onAddNewAddressClicked()
            setFragmentResult(REQUEST_KEY_ADDRESS, bundleOf(KEY_ACTION to AddressSheetAction.AddAddress))
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so navigation only fires while the sheet is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { state ->
                    if (state == SheetState.Hidden) {
                        // Outside FULFILLMENT the back stack unwinds to the home destination,
                        // which is kept, and then the map selection activity opens; within
                        // FULFILLMENT a simple request is sent and the sheet dismisses.
                        if (navArgs.target != AddressSheetTarget.FULFILLMENT) {
                            findNavController().popBackStack(R.id.navigation_home, false)
                            findNavController().navigate(R.id.mapAndAddressSelectActivity)
                        } else {
                            navigator.navigate(SimpleNavRequest)
                            dismiss()
                        }
                    } else if (state == SheetState.Expanded) {
                        // Uses the request registered in onCreate.
                        navigator.navigate(navRequest)
                    }
                }
            }
        }

        // Scoped to the view lifecycle, so it ends with the view and a recreated view starts its
        // own collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addresses.collect{
                collectAddresses(it)
            }
        }
    }

    private fun collectAddresses(addresses: List<Address>){
        if(navArgs.target == AddressSheetTarget.FULFILLMENT) {
            // The provider name is only a label; only latitude and longitude feed distanceTo.
            val brandLocation = Location("brandLocation").apply {
                latitude = navArgs.latitude.toDouble()
                longitude = navArgs.longitude.toDouble()
            }
            // Customer addresses too far from the brand location can't be used for delivery
            val convertedAddresses = addresses.map {
                // With radius 5, an address 7.2 km away gives 7.2 >= 5 and is marked invalid, and
                // one at exactly 5 km is marked too. Only CustomerLocationAddress items change,
                // the flag is set on the same instance that map returns, and nothing here sets it
                // back to true.
                if (brandLocation.distanceTo(it.location.toLocation()).toKilometers() >= elevation){
                    if (it is Address.CustomerLocationAddress) it.isValidForDelivery = false
                }
                it
            }
            locationAdapter.updateAddresses(convertedAddresses)
        } else{
            // Other targets show the list as received, with no distance check.
            locationAdapter.updateAddresses(addresses)
        }
    }
}
