/*
 * Supplies the suggestion screen's texts for submit errors, validation errors, success title and
 * description, and the confirm button. Each getter reads its string from the wrapper's localized
 * context at call time rather than storing it.
 */
package com.solbenex.cofe.ui.suggest

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedBase

class SuggestStrings(context: Context) : LocalizedBase(context) {

    fun getSubmitErrorMessage(): String =
        localizedContext.getString(R.string.suggest_brand_submit_error)

    fun getOkButtonText(): String = localizedContext.getString(R.string.ok_got_it)

    fun getSuccessDescription(): String =
        localizedContext.getString(R.string.suggest_brand_success_description)

    fun getSuccessTitle(): String = localizedContext.getString(R.string.suggest_brand_success_title)

    fun getValidationErrorMessage(): String =
        localizedContext.getString(R.string.suggest_brand_validation_error)
}
