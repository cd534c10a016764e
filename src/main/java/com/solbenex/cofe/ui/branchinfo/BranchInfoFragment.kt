/*
 * Loads the branch named by the navigation arguments through BranchInfoViewModel and draws what it
 * emits. While the view is at least STARTED, states go to render and one-off actions go to
 * handleAction. The MapView is driven by hand through the lifecycle, and the GoogleMap it delivers
 * is kept in map so that ShowMap can place a marker. The view model hears onMapReady only after
 * map is set, and a ShowMap handled before that finds map null and draws nothing.
 */
package com.solbenex.cofe.ui.branchinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.binding2.FragmentBranchInfoBinding
import coil.load
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A branch's address on a map, phone, opening hours per fulfilment, minimum orders and facilities.
 */
class BranchInfoFragment : BaseSnackBarFragment(R.layout.fragment_branch_info) {
    private val viewModel: BranchInfoViewModel by viewModel()
    private val binding by createViewBindingDelegate(FragmentBranchInfoBinding::bind)
    private val args: BranchInfoFragmentArgs by navArgs()
    private val facilityAdapter = FacilityAdapter()
    private val openingHoursAdapter = OpeningHoursAdapter()
    /**
     * Set by getMapAsync and cleared when the view lifecycle reaches onDestroy.
     */
    private var map: GoogleMap? = null

    override fun getToolbar(): Toolbar = binding.branchInfoToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            facilityRecyclerView.adapter = facilityAdapter
            openingHoursRecyclerView.adapter = openingHoursAdapter
            phoneButton.setOnClickListener { viewModel.onPhoneClicked() }
            // MapView needs each lifecycle call forwarded to it, and onCreate has to run before
            // getMapAsync and before the resume in onResume.
            infoMapView.onCreate(savedInstanceState)
            val mapView = infoMapView
            // Tied to the view lifecycle rather than the fragment's, so a recreated view gets a
            // fresh map and the old one is released.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    mapView.onDestroy()
                    map = null
                }
            })
            infoMapView.getMapAsync { googleMap ->
                map = googleMap
                googleMap.setOnMapClickListener { viewModel.onMapClicked() }
                // Called after map is assigned, so the ShowMap actions that follow can use it.
                viewModel.onMapReady()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting the state flow never returns, so it runs in a child coroutine and
                // collectEvents can run beside it; both stop below STARTED.
                launch { viewModel.uiState.collect(::render) }
                viewModel.collectEvents(::handleAction)
            }
        }
        // Runs on every view creation, after collection has been set up.
        viewModel.loadBranchInfo(args.branchId)
    }

    override fun onResume() {
        super.onResume()
        binding.infoMapView.onResume()
    }

    override fun onPause() {
        // Paused before super.onPause, the reverse of the order used in onResume.
        binding.infoMapView.onPause()
        super.onPause()
    }

    private fun render(state: BranchInfoState) = with(binding) {
        // Non-success states only hide the content, and the views keep their last values.
        rootLayout.isVisible = state is BranchInfoState.Success
        if (state !is BranchInfoState.Success) return@with
        val info = state.branchInfo
        branchNameTextView.text = info.branchName
        brandLogoImageView.load(info.brandLogo)
        branchAddressTextView.text = "${info.branchAddress.street}, ${info.branchAddress.city}"
        // Visibility follows formattedPhone while the button shows the raw phone, so both values
        // have to be filled.
        phoneGroup.isVisible = info.formattedPhone.isNotEmpty()
        phoneButton.text = info.phone
        aboutGroup.isVisible = info.hasAboutBrand()
        aboutTextView.text = info.aboutBrand
        facilityGroup.isVisible = info.hasFacilities()
        facilityAdapter.facilities = info.facilities
        facilityAdapter.notifyDataSetChanged()
        openingHoursGroup.isVisible = info.items.isNotEmpty()
        openingHoursAdapter.openingHours = info.items
        openingHoursAdapter.notifyDataSetChanged()
        // Shown if either minimum is above zero, and both amounts are written; amounts 0 and 25
        // show the group with 0 and 25.
        minOrderGroup.isVisible = info.minimumDeliveryOrderAmount > 0 || info.minimumExpressDeliveryOrderAmount > 0
        deliveryMinTextView.text = info.minimumDeliveryOrderAmount.toString()
        expressMinTextView.text = info.minimumExpressDeliveryOrderAmount.toString()
    }

    private fun handleAction(action: BranchInfoAction) {
        // ACTION_DIAL only fills in the dialer, so placing the call is left to the user.
        when (action) {
            is BranchInfoAction.CallBranch ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.phoneNumber}")))
            is BranchInfoAction.ShowMap -> map?.run {
                val position = LatLng(action.location.latitude, action.location.longitude)
                // Each ShowMap adds another marker, and earlier markers are not removed.
                addMarker(MarkerOptions().position(position))
                moveCamera(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM))
            }
            is BranchInfoAction.OpenMap -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("geo:${action.location.latitude},${action.location.longitude}"))
            )
            is BranchInfoAction.ShowError -> showSnackBar(action.message, isError = true)
        }
    }

    private companion object {
        const val MAP_ZOOM = 15f
    }
}
