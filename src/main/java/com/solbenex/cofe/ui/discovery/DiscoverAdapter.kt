/*
 * Shows a list of discovery brands in a RecyclerView, choosing one of two row layouts for each
 * position from the brand's isActive flag. getItemViewType maps the flag to a view-type constant,
 * and onCreateViewHolder inflates the binding and holder that match that constant.
 * onBindViewHolder casts the holder back by its itemViewType and binds the brand at that position.
 * Only active rows receive the onClicked callback, so inactive rows cannot be clicked through this
 * adapter.
 */
package com.solbenex.cofe.ui.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.InactiveBrandBinding
import app.ui.binding2.RemainingBrandsBinding
import app.discovery.DiscoveryBrand

class DiscoverAdapter(
    discoveryBrands: List<DiscoveryBrand>,
    var onClicked: (brand: DiscoveryBrand) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_ACTIVE = 0
        const val VIEW_TYPE_INACTIVE = 1
    }

    /**
     * Replaced as a whole by updateBrands and never merged, so positions always index into the
     * latest list.
     */
    var brands: List<DiscoveryBrand> = discoveryBrands

    fun updateBrands(discoveryBrands: List<DiscoveryBrand>) {
        brands = discoveryBrands
        // Every row is rebound and its view type is recomputed, because no diff is worked out
        // between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (brands[position].isActive) {
            VIEW_TYPE_ACTIVE
        } else {
            VIEW_TYPE_INACTIVE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The switch uses the holder's own view type rather than checking the brand again, so each
        // cast matches the holder class created for that type.
        when (holder.itemViewType) {
            VIEW_TYPE_ACTIVE -> {
                (holder as ActiveBrandViewHolder).bind(brands[position], onClicked)
            }

            VIEW_TYPE_INACTIVE -> {
                (holder as InactiveBrandViewHolder).bind(brands[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_ACTIVE -> {
                val binding = RemainingBrandsBinding.inflate(inflater, parent, false)
                ActiveBrandViewHolder(binding)
            }
            VIEW_TYPE_INACTIVE -> {
                val binding = InactiveBrandBinding.inflate(inflater, parent, false)
                InactiveBrandViewHolder(binding)
            }
            else -> {
                // Any type other than the two constants throws, but getItemViewType only ever
                // returns those two.
                throw IllegalArgumentException("Can't find a view holder with type $viewType")
            }
        }
    }
}
