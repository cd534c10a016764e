/*
 * Binds one car fulfillment option in a RecyclerView row: the ETA, the radio button's selection
 * and, for a selected option that has a car, the car details. It then greys or restores the row
 * according to branch status. The holder captures the text colours and icon the layout starts
 * with, so a row that was greyed for a closed or busy option can be put back when it is recycled
 * for an open one. Taps on the row or the radio button go to onClicked with the bound item.
 */
package app.checkout.items

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchStatus
import app.fulfillment.FulfillmentItem
import app.ui.binding2.DeliveryCarWindowItemBinding
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.solbenex.R

class CartItemViewHolder(val binding: DeliveryCarWindowItemBinding): RecyclerView.ViewHolder(binding.root) {
    // The text views that a closed or busy option greys, and their own colours to restore.
    private val greyedTexts = listOf(binding.titleTextView, binding.descriptionTextView, binding.costTextView, binding.primaryTextView, binding.secondaryTextView)
    /**
     * These are captured once at construction, before any bind changes a colour, and kept in the
     * same order as greyedTexts so that zip pairs each view with its own colours.
     */
    private val defaultTextColors = greyedTexts.map { it.textColors }
    private val defaultIcon = binding.iconImageView.drawable
    fun bind(cartItem: FulfillmentItem.CarItem, onClicked: (FulfillmentItem) -> Unit) {
        binding.descriptionTextView.text = cartItem.eta
        binding.selectorRadioButton.isChecked = cartItem.isSelected
        if (cartItem.isSelected) {
            // The details panel and the different-car button show only when the option is selected
            // and has a car. A null car or an unselected option hides both.
            cartItem.car?.let { car ->
                val brandText = car.brand.orEmpty()
                val colorText = car.color.orEmpty()
                val carText = car.name.orEmpty()
                val plateText = car.plateNumber.orEmpty()
                // Empty parts are dropped before joining. For example, name Civic, an empty brand,
                // plate 123 and colour Red give "Civic, 123, Red".
                val descriptionText = listOf(carText, brandText, plateText, colorText)
                    .filter { it.isNotEmpty() }
                    .joinToString(", ")
                binding.primaryTextView.text = brandText
                binding.secondaryTextView.text = descriptionText
                binding.textContainer.show()
                binding.btnDifferentCar.show()
            } ?: run {
                binding.textContainer.hide()
                binding.btnDifferentCar.hide()
            }
        } else {
            binding.textContainer.hide()
            binding.btnDifferentCar.hide()
        }

        binding.statusTextView.visibility = if(cartItem.status.isBusy()) VISIBLE else GONE
        binding.selectorRadioButton.isEnabled = !cartItem.isBusyOrClosed

        // Closed or busy options are greyed and get no click listeners; listeners set by an
        // earlier bind of this recycled view are cleared here.
        if(cartItem.status == BranchStatus.Closed || cartItem.status == BranchStatus.Busy) {
            binding.root.setOnClickListener(null)
            binding.selectorRadioButton.setOnClickListener(null)
            val color = ContextCompat.getColor(binding.root.context, R.color.spanish_gray)
            greyedTexts.forEach { it.setTextColor(color) }
            binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_curbside_medium_inactive))
        } else {
            greyedTexts.zip(defaultTextColors).forEach { (view, colors) -> view.setTextColor(colors) }
            binding.iconImageView.setImageDrawable(defaultIcon)
            binding.root.setOnClickListener {
                onClicked(cartItem)
            }
            binding.selectorRadioButton.setOnClickListener {
                onClicked(cartItem)
            }
        }
    }
}
