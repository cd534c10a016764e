/*
 * Binds the add-card option row with its label text and the item's image URL, loaded into the left
 * image by Coil, and a row tap always reports the item through onClicked.
 */
package payment.method.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageLabelBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.telvinia.ui.paymentmethods.bottomsheet.AddCardViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

internal class OptionViewHolder(
    private val binding: ImageLabelBinding,
    private val onClicked: (PaymentMethodItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddCardViewItem) {
        binding.label.text = item.title

        binding.leftImage.apply {
            val imageUrl = item.imageUrl
            // Loading is asynchronous, so the image appears on this view when the request
            // completes.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .build()
            )
        }

        binding.root.setOnClickListener {
            onClicked(item)
        }
    }
}
