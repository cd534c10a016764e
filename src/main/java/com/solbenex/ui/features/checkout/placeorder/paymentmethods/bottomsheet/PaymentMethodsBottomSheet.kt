/*
 * Shows the user's payment methods in a bottom sheet and reports the choice back through
 * PaymentMethodsListener. The screen passes the list and listener in the constructor.
 * onViewCreated builds a PaymentMethodAdapter over the list, with the sheet itself as the
 * adapter's PaymentMethodListener, and onCreateDialog opens the sheet fully expanded. A click on a
 * method forwards it to the listener and closes the sheet, while an edit only moves the adapter's
 * selection. The binding exists only between onCreateView and onDestroyView.
 */
package com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackerHub
import app.ui.binding2.PaymentMethodsSheetBinding
import com.solbenex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import payment.DefaultPaymentMethod
import payment.PaymentMethod
import payment.adapter.PaymentMethodAdapter
import payment.adapter.PaymentMethodListener
import app.analytics.screen.ScreenView

/**
 * The [PaymentMethodsBottomSheet] shows all the payment methods the user has available to use.
 * The methods and the listener are the screen's; a sheet that the system rebuilds from saved state
 * (the phone turned, the process came back), through the no-argument constructor, has neither and
 * closes at once, and the screen's payment row opens it again.
 */
class PaymentMethodsBottomSheet(
    val paymentMethods: List<PaymentMethod>,
    private val listener: PaymentMethodsListener?,
    private val headerTitle: String = ""
) : BottomSheetDialogFragment(), PaymentMethodListener {

    /**
     * This no-argument constructor is used when the fragment is recreated, and it leaves the
     * listener null so onCreate dismisses the sheet.
     */
    constructor() : this(emptyList(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null listener nothing can receive a choice, so the sheet closes before its view
        // is shown.
        if (listener == null) dismiss()
    }

    private var binding: PaymentMethodsSheetBinding? = null
    /**
     * Reading _binding before onCreateView or after onDestroyView throws.
     */
    private val _binding get() = binding ?: throw NullPointerException(
        "null cannot be cast to non-null type com.solbenex.databinding.ModalbottomsheetPaymentMethodsBinding"
    )
    /**
     * This is set in onViewCreated, and onPaymentMethodEdited would throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var availablePaymentMethodsAdapter: PaymentMethodAdapter

    private var selectedPaymentMethod: PaymentMethod = DefaultPaymentMethod()

    private val trackerHub by inject<TrackerHub>()

    private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet opens at full height instead of in the collapsed state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onCloseClick(context: View) {
        dismiss()
    }

    override fun onAddCardClicked() {
        // Tapping add card reports onCancelled rather than a selection, then closes the sheet.
        listener?.onCancelled()
        dismiss()
    }

    override fun onPaymentMethodClicked(paymentMethodInterface: PaymentMethod) {
        /**
         * Call onPaymentMethodSelected from PaymentMethodsListener
         */
        selectedPaymentMethod = paymentMethodInterface

        listener?.onPaymentMethodSelected(paymentMethodInterface)
        dismiss()
    }

    override fun onPaymentMethodEdited(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod

        // An edit keeps the sheet open and only moves the adapter's highlighted selection.
        availablePaymentMethodsAdapter.selectPaymentMethod(selectedPaymentMethod)
    }

    override fun onPaymentMethodRemoved(paymentMethodInterface: PaymentMethod) {
        /**
         * Call onPaymentMethodConfirmed from PaymentMethodsListener
         */
        selectedPaymentMethod = paymentMethodInterface

        listener?.onPaymentMethodConfirmed(paymentMethodInterface)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show event, when the container looked up by expandBottomSheet is
        // in place.
        dialog.setOnShowListener {
            expandBottomSheet(dialog, it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentMethodsSheetBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the sheet holds no destroyed views, and any later _binding
        // read throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The view is tracked on every resume, so returning to the sheet tracks it again.
        trackerHub.trackView(ScreenView.CheckoutPaymentOptionView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        availablePaymentMethodsAdapter = PaymentMethodAdapter(paymentMethods, this)

        _binding.paymentMethodsRv.layoutManager = layoutManager

        _binding.paymentMethodsRv.adapter = availablePaymentMethodsAdapter

        _binding.closePaymentMethodIv.setOnClickListener(::onCloseClick)

        // An empty headerTitle, which is the default, keeps the layout's own title.
        if (headerTitle.isNotEmpty()) {
            _binding.paymentMethodTitleTv.text = headerTitle
        }
    }

    companion object {
        const val TAG = "PaymentMethodsBottomSheet"
    }
}
