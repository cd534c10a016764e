/*
 * Builds one brand section of the gift card store as a ConstraintLayout. It inflates its layout
 * into itself, sets the section's localized label and fills a horizontal RecyclerView with the
 * section's brands. A private adapter loads each brand's image and routes a tap to the
 * FeaturedListener with the brand id and localized name. The section and the listener are fixed at
 * construction, and nothing in this class updates the list later.
 */
package brand

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.GetGiftCardsForAppQuery
import app.ui.binding2.BrandsItemBinding
import app.ui.binding2.TemplateBrandsItemViewBinding
import coil.load
import com.solbenex.helpers.LocalizedTextHelper
import listeners.FeaturedListener

/** A brand section of the gift card store: a row of brand images; a tap loads that brand's templates. */
@SuppressLint("ViewConstructor")
class BrandGiftCardView(context: Context, section: GetGiftCardsForAppQuery.GiftCard, listener: FeaturedListener) :
    ConstraintLayout(context) {

    /**
     * Passing this with attach true adds the inflated layout as this view's child, so no further
     * addView is needed.
     */
    private val binding = BrandsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.label.text = LocalizedTextHelper.getLocalizedPromoText(context, section.name)
        binding.brandsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A null brand list becomes an empty adapter rather than a crash.
        binding.brandsRv.adapter = BrandAdapter(section.brands.orEmpty(), listener)
    }

    private class BrandHolder(val binding: TemplateBrandsItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    private class BrandAdapter(val brands: List<GetGiftCardsForAppQuery.CarouselItem>, val listener: FeaturedListener) :
        RecyclerView.Adapter<BrandHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BrandHolder(TemplateBrandsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = brands.size

        override fun onBindViewHolder(holder: BrandHolder, position: Int) {
            val brand = brands[position]
            // Uses the carousel image, and falls back to the profile photo when that is null.
            holder.binding.brandsIv.load(brand.carouselImage ?: brand.profilePhoto)
            holder.binding.root.setOnClickListener {
                listener.showBrandLoading(brand.id, LocalizedTextHelper.getLocalizedBannerText(it.context, brand.name))
            }
        }
    }
}
