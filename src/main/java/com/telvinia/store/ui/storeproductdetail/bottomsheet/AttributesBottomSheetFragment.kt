/*
 * Bottom sheet listing the values of one product attribute, with the activity-scoped
 * ProductDetailViewModel holding all its state. onCreate asks the view model to load the list for
 * the attribute name passed in the navigation args. onViewCreated first builds the adapter and
 * then collects state while the view is started, redrawing the title, the rows and the Done button
 * from productAttributesInfo. Row taps go back to the view model, and destroying the view tells it
 * the sheet's view is gone.
 */
package com.telvinia.store.ui.storeproductdetail.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.core.presentation.BaseBindingFragment
import app.binding.AttributesBinding as FragmentAttributesBottomSheetBinding
import com.telvinia.store.ui.storeproductdetail.ProductAttributesInfo
import com.telvinia.store.ui.storeproductdetail.ProductDetailViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AttributesBottomSheetFragment :
    BaseBindingFragment<FragmentAttributesBottomSheetBinding>() {

    /**
     * Scoped to the activity, so the sheet shares this instance and its state with anything else
     * in the same activity that uses it.
     */
    private val viewModel : ProductDetailViewModel by activityViewModel()

    val args: AttributesBottomSheetFragmentArgs by navArgs()

    private lateinit var attributesBottomSheetAdapter: AttributesAdapter


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAttributesBottomSheetBinding
        get() = FragmentAttributesBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists and once per fragment instance, not again each time the view
        // is recreated.
        viewModel.getAttributeListItem(args.attributeName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Starts empty; rows only appear once state carries productAttributesInfo.
        attributesBottomSheetAdapter = AttributesAdapter(
            attributes = mutableListOf(),
            onClicked = { viewModel.onAttributeItemClicked(it) }
        )

        binding.attributesRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@AttributesBottomSheetFragment.attributesBottomSheetAdapter
        }

        // Done only closes the sheet, because row taps have already sent each choice to the view
        // model.
        binding.doneButton.setOnClickListener { dismiss() }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns,
            // rendering again from whatever state emits.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States whose productAttributesInfo is null are skipped, so the previous
                // rendering stays on screen.
                viewModel.state.collect { state ->
                    state.productAttributesInfo?.let(::renderAttributes)
                }
            }
        }
    }

    private fun renderAttributes(productAttributesInfo: ProductAttributesInfo) {
        binding.doneButton.isEnabled = productAttributesInfo.isDoneButtonEnabled
        binding.titleTextView.text = productAttributesInfo.title
        attributesBottomSheetAdapter.updateAttributes(productAttributesInfo.attributeListItem.attributes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This also runs when the view is recreated for a configuration change, not only when the
        // sheet is dismissed.
        viewModel.onBottomSheetDestroyed()
    }
}
