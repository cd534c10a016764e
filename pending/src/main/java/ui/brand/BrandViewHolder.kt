package ui.brand

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.cofe.ui.country.toFormattedName
import app.ui.binding2.ItemExploreBrandsBinding
import graphql.BrandsQuery

class BrandViewHolder(val binding: ItemExploreBrandsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        brand: BrandsQuery.BrandItem,
        onExploreBrandTapped: (BrandsQuery.BrandItem) -> Unit
    ) {

        // A present URL is loaded; otherwise Coil is given null so the recycled view drops any
        // earlier image and pending request.
        if (!brand.imageUrl.isNullOrEmpty()) {
            binding.brandLogo.load(brand.imageUrl)
        } else {
            binding.brandLogo.load(null as String?)
        }
        binding.brandName.text = (brand.name.value.toFormattedName())
        // The listener is set again on every bind, so the tapped item is always the one currently
        // bound.
        binding.container.setOnClickListener {
            onExploreBrandTapped(brand)
        }
    }
}
