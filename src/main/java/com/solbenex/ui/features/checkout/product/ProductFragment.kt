/*
 * Shows a product's detail screen, in add or edit mode, and forwards user input to
 * ProductViewModel. In onCreate, the product id, cart item id and edit mode from the navigation
 * arguments go to the view model. The view holds the option-set list, the quantity buttons, the
 * note field and the add button. Changes come back through three collectors, which run only while
 * the view lifecycle is at least STARTED and call back into renderAddToCart and submitOptionSets.
 * The binding, and so every view access, is valid only between onCreateView and onDestroyView.
 */
package com.solbenex.ui.features.checkout.product

import app.analytics.TrackerHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.gallery.GalleryObserver
import com.telvinia.ui.ext.textChanges
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.base.observeInLifecycle
import app.ui.binding2.FragmentProductBinding
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ProductFragment : BaseSnackBarFragment(R.layout.fragment_product) {

    /**
     * Nullable backing field that holds the views only while they exist, so the fragment keeps no
     * reference to destroyed views.
     */
    private var _binding: FragmentProductBinding? = null
    internal val binding: FragmentProductBinding
        get() = _binding as FragmentProductBinding // can't be null after onCreateView and before onDestroyView

    internal val viewModel: ProductViewModel by viewModel()
    private val tracker: TrackerHub by inject()
    override fun getToolbar(): Toolbar = binding.productDetailToolbar

    private val navArgs: ProductFragmentArgs by navArgs()
    /**
     * Lazy because requireContext needs an attached fragment. One instance lives for the whole
     * fragment and is reattached each time the view is recreated.
     */
    private val layoutManager by lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) }
    internal lateinit var optionsAdapter: OptionSetAdapter
    private lateinit var galleryScope: Scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the view model knows which
        // product or cart item it is working on before fetchData is called.
        viewModel.setEditArgs(navArgs.productId, navArgs.cartItemId, navArgs.editMode)

        // Starts empty, and items arrive later through submitOptionSets. Each click passes both
        // the option set and the chosen option, so the view model knows which group changed.
        optionsAdapter = OptionSetAdapter(emptyList()) { optionSetViewItem, optionViewItem ->
            viewModel.onOptionClicked(optionSetViewItem, optionViewItem)
        }
        // getOrCreateScope reuses an existing scope with this id instead of creating a second one.
        // The observer is tied to the fragment's lifecycle, not the view's.
        galleryScope = getKoin().getOrCreateScope("SCOPE_GALLERY", named("SCOPE_GALLERY"))
        lifecycle.addObserver(GalleryObserver(galleryScope))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView, and the lazy one is reused when the
        // view is recreated, so it must be detached from the old list first.
        binding.optionSetsRecyclerView.layoutManager = null
        super.onDestroyView()
        // Cleared last, after super, so the binding is still usable while the view is being torn
        // down.
        _binding = null
    }

    override fun initializeView() {
        binding.optionSetsRecyclerView.apply {
            adapter = optionsAdapter
            layoutManager = this@ProductFragment.layoutManager
        }

        binding.addProductButton.setOnClickListener {
            tracker.trackEvent(AnalyticsEvent.ProductEvent.AddProductEvent)
            viewModel.onAddClicked()
        }

        // Each edit is trimmed before it is sent, and a null text becomes an empty string; for
        // example "  no onions " is sent as "no onions". Collection stops with the view lifecycle.
        binding.addANoteEditText
            .textChanges()
            .map { it?.trim()?.toString() ?: "" }
            .onEach { viewModel.onNoteChanged(it) }
            .observeInLifecycle(viewLifecycleOwner)

        binding.productImageContainer.setOnClickListener {
            viewModel.onImageClicked()
        }
        binding.actionMinusImageView.setOnClickListener {
            viewModel.onDecrementClicked()
        }
        binding.actionAddImageView.setOnClickListener {
            viewModel.onIncrementClicked()
        }

        viewModel.fetchData()
    }

    override fun observeViewModel() {
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
        // again on return, so events are not handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents(UiEventHandler(this@ProductFragment))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(ProductStateCollector(this@ProductFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                FlowCollectLauncher(this@ProductFragment, Lifecycle.State.STARTED, this)
            }
        }
    }

    /**
     * A disabled button gets the gray hint text color and an enabled one gets white, in addition
     * to the state and label from the status.
     */
    internal fun renderAddToCart(status: AddButtonStatus) {
        binding.addProductButton.isEnabled = status.isEnabled
        binding.addProductButton.text = status.text
        binding.addProductButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (status.isEnabled) R.color.colorWhite else R.color.gray_hint_color
            )
        )
    }

    fun submitOptionSets(optionSetViewItems: List<OptionSetViewItem>) {
        // The list is hidden when there are no option sets, but the empty list is still submitted
        // so the adapter drops its old items.
        binding.optionSetsRecyclerView.isVisible = optionSetViewItems.isNotEmpty()
        optionsAdapter.submitItems(optionSetViewItems)
    }
}
