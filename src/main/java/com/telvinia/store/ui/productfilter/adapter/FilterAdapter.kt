/*
 * Shows a list of filter sections, choosing one of three holder layouts by each section's
 * `FilterType`. Price sections get a range holder that reports changes through `onRangeChanged`.
 * Brand and subcategory sections share a header-plus-list holder. Feature sections get a grouped
 * holder. The checkbox holders report changes through `onCheckBoxSelectionChanged`, and every
 * holder gets `onHeaderClick` so a header tap redraws that row.
 */
package com.telvinia.store.ui.productfilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListWithHeaderBinding
import app.binding.PriceFilterBinding
import app.filter.CheckBoxFilterSection
import app.filter.FeatureCheckBoxFilterSection
import app.filter.FilterType
import app.filter.FilterViewItem
import app.filter.PriceRange
import app.filter.RangeFilterSection
import com.telvinia.store.ui.base.ItemListAdapter
import com.telvinia.store.ui.productfilter.viewholders.FilterSectionViewHolder
import com.telvinia.store.ui.productfilter.viewholders.GroupedFilterSectionViewHolder
import com.telvinia.store.ui.productfilter.viewholders.RangeFilterViewHolder

internal class FilterAdapter(
    private val onRangeChanged: (PriceRange) -> Unit,
    private val onCheckBoxSelectionChanged: (FilterViewItem, Int, Boolean) -> Unit
) : ItemListAdapter<RecyclerView.ViewHolder, FilterViewItem>() {

    private fun createSelectionHolder(parent: ViewGroup): FilterSectionViewHolder {
        val binding = ListWithHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder gets a reference to this adapter's `onHeaderClick`, so a header tap leads
        // back to a change notification on this adapter.
        return FilterSectionViewHolder(
            binding, ::onHeaderClick, onCheckBoxSelectionChanged
        )
    }

    private fun createFeatureHolder(parent: ViewGroup): GroupedFilterSectionViewHolder {
        val binding = ListWithHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupedFilterSectionViewHolder(
            binding, ::onHeaderClick, onCheckBoxSelectionChanged
        )
    }

    private fun createPriceHolder(parent: ViewGroup): RangeFilterViewHolder {
        val binding = PriceFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RangeFilterViewHolder(binding, ::onHeaderClick, onRangeChanged)
    }

    /**
     * Asks the RecyclerView to rebind only this row, which runs `onBindViewHolder` again for that
     * position so the holder can redraw, for example after expanding or collapsing.
     */
    private fun onHeaderClick(position: Int) {
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].filterType) {
            FilterType.Price -> VIEW_TYPE_PRICE
            // Brand and subcategory use the same view type, so both are created by
            // `createSelectionHolder` and bound as `CheckBoxFilterSection`.
            FilterType.Brand, FilterType.Subcategory -> VIEW_TYPE_BRAND
            FilterType.Feature -> VIEW_TYPE_FEATURE
            FilterType.Unknown -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's runtime class picks the cast, so each cast relies on `getItemViewType`
        // having paired the section's filter type with the matching holder. Grouped is tested
        // before plain section holders.
        when (holder) {
            is RangeFilterViewHolder ->
                holder.bind(items[position] as RangeFilterSection)
            is GroupedFilterSectionViewHolder ->
                holder.bind(items[position] as FeatureCheckBoxFilterSection)
            is FilterSectionViewHolder ->
                holder.bind(items[position] as CheckBoxFilterSection)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // `VIEW_TYPE_PRICE` and every value not listed here fall to the `else` branch and get a
        // range holder.
        return when (viewType) {
            VIEW_TYPE_BRAND -> createSelectionHolder(parent)
            VIEW_TYPE_FEATURE -> createFeatureHolder(parent)
            else -> createPriceHolder(parent)
        }
    }


    /**
     * The view type values only need to be distinct from each other. RecyclerView uses them to
     * pool and reuse holders.
     */
    companion object {
        private const val VIEW_TYPE_PRICE = 1
        private const val VIEW_TYPE_BRAND = 2
        private const val VIEW_TYPE_FEATURE = 3
        private const val VIEW_TYPE_UNKNOWN = 4
    }
}
