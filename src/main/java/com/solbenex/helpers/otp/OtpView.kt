package com.solbenex.helpers.otp

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for the one-time code; tells its listener once the last digit is typed (the layout's
 * maxLength, else six digits).
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var completionListener: ((String) -> Unit)? = null

    fun setOtpCompletionListener(listener: (String) -> Unit) {
        completionListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val length = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: OTP_LENGTH
        if (text != null && text.length == length) completionListener?.invoke(text.toString())
    }

    private companion object {
        const val OTP_LENGTH = 6
    }
}
