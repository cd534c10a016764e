/*
 * Binds one pickup option. The brand and branch names, joined by a comma, show only when the
 * option is selected, and a closed branch replaces the cost and ETA with the subtitle. Closed or
 * busy branches grey the title, use the inactive pickup icon and lose their click listeners.
 * Otherwise the title colour and icon captured at construction are restored, and taps on the row
 * or selector go to onClicked.
 */
package app.checkout.items

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchStatus
import app.fulfillment.FulfillmentItem
import app.ui.binding2.FulfillmentPickupItemBinding
import com.solbenex.R

class PickUpViewHolder(val binding: FulfillmentPickupItemBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * These are captured before any bind greys the row, so an open option can undo the look left
     * on a recycled row.
     */
    private val defaultTitleColors = binding.title.textColors
    private val defaultIcon = binding.icon.drawable

    fun bind(pickUpItem: FulfillmentItem.PickupItem, onClicked: (FulfillmentItem) -> Unit) {
        binding.descriptionTextView.text = pickUpItem.eta
        // For example, brand A and branch B give "A, B".
        binding.branchName.text = pickUpItem.brandName + ", " + pickUpItem.branchName

        binding.branchName.visibility = if(pickUpItem.isSelected) VISIBLE else GONE
        binding.costTextView.visibility = if(pickUpItem.status.isClosed()) GONE else VISIBLE
        binding.descriptionTextView.visibility = if(pickUpItem.status.isClosed()) GONE else VISIBLE
        binding.subtitleTextView.visibility = if(pickUpItem.status.isClosed()) VISIBLE else GONE
        binding.statusTextView.visibility = if(pickUpItem.status.isBusy()) VISIBLE else GONE

        binding.selector.isChecked = pickUpItem.isSelected
        binding.selector.isEnabled = !pickUpItem.isBusyOrClosed

        if(pickUpItem.status == BranchStatus.Closed || pickUpItem.status == BranchStatus.Busy) {
            val color = ContextCompat.getColor(binding.root.context, R.color.spanish_gray)
            binding.title.setTextColor(color)
            binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_pickup_medium_inactive))
            binding.root.setOnClickListener(null)
            binding.selector.setOnClickListener(null)
        } else {
            binding.title.setTextColor(defaultTitleColors)
            binding.icon.setImageDrawable(defaultIcon)
            binding.root.setOnClickListener {
                onClicked(pickUpItem)
            }
            binding.selector.setOnClickListener {
                onClicked(pickUpItem)
            }
        }
    }
}
