/*
 * Binds a manufacturer carousel section to one row: an optional title, a horizontal list of
 * manufacturers fed to BrandAdapter, and a view-all link. Item clicks go straight from the adapter
 * to itemClickListener, and the link calls viewAllListener.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandCarouselBinding
import app.sections.ManufacturerCarouselSection
import com.telvinia.store.ui.home.adapter.ManufacturerListAdapter as BrandAdapter
import com.telvinia.store.ui.home.model.StoreManufacturer

internal class BrandCarouselViewHolder(
    val binding: BrandCarouselBinding,
    val viewAllListener: () -> Unit,
    val itemClickListener: (StoreManufacturer) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ManufacturerCarouselSection) {
        binding.apply {
            brandCarouselTitleTextView.text = item.title
            brandCarouselTitleTextView.visibility = if (item.isShowTitle) View.VISIBLE else View.GONE
            // Every bind makes a new adapter and layout manager, so a recycled row starts from
            // this section's list alone and not from the previous section's state.
            brandCarouselRecyclerView.adapter = BrandAdapter(item.products, itemClickListener)
            brandCarouselRecyclerView.layoutManager = LinearLayoutManager(
                brandCarouselRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            viewAllTextView.setOnClickListener {
                viewAllListener()
            }
            // The link is gone unless hasProducts() is true, while its click listener is set
            // either way.
            viewAllTextView.visibility = if (item.hasProducts()) View.VISIBLE else View.GONE
        }
    }

}
