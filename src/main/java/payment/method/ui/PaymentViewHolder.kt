/*
 * Binds one payment method row with a label, an icon and a radio button showing selection. A row
 * tap, or a user press that checks the radio, reports the item through onClicked, and neither path
 * checks whether the item is enabled.
 */
package payment.method.ui

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RadioRowBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

internal class PaymentViewHolder(
    private val binding: RadioRowBinding,
    private val onClicked: (PaymentMethodItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PaymentInfoViewItem) {
        binding.label.text = item.title

        binding.radioButton.apply {
            this.isChecked = item.isSelected
            // The isPressed check filters out the change made by setting isChecked above, which a
            // recycled holder's old listener would otherwise report.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    onClicked(item)
                }
            }
        }

        val imageDrawable: Drawable? = item.imageDrawable
        // A local drawable takes precedence over the URL, and Coil is used only when no drawable
        // is given.
        if (imageDrawable != null) {
            binding.icon.setImageDrawable(imageDrawable)
        } else {
            binding.icon.apply {
                val imageUrl = item.imageUrl
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(this)
                        .build()
                )
            }
        }

        binding.root.setOnClickListener {
            onClicked(item)
        }
    }
}
