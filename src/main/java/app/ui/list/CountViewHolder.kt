/*
 * Binds a StoreOrderCountViewItem by writing its moreImageCount into the count label; no other
 * view is touched.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.CountBinding
import app.list.model.StoreOrderCountViewItem

internal class CountViewHolder(private val binding: CountBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreOrderCountViewItem) {
        binding.countText.text  = item.moreImageCount
    }

}
