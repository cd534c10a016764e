/*
 * A data class describing one selectable language: numeric id, display name, Locale, short code
 * and the matching GraphQL AvailableLanguage value.
 */
package com.solbenex.ui.features.userprofile.profile.lang

import app.graphql.types.AvailableLanguage
import java.util.Locale

data class AppLanguage(
    val id: Int,
    val name: String,
    val locale: Locale,
    val code: String,
    val availableLanguage: AvailableLanguage
){
    /**
     * The string begins with TelviNiaLanguage, not the class name, but lists the same five
     * properties.
     */
    override fun toString(): String {
        return "TelviNiaLanguage(id=$id, name=$name, locale=$locale, code=$code, availableLanguage=$availableLanguage)"
    }
}
