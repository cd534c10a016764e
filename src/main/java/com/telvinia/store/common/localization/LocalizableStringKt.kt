/*
 * Adds a localize extension that resolves a LocalizableString to text for the current language
 * through LocalizedStrings.
 */
package com.telvinia.store.common.localization

import com.telvinia.country.LocalizableString

fun LocalizableString.localize(): String {
    return LocalizedStrings.localize(this)
}
