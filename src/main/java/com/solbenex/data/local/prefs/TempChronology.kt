/*
 * Holds an optional TempBaseDays as iBase, which defaults to null.
 */
package com.solbenex.data.local.prefs

data class TempChronology(
    val iBase: TempBaseDays? = null
)
