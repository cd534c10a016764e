/*
 * Carries a branch's ids, localized names, logo and integer distance; label is declared outside
 * the constructor, so equals, hashCode and copy ignore it.
 */
package app.branch2

import com.telvinia.country.LocalizableString

data class LiteBranch(
    val id: String,
    val name: LocalizableString,
    val brandId: String,
    val brandName: LocalizableString,
    val brandLogo: String,
    val distance: Int
) {
    var label: String = ""
}
