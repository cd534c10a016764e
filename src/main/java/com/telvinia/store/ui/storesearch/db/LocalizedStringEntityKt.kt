/*
 * Copies en, ar and tr between the stored entity and the country localizable string; toCountry
 * passes them by position, so it depends on that constructor's parameter order.
 */
package com.telvinia.store.ui.storesearch.db

import com.telvinia.country.LocalizableString as LocalizedString

internal fun LocalizedStringEntity.toCountry(): LocalizedString {
    return LocalizedString(
        en, ar, tr
    )
}

internal fun LocalizedString.toLocalizedString(): LocalizedStringEntity {
    return LocalizedStringEntity(
        en = en, ar = ar, tr = tr
    )
}
