/*
 * Wraps an optional TempLocalized as the fragments level of a stored name.
 */
package com.solbenex.data.local.prefs

data class TempLocalizedFragment(
    val localized: TempLocalized? = null
)
