/*
 * Binds one express delivery option, keyed on whether the item's address is null. With an address,
 * text1 gets the title, text2 gets one of three messages, and the text block and different-address
 * button are shown. Without one, both are hidden. The fee, ETA, selection state and busy marker
 * come from the item. The branch status then either greys the row with the express inactive icon
 * and clears its listeners, or restores the captured colours and icon and routes taps to the
 * callbacks.
 */
package app.checkout.items

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchStatus
import app.fulfillment.FulfillmentItem
import app.ui.binding2.ItemExpressDeliveryFulfillmentBinding
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.solbenex.R

class ExpressAddressViewHolder(val binding: ItemExpressDeliveryFulfillmentBinding) : RecyclerView.ViewHolder(binding.root) {
    // The text views that a closed or busy option greys, and their own colours to restore.
    private val greyedTexts = listOf(binding.titleTextView, binding.descriptionTextView, binding.costTextView, binding.text1, binding.text2, binding.btnDifferentAddress)
    /**
     * These are taken before any bind, in greyedTexts order, so zip restores each view's own
     * colours.
     */
    private val defaultTextColors = greyedTexts.map { it.textColors }
    private val defaultIcon = binding.iconImageView.drawable
    fun bind(item: FulfillmentItem.ExpressDeliveryItem,
             onClicked: (FulfillmentItem) -> Unit,
             onDifferentAddressClicked: () -> Unit,
             onIncompleteAddressClicked: () -> Unit) {
        item.address?.let { address ->
            binding.text1.text = address.title
            binding.rightArrowImageView.visibility = if (address.isDeliverable) GONE else VISIBLE

            // A deliverable, valid address shows its description, with null shown as empty text. A
            // deliverable but invalid address shows the out-of-zone message in the incomplete
            // colour. An address that is not deliverable shows the update prompt and makes the
            // block open the incomplete-address action.
            if (address.isDeliverable) {
                if (!item.isValidForDelivery) {
                    binding.text2.text = itemView.context.getString(R.string.address_is_out_of_delivery_zone)
                    binding.text2.setTextColor(ContextCompat.getColor(itemView.context, R.color.address_incomplete))
                } else {
                    binding.text2.text = address.description ?: ""
                    binding.text2.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextPrimary))
                }
                // This clears any listener that an earlier bind of this recycled row may have set
                // for an incomplete address.
                binding.textContainer.setOnClickListener(null)
            } else {
                binding.text2.text = itemView.context.getString(R.string.update_incomplete_address)
                binding.text2.setTextColor(ContextCompat.getColor(itemView.context, R.color.address_incomplete))
                binding.textContainer.setOnClickListener { _ ->
                    onIncompleteAddressClicked()
                }
            }

            binding.textContainer.show()
            binding.btnDifferentAddress.show()
        } ?: run {
            binding.textContainer.hide()
            binding.btnDifferentAddress.hide()
        }

        binding.selectorRadioButton.isChecked = item.isSelected
        // The radio button is disabled whenever isBusyOrClosed is true, separately from the status
        // check below.
        binding.selectorRadioButton.isEnabled = !item.isBusyOrClosed

        binding.statusTextView.visibility = if (item.status.isBusy()) VISIBLE else GONE
        binding.costTextView.text = item.deliveryFee
        binding.descriptionTextView.text = item.eta

        // Closed or busy options are greyed and their click listeners are cleared.
        if (item.status == BranchStatus.Closed || item.status == BranchStatus.Busy) {
            binding.root.setOnClickListener(null)
            binding.btnDifferentAddress.setOnClickListener(null)
            binding.selectorRadioButton.setOnClickListener(null)
            val color = ContextCompat.getColor(binding.root.context, R.color.spanish_gray)
            greyedTexts.forEach { it.setTextColor(color) }
            binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_express_medium_inactive))
        } else {
            greyedTexts.zip(defaultTextColors).forEach { (view, colors) -> view.setTextColor(colors) }
            binding.iconImageView.setImageDrawable(defaultIcon)
            binding.root.setOnClickListener {
                onClicked(item)
            }
            binding.btnDifferentAddress.setOnClickListener { onDifferentAddressClicked() }
            binding.selectorRadioButton.setOnClickListener {
                onClicked(item)
            }
        }
    }
}
