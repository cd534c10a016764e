/*
 * Lets the user choose the point under the map centre and returns it with its looked-up address.
 * When the map is ready, it moves to the location passed through createIntent. Each time the
 * camera stops, it records the centre, disables confirming, and asks the LocationPresenter to
 * resolve the address. The presenter answers through showAddress, showAddressNotFound or
 * showError, and among these only showAddress enables confirming again.
 */
package com.solbenex.ui.features.userprofile.addresses.location

import address.AddressParser
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.binding2.SelectAddressBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.solbenex.R
import com.telvinia.address.AddressResult
import com.solbenex.ui.base.ui.BaseActivity

/**
 * Picks a point on the map: the address under the centre pin is looked up whenever the map comes
 * to rest, and confirming returns the point and that address to the caller.
 */
class MapAndAddressSelectActivity : BaseActivity(), LocationView, OnMapReadyCallback {

    private lateinit var binding: SelectAddressBinding
    /**
     * Set at every camera stop; confirmLocation does nothing until the first one.
     */
    private var selectedLocation: LatLng? = null
    /**
     * Cleared at each camera stop, so the address of an earlier position is dropped when the map
     * moves.
     */
    private var selectedAddress: AddressResult.Results? = null
    private val presenter: LocationPresenter<LocationView> by lazy(
        LazyThreadSafetyMode.NONE, MapViewModelResolver(this, null, null, null)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        binding.backIv.setOnClickListener { finish() }
        binding.apiBottomSheet.confirmAddress.setOnClickListener { confirmLocation() }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // Without a passed location, the camera stays at the map's starting position.
        intent.getParcelableExtra<LatLng>(EXTRA_LOCATION)?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM))
        }
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            selectedLocation = target
            selectedAddress = null
            // Confirming stays disabled until the address for this position arrives.
            binding.apiBottomSheet.confirmAddress.isEnabled = false
            binding.progressBar.root.visibility = View.VISIBLE
            presenter.resolveAddress(target.latitude, target.longitude)
        }
    }

    override fun showAddress(results: AddressResult.Results) {
        binding.progressBar.root.visibility = View.GONE
        binding.zeroDataContainer.visibility = View.GONE
        selectedAddress = results
        binding.apiBottomSheet.placeSearch.setText(AddressParser.format(results))
        binding.apiBottomSheet.confirmAddress.isEnabled = true
    }

    override fun showAddressNotFound() {
        binding.progressBar.root.visibility = View.GONE
        binding.zeroDataContainer.visibility = View.VISIBLE
        binding.apiBottomSheet.confirmAddress.isEnabled = false
    }

    override fun showError(message: String) {
        binding.progressBar.root.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun confirmLocation() {
        val location = selectedLocation ?: return
        // The address may be null if no lookup has succeeded for this position; the point is
        // always included.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED_ADDRESS, location).putExtra("locationAddressDetails", selectedAddress))
        finish()
    }

    override fun onDestroy() {
        presenter.onDetach()
        // The presenter is detached on every destroy but destroyed only when the activity is
        // finishing, not on a configuration change.
        if (isFinishing) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_LOCATION = "extra.location"
        private const val EXTRA_SELECTED_ADDRESS = "customer.selected.address"
        /**
         * Zoom used only for the first camera move to the passed location.
         */
        private const val DEFAULT_ZOOM = 16F

        fun createIntent(context: Context, latLng: LatLng): Intent =
            Intent(context, MapAndAddressSelectActivity::class.java).putExtra(EXTRA_LOCATION, latLng)
    }
}
