/*
 * Reads rating error messages through the base wrapper's localized context, so the text follows
 * that context's locale.
 */
package com.solbenex.cofe.ui.rating

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as BaseResourceProvider

class RatingResourceProvider(
    context: Context
) : BaseResourceProvider(context) {

    fun getSubmitErrorMessage(): String = localizedContext.getString(R.string.rating_submit_error)
    fun getDetailFetchErrorMessage(): String = localizedContext.getString(R.string.rating_detail_fetch_error)
}
