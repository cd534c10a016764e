/*
 * Fills one offer row with its drawable resource and optional text, and forwards taps on the
 * content root together with the bound offer.
 */
package app.home

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import app.ui.binding2.HomeOfferItemBinding

class OfferViewHolder(val binding: HomeOfferItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomepageOffer, onItemTapped: (HomepageOffer) -> Unit) {
        val drawable = ContextCompat.getDrawable(binding.offerImageView.context, item.imageResource)
        binding.offerImageView.setImageDrawable(drawable)

        // Both branches set visibility, so a recycled row never keeps the previous offer's text on
        // screen.
        if (item.text.isNotEmpty()) {
            binding.offerTextView.text = item.text
            binding.offerTextView.show()
        } else {
            binding.offerTextView.hide()
        }

        binding.contentRoot.setOnClickListener {
            onItemTapped(item)
        }
    }

}
