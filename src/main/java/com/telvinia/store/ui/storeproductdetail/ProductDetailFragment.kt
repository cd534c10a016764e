/*
 * Shows one store product's detail screen, driven by a view model scoped to the activity. onCreate
 * asks that model for the product named by the navigation argument. Once the view exists,
 * observeViewModel collects four flows (UI state, quantity, cart count and one-off events), and
 * each is collected only while the view lifecycle is at least STARTED. All rendering goes through
 * the nullable binding read by requireBinding, so every bind method must run between onCreateView
 * and the view's teardown. Clicks are forwarded to the view model, which answers with events that
 * this screen turns into navigation, snackbars, sharing or a sign-in prompt.
 */
package com.telvinia.store.ui.storeproductdetail

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navigation.navigateSafely
import app.navigation2.Navigation
import app.image.ImageResource
import app.image.ImageUrl
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.telvinia.auth.AuthNavRequest
import com.solbenex.R
import app.binding.ProductDetailBinding as FragmentStoreProductDetailBinding
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.storeproductdetail.adapter.AttributeGroupAdapter
import com.telvinia.store.ui.storeproductdetail.markdown.MarkdownRenderer
import com.telvinia.store.ui.storeproductdetail.markdown.MarkwonMarkdownRenderer
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.SnackBarBuilder
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.anchorTo as setAnchor
import com.telvinia.ui.widgets.message as setMessage
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import navigation.Navigator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import product.AttributeListItem
import product.DefaultAttributeItem
import product.Placeholder
import product.ProductItem
import product.SealedBase
import timber.log.Timber

/**
 * The base screen takes the layout id and declares the setupListeners, observeViewModel and
 * getToolbar hooks overridden here.
 */
class ProductDetailFragment : BaseStoreScreen(R.layout.fragment_store_product_detail) {

    companion object {
        /**
         * toggleExpanded turns the arrow to this angle at the moment it hides a section, and to
         * the collapsed angle at the moment it shows one.
         */
        private const val EXPANDED_ROTATION_DEGREES = 180f
        private const val COLLAPSED_ROTATION_DEGREES = 0f
        /**
         * On NavigateBack, the image pager is paired with this name as a shared element for the
         * screen being opened.
         */
        private const val IMAGE_PAGER_TRANSITION_NAME = "image_pager"
        /**
         * Used unchanged as both the vertical and the horizontal offset of the cart badge.
         */
        private const val BADGE_OFFSET_DP = 20
    }

    /**
     * Assigned in onCreateView; every reader goes through requireBinding rather than dereferencing
     * the field directly.
     */
    private var binding: FragmentStoreProductDetailBinding? = null
    // Shared with the hosting activity
    private val viewModel: ProductDetailViewModel by activityViewModel()
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()
    private val priceFormatter: PriceFormatter by inject()
    private val authLauncher: Navigator by inject()

    /**
     * Lazy because requireContext throws before the fragment is attached; the renderer is first
     * built inside bindProduct, when a context is certain.
     */
    private val markdownRenderer: MarkdownRenderer by lazy {
        MarkwonMarkdownRenderer(requireContext())
    }

    /**
     * The productId from these arguments is what onCreate loads and what observeViewModel compares
     * against the shared state.
     */
    val args: ProductDetailFragmentArgs by navArgs()

    /**
     * Both adapters are created in setupListeners, so if product state is bound before that hook
     * runs, reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var productImagePagerAdapter: ImageAdapter
    private lateinit var productAttributesAdapter: AttributeGroupAdapter
    /**
     * Keeps the badge currently attached to the cart button so that updateCartBadge can remove it
     * before attaching a new one.
     */
    private var cartBadge: BadgeDrawable? = null

    // ============ LIFECYCLE ============

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, so returning from the back stack reuses
        // the loaded state instead of fetching again; the view model outlives this fragment
        // because it is scoped to the activity (observeViewModel loads this product again when
        // another product's detail has taken it over meanwhile).
        viewModel.getProductDetail(args.productId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStoreProductDetailBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    // Throws if the view binding has not been created yet
    private fun requireBinding(): FragmentStoreProductDetailBinding {
        return binding as FragmentStoreProductDetailBinding
    }

    override fun getToolbar(): Toolbar = requireBinding().productToolbar.productDetailsToolbar

    /**
     * Both adapters start with empty lists; bindImages and bindAttributes replace their items each
     * time a product state arrives.
     */
    override fun setupListeners() {
        // Toolbar setup
        requireBinding().productToolbar.cartButton.setOnClickListener(::onCartClick)
        requireBinding().productToolbar.wishlistButton.setOnClickListener(::onFavoriteClick)

        // Images adapter setup
        productImagePagerAdapter = ImageAdapter(mutableListOf()) {
            // A tap on any page only notifies the view model; the screen change comes back later
            // as an event and is handled in handleEvent.
            viewModel.navigateToFullPager()
        }

        requireBinding().productImagesPager.apply {
            adapter = productImagePagerAdapter
        }
        // The indicator follows the pager's pages, and bindImages hides it when the product has
        // only one image.
        requireBinding().dotsIndicator.setViewPager2(
            requireBinding().productImagesPager
        )

        // Attributes adapter setup
        productAttributesAdapter = AttributeGroupAdapter(mutableListOf()) { selected ->
            viewModel.onAttributeClicked(selected)
        }

        // Attribute groups are stacked vertically; a tap passes the selected item to
        // onAttributeClicked instead of being handled here.
        requireBinding().attributesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = productAttributesAdapter
        }

        // Button listeners
        requireBinding().productAdd.setOnClickListener(::onQuantityIncrease)
        requireBinding().productMinus.setOnClickListener(::onQuantityDecrease)
        requireBinding().addCartButton.setOnClickListener(::onAddToCartClick)
        requireBinding().productBrandTextView.setOnClickListener(::onBrandClick)
        requireBinding().notifyButton.setOnClickListener(::onNotifyMeClick)
        requireBinding().productToolbar.shareButton.setOnClickListener(::onShareClick)

        // Seller info expansion
        bindExpandToggle(
            toggleImage = requireBinding().sellerInformationMainLayout.sellerInfoToggle,
            contentView = requireBinding().sellerInformationMainLayout.sellerInfoLayout
        )

        // Tutorial expansion
        bindExpandToggle(
            toggleImage = requireBinding().tutorialLayout.tutorialInfoToggleImageView,
            contentView = requireBinding().tutorialLayout.tutorialContentView
        )

        // Delivery info expansion
        bindExpandToggle(
            toggleImage = requireBinding().deliveryInfoLayout.toggleImageView,
            contentView = requireBinding().deliveryInfoLayout.deliveryInfoLayout
        )

        // Tutorial playback
        requireBinding().tutorialLayout.playImageview.setOnClickListener(::onTutorialClick)
        // The play icon and the thumbnail lead to the same call, because onTutorialClick and
        // onTutorialPlayClick both call onSizeGuideClicked.
        requireBinding().tutorialLayout.thumbnailView.setOnClickListener(::onTutorialPlayClick)

        // Tabby snippet
        requireBinding().tabbySnippetView.setOnClickListener {
            viewModel.onTabbyClicked()
        }

        // Requests the count that reaches updateCartBadge through cartCountState, which
        // observeViewModel collects.
        viewModel.getCartCount()
    }

    override fun observeViewModel() {
        // Back from another product's detail opened from this one, the shared view model holds
        // that product; this screen's own is loaded again.
        viewModel.state.value.let { if (!it.isLoading && it.product.id != args.productId) viewModel.getProductDetail(args.productId) }

        // UI State
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on start;
            // because state exposes value, it behaves as a state flow, and the current state is
            // bound again on each restart.
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> handleState(state) }
            }
        }

        // Quantity State
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                // Each emission refreshes only the quantity stepper, separately from the full
                // product bind.
                viewModel.quantityState.collect { bindCartState(it) }
            }
        }

        // Cart Count
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                // Each count replaces the badge; a zero removes it.
                viewModel.cartCountState.collect { updateCartBadge(it) }
            }
        }

        // Navigation Events
        observeViewEvents()
    }

    // ============ STATE HANDLING ============

    private fun handleState(state: ProductDetailUiState) {
        // While loading, the content is hidden and neither branch below changes anything unless an
        // error or idle flag is also set.
        loadingHandler.setLoading(state.isLoading)
        requireBinding().contentLayout.visibility = if (state.isLoading) View.GONE else View.VISIBLE

        // hasError is checked first, so a state with both hasError and isIdle set shows the error
        // and skips binding; a state with neither only updates loading and content visibility.
        when {
            state.hasError -> showError()
            state.isIdle -> state.product.bindProduct(state)
        }
    }

    private fun handleEvent(event: ProductDetailEvent) {
        when (event) {
            is ProductDetailEvent.OpenAttributesSheet ->
                findNavController().navigate(
                    StoreProductDetailFragmentDirections.actionStoreProductdetailToAttributes(event.attributeName)
                )

            ProductDetailEvent.NavigateBack -> {
                // The pager is passed as a shared element so that the destination can animate from
                // it.
                val extras = FragmentNavigatorExtras(
                    requireBinding().productImagesPager to IMAGE_PAGER_TRANSITION_NAME
                )
                findNavController().navigate(
                    StoreProductDetailFragmentDirections.actionStoreProductdetailToStoreProductdetailpagerfragment(),
                    extras
                )
            }

            ProductDetailEvent.Refresh ->
                findNavController().navigate(StoreProductDetailFragmentDirections.actionStoreProductdetailToStoreCartFragment())

            is ProductDetailEvent.NavigateToProductList ->
                findNavController().navigate(
                    StoreProductDetailFragmentDirections.actionStoreProductDetailToProductList(
                        event.module,
                        event.name,
                        event.id,
                    )
                )

            is ProductDetailEvent.NavigateToSignIn ->
                showAuthDialog(event.source)

            is ProductDetailEvent.ShowSnackbar ->
                showSnackBar(event.message)

            is ProductDetailEvent.ShareProduct ->
                Navigation.ShareProductNavigation(
                    requireActivity(),
                    event.shareText,
                    event.productId
                ).execute()

            is ProductDetailEvent.NavigateToWebview ->
                findNavController().navigateSafely(
                    StoreProductDetailFragmentDirections.storeActionFragmentStoreWeb(event.title, event.url)
                        .setVideoId(event.videoId)
                )
        }
    }

    // ============ EVENT LISTENERS ============

    private fun onAddToCartClick(v: View) = viewModel.addToCart()
    /**
     * Each listener takes a View only so that its function reference fits setOnClickListener; the
     * argument is never read.
     */
    private fun onBrandClick(v: View) = viewModel.onBrandClicked()
    private fun onNotifyMeClick(v: View) = viewModel.onNotifyClicked()
    private fun onQuantityDecrease(v: View) = viewModel.onDecreaseQuantity()
    private fun onQuantityIncrease(v: View) = viewModel.onIncreaseQuantity()
    private fun onCartClick(v: View) = viewModel.onCartClicked()
    private fun onFavoriteClick(v: View) = viewModel.onLikeClicked()
    private fun onShareClick(v: View) = viewModel.onShareClicked()
    private fun onSellerInfoClick(v: View) = viewModel.onSupplierClicked()
    private fun onTutorialClick(v: View) = viewModel.onSizeGuideClicked()
    private fun onTutorialPlayClick(v: View) = viewModel.onSizeGuideClicked()

    // ============ BINDING ============

    private fun ProductItem.bindProduct(state: ProductDetailUiState) = with(requireBinding()) {
        // The receiver is the state's product and with() makes the binding's views reachable by
        // name, so this@bindProduct below means the product, not the binding.
        bindImages(images, hasMultipleImages)
        bindAttributes(state.attributeListItems)
        bindCartVisibility(availableForOrder)

        // Header
        productToolbar.titleText.text = manufacturer
        productToolbar.wishlistButton.isSelected = isWished

        // Details
        productNameTextView.text = name
        productBrandTextView.text = manufacturer
        productPriceTextView.text = formatPriceText()

        // Sections
        fullDescriptionTitleTextView.isVisible = hasFullDescription
        // Undoes showError, so a successful bind after an error state brings the product views
        // back.
        errorTextView.isVisible = false
        productDetailGroup.isVisible = true
        notifyButton.text = notifyButtonText

        // Markdown content
        markdownRenderer.render(
            arrayOf<TextView>(shortDescriptionTextView, fullDescriptionBodyTextView),
            arrayOf(markdownShortDescription, markdownFullDescription)
        )

        // Also reattaches the seller button listener on every bind.
        bindSeller(this@bindProduct)

        bannerInfo?.let {
            offerBannerView.isVisible = true
            offerBannerView.setBannerInfo(it)
        }

        // Shows tag information when the product has a tag and hides the tag view when it has
        // none.
        tag?.let { tagView.setTagInformation(it) } ?: run {
            tagView.isVisible = false
        }
        // Price text and visibility come from the UI state, not only from the product.
        bindTabbySnippet(state)

        bannerInfo?.let {
            offerBannerView.isVisible = true
            offerBannerView.setBannerInfo(it)
        }

        tag?.let {
            tagView.setTagInformation(it)
        }
        if (tag == null) tagView.isVisible = false

        bindTutorial(this@bindProduct)

        bindDeliveryInfo(state)
    }

    private fun ProductItem.bindImages(images: List<String>, hasMultipleImages: Boolean) {
        // Replaces whatever images the pager showed for the previous state.
        productImagePagerAdapter.updateImages(images)
        requireBinding().dotsIndicator.isVisible = hasMultipleImages
    }

    private fun ProductItem.bindAttributes(attributes: List<AttributeListItem>) {
        productAttributesAdapter.updateAttributes(attributes)
    }

    /**
     * Exactly one of the two is shown: available items get the cart controls, unavailable ones get
     * the notify button.
     */
    private fun ProductItem.bindCartVisibility(availableForOrder: Boolean) {
        requireBinding().cartGroup.isVisible = availableForOrder
        requireBinding().notifyButton.isVisible = !availableForOrder
    }

    private fun ProductItem.bindSeller(product: ProductItem) {
        val seller = requireBinding().sellerInformationMainLayout
        val context = seller.sellerImage.context
        val imageLoader = Coil.imageLoader(context)

        seller.companyNameTitle.text = product.supplierName
        // The load is asynchronous through Coil's shared loader, and the seller image appears
        // whenever that request completes.
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(product.supplierImage)
                .target(seller.sellerImage)
                .build()
        )
        seller.viewProductsButton.setOnClickListener(::onSellerInfoClick)
    }

    /**
     * Each price string is parsed separately; "12.50" becomes 12.5, while a non-numeric string
     * such as "N/A" becomes null, and PriceFormatter decides how a null is shown.
     */
    private fun ProductItem.formatPriceText(): CharSequence {
        return priceFormatter.formatPriceWithDiscount(
            price.toDoubleOrNull(),
            finalPrice.toDoubleOrNull()
        )
    }

    private fun ProductItem.bindTutorial(product: ProductItem) = with(requireBinding().tutorialLayout) {
        product.video?.let { video ->
            tutorialTitleTextView.text = video.title
            when (val thumbnail = video.thumbnail) {
                // With no thumbnail only the shimmer is hidden, and the visibility of
                // thumbnailView is left as it was.
                null -> shimmerContainer.isVisible = false
                is ImageResource -> tutorialThumbnail.setImageResource(thumbnail.resId)
                is ImageUrl -> {
                    val imageView = tutorialThumbnail
                    val imageLoader = Coil.imageLoader(imageView.context)

                    // A custom target replaces the shimmer with the thumbnail; onStart already
                    // calls showThumbnail, so the shimmer disappears as soon as the load begins,
                    // not when it ends.
                    val target = object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            showThumbnail()
                        }

                        override fun onSuccess(result: Drawable) {
                            imageView.setImageBitmap((result as BitmapDrawable).bitmap)
                            showThumbnail()
                        }

                        override fun onError(error: Drawable?) {
                            // Trace of a failed load: onStart shows the thumbnail and hides the
                            // shimmer, then onError hides the thumbnail, which leaves neither view
                            // visible.
                            thumbnailView.isVisible = false
                        }
                    }

                    val request = ImageRequest.Builder(imageView.context)
                        .data(thumbnail.url)
                        .target(target)
                        .build()

                    imageLoader.enqueue(request)
                }

                else -> Timber.d(
                    "Unknown image: $thumbnail",
                )
            }
        }
        // Visibility follows hasVideo alone, even when video is null and no title or thumbnail
        // was bound.
        root.isVisible = product.hasVideo
    }

    /**
     * Minus is enabled only while isMultiple holds and plus only while hasRemaining holds; the
     * count text is set as is.
     */
    private fun bindCartState(stock: ProductStock) = with(requireBinding()) {
        quantity.text = stock.currentCount.toString()
        productMinus.isEnabled = stock.isMultiple
        productAdd.isEnabled = stock.hasRemaining
    }

    private fun showSnackBar(message: String) {
        // The builder extension is configured in the lambda before show is called.
        cofeSnackBar { configureSnackBar(this, message) }.show()
    }

    private fun configureSnackBar(
        snackBarBuilder: SnackBarBuilder,
        message: String,
    ) {
        snackBarBuilder.setMessage(message)
        // Anchoring to contentLayout positions the snackbar relative to the content instead of the
        // bottom of the window.
        snackBarBuilder.setAnchor(requireBinding().contentLayout)
    }

    /**
     * The price is set only when a formatted price exists, while visibility depends on the product
     * flag alone, so the snippet can be visible with an earlier price.
     */
    private fun bindTabbySnippet(state: ProductDetailUiState) = with(requireBinding().tabbySnippetView) {
        state.formattedPrice?.let { setPrice(it) }
        isVisible = state.product.isTabbyPaymentOptionVisible
    }

    /**
     * The ETA text is written even when the section is hidden.
     */
    private fun bindDeliveryInfo(state: ProductDetailUiState) = with(requireBinding().deliveryInfoLayout) {
        root.isVisible = state.hasDeliveryEtaValue
        infoTextview.text = state.deliveryEta
    }

    /**
     * The source travels into the callback so that after sign-in the action that needed an account
     * can be resumed.
     */
    private fun showAuthDialog(source: SealedBase) {
        val request = AuthNavRequest.create(
            this,
            findNavController()
        ) { isLogged ->
            handleAuthResult(isLogged, source)
        }
        authLauncher.navigate(request)
    }

    /**
     * A failed or cancelled sign-in does nothing, as does any source other than these two objects;
     * Placeholder resumes the wishlist toggle and DefaultAttributeItem resumes the notify request.
     */
    private fun handleAuthResult(isLogged: Boolean, source: SealedBase) {
        if (isLogged) {
            when (source) {
                Placeholder -> viewModel.toggleWishlist()
                DefaultAttributeItem -> viewModel.makeNotifyRequest()
            }
        }
    }

    /**
     * bindProduct reverses both flags when a later state is idle.
     */
    private fun showError() = with(requireBinding()) {
        errorTextView.isVisible = true
        productDetailGroup.isVisible = false
    }

    /**
     * BadgeUtils attach and detach are marked experimental in Material Components; the annotation
     * silences the opt-in lint check for them.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun updateCartBadge(count: Int) {
        // The earlier count's badge is taken off first, so a zero count leaves none on the cart
        // button.
        cartBadge?.let { BadgeUtils.detachBadgeDrawable(it, requireBinding().productToolbar.cartButton) }
        // Example: when the count goes from 2 to 5, the badge showing 2 is detached and a new one
        // showing 5 is attached and stored; when it goes to 0, the old one is detached and nothing
        // is attached.
        if (count > 0) {
            // A new drawable is built for every positive count instead of changing the number on
            // the existing badge.
            val badgeDrawable = BadgeDrawable.create(requireContext()).apply {
                setNumber(count)

                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.badge_background,
                    ),
                )

                setVerticalOffset(BADGE_OFFSET_DP)
                setHorizontalOffset(BADGE_OFFSET_DP)
            }
            BadgeUtils.attachBadgeDrawable(badgeDrawable, requireBinding().productToolbar.cartButton)
            cartBadge = badgeDrawable
        }
    }

    /**
     * The listener captures both views, so each tap toggles this one section independently of the
     * others.
     */
    private fun bindExpandToggle(
        toggleImage: ImageView,
        contentView: ViewGroup,
    ) {
        toggleImage.setOnClickListener {
            toggleExpanded(
                contentView = contentView,
                toggleImage = toggleImage,
                view = it,
            )
        }
    }

    private fun toggleExpanded(
        contentView: ViewGroup,
        toggleImage: ImageView,
        view: View?,
    ) {
        // This must run before the visibility change so that the framework records the start state
        // and animates the layout change.
        TransitionManager.beginDelayedTransition(contentView)

        // The angle is chosen from the visibility before the flip, so a visible section turns the
        // arrow to 180 as it collapses.
        when (contentView.visibility) {
            View.VISIBLE -> {
                toggleImage.animate()
                    .rotation(EXPANDED_ROTATION_DEGREES)
                    .start()
            }

            else -> {
                toggleImage.animate()
                    .rotation(COLLAPSED_ROTATION_DEGREES)
                    .start()
            }
        }
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        contentView.visibility = when (contentView.visibility) {
            View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Called from the thumbnail target on load start and on success.
     */
    private fun showThumbnail() = with(requireBinding().tutorialLayout) {
        thumbnailView.isVisible = true
        shimmerContainer.isVisible = false
    }

    private fun observeViewEvents() {
        // Events (Navigation, Errors, Actions)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                // Events are handled only during the same STARTED window as the state flows, so
                // navigation never runs while the view is stopped.
                viewModel.collectEvents { event -> handleEvent(event) }
            }
        }
    }
}
