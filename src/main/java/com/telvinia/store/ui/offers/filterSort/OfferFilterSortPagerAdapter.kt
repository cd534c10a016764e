/*
 * Supplies a ViewPager2 with two pages, a filter page and a sort page, built from the nav info and
 * sort type passed to updateSelection. The pager shows no pages until a call there gives non-null
 * nav info. Each page it creates is also kept in fragments so callers can reach the pages.
 */
package com.telvinia.store.ui.offers.filterSort

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType

class OfferFilterSortPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var filterNavInfo: FilterNavInfo? = null
    private var sortType: ProductSortType? = null

    private var mutableFragments: MutableList<SortApplier> = mutableListOf()
    val fragments: List<SortApplier> get() = mutableFragments

    /**
     * Both values must be set. updateSelection always sets the sort type, so readiness depends on
     * whether the nav info passed there was null.
     */
    private val isReady: Boolean get() = filterNavInfo != null && sortType != null

    /**
     * notifyDataSetChanged makes the pager count its items again, so a first call with non-null
     * nav info turns zero pages into two.
     */
    fun updateSelection(filterNavInfo: FilterNavInfo?, sortType: ProductSortType) {
        this.filterNavInfo = filterNavInfo
        this.sortType = sortType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (isReady) ITEM_COUNT else 0

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            OfferFilterSortTab.Filter.position -> StoreOfferFilterFragment.newInstance(
                filterNavInfo ?: FilterNavInfo(SectionModule.Offers)
            )

            OfferFilterSortTab.Sort.position -> StoreOfferSortFragment.newInstance(
                sortType ?: ProductSortType.Recommended
            )

            else -> throw IllegalArgumentException("Unknown tab type: $position")
        }
        // Pages are added in the order the pager creates them, which need not match their
        // position, and the shown code never removes them.
        mutableFragments.add(fragment)
        return fragment
    }

    companion object {
        private const val FILTER_POSITION = 0
        private const val ITEM_COUNT = 2
    }
}
