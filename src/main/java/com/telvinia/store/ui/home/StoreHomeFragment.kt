package com.telvinia.store.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.StoreHomeBinding
import app.nav.StoreProductDetailNavRequest
import app.sections.CategoryCarouselSection
import app.sections.CategoryGridSection
import app.sections.ErrorSection
import app.sections.HomeSection
import app.sections.ManufacturerCarouselSection
import app.sections.ProductCarouselSection
import app.sections.ProductGridSection
import app.sections.SingleBannerSection
import app.sections.SlidingBannerSection
import com.solbenex.R
import com.telvinia.auth.AuthNavRequest
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.adapter.CarouselSectionAdapter
import com.telvinia.store.ui.home.adapter.CategorySectionAdapter
import com.telvinia.store.ui.home.adapter.FeaturedSectionAdapter
import com.telvinia.store.ui.home.adapter.ManufacturerSectionAdapter
import com.telvinia.store.ui.home.adapter.PlaceholderAdapter
import com.telvinia.store.ui.home.adapter.ProductGridSectionAdapter
import com.telvinia.store.ui.home.adapter.SectionAdapter
import com.telvinia.store.ui.home.adapter.SingleSectionAdapter
import com.telvinia.store.ui.home.adapter.TitleSectionAdapter
import com.telvinia.store.ui.home.marketplace.MarketplaceFragment
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.dialog.onNegative
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setTitle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The store's home (start of store_nav_graph, CofeActivity's store tab): sections by page. */
class StoreHomeFragment : BaseStoreScreen(R.layout.store_home) {

    private var _binding: StoreHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; getToolbar and every collector read it.
     */
    private val binding get() = _binding!!

    private val viewModel: StoreHomeViewModel by viewModel()
    /**
     * Used for requests that need more than a nav id, such as product detail and login.
     */
    private val router: Navigator by inject()
    /**
     * Turns a market's name into the toolbar's title text.
     */
    private val storeStrings: StoreStrings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A nav graph link that starts the app hands its arguments to each destination on its way too (the store home
        // under a product's detail): only the store's own link (no link intent) asks the store home to open a product.
        if (arguments?.containsKey(NavController.KEY_DEEP_LINK_INTENT) != true) viewModel.setSelectedProductId(arguments?.getString("productId"))
        // Runs after the product id is set, so the view model already holds it, or null when the
        // arguments lack it.
        viewModel.onInit()
        // Pairs with MarketplaceFragment's setFragmentResult under the same key; a result without
        // an id is ignored, otherwise the view model checks that market.
        setFragmentResultListener(MarketplaceFragment.MARKETPLACE_REQUEST_KEY) { _, result ->
            result.getString(MarketplaceFragment.MARKETPLACE_ID_KEY)?.let { viewModel.checkMarketplace(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StoreHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads binding, so it may only be asked for while the view exists.
     */
    override fun getToolbar(): Toolbar = binding.storeHomeToolbar

    override fun setupViews() {
        super.setupViews()
        binding.cartButton.setOnClickListener { viewModel.onCartClicked() }
        // The cart is fetched again on every view setup; its count arrives through cartCountFlow.
        viewModel.getStoreCart()
        binding.wishlistButton.setOnClickListener { viewModel.onWishlistClicked() }
        binding.searchEditText.setOnClickListener { viewModel.onSearchClicked() }
        binding.storeHomeToolbar.setPrefix(getString(R.string.address_toolbar_prefix))
        // The toolbar shows an address prefix, and its back control runs the location action
        // rather than navigating back.
        binding.storeHomeToolbar.setOnBackClickListener { viewModel.onLocationClick() }
        // The spinner stops on the next state, since renderState clears isRefreshing on every
        // state.
        binding.swipeContainer.setOnRefreshListener { viewModel.resetAndLoad() }
        binding.homeListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Called on every scroll step; at the bottom, getData runs only when another page
            // exists and isLoadingMore is false.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Next page once the list can no longer scroll down.
                if (!recyclerView.canScrollVertically(1) && viewModel.hasNextPage() && !viewModel.isLoadingMore()) {
                    viewModel.getData()
                }
            }
        })
    }

    override fun observeViewModel() {
        // Each flow has its own coroutine, so one collector never waits on another; all stop below
        // STARTED and restart when the view starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { renderState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The bottom spinner for page loads, separate from the full-screen placeholder.
                viewModel.loadingFlow.collectLatest { binding.progressNextPage.isVisible = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The count is shown as plain text on the button, 3 becoming "3".
                viewModel.cartCountFlow.collectLatest { binding.cartButton.text = it.toString() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.marketplaceFlow.collectLatest {
                    // The market's name passes through StoreStrings for the title, and its icon is
                    // set by URL.
                    binding.storeHomeToolbar.setTitle(storeStrings.getMarketText(it.name))
                    binding.storeHomeToolbar.setImageUrl(it.icon)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { handleEvent(it) }
            }
        }
    }

    private fun renderState(state: StoreState) = with(binding) {
        // The placeholder shows only for Loading and the error text only for Error, so Success
        // hides both.
        placeholderView.root.isVisible = state is StoreState.Loading
        swipeContainer.isRefreshing = false
        txtError.isVisible = state is StoreState.Error
        // Success builds a new ConcatAdapter in section order and replaces the list's adapter;
        // Error and Loading leave the previous adapter in place.
        when (state) {
            is StoreState.Success -> homeListRecyclerView.adapter =
                ConcatAdapter(state.storeStateInfo.sections.map(::sectionAdapter))
            is StoreState.Error -> txtError.text = state.error
            StoreState.Loading -> Unit
        }
    }

    /**
     * Each section kind gets its own adapter, and header and item clicks are passed back together
     * with their section; both banner kinds report to onBannerClicked, and unlisted kinds show a
     * PlaceholderAdapter.
     */
    private fun sectionAdapter(section: HomeSection): RecyclerView.Adapter<out RecyclerView.ViewHolder> = when (section) {
        is SingleBannerSection -> SectionAdapter(section, viewModel::onBannerClicked)
        is SlidingBannerSection -> SingleSectionAdapter(section, viewModel::onBannerClicked)
        is CategoryGridSection -> CategorySectionAdapter(section, { viewModel.onSectionHeaderClicked(section) }) {
            viewModel.onCategoryClicked(section, it)
        }
        is CategoryCarouselSection -> CarouselSectionAdapter(section) { viewModel.onCarouselItemClicked(section, it) }
        is ProductCarouselSection -> FeaturedSectionAdapter(section, { viewModel.onSectionHeaderClicked(section) }) {
            viewModel.onProductClicked(section, it)
        }
        is ProductGridSection -> ProductGridSectionAdapter(section, { viewModel.onSectionHeaderClicked(section) }) {
            viewModel.onProductClicked(section, it)
        }
        is ManufacturerCarouselSection -> ManufacturerSectionAdapter(section, { viewModel.onSectionHeaderClicked(section) }) {
            viewModel.onManufacturerClicked(section, it)
        }
        is ErrorSection -> TitleSectionAdapter(section)
        else -> PlaceholderAdapter()
    }

    private fun handleEvent(event: NavigationEvent) {
        val navController = findNavController()
        when (event) {
            NavigationEvent.NavigateToCart -> navController.navigate(Uri.parse("cofe://store/cart"))
            NavigationEvent.NavigateToWishlist -> navController.navigate(Uri.parse("cofe://store/wishlist"))
            NavigationEvent.NavigateToSearch -> navController.navigate(R.id.action_storeHomeFragment_to_storeSearchFragment)
            // The login callback repeats onWishlistClicked only when the user ends up logged in;
            // otherwise nothing more happens.
            NavigationEvent.NavigateToLogin -> router.navigate(AuthNavRequest.create(this, navController) { isLogged -> if (isLogged) viewModel.onWishlistClicked() })
            // Opens the market chooser, whose pick returns through the listener set in onCreate.
            NavigationEvent.NavigateToLocation -> navController.navigate(R.id.action_storeHomeFragment_to_marketplaceFragment)
            NavigationEvent.NavigateBack -> navController.popBackStack()
            is NavigationEvent.NavigateToProduct -> router.navigate(StoreProductDetailNavRequest(event.productId, navController))
            is NavigationEvent.NavigateToOffers -> navController.navigate(Uri.parse("cofe://market/offers?offerId=${event.offerId}"))
            is NavigationEvent.NavigateToProductsList -> with(event.productListNavInfo) {
                // The title is URL-encoded as free text, so "Hot deals" becomes "Hot%20deals";
                // moduleType and selectionId go in as they are.
                navController.navigate(
                    Uri.parse("cofe://store/product/list?moduleType=$moduleType&title=${Uri.encode(title)}&selectedId=$selectionId")
                )
            }
            is NavigationEvent.NavigateToVideoPlayer -> navController.navigate(
                R.id.action_storeHomeFragment_to_storeVideoPlayerFragment,
                Bundle().apply { putString("title", event.title); putString("videoUrl", event.url) }
            )
            is NavigationEvent.ShowChangeMarketplaceDialog -> createDialog(requireContext()) {
                setTitle(event.info.title)
                setDescription(event.info.message)
                // Confirming checks the market together with the event's product id, then closes;
                // cancelling only closes.
                onPositive(event.info.okButtonText) {
                    viewModel.checkMarketplace(event.info.marketId, event.info.productId)
                    dismiss()
                }
                onNegative(event.info.cancelButtonText) { dismiss() }
            }.show()
            // Shown directly; the next renderState hides it again unless the state is Loading.
            NavigationEvent.ShowLoading -> binding.placeholderView.root.isVisible = true
            // Shows the error text with whatever it last held; the next renderState hides it
            // unless the state is Error.
            NavigationEvent.ShowNotice -> binding.txtError.isVisible = true
        }
    }
}
