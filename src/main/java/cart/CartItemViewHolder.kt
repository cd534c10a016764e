/*
 * Fills one cart row from a CartItem. It queues the image load with a placeholder shown while
 * loading and on failure. It builds the details text from the item's options plus an italic note
 * title, then sets the quantity and the minus-button icon. Click listeners are set again on every
 * bind, so they refer to the item currently shown in this recycled row.
 */
package cart

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.CartProductBinding

import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest

import com.solbenex.R
import com.solbenex.cofe.cart.CartItem

class CartItemViewHolder(val binding: CartProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: CartItem,
        onCartItemClicked: (item: CartItem) -> Unit,
        onAddClicked: (item: CartItem) -> Unit,
        onRemoveClicked: (item: CartItem) -> Unit
    ) {
        val imageView = binding.productImage
        val context = imageView.context
        val loader: ImageLoader = context.imageLoader
        val request =
            ImageRequest.Builder(context)
                .data(item.image)
                .target(binding.productImage)
                .placeholder(R.drawable.vendor_place_holder)
                .error(R.drawable.vendor_place_holder)
                .build()
        // The request is queued, not run inline; the placeholder stays until the image arrives or
        // fails.
        loader.enqueue(request)

        binding.name.text = item.title
        binding.details.text = with (SpannableStringBuilder()) {
            append(item.getOptionsText())
            if (item.note.isNotEmpty()) {
                // Start offset of the note title, so the italic span covers only the title and its
                // trailing newline, not the option text before it.
                val t1 = length
                append(item.noteTitle)
                append('\n')
                setSpan(StyleSpan(Typeface.ITALIC), t1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Immutable copy of the built text, assigned to the details view.
            SpannedString(this)
        }
        binding.subscriptionTextView.visibility = if (item.selected) View.VISIBLE else View.GONE
        binding.subscriptionTextView.text = item.customNote
        binding.quantity.text = "${item.quantity}"
        // With a single quantity the minus button shows a remove icon instead of a minus icon.
        if (item.isSingleQuantity()) {
            binding.minusButton.setImageResource(R.drawable.ic_removeitemsmall)
        } else {
            binding.minusButton.setImageResource(R.drawable.ic_minussmall)
        }
        binding.addButton.setOnClickListener { onAddClicked(item) }
        binding.minusButton.setOnClickListener { onRemoveClicked(item) }
        itemView.setOnClickListener { onCartItemClicked(item) }
    }
}
