/*
 * Converts a nullable search-model LocalizeString into a LocalizableString, turning a null input
 * or any null field into an empty string for en, ar and tr.
 */
package com.telvinia.store.common.localization

import com.telvinia.country.LocalizableString
import com.telvinia.store.ui.storesearch.model.LocalizeString

class LocalizeStringMapper {

    fun toLocalizableString(localizeString: LocalizeString?): LocalizableString =
        LocalizableString(
            en = localizeString?.en.orEmpty(),
            ar = localizeString?.ar.orEmpty(),
            tr = localizeString?.tr.orEmpty()
        )
}
