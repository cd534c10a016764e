/*
 * Binds one card row of the payment methods list with a title, details, an image loaded by Coil
 * and a radio button showing selection. A tap on the row, or a user press that checks the radio,
 * reports the item through onClicked, but only when the item is enabled.
 */
package payment.method.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RadioTextBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.telvinia.ui.paymentmethods.bottomsheet.CardInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

internal class CardViewHolder(
    private val binding: RadioTextBinding,
    private val onClicked: (PaymentMethodItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CardInfoViewItem) {
        binding.titleText.text = item.title
        binding.subtitleText.text = item.details

        binding.icon.apply {
            val imageUrl = item.imageUrl
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .build()
            )
        }

        binding.radioButton.apply {
            this.isChecked = item.isSelected
            isEnabled = item.isEnabled
            // Requiring isPressed ignores the change made by setting isChecked during bind, which
            // a recycled holder's earlier listener would still see.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked && item.isEnabled) {
                    onClicked(item)
                }
            }
        }
        binding.root.setOnClickListener {
            if (item.isEnabled) {
                onClicked(item)
            }
        }
    }
}
