/*
 * Custom ConstraintLayout that inflates a status layout into itself and fills it from a
 * StoreShipmentStatusViewUiState. It sets the status text, a text colour resource and an optional
 * background drawable resource.
 */
package com.telvinia.store.ui.order.shipments.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.StatusLayoutBinding
import app.store.StoreShipmentStatusViewUiState
import com.telvinia.ui.ext.setTextColorRes
import kotlin.jvm.JvmOverloads

class StoreShipmentStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is created once, with this view as parent, and every setupViewStatus call reuses
     * it.
     */
    private val binding = StatusLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setupViewStatus(state: StoreShipmentStatusViewUiState) {
        binding.statusTextview.text = state.statusText
        binding.statusTextview.setTextColorRes(state.statusColor)
        // A null statusTextBackground clears any background set earlier, so a reused view does not
        // keep a stale drawable.
        binding.textContainer.background = state.statusTextBackground?.let { ContextCompat.getDrawable(context, it) }
    }
}
