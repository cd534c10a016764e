/*
 * Feeds brand items into a RecyclerView: each row inflates an explore-brand binding, and its
 * BrandViewHolder gets the item at that position plus the shared tap callback.
 */
package ui.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemExploreBrandsBinding
import graphql.BrandsQuery

/**
 * Assigning a new items list does not refresh the rows until the adapter is notified.
 */
class BrandAdapter(
    var items: List<BrandsQuery.BrandItem>,
    private val onExploreBrandTapped: (BrandsQuery.BrandItem) -> Unit
) : RecyclerView.Adapter<BrandViewHolder>() {
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(items[position], onExploreBrandTapped)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            ItemExploreBrandsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

}
