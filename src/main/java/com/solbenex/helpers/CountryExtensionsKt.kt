/*
 * Turns a LocalizableString or LocalizedText into the text chosen by LocalizedTextHelper; null ar
 * and tr become empty strings.
 */
package com.solbenex.helpers

import com.telvinia.country.LocalizableString
import com.telvinia.country.LocalizedText

/**
 * The lookup is delegated to LocalizedTextHelper.
 */
fun LocalizableString.getCountryDisplayName(): String {
    return LocalizedTextHelper.getLocalizedMessage(LocalizedText(en, ar.orEmpty(), tr.orEmpty()))
}

/**
 * JvmName avoids a JVM clash, because the extension above also compiles to a static
 * getCountryDisplayName(LocalizableString).
 */
@JvmName("countryDisplayNameOf") fun getCountryDisplayName(countryModel: LocalizableString): String = countryModel.getCountryDisplayName()
@JvmName("countryDisplayNameOfText") fun LocalizedText.getCountryDisplayName(): String = LocalizedTextHelper.getLocalizedMessage(this)
