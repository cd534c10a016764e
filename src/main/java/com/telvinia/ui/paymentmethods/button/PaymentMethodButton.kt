/*
 * A compound view that shows the chosen payment method as a titled button with an icon, plus an
 * optional CVV input with a help tooltip. All displayed values come from a single uiState object.
 * The public setters replace that state and then call refreshUi, which redraws every view from it.
 * Icons come either from a drawable held by the item or from a URL loaded asynchronously through
 * Coil. Click and text callbacks are passed straight to the inflated views.
 */
package com.telvinia.ui.paymentmethods.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.solbenex.R
import com.telvinia.ui.ext.addTextChangedCallback
import com.telvinia.ui.paymentmethods.bottomsheet.CardInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem
import com.telvinia.ui.widgets.TooltipPopup as CofeTooltip
import com.telvinia.ui.widgets.anchorTo
import com.telvinia.ui.widgets.cofeTooltip
import com.telvinia.ui.widgets.setTooltipText
import app.ui.binding.FormBinding

class PaymentMethodButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the form's views become children of this RelativeLayout.
     */
    private var binding = FormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Default state until a setter runs. Init does not call refreshUi, so the views keep their
     * inflated layout values until setPaymentMethod or setUiState is called.
     */
    private var uiState: PaymentMethodButtonUiState = PaymentMethodButtonUiState(
        isTitleVisible = true,
        selectedPayment = null,
        cvv = null,
    )

    /**
     * Holds the most recently built tooltip. Each tap on the info button builds a new one and
     * replaces this reference.
     */
    private var tooltip: CofeTooltip? = null

    init {
        initListeners()
    }

    /**
     * Enqueues an asynchronous request that loads the URL into the icon view. Callers here ignore
     * the returned Disposable.
     */
    private fun loadPaymentIcon(url: String): Disposable {
        return binding.icon.let { imageView ->
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
            Coil.imageLoader(imageView.context)
                .enqueue(request)
        }
    }

    private fun initListeners() {
        binding.infoButton.setOnClickListener { showCvvTooltip() }
    }

    private fun showCvvTooltip() {
        tooltip = context.cofeTooltip {
            setTooltipText(context.getString(R.string.payment_methods_cvv_tooltip))
            anchorTo(binding.infoButton)
        }
        tooltip?.show()
    }

    /**
     * A PaymentInfoViewItem prefers its local drawable and falls back to its URL, passing a
     * missing URL as an empty string. Card items always load by URL. Other item types leave the
     * current icon unchanged.
     */
    private fun showPaymentIcon(paymentMethod: PaymentMethodItem) {
        when (paymentMethod) {
            is PaymentInfoViewItem -> {
                val drawable = paymentMethod.imageDrawable
                if (drawable != null) {
                    binding.icon.setImageDrawable(drawable)
                } else {
                    loadPaymentIcon(paymentMethod.imageUrl ?: "")
                }
            }

            is CardInfoViewItem -> loadPaymentIcon(paymentMethod.imageUrl)
            else -> Unit
        }
    }

    /**
     * Redraws every bound view from uiState, so any state change must end here to become visible.
     */
    private fun refreshUi() = with(binding) {
        paymentMethodTitleTextview.isVisible = uiState.isTitleVisible
        val selectedPayment: PaymentMethodItem? = uiState.selectedPayment
        if (selectedPayment != null) {
            submitButton.text = selectedPayment.title
            showPaymentIcon(selectedPayment)
        } else {
            submitButton.text = context.getString(R.string.payment_methods_choose_method)
            icon.setImageResource(R.drawable.ic_payment_method_placeholder)
        }
        // The CVV group is shown only when the selected item requires a CVV. With no selection,
        // isCvvRequired is false and the group is hidden.
        group.isVisible = uiState.isCvvRequired
        // Overwrites the field on every refresh, so typed text survives only if it was written
        // back into the state.
        inputField.setText(uiState.cvv)
    }

    fun setOnTitleClickListener(onClicked: () -> Unit) = with(binding) {
        this.submitButton.setOnClickListener { onClicked() }
    }

    fun setOnCvvTextChanged(onTextChanged: (String) -> Unit) = with(binding) {

        inputField.addTextChangedCallback { onTextChanged(it) }

    }

    /**
     * Clears the CVV so a newly picked method never keeps the previous method's code. Title
     * visibility is left as it was.
     */
    fun setPaymentMethod(paymentMethodViewItem: PaymentMethodItem) {
        uiState = uiState.copy(
            selectedPayment = paymentMethodViewItem,
            cvv = ""
        )
        refreshUi()
    }

    /**
     * Replaces the whole state, including the CVV and title visibility, then redraws.
     */
    fun setUiState(state: PaymentMethodButtonUiState){
        uiState = state
        refreshUi()
    }
}
