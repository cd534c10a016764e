/*
 * Binds one sort option row, showing its title and selected state, and reports the option through
 * onClick on a row tap or on a user press that checks the selector.
 */
package product.sort.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductSortItemBinding
import productsort.state.ProductSortItemView

internal class ProductSortViewHolder(
    private val binding: ProductSortItemBinding,
    private val onClick: (ProductSortItemView) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        productSortItemView: ProductSortItemView
    ) {
        binding.attribute.text = productSortItemView.title
        binding.selector.isChecked = productSortItemView.isSelected

        binding.selector.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                onClick(productSortItemView)
            }
        }
        // A row tap reports the option even when it is already selected.
        binding.root.setOnClickListener { onClick(productSortItemView) }
    }
}
