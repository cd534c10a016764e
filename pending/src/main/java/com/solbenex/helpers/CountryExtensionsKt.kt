package com.solbenex.helpers

import com.telvinia.country.LocalizableString

/**
 * The lookup is delegated to the shared LocalizedTextHelper instance.
 */
fun LocalizableString.getCountryDisplayName(): String {
    return LocalizedTextHelper.instance.getLocalizedMessage(this)
}
