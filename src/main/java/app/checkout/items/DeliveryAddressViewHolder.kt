/*
 * Binds one delivery fulfillment option. The address block's visibility follows hasAddress, the
 * title and a secondary line come from the item's address, and the fee, ETA, selection and busy
 * marker come from the item. bindAddress chooses the secondary line: an out-of-zone notice, the
 * address description, or an incomplete-address prompt that makes the text block tappable. The
 * status check then either greys the row and clears its listeners for a closed or busy branch, or
 * restores the captured colours and icon. In the open case, taps on the row and radio button go to
 * onClicked and the different-address button goes to onDifferentAddressClicked.
 */
package app.checkout.items

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchStatus
import app.fulfillment.FulfillmentItem
import app.ui.binding2.ItemDeliveryFulfillmentBinding
import com.telvinia.address.Address
import com.solbenex.R

class DeliveryAddressViewHolder(val binding: ItemDeliveryFulfillmentBinding) : RecyclerView.ViewHolder(binding.root) {
    // The text views that a closed or busy option greys, and their own colours to restore.
    private val greyedTexts = listOf(binding.titleTextView, binding.descriptionTextView, binding.costTextView, binding.primaryTextView, binding.secondaryTextView, binding.btnDifferentAddress)
    /**
     * These are captured at construction, in greyedTexts order, so the open branch can restore the
     * layout's own colours.
     */
    private val defaultTextColors = greyedTexts.map { it.textColors }
    private val defaultIcon = binding.iconImageView.drawable
    fun bind(item: FulfillmentItem.DeliveryItem, onClicked: (FulfillmentItem) -> Unit, onDifferentAddressClicked: () -> Unit, onIncompleteAddressClicked: () -> Unit) {
        binding.textContainer.visibility = if (item.hasAddress) VISIBLE else GONE
        binding.btnDifferentAddress.visibility = if (item.hasAddress) VISIBLE else GONE

        item.address?.let { address ->
            binding.primaryTextView.text = address.title
            // The arrow marks an address that is not deliverable, whose text block leads to the
            // incomplete-address action.
            binding.rightArrowImageView.visibility = if(address.isDeliverable) GONE else VISIBLE

            bindAddress(address, item, onIncompleteAddressClicked)
        }

        binding.selectorRadioButton.isChecked = item.isSelected
        binding.selectorRadioButton.isEnabled = !item.isBusyOrClosed

        binding.statusTextView.visibility = if(item.status.isBusy()) VISIBLE else GONE
        binding.costTextView.text = item.deliveryFee
        binding.descriptionTextView.text = item.eta

        // Closed or busy options are greyed and their click listeners from an earlier bind are
        // cleared.
        if(item.status == BranchStatus.Closed || item.status == BranchStatus.Busy) {
            val color = ContextCompat.getColor(binding.root.context, R.color.spanish_gray)
            greyedTexts.forEach { it.setTextColor(color) }
            binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_delivery_medium_inactive))
            binding.root.setOnClickListener(null)
            binding.btnDifferentAddress.setOnClickListener(null)
            binding.selectorRadioButton.setOnClickListener(null)
        } else {
            greyedTexts.zip(defaultTextColors).forEach { (view, colors) -> view.setTextColor(colors) }
            binding.iconImageView.setImageDrawable(defaultIcon)
            binding.root.setOnClickListener {
                onClicked(item)
            }
            binding.btnDifferentAddress.setOnClickListener() {
                onDifferentAddressClicked()
            }
            binding.selectorRadioButton.setOnClickListener {
                onClicked(item)
            }
        }
    }

    private fun bindAddress(address: Address, item: FulfillmentItem.DeliveryItem, onIncompleteAddressClicked: () -> Unit) {
        // There are three cases. A deliverable address that is valid for delivery shows its
        // description, with null shown as empty text. A deliverable address that is not valid
        // shows the out-of-zone message. An address that is not deliverable shows the update
        // prompt.
        if (address.isDeliverable) {
            if (!item.isValidForDelivery) {
                binding.secondaryTextView.text = itemView.context.getString(R.string.address_is_out_of_delivery_zone)
                binding.secondaryTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.address_incomplete))
            } else {
                binding.secondaryTextView.text = address.description ?: ""
                binding.secondaryTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextPrimary))
            }
            // This clears any listener left on this recycled row by an earlier bind to an
            // incomplete address.
            binding.textContainer.setOnClickListener(null)
        } else {
            binding.secondaryTextView.text = itemView.context.getString(R.string.update_incomplete_address)
            binding.secondaryTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.address_incomplete))
            binding.textContainer.setOnClickListener { _ ->
                onIncompleteAddressClicked()
            }
        }
    }
}
