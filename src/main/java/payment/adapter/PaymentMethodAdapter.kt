/*
 * Shows payment methods in a RecyclerView, with a different row layout for each payment type. Each
 * item's type value serves as its view type. onCreateViewHolder inflates the binding for that type
 * and wraps it in a holder. onBindViewHolder casts the holder back by the same type and binds it
 * with the shared listener and the current selection. The selection is kept in the adapter, so
 * changing it redraws every row.
 */
package payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.AlternativePaymentViewHolder
import app.payment.ui.CreditCardViewHolder
import app.payment.ui.LocationViewHolder
import app.payment.ui.MyFatoorahViewHolder
import app.payment.ui.OrderSummaryViewHolder
import app.payment.ui.PaymentMethodViewHolder
import app.ui.binding2.AddCreditCardBinding
import app.ui.binding2.GiftCardPaymentMethodBinding
import app.ui.binding2.GooglePayViewBinding
import app.ui.binding2.MyFatoorahPaymentMethodBinding
import app.ui.binding2.PaymentMethodCashItemBinding
import app.ui.binding2.SavedCardBinding
import com.solbenex.helpers.PaymentTypes.PaymentMethod.ADD_CREDIT_CARD
import com.solbenex.helpers.PaymentTypes.PaymentMethod.CASH
import com.solbenex.helpers.PaymentTypes.PaymentMethod.GIFTCARD
import com.solbenex.helpers.PaymentTypes.PaymentMethod.GOOGLE_PAY
import com.solbenex.helpers.PaymentTypes.PaymentMethod.MYFATOORAH
import com.solbenex.helpers.PaymentTypes.PaymentMethod.SAVED_CARD
import payment.DefaultPaymentMethod
import payment.PaymentMethod

class PaymentMethodAdapter(
    var paymentMethods: List<PaymentMethod>,
    val listener: PaymentMethodListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    // View types are the ordinals of the payment type enum
    override fun getItemViewType(position: Int): Int {
        return paymentMethods[position].type
    }

    /**
     * Starts as a DefaultPaymentMethod and is passed to every bind call except the add-card row's.
     */
    private var selectedPaymentMethod : PaymentMethod = DefaultPaymentMethod()

    fun selectPaymentMethod(selectedPaymentMethodId: PaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethodId
        // Full refresh, because both the previously selected row and the newly selected row must
        // redraw, and their positions are not tracked here.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Uses the type the holder was created with, so each cast below matches the class
        // onCreateViewHolder built for that type.
        val itemViewType = holder.itemViewType

        // Branches mirror the when in onCreateViewHolder; the add-card row is bound with the
        // listener alone, without an item or the selection.
        if (itemViewType == CASH.ordinal)
            (holder as PaymentMethodViewHolder).bind(listener, paymentMethods[position], selectedPaymentMethod)
        else if (itemViewType == MYFATOORAH.ordinal)
            (holder as MyFatoorahViewHolder).bind(listener, paymentMethods[position], selectedPaymentMethod)
        else if (itemViewType ==  GIFTCARD.ordinal)
            (holder as OrderSummaryViewHolder).bind(listener, paymentMethods[position], selectedPaymentMethod)
        else if (itemViewType == SAVED_CARD.ordinal)
            (holder as AlternativePaymentViewHolder).bind(listener, paymentMethods[position], selectedPaymentMethod)
        else if (itemViewType == ADD_CREDIT_CARD.ordinal)
            (holder as LocationViewHolder).bind(listener)
        else if(itemViewType == GOOGLE_PAY.ordinal)
            (holder as CreditCardViewHolder).bind(listener, paymentMethods[position], selectedPaymentMethod)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // For example, an item whose type equals GIFTCARD.ordinal gets a
        // GiftCardPaymentMethodBinding wrapped in an OrderSummaryViewHolder.
        return when (viewType) {
            CASH.ordinal -> {
                val cashBinding = PaymentMethodCashItemBinding.inflate(inflater, parent, false)
                PaymentMethodViewHolder(cashBinding)
            }
            MYFATOORAH.ordinal -> {
                val myFatoorahBinding = MyFatoorahPaymentMethodBinding.inflate(inflater,parent, false)
                MyFatoorahViewHolder(myFatoorahBinding)
            }
            SAVED_CARD.ordinal -> {
                val savedCardBinding = SavedCardBinding.inflate(inflater, parent, false)
                AlternativePaymentViewHolder(savedCardBinding)
            }
            GIFTCARD.ordinal -> {
                val giftCardBinding = GiftCardPaymentMethodBinding.inflate(inflater, parent, false)
                OrderSummaryViewHolder(giftCardBinding)
            }
            ADD_CREDIT_CARD.ordinal -> {
                val addCardBinding = AddCreditCardBinding.inflate(inflater, parent, false)
                LocationViewHolder(addCardBinding)
            }
            GOOGLE_PAY.ordinal -> {
                val googlePayBinding = GooglePayViewBinding.inflate(inflater, parent, false)
                CreditCardViewHolder(googlePayBinding)
            }
            else -> {
                // Reached when an item's type matches none of the six ordinals, such as an enum
                // value that has no case here.
                throw IllegalStateException("Unknown view type: $viewType")
            }
        }
    }
}
