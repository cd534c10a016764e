/*
 * View holders for three rows of the payment method list. Each bind fills its binding from the
 * method's PaymentMethodFields and forwards taps to PaymentMethodListener. The two selectable rows
 * draw their radio icon from the isSelected flag and pass their adapter position back to the
 * listener. The holders keep no selection state of their own.
 */
package payment.adapter2.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AddCreditCardBinding
import app.ui.binding2.MyFatoorahPaymentMethodBinding
import app.ui.binding2.SavedCardBinding
import coil.load
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import payment.AlternativePaymentMethod
import payment.CardPaymentAction
import payment.PaymentMethod
import payment.adapter2.PaymentMethodListener

/**
 * Maps the selection flag to the on or off radio drawable.
 */
private fun radio(selected: Boolean) = if (selected) R.drawable.ic_radiobutton_iconon else R.drawable.ic_radiobutton_iconoff

/** A saved card row of the top-up screen; a tap selects it. */
class SavedCardViewHolder(val binding: SavedCardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(listener: PaymentMethodListener, method: PaymentMethod, isSelected: Boolean, position: Int) {
        // The adapter must give this holder an AlternativePaymentMethod, or the cast throws
        // ClassCastException.
        val fields = (method as AlternativePaymentMethod).paymentMethod
        binding.cardType.text = LocalizedTextHelper.getLocalizedNameText(itemView.context, fields.name)
        binding.cardDetails.text = fields.subText
        // Coil loads the icon from the URL asynchronously into the image view.
        binding.myFatoorahPaymentIcon.load(fields.imageUrl)
        binding.paymentCheckbox.setImageResource(radio(isSelected))
        // The third argument is false here and true in MyFatoorahViewHolder, which lets the
        // listener tell the two row kinds apart.
        binding.paymentContainer.setOnClickListener { listener.onPaymentMethodSelected(position, method, false) }
    }
}

/** The "add a card" row. */
class AddCreditCardViewHolder(val binding: AddCreditCardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(listener: PaymentMethodListener) {
        binding.layout.setOnClickListener { listener.onAddCardClicked() }
    }
}

/** A hosted-page payment scheme row; a tap selects it. */
class MyFatoorahViewHolder(val binding: MyFatoorahPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(listener: PaymentMethodListener, method: PaymentMethod, isSelected: Boolean, position: Int) {
        // Same rule as the saved card row: the method must be a CardPaymentAction, or the cast
        // throws.
        val fields = (method as CardPaymentAction).paymentMethod
        binding.myFatoorahPaymentNameTextView.text = LocalizedTextHelper.getLocalizedNameText(itemView.context, fields.name)
        binding.myFatoorahPaymentIcon.load(fields.imageUrl)
        binding.myFatoorahPaymentCheckboxImageView.setImageResource(radio(isSelected))
        binding.container.setOnClickListener { listener.onPaymentMethodSelected(position, method, true) }
    }
}
