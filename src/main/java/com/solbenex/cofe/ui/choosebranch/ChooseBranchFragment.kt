/*
 * Shows a brand's branches as logo markers on a Google Map, with a bottom sheet that lists the
 * same branches. The fragment first checks for a selected address in onCreate. setupViews then
 * requests the map, reads the screen metrics, passes the navigation arguments to the view model
 * and sets up the sheet and adapter. Once the map is ready, onMapReady asks the view model to load
 * branches. The internal methods showBranches, focusOnLocation and navigateToBrandLocation redraw
 * the map and list or move to the next screen. Every use of the shared currentLocation is guarded
 * by isInitialized, and every use of googleMap tolerates null.
 */
package com.solbenex.cofe.ui.choosebranch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.TrackerHub
import app.branch2.Branch
import app.ui.binding2.BrandLocationsBinding
import app.ui.binding2.FragmentChooseBranchBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.solbenex.R
import com.telvinia.address.AddressManager
import com.telvinia.core.ext.dpToPx
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.toLatLng
import com.solbenex.helpers.image.BitmapHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.analytics.screen.ScreenView
import kotlinx.coroutines.launch
import com.solbenex.NavGraphDirections
import com.telvinia.auth.AuthRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseBranchFragment :
    BaseSnackBarFragment(R.layout.fragment_choose_branch),
    OnMapReadyCallback {

    /**
     * setupViews fills in query and orderId from the arguments, and onMapReady later calls
     * loadBranches on it.
     */
    internal val viewModel: ChooseBranchViewModel by viewModel()

    companion object {
        // This zoom level is used for every camera move in this class.
        private const val ZOOM_LEVEL = 16f
        private const val DISTANCE_LIMIT = 1000f
        private const val MARKER_SIZE = 14f
        // Scales the customer marker. For example, a 100×100 px drawable becomes 80×80 px.
        private const val ICON_SCALE = 0.8
        // Branch marker sides are the screen width divided by this value, or the logo size divided
        // by it when no metrics are available.
        private const val COLUMN_DIVIDER = 4
    }

    /**
     * Assigned only in onCreate, and only when an address is selected, so every reader checks
     * isInitialized first.
     */
    private lateinit var currentLocation: LatLng
    /**
     * Stays null until onMapReady runs, so marker and camera calls made before then do nothing.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var branchesBottomSheetBinding: BrandLocationsBinding
    private var displayMetrics: DisplayMetrics? = null
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter below depends
     * on that window.
     */
    private var _binding: FragmentChooseBranchBinding? = null

    // DI
    private val addressSession: AddressManager by inject()
    private val analytics: TrackerHub by inject()

    internal val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    val args: ChooseBranchFragmentArgs by navArgs()

    private lateinit var brandsListBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var chooseBranchAdapter: BranchListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChooseBranchBinding.inflate(inflater, container, false)
        // Keeps a direct handle to the included bottom-sheet layout, which setupViews and
        // showBranches reuse.
        branchesBottomSheetBinding = binding.branchesBottomSheet
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    override fun setupViews() {
        super.setupViews()
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)

        // Filled here so addBranchMarker can size logos from the screen width; if the window
        // service lookup fails, it keeps empty metrics.
        displayMetrics = DisplayMetrics()
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            ?.getMetrics(displayMetrics)

        viewModel.query = args.brandId
        viewModel.orderId = args.orderId

        // BottomSheetBehavior.from throws if the sheet root has no bottom-sheet behavior in a
        // CoordinatorLayout.
        brandsListBottomSheetBehavior = BottomSheetBehavior.from(branchesBottomSheetBinding.root)

        brandsListBottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The header line is hidden while the sheet is expanded or being dragged and
                    // shown when collapsed; other states such as settling leave it as it is.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            branchesBottomSheetBinding.headerLineView.visibility = View.INVISIBLE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            branchesBottomSheetBinding.headerLineView.visibility = View.VISIBLE
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            branchesBottomSheetBinding.headerLineView.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            },
        )

        brandsListBottomSheetBehavior.run {
            // A value of -1 leaves the sheet height unbounded.
            maxHeight = -1
            // Starts with the hidden peek height, so the sheet stays out of sight until
            // showBranches raises it.
            peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_hidden)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }
        // Created empty here and attached to the RecyclerView only in showBranches.
        chooseBranchAdapter = BranchListAdapter(emptyList()) {
            viewModel.onBranchClicked(it)
        }
    }

    override fun observeViewModel() {
        // States go to UiStateCollector and effects to UiEventObserver while the view is STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection is cancelled when the view is
            // destroyed.
            ViewLifecycleCollector(this@ChooseBranchFragment, Lifecycle.State.STARTED, this@ChooseBranchFragment).collect()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Branch markers carry the branch id as their tag, and the customer marker carries its
        // fixed string. Returning true consumes the click, so the map's default centering and info
        // window do not happen.
        map.setOnMarkerClickListener { marker ->
            viewModel.onAddressChosen(marker.tag as? String)
            true
        }
        // Branches are loaded only after the map exists, so their markers have somewhere to go.
        viewModel.loadBranches()
        if (::currentLocation.isInitialized) {
            addCustomerMarker(currentLocation)
            this.googleMap?.animateCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    currentLocation,
                    ZOOM_LEVEL,
                ),
            )
        }
    }

    /**
     * A null position adds nothing. The marker is drawn with the highest z-index so branch logos
     * never cover it.
     */
    private fun addCustomerMarker(lng: LatLng?) {
        lng?.run {
            val marker = com.google.android.gms.maps.model.MarkerOptions()
            val drawable = resources.getDrawable(R.drawable.ic_savedaddressonthemap)
            val bitmap = drawable.toBitmap()
            val resized = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * ICON_SCALE).toInt(),
                (bitmap.height * ICON_SCALE).toInt(),
                false,
            )

            marker.icon(
                BitmapDescriptorFactory
                    .fromBitmap(resized),
            )
            marker.position(lng)
            val googlePlaceMarker = googleMap?.addMarker(marker)
            googlePlaceMarker?.zIndex = Float.MAX_VALUE
            // The click listener passes this tag to onAddressChosen just like a branch id.
            googlePlaceMarker?.tag = "customer.selected.address"
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackView(ScreenView.BranchSelectionMapView)
    }

    /**
     * Resets the screen to the no-branches state: it empties the map and list, shows the zero-data
     * view, hides the sheet and centers on the given point if there is one.
     */
    internal fun focusOnLocation(lng: LatLng?) {
        // clear() removes every marker, including the customer marker, which is added back below.
        googleMap?.clear()
        if (::currentLocation.isInitialized) addCustomerMarker(currentLocation)

        chooseBranchAdapter.submitBranches(mutableListOf())
        binding.zeroDataContainer.show()

        // A peek height of zero hides the collapsed sheet entirely.
        brandsListBottomSheetBehavior.peekHeight = 0

        lng?.run {
            googleMap?.animateCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    lng,
                    ZOOM_LEVEL,
                ),
            )
        }
    }

    /**
     * Called once per successfully loaded logo. The icon is forced square, so a non-square logo is
     * stretched.
     */
    private fun addBranchMarker(drawable: Drawable, branch: Branch) {
        val bitmap = drawable.toBitmap()
        val markerOpts = com.google.android.gms.maps.model.MarkerOptions()
        // The icon size comes from the screen width, not the logo. For example, 1080 px wide / 4 =
        // 270 px. Without metrics, the logo's own size /
        // 4 is used instead.
        val resized = if (displayMetrics != null) {
            Bitmap.createScaledBitmap(
                bitmap,
                displayMetrics!!.widthPixels / COLUMN_DIVIDER,
                displayMetrics!!.widthPixels / COLUMN_DIVIDER,
                false,
            )
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width / COLUMN_DIVIDER).dpToPx(),
                (bitmap.height / COLUMN_DIVIDER).dpToPx(),
                false,
            )
        }

        BitmapHelper.roundCorners(resized, MARKER_SIZE)
        markerOpts.icon(BitmapDescriptorFactory.fromBitmap(resized))
        markerOpts.position(LatLng(branch.latitude, branch.longitude))
        markerOpts.title(branch.name)
        // The branch id tag is what the marker click listener passes to the view model.
        googleMap?.addMarker(markerOpts)?.tag = branch.id
    }

    /**
     * The bundle keys must match the argument names declared for the brand-location destination.
     */
    internal fun navigateToBrandLocation(branchId: String, brandId: String, orderId: String) {
        val bundle = Bundle()
        bundle.putString("branchId", branchId)
        bundle.putString("brandId", brandId)
        bundle.putString("orderId", orderId)
        findNavController().navigate(R.id.action_chooseBranchFragment_to_brandLocationFragment, bundle)
    }

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * then.
     */
    internal val binding: FragmentChooseBranchBinding
        get() = _binding as FragmentChooseBranchBinding

    /**
     * Shows the list, raises the sheet to its collapsed peek, adds one map marker per branch whose
     * logo loads, and centers on the customer.
     */
    internal fun showBranches(branches: List<Branch>) {
        binding.zeroDataContainer.hide()
        chooseBranchAdapter.submitBranches(branches)
        val context = requireContext()
        val manager = LinearLayoutManager(context)

        // The adapter and a fresh LinearLayoutManager are set again on every call.
        branchesBottomSheetBinding.brandsRecyclerView.apply {
            adapter = chooseBranchAdapter
            layoutManager = manager
        }

        brandsListBottomSheetBehavior.peekHeight =
            resources.getDimensionPixelSize(R.dimen.brand_location_peek_height_collapsed)
        brandsListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Logos load asynchronously, so markers appear in completion order. A branch with an empty
        // logo or a failed load gets no marker.
        for (b in branches) {
            if (b.brandLogo.isNotEmpty()) {
                requireContext()
                    .imageLoader
                    .enqueue(
                        ImageRequest.Builder(requireContext())
                            .data(b.brandLogo)
                            .apply {
                                // Hardware bitmaps cannot be read back for scaling, so toBitmap
                                // and createScaledBitmap in addBranchMarker need a software
                                // bitmap.
                                allowHardware(false)
                                target(
                                    object : Target {
                                        override fun onError(error: Drawable?) {}

                                        override fun onSuccess(result: Drawable) {
                                            addBranchMarker(result, b)
                                        }

                                        override fun onStart(placeholder: Drawable?) = Unit
                                    },
                                )
                            }
                            .build(),
                    )
            }
        }

        if (::currentLocation.isInitialized) googleMap?.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                currentLocation,
                ZOOM_LEVEL,
            ),
        )
    }

    /**
     * Without a selected address, this sends the user to authentication and leaves currentLocation
     * unset, which the isInitialized checks elsewhere account for.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!addressSession.hasSelectedAddress) {
            findNavController().navigate(NavGraphDirections.globalAuth(AuthRequest.DefaultAuthRequest.key))
        } else {
            currentLocation = addressSession.requireSelectedAddress().location.toLatLng()
        }
    }
}
