/*
 * Shows a list of payment methods in a bottom sheet and reports the user's choice to a
 * PaymentMethodsListener. The sheet keeps one selected method, starting as DefaultPaymentMethod,
 * and passes each change to the adapter so the list shows it. A tap toggles the selection, an edit
 * selects the edited method, and a removal is confirmed at once and closes the sheet. The view
 * binding exists only between onCreateView and onDestroyView. The adapter is created in
 * onViewCreated, so both are used only once the view exists.
 */
package payment.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.UserPreferences
import app.ui.binding2.PaymentMethodsSheetBinding
import com.solbenex.R
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import payment.DefaultPaymentMethod
import payment.PaymentMethod
import payment.adapter.PaymentMethodListener
import payment.adapter.PaymentMethodAdapter as AvailablePaymentMethodsAdapter

class PaymentMethodsBottomSheet(
    var paymentMethods: List<PaymentMethod>,
    val amountDue: Double,
    val dataManager: UserPreferences,
    val listener: PaymentMethodsListener
) : BottomSheetDialogFragment(),  PaymentMethodListener {

    private lateinit var availablePaymentMethodsAdapter: AvailablePaymentMethodsAdapter
    private var binding: PaymentMethodsSheetBinding? = null
    /**
     * Reset to a new DefaultPaymentMethod when the chosen method is tapped again.
     */
    private var selectedPaymentMethod: PaymentMethod = DefaultPaymentMethod()

    /**
     * The listener is told before dismiss, using whatever is selected at that moment.
     */
    private fun confirmSelection() {
        listener.onPaymentMethodConfirmed(selectedPaymentMethod)
        dismiss()
    }

    /**
     * The sheet stays open here; closing is left to the listener or the user.
     */
    override fun onAddCardClicked() {
        // Adding a card is reported to the listener as a cancellation.
        this.listener?.onCancelled()
    }

    override fun onPaymentMethodClicked(paymentMethod: PaymentMethod) {
        // Toggles by equality: with A selected, tapping A resets to DefaultPaymentMethod and
        // tapping B selects B.
        selectedPaymentMethod = if (selectedPaymentMethod == paymentMethod) {
            DefaultPaymentMethod()
        } else {
            paymentMethod
        }
        availablePaymentMethodsAdapter.selectPaymentMethod(selectedPaymentMethod)
    }

    override fun onPaymentMethodEdited(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod
        availablePaymentMethodsAdapter.selectPaymentMethod(selectedPaymentMethod)
    }

    override fun onPaymentMethodRemoved(paymentMethod: PaymentMethod) {
        // The removed method becomes the selection and is confirmed at once, which also dismisses
        // the sheet.
        selectedPaymentMethod = paymentMethod
        confirmSelection()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, when the Material design_bottom_sheet container exists.
        // Expanding it opens the sheet at full height rather than at its collapsed peek height.
        dialog.setOnShowListener { di ->
            val bottomSheetInternal =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        {
        binding = PaymentMethodsSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // Built from the list held at this moment; reassigning paymentMethods afterwards does not
        // change what this adapter shows.
        availablePaymentMethodsAdapter = AvailablePaymentMethodsAdapter(paymentMethods,this)
        binding!!.paymentMethodsRv.layoutManager = linearLayoutManager
        binding!!.paymentMethodsRv.adapter = availablePaymentMethodsAdapter
        binding!!.closePaymentMethodIv.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "PaymentMethodsBottomSheet"
    }


}
