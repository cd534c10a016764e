/*
 * Formats Localized values by converting them with the shared CountryMapper and then applying
 * getCountryDisplayName.
 */
package com.solbenex.cofe.ui.country

import app.order.Localized
import com.telvinia.country.LocalizableString
import com.solbenex.helpers.getCountryDisplayName

fun Localized?.toFormattedName(): String {
    return this.toCountryModel().getCountryDisplayName()
}

fun Localized?.toCountryModel(): LocalizableString {
    return CountryMapper.getInstance().toCountryModel(this)
}

@JvmName("formattedNameOf") fun toFormattedName(localized: Localized?): String = localized.toFormattedName()
