/*
 * Lists product sort options, creating one ProductSortViewHolder per row and giving each the same
 * onClick callback; binding reads from the items list kept by ItemListAdapter.
 */
package product.sort.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProductSortItemBinding
import com.telvinia.store.ui.base.ItemListAdapter
import productsort.state.ProductSortItemView

internal class ProductSortAdapter(
    private val onClick: (ProductSortItemView) -> Unit
) : ItemListAdapter<ProductSortViewHolder, ProductSortItemView>() {
    override fun onBindViewHolder(holder: ProductSortViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSortViewHolder {
        return ProductSortViewHolder(
            ProductSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }
}
