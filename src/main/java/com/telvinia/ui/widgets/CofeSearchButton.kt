/*
 * Wraps an inflated message layout in a ConstraintLayout and uses its text view as a search
 * trigger. Callers set the click callback, the background drawable resource and the hint.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.ItemMessageBinding

class CofeSearchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemMessageBinding.inflate(LayoutInflater.from(context), this)

    fun setSearchClickListener(onClicked: () -> Unit) {
        // Only the text view listens, so taps elsewhere in this layout do not call onClicked.
        binding.messageText.setOnClickListener {
            onClicked()
        }
    }

    fun setBackground(resId: Int) {
        binding.run { messageText.background = ContextCompat.getDrawable(root.context, resId) }
    }

    fun setHint(text: String) {
        binding.messageText.hint = text
    }
}
