/*
 * Maps profile fields to display strings fetched through the localized context. A field with no
 * text for that purpose gets an empty string, which ProfileViewItem treats as absent.
 */
package com.solbenex.cofe.ui.profile

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedContext

class ProfileLabels(context: Context) : LocalizedContext(context) {

    /**
     * Only Birthday has a hint. The else branch means any new ProfileField value also gets "" here
     * without a compile error.
     */
    fun hintFor(profileItemType: ProfileField): String = when (profileItemType) {
        ProfileField.Birthday -> localizedContext.getString(R.string.profile_birthday_hint)
        else -> ""
    }

    /**
     * This when has no else, so it must cover every ProfileField value; adding a value breaks
     * compilation until a branch is added.
     */
    fun titleFor(profileItemType: ProfileField): String = when (profileItemType) {
        ProfileField.Name -> localizedContext.getString(R.string.profile_name_title)
        ProfileField.Phone -> localizedContext.getString(R.string.profile_phone_title)
        ProfileField.Email -> localizedContext.getString(R.string.profile_email_title)
        ProfileField.Birthday -> localizedContext.getString(R.string.profile_birthday_title)
        ProfileField.Unknown -> ""
    }
}
