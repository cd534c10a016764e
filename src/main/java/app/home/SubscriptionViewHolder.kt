/*
 * Binds one subscription: tints the banner background with the item's colour resource, sets its
 * formatted text, loads the brand logo through Coil and reports taps on the whole row.
 */
package app.home

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.cofe.ui.account.SubscriptionItem as AccountSubscription
import app.ui.binding2.AccountSubscriptionPagerBinding

class SubscriptionViewHolder(val binding: AccountSubscriptionPagerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AccountSubscription, onClicked: (AccountSubscription) -> Unit) {

        // Calling mutate keeps the tint off other views that share this drawable. The background
        // must be a GradientDrawable, or the cast throws.
        val mColorBackground = ContextCompat.getColor(binding.root.context, item.backgroundColor)
        (binding.subscribedBannerContainer.background.mutate() as GradientDrawable).setColor(
            mColorBackground
        )

        binding.subscribedCupsTextView.text = item.formattedText

        binding.subscribedCupsImageView.let { it.load(item.subscription.brand.logoImage) }

        itemView.setOnClickListener { onClicked(item) }
    }
}
