/*
 * Shows a list of payment methods in a RecyclerView and picks each row's layout from the item's
 * type value, which is compared against the ordinals of PaymentTypes.PaymentMethod.
 * onCreateViewHolder inflates the binding for that type. onBindViewHolder casts the holder back to
 * the matching class and passes it the listener, the item, and whether its position is the
 * selected one. The selection is kept only as an index, and setSelectedPosition replaces it and
 * redraws every row.
 */
package payment.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AddCreditCardBinding
import app.ui.binding2.MyFatoorahPaymentMethodBinding
import app.ui.binding2.SavedCardBinding
import com.solbenex.helpers.PaymentTypes
import payment.PaymentMethod
import payment.adapter2.viewholders.AddCreditCardViewHolder
import payment.adapter2.viewholders.MyFatoorahViewHolder
import payment.adapter2.viewholders.SavedCardViewHolder

class PaymentMethodAdapter(var paymentMethods: List<PaymentMethod>, val listener: PaymentMethodListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 marks that no row is selected, since no adapter position is negative.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row refreshes both the row that lost the selection and the row that
        // gained it.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun getItemViewType(position: Int): Int {
        return paymentMethods[position].type    // Using the 'type' field to determine the view type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // itemViewType carries the value returned by getItemViewType, so each cast below matches
        // the holder created for that same value.
        when (holder.itemViewType) {
            PaymentTypes.PaymentMethod.SAVED_CARD.ordinal -> {
                val savedCardHolder = holder as SavedCardViewHolder
                // If selectedPosition is 2, only the row at position 2 gets true here.
                savedCardHolder.bind(listener, paymentMethods[position], position == selectedPosition, position)
            }
            PaymentTypes.PaymentMethod.ADD_CREDIT_CARD.ordinal -> {
                val addCreditCardHolder = holder as AddCreditCardViewHolder
                // The add-card row gets only the listener, with no item data or selected state.
                addCreditCardHolder.bind(listener)
            }
            PaymentTypes.PaymentMethod.MYFATOORAH.ordinal -> {
                val myFatoorahHolder = holder as MyFatoorahViewHolder
                myFatoorahHolder.bind(listener, paymentMethods[position], position == selectedPosition, position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PaymentTypes.PaymentMethod.SAVED_CARD.ordinal -> {
                val binding = SavedCardBinding.inflate(layoutInflater, parent, false)
                SavedCardViewHolder(binding)
            }

            PaymentTypes.PaymentMethod.ADD_CREDIT_CARD.ordinal -> {
                val binding = AddCreditCardBinding.inflate(layoutInflater, parent, false)
                AddCreditCardViewHolder(binding)
            }

            PaymentTypes.PaymentMethod.MYFATOORAH.ordinal -> {
                val binding = MyFatoorahPaymentMethodBinding.inflate(layoutInflater, parent, false)
                MyFatoorahViewHolder(binding)
            }

            // Unknown view types fall back to the MyFatoorah layout
            else -> {
                val binding = MyFatoorahPaymentMethodBinding.inflate(layoutInflater, parent, false)
                MyFatoorahViewHolder(binding)
            }
        }
    }

}
