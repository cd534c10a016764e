/*
 * Hosts a Google map of branches and turns map events into view model calls, then draws what the
 * view model sends back. The MapView receives every fragment lifecycle event, and onMapReady
 * stores the map and attaches camera, marker, gesture and click listeners. Collector objects read
 * the view model's flows and call the internal show, clear and reload methods, which redraw
 * markers, cards, the empty state and the tooltip. Those methods share the map reference, which
 * stays null until onMapReady runs, so markers requested before then are silently skipped.
 * branchesAdapter exists only after setupViews has run.
 */
package com.solbenex.cofe.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.telvinia.core.ext.dpToPx
import com.telvinia.core.ext.pxToDp
import com.telvinia.home.FulfillmentType
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.visible
import com.telvinia.ui.widgets.TooltipPopup
import com.telvinia.ui.widgets.cofeTooltip
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.CofeMapBinding as FragmentCofeMapNewBinding
import com.solbenex.extensions.createViewBindingDelegate
import com.solbenex.extensions.toLatLng
import com.solbenex.helpers.image.BitmapHelper
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.google.maps.android.SphericalUtil
import geo.GeoPoint
import kotlinx.coroutines.launch
import app.branch2.Branch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CofeMapFragment :
    BaseSnackBarFragment(R.layout.fragment_cofe_map_new),
    OnMapReadyCallback {
    /**
     * The binding is built from the fragment's view by the delegate, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentCofeMapNewBinding by createViewBindingDelegate(FragmentCofeMapNewBinding::bind)

    /**
     * Created on first use because it needs the activity, which the fragment does not have when it
     * is constructed.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    internal val viewModel: CofeMapViewModel by viewModel()

    /**
     * Null until onViewCreated fills it; addBranchMarker falls back to the logo's own size while
     * it is null.
     */
    private var displayMetrics: DisplayMetrics? = null
    /**
     * Holds every branch marker added so showBranches can remove the previous set before drawing a
     * new one.
     */
    private val branchMarkers = mutableListOf<Marker>()
    private var savedAddressMarker: Marker? = null
    private var map: GoogleMap? = null
    private lateinit var branchesAdapter: BranchAdapter
    private var infoPopup: TooltipPopup? = null
    /**
     * The camera target at the moment the last search was sent; null means no search has run yet.
     */
    private var lastSearchedLocation: LatLng? = null

    override fun getToolbar(): Toolbar = binding.cofeMapToolbar

    /**
     * Gives code in the same module access to the view binding.
     */
    internal fun binding() = binding

    internal fun googleMap() = map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repeat(WARMUP_ITERATIONS) { ViewCompat.generateViewId() }
    }

    /**
     * Covers the deprecated defaultDisplay and getMetrics calls used to fill displayMetrics.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Get display metrics to use them on the map markers
        displayMetrics = DisplayMetrics()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay?.getMetrics(displayMetrics)

        // The MapView must get onCreate with the saved state before getMapAsync, and onMapReady is
        // called later once the map is ready.
        binding.cofeMapView.onCreate(savedInstanceState)
        binding.cofeMapView.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map

        // Runs each time the camera stops. The first stop always searches. After that, a stop 1200
        // m from the last searched point does nothing, while 1600 m is over the 1500 m threshold
        // and searches.
        map.setOnCameraIdleListener {
            // Get the current camera target from the map
            val latitude = this.map?.cameraPosition?.target?.latitude
            val longitude = this.map?.cameraPosition?.target?.longitude

            // Ensure that latitude and longitude are not null before proceeding
            if (latitude != null && longitude != null) {
                val currentLocation = LatLng(latitude, longitude)
                // Check if lastSearchedLocation is not null
                lastSearchedLocation?.let { lastSearched ->
                    val distance =
                        SphericalUtil.computeDistanceBetween(lastSearched, currentLocation)

                    // Check if the distance is greater than the threshold
                    if (distance > MAP_MOVE_THRESHOLD_METERS) {
                        // Update ViewModel with new GeoPoint location
                        viewModel.onLocationChanged(GeoPoint(latitude, longitude))
                        lastSearchedLocation = currentLocation
                    }
                } ?: run {
                    // If no search has been performed yet, trigger a search immediately
                    viewModel.onLocationChanged(GeoPoint(latitude, longitude))
                    lastSearchedLocation = currentLocation
                }
                // Stored only when a search runs, so the threshold is measured from the last
                // searched location. Two moves of 1000 m each trigger a search on the second.
            }
        }

        // Branch marker tags have the form "id###brandId", and only the branch id is sent on.
        // Returning true consumes the click, so the map does not center the camera or open the
        // marker's info window.
        map.setOnMarkerClickListener { marker ->
            // Clicks on the saved address marker are ignored
            if (savedAddressMarker != marker) {
                // A tag whose id or brand id contains the separator splits into more than two
                // parts, and the click is ignored.
                val parts = (marker.tag as String).split(MARKER_SEPARATOR)
                if (parts.size == 2) {
                    viewModel.onMarkerClicked(parts[0])
                }
            }
            true
        }

        // Only camera moves started by a user gesture are reported, not animations started in code
        // such as reload.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == REASON_GESTURE)
                viewModel.onMapMove()
        }

        // A tap on an empty spot of the map closes the open branch card.
        map.setOnMapClickListener {
            viewModel.onBranchCardClosed()
        }

        viewModel.onMapLoaded()

        // Both location permissions are requested if fine location is missing. If the user
        // declines, nothing happens and the map shows no location dot.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            askPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) {
                this.map?.setMyLocationEnabled(true)
                // The map's own location button is hidden; myLocationButton in the layout triggers
                // reload through the view model instead.
                this.map?.uiSettings?.setMyLocationButtonEnabled(false)
            }.onDeclined { }
        } else {
            // setMyLocationEnabled needs a granted location permission, which is why it is called
            // only on this branch or in the grant callback.
            this.map?.setMyLocationEnabled(true)
            this.map?.uiSettings?.setMyLocationButtonEnabled(false)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.cofeMapView.onLowMemory()
    }

    override fun onStart() {
        binding.cofeMapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        binding.cofeMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.cofeMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.cofeMapView.onStop()
    }

    override fun onDestroyView() {
        // Binds the view again to reach the MapView and destroy it while the view still exists,
        // before super tears the view down.
        view?.let { FragmentCofeMapNewBinding.bind(it).cofeMapView.onDestroy() }
        super.onDestroyView()
        // Dismissed here so the tooltip does not stay on screen after the view is gone.
        infoPopup?.dismiss()
    }

    override fun setupViews() {
        super.setupViews()

        val prefix = getString(R.string.address_toolbar_prefix)
        binding.cofeMapToolbar.setTitle("")
        binding.cofeMapToolbar.setPrefix(prefix)

        // Back opens the address bottom sheet instead of leaving the screen.
        binding.cofeMapToolbar.setOnBackClickListener {
            findNavController()
                .navigate(R.id.action_navigation_cofe_map_to_addressBottomSheet)
        }

        binding.searchButton.setOnClickListener { viewModel.onSearchClicked() }
        binding.infoButton.setOnClickListener { viewModel.onInfoClicked() }
        binding.listButton.setOnClickListener { viewModel.onListClicked() }
        binding.myLocationButton.setOnClickListener { viewModel.onMyLocationClicked() }
        branchesAdapter = BranchAdapter(
            mutableListOf(),
            { branch ->
                viewModel.onBranchCardClicked(branch)
            },
            {
                viewModel.onBranchCardClosed()
            }
        )
        // With clipping off and 24 dp side padding, the neighbouring cards show at the edges, 16
        // dp apart. Two pages are kept on each side of the current one.
        binding.branchViewPager.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            setPageTransformer(MarginPageTransformer(ICON_SIZE_DP.dpToPx()))
            setPadding(PAGER_PADDING_DP.dpToPx(), 0, PAGER_PADDING_DP.dpToPx(), 0)
            adapter = branchesAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position indexes the adapter's current list, so that list must match
                    // what the pager shows.
                    viewModel.onBranchCardSelected(branchesAdapter.branches[position])
                }
            })
        }

        binding.titleTextView.text = getString(R.string.branches_no_filter_title)
        // Each chip sets the title and the fulfillment type. Any other id, including the id sent
        // when no chip is checked, falls back to NONE.
        binding.filterChipGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.pickupChip -> {
                    binding.titleTextView.text = getString(R.string.branches_pickup_title)
                    viewModel.onFulfillmentTypeSelected(FulfillmentType.PICKUP)
                }

                R.id.carChip -> {
                    binding.titleTextView.text = getString(R.string.branches_car_title)
                    viewModel.onFulfillmentTypeSelected(FulfillmentType.CAR)
                }

                R.id.deliveryChip -> {
                    binding.titleTextView.text = getString(R.string.branches_delivery_title)
                    viewModel.onFulfillmentTypeSelected(FulfillmentType.DELIVERY)
                }

                R.id.expressChip -> {
                    binding.titleTextView.text = getString(R.string.branches_express_title)
                    viewModel.onFulfillmentTypeSelected(FulfillmentType.EXPRESS)
                }

                else -> {
                    binding.titleTextView.text = getString(R.string.branches_no_filter_title)
                    viewModel.onFulfillmentTypeSelected(FulfillmentType.NONE)
                }
            }
            // If no chip is checked, findViewById finds no chip and nothing scrolls.
            scrollToChip(checkedId)
        }
        binding.horizontalScrollView.isSmoothScrollingEnabled = true
        // Checking pickup here fires the listener, so the screen starts with the pickup title and
        // sends PICKUP to the view model, replacing the title set above.
        binding.filterChipGroup.check(R.id.pickupChip)
    }

    override fun observeViewModel() {
        // repeatOnLifecycle cancels this collection when the view drops below STARTED and starts
        // it again on return. The launchWhenStarted blocks below only pause their collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(MapStateCollector(this@CofeMapFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addressSelection.collect(AddressSelectionCollector(this@CofeMapFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.fulfillmentState.collect(MapInfoCollector(this@CofeMapFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            CofeMapLifecycleCoroutine(this@CofeMapFragment, Lifecycle.State.STARTED, this@CofeMapFragment)
        }
    }

    /**
     * Scrolls so the chip's left edge sits one small spacing in from the start. A chip at 300 px
     * with 8 px spacing scrolls to 292.
     */
    private fun scrollToChip(chipId: Int) {
        val chip = binding.filterChipGroup.findViewById<Chip>(chipId)
        chip?.let {
            val spacingInPx = resources.getDimensionPixelSize(R.dimen.standard_spacing_small)
            // Posted so the scroll runs after layout, when the chip's left position is known.
            binding.horizontalScrollView.post {
                binding.horizontalScrollView.smoothScrollTo(it.left - spacingInPx, 0)
            }
        }
    }

    /**
     * Draws the saved address pin at 80% of the drawable's size, so a 100x120 px drawable becomes
     * 80x96 px. The pin's bottom-left corner is anchored on the point.
     */
    internal fun showAddress(geoPoint: GeoPoint) {
        val markerOptions = MarkerOptions()
        val drawable = resources.getDrawable(R.drawable.ic_savedaddressonthemap)
        val bitmap = drawable.toBitmap()
        val smallMarker = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * SAVED_ICON_SCALE).toInt(),
            (bitmap.height * SAVED_ICON_SCALE).toInt(),
            false
        )
        markerOptions.apply {
            icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
            anchor(0f, 1f)
            position(geoPoint.toLatLng())
        }
        // Only one saved address marker is kept; the previous one is removed first.
        savedAddressMarker?.remove()
        // If the map is not ready yet, this stays null and no pin is shown.
        savedAddressMarker = map?.addMarker(markerOptions)
        // The highest z-index keeps the pin drawn above every branch marker.
        savedAddressMarker?.setZIndex(Float.MAX_VALUE)
    }

    internal fun showBranchCards(fulfillment: List<Branch>) {
        branchesAdapter.updateBranches(fulfillment)
        // Jumps back to the first card each time the list changes.
        binding.branchViewPager.setCurrentItem(0, true)
        binding.branchViewPager.visible()
    }

    internal fun showEmptyState(empty: BranchListState.Empty) {
        binding.emptyTitleTextView.setText(empty.emptyTitle)
        binding.emptyMessageTextView.setText(empty.emptyMessage)
    }

    /**
     * Clears the old markers, then starts one logo load for each branch. Markers appear one by one
     * as loads succeed. Branches with an empty logo, and logos that fail to load, get no marker.
     */
    internal fun showBranches(it: List<Branch>) {
        branchMarkers.forEach { marker ->
            marker.remove()
        }
        branchMarkers.clear()

        it.forEach { branch ->
            if (branch.brandLogo.isNotEmpty()) {
                val context = requireContext()
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(branch.brandLogo)
                    .allowHardware(false)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        override fun onError(errorDrawable: Drawable?) {
                        }

                        override fun onSuccess(result: Drawable) {
                            // Use branch logo to create bitmap
                            addBranchMarker(result, branch)
                        }
                    })
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    /**
     * On a 1080 px wide screen the icon size is 270 px before pxToDp. The screen width is used for
     * both sides, so the icon is square.
     */
    private fun addBranchMarker(logo: Drawable, branch: Branch) {
        val bitmap = logo.toBitmap()
        val markerOptions = MarkerOptions()
        val iconBmp = displayMetrics?.let {
            Bitmap.createScaledBitmap(
                bitmap,
                (it.widthPixels / 4).pxToDp(),
                (displayMetrics!!.widthPixels / 4).pxToDp(),
                false
            )
        } ?: run {
            // Without display metrics, the logo is scaled from a quarter of its own width and
            // height.
            Bitmap.createScaledBitmap(bitmap, (bitmap.width / 4).pxToDp(), (bitmap.height / 4).pxToDp(), false)
        }
        BitmapHelper.roundCorners(iconBmp, CORNER_RADIUS_DP)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBmp))
        markerOptions.position(LatLng(branch.latitude, branch.longitude))
        markerOptions.title(branch.name)
        val marker = map?.addMarker(markerOptions)
        marker?.let {
            branchMarkers.add(marker)
            // The tag carries the branch id and brand id for the marker click listener. It is set
            // only when the map is ready and the marker was added.
            marker.tag = branch.id + MARKER_SEPARATOR + branch.brandId
        }
    }

    internal fun showInfoPopup(warning: String) {
        val infoButton = binding.infoButton
        // Each message dismisses the previous popup, builds a new one and replaces the reference
        // held here. onDestroyView dismisses whichever popup this field holds.
        infoPopup?.dismiss()
        // The tooltip shows the warning text and is anchored to the info button.
        infoPopup = requireContext().cofeTooltip(CofeMapTooltipConfigurer(warning, infoButton))
        infoPopup?.show()
    }

    /**
     * Moves the camera to the device's last known location at zoom 16. It does nothing without
     * coarse location permission or when no location is known.
     */
    internal fun reload() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    // The last known location may be missing
                    if (location != null) {
                        val camera = CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude),
                            DEFAULT_ZOOM
                        )
                        // This move is not a gesture, so onMapMove is not called. The camera-idle
                        // listener still runs afterwards and may search if the camera moved more
                        // than 1500 m.
                        map?.animateCamera(camera)
                    }
                }
        }
    }

    internal fun clearBranchCards() {
        binding.branchViewPager.hide()
    }

    companion object {
        /**
         * Distance in meters, compared with the spherical distance between the last searched point
         * and the camera target.
         */
        private const val MAP_MOVE_THRESHOLD_METERS = 1500
        private const val WARMUP_ITERATIONS = 1000
        private const val SAVED_ICON_SCALE = 0.8
        private const val MAX_VISIBLE_MARKERS = 4
        private const val DEFAULT_ZOOM = 16f
        /**
         * Joins branch id and brand id in a marker tag; the marker click listener splits tags on
         * it.
         */
        private const val MARKER_SEPARATOR = "###"
        private const val ICON_SIZE_DP = 16
        private const val PAGER_PADDING_DP = 24
        private const val CORNER_RADIUS_DP = 14f
    }
}
