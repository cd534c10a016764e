/*
 * Holds a stored name; CustomerMapper always sets its __typename to null.
 */
package com.solbenex.data.local.prefs

data class TempNameFragment(
    val __typename: String? = null,
    val fragments: TempLocalizedFragment? = null
)
