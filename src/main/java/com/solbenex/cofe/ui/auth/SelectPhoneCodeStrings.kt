/*
 * Supplies localized text for phone code selection and OTP verification, reading each string
 * through the localizedContext inherited from LocalizedContextWrapper. Section titles are picked
 * per PhoneSectionType. The message properties are getters, so each access looks up the resource
 * again instead of caching it.
 */
package com.solbenex.cofe.ui.auth

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedResources
import app.phone.PhoneSectionType

class SelectPhoneCodeStrings(context: Context) : LocalizedResources(context) {

    fun getSectionTitle(sectionType: PhoneSectionType): String {
        // The when has no else branch and covers every PhoneSectionType, so adding a section type
        // won't compile until it gets a title here.
        val titleId = when (sectionType) {
            PhoneSectionType.CURRENT_LOCATION -> R.string.select_phone_code_current_location_title
            PhoneSectionType.ALL_COUNTRIES -> R.string.select_phone_code_all_countries_title
            PhoneSectionType.SEARCH_RESULT -> R.string.select_phone_code_search_title
        }
        return localizedContext.getString(titleId)
    }

    val timeoutMessage: String
        get() = localizedContext.getString(R.string.otp_verification_timeout_error)

    val incorrectCodeMessage: String
        get() = localizedContext.getString(R.string.otp_verification_incorrect_code_error)

    val disabledAccountMessage: String
        get() = localizedContext.getString(R.string.otp_verification_disabled_account)

    fun getErrorMessage(): String = localizedContext.getString(R.string.error_unknown)

    /**
     * Returns the same text as incorrectCodeMessage.
     */
    fun getInvalidCodeMessage(): String = incorrectCodeMessage
}
