/*
 * Lets the user pick a delivery location on a map or through place search, then resolves it to an
 * address through the presenter. onCreate wires the view in a fixed order: attach the presenter,
 * request the map, build the bottom sheet, set its peek height, then set up search and read the
 * launch extras. The map, the locate-me button, a place chosen in search and the device's last
 * location all end up in presenter.requestAddress as a GeoPoint. The LocationView callbacks then
 * either hide the progress view, show a service dialog, or finish by opening the next screen or
 * returning RESULT_OK.
 */
package com.solbenex.ui.features.geolocation.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.country.CountryManager
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.privacy.ForcePrivacyActivity
import com.solbenex.extensions.toLatLng
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.geolocation.location.adapter.AutoCompleteAdapter
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import geo.GeoPoint
import org.koin.android.ext.android.get
import app.ui.binding2.SelectLocationBinding

class SelectLocationActivity :
    BaseActivity(),
    LocationView,
    OnMapReadyCallback,
    AutoCompleteAdapter.Listener {

    /**
     * Assigned in setupBottomSheet; initBottomSheetPeek and the search listeners read it, so
     * setupBottomSheet must run first.
     */
    private lateinit var brandsListBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var binding: SelectLocationBinding
    /**
     * Assigned in setupSearch after the text watcher is registered, which works only because no
     * text change can happen before that assignment.
     */
    private lateinit var autoCompleteAdapter: AutoCompleteAdapter
    /**
     * Set only in onMapReady; the my-location click listener that reads it is registered there
     * too, after the assignment.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * When true, a resolved address returns RESULT_OK to the caller instead of opening the next
     * screen.
     */
    private var updateCurrentLocation = false
    private var openedFromSplashscreen = false
    private var onboarding = false
    private val countryModel: CountryManager
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CountryManager>() }
    /**
     * Resolved from Koin on first access, which is presenter.attachView in onCreate; the NONE lazy
     * mode assumes main-thread access only.
     */
    private val presenter: LocationPresenter<LocationView>
            by lazy(LazyThreadSafetyMode.NONE) { get<LocationPresenter<LocationView>>() }
    private val activity = this
    /**
     * Defaults to true when the launching intent lacks the privacy extra, so such launches go
     * straight to CofeActivity.
     */
    private var privacyAccepted: Boolean = true

    private val textWatcher = object : TextWatcher {
        // Non-empty text shows the clear button and list and filters suggestions; typing "ca"
        // calls filter("ca"). Clearing the field hides both again, and clearSearch relies on that
        // branch.
        override fun afterTextChanged(s: Editable) {
            if (s.toString() != "") {
                binding.placeContainer.clearSearch.visibility = View.VISIBLE
                autoCompleteAdapter.filter.filter(s.toString())
                if (binding.placeContainer.autoCompleteList.visibility
                    == View.GONE
                ) {
                    binding.placeContainer.autoCompleteList.visibility =
                        View.VISIBLE
                }
            } else {
                binding.placeContainer.clearSearch.visibility = View.GONE
                if (binding.placeContainer.autoCompleteList.visibility
                    == View.VISIBLE
                ) {
                    binding.placeContainer.autoCompleteList.visibility =
                        View.GONE
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Inflates a custom yes/no dialog; "yes" opens the system location settings with
     * REQUEST_LOCATION_SETTINGS so onActivityResult can retry once the user comes back.
     */
    private fun showEnableLocationDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_cofe_app_location, null)
        dialogBuilder.setView(dialogView)

        val yesTv = dialogView.findViewById<TextView>(R.id.yesTv)
        val noTv: TextView = dialogView.findViewById<TextView>(R.id.noTv)

        val alertDialog = dialogBuilder.create()
        noTv.setOnClickListener { alertDialog.dismiss() }
        yesTv.setOnClickListener {
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                REQUEST_LOCATION_SETTINGS
            )
            alertDialog.dismiss()
        }
        val window = alertDialog.window
        // Transparent window background so only the inflated layout's own shape is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        showLoading()
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Passing the activity scopes the success listener to the activity's lifecycle.
        fusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
            location?.let { moveCameraTo(
                LatLng(it.latitude, it.longitude)
            ) } ?: showAddressError()
        }.addOnFailureListener { showAddressError() }
    }

    private fun setupBottomSheet() {
        brandsListBottomSheetBehavior =
            BottomSheetBehavior.from(binding.placeContainer.apiAutocomplete)
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and expanding hide the map's my-location button and dim overlay and
                // show saved addresses. Collapsing reverses that and also hides the keyboard and
                // suggestion list. Other states leave visibility untouched.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        hideSoftKeyboard()
                        binding.placeContainer.myLocationButton.visibility = View.GONE
                        binding.placeContainer.savedAddresses.visibility = View.VISIBLE
                        binding.placeContainer.autoCompleteList.visibility = View.GONE
                        binding.placeContainer.dimOverlay.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.placeContainer.myLocationButton.visibility = View.GONE
                        binding.placeContainer.autoCompleteList.visibility = View.VISIBLE
                        binding.placeContainer.savedAddresses.visibility = View.VISIBLE
                        binding.placeContainer.dimOverlay.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.placeContainer.savedAddresses.visibility = View.GONE
                        binding.placeContainer.autoCompleteList.visibility = View.GONE
                        hideSoftKeyboard()
                        binding.placeContainer.myLocationButton.visibility = View.VISIBLE
                        binding.placeContainer.dimOverlay.visibility = View.VISIBLE
                    }
                }
            }

        }
        with(brandsListBottomSheetBehavior) {
            addBottomSheetCallback(bottomSheetCallback)
            setMaxHeight(-1)
        }
    }

    private fun setupSearch() {
        Places.initialize(this, "YOUR_PLACES_API_KEY")

        binding.placeContainer.searchInput.addTextChangedListener(textWatcher)

        // Focus drives the sheet: gaining focus expands it, losing focus collapses it, which in
        // turn toggles the list through the sheet callback.
        binding.placeContainer.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                brandsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            else
                brandsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        autoCompleteAdapter = AutoCompleteAdapter(this)
        binding.placeContainer.autoCompleteList.layoutManager =
            LinearLayoutManager(this)
        autoCompleteAdapter.setListener(this)
        binding.placeContainer.autoCompleteList.adapter =
            autoCompleteAdapter
        // Reads the orientation back from the manager just assigned, so dividers always follow the
        // list's layout direction.
        val orientation =
            (binding.placeContainer.autoCompleteList.layoutManager
                    as LinearLayoutManager)
                .getOrientation()
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            orientation
        )
        binding.placeContainer.autoCompleteList.addItemDecoration(dividerItemDecoration)
        autoCompleteAdapter.notifyDataSetChanged()

        binding.placeContainer.searchInput.setOnClickListener {
            brandsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            binding.placeContainer.dimOverlay.visibility = View.GONE
        }

        binding.placeContainer.savedAddresses.setOnClickListener {
            brandsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        binding.placeContainer.clearSearch.setOnClickListener {
            // Clearing the text goes through the text watcher, which hides the clear button and
            // the suggestion list.
            binding.placeContainer.searchInput.setText("")
        }
    }

    private fun initBottomSheetPeek() {
        // Uses the same dimension that onMapReady adds to the locate-me button's bottom margin,
        // keeping the button above the collapsed sheet.
        brandsListBottomSheetBehavior.setPeekHeight(
            resources.getDimensionPixelSize(R.dimen.select_location_peek_height_collapsed)
        )
        brandsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // The map opens on the country's configured location at DEFAULT_ZOOM until the user moves
        // it.
        val location = countryModel.location

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(),
            DEFAULT_ZOOM))

        // The blue-dot layer is enabled only after both location permissions are granted; a
        // refusal leaves the map usable without it.
        askPermission(
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        ) { googleMap.setMyLocationEnabled(true) }.onDeclined {
            // DO NOTHING HERE
        }

        // Move the map's built-in locate-me button to the bottom, above the collapsed sheet
        val mapView = supportFragmentManager.findFragmentById(R.id.map)
                as SupportMapFragment
        // The button is looked up through the map fragment's view hierarchy, so the cast throws if
        // that lookup returns null.
        val locationButton =
            (mapView.view?.findViewById<View>(Integer.parseInt("1"))?.
                parent as View).findViewById<ImageView>(Integer.parseInt("2"))
        locationButton.setImageResource(R.drawable.ic_locate_me)
        val rlp = locationButton.layoutParams
                as RelativeLayout.LayoutParams

        // Dropping the top rule and adding the bottom rule moves the button down. Its bottom
        // margin is the peek height plus PEEK_MARGIN, so a 200 px peek gives 230 px, and the right
        // margin is PEEK_MARGIN.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        rlp.setMargins(0, 0, PEEK_MARGIN, resources
            .getDimensionPixelSize(R.dimen.select_location_peek_height_collapsed) + PEEK_MARGIN)

        // Requests an address for the current camera centre rather than the device position, so
        // the user can pan the map and confirm that point.
        binding.placeContainer.myLocationButton.setOnClickListener {
            binding.progressBar.progressView.visibility = View.VISIBLE
            showMarker(LatLng(googleMap.cameraPosition.target.latitude, googleMap.cameraPosition.target.longitude))
        }
    }


    /**
     * A missing place or a place without coordinates only hides the progress view; there is no
     * message to the user.
     */
    override fun onPlaceSelected(place: Place?) {
        place?.latLng?.let {
            showMarker(it)
        } ?: showAddressError()
    }

    /**
     * Hides the progress view before showing the title and message; OK just dismisses the dialog,
     * and the screen stays open.
     */
    override fun showServiceUnavailable(title: String, message: String) {
        showAddressError()
        AlertDialogBuilder(
            this,
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
            }
            .show()
    }

    override fun showMarker(location: LatLng) {
        presenter.requestAddress(GeoPoint(location.latitude, location.longitude))
    }

    /**
     * Only hides the progress view, so an address failure leaves the user on the map to try again.
     */
    override fun showAddressError() {
        binding.progressBar.progressView.visibility = View.GONE
    }

    fun showLoading() {
        binding.progressBar.progressView.visibility = View.VISIBLE
    }

    override fun moveCameraTo(location: LatLng) {
        presenter.requestAddress(GeoPoint(location.latitude, location.longitude))
    }

    override fun showAddressSuccess() {
        // A normal flow opens CofeActivity, or ForcePrivacyActivity when privacy was not accepted,
        // and forwards the launch intent's data URI. An update flow returns RESULT_OK instead.
        // Either way the activity finishes.
        if (!updateCurrentLocation) {
            if (privacyAccepted) {
                val nextIntent = Intent(this, CofeActivity::class.java).apply {
                    data = intent.data
                }

                startActivity(nextIntent)
            } else {
                val nextIntent = Intent(this, ForcePrivacyActivity::class.java).apply {
                    data = intent.data
                }
                startActivity(nextIntent)
            }
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whatever result code comes back from settings, then asks for permission again and
        // fetches the last location when it is granted.
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            askPermission(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            ) { requestCurrentLocation() }.onDeclined {
                // DO NOTHING HERE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before setupBottomSheet and setupSearch, which read its views.
        binding = SelectLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.attachView(this)

        val mapFragment
                = supportFragmentManager.findFragmentById(R.id.map)
                as SupportMapFragment
        // The map arrives asynchronously in onMapReady, so map setup can finish after the sheet
        // and search are ready.
        mapFragment.getMapAsync(this)

        setupBottomSheet()
        initBottomSheetPeek()
        setupSearch()

        // The privacy flag is read from the intent itself, while the other flags come from the
        // nested "extra.arguments" bundle. Without that bundle all three stay false.
        intent?.let {
            val extras = it.getBundleExtra("extra.arguments")
            privacyAccepted = it.getBooleanExtra("KEY_IS_PRIVACY_ACCEPTED", true)
            extras?.let {
                updateCurrentLocation = it
                    .getBoolean("update.cache.current.location", false)
                openedFromSplashscreen = it.getBoolean("open.from.splashscreen", false)
                onboarding = it.getBoolean("onboarding", false)
            }
        }

        binding.toolbarTitle.text = getString(R.string.addresses_select_address)

        // The enable-location prompt appears only on the splash-screen path, and only when
        // location is switched off.
        if (!isLocationEnabled(this) && openedFromSplashscreen) {
            showEnableLocationDialog()
        }
    }

    companion object {
        private const val DEFAULT_ZOOM = 16F
        private const val PEEK_MARGIN = 30
        /**
         * Must match the request code checked in onActivityResult, or returning from settings will
         * not retry location.
         */
        private const val REQUEST_LOCATION_SETTINGS = 1234
    }
}
