package app.home

import androidx.recyclerview.widget.RecyclerView
import app.phone.OtpProviderInfo
import coil.load
import app.ui.binding2.ItemOtpProviderInfoBinding

class BannerViewHolder(
    val binding: ItemOtpProviderInfoBinding,
    val onButtonClicked: (OtpProviderInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OtpProviderInfo) {
        binding.labelTextView.text = item.label

        // Without an icon nothing is loaded, so the image is cleared to drop the previous item's
        // image.
        if (item.hasIcon()) {
            binding.iconImageView.let {
                it.load(item.icon)
            }
        } else {
            binding.iconImageView.setImageDrawable(null)
        }

        // Rebinding replaces the listener, so a recycled card reports its current item.
        binding.card.setOnClickListener {
            onButtonClicked(item)
        }
    }
}
