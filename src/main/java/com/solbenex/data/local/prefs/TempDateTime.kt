/*
 * Holds a stored point in time as epoch millis plus an optional chronology.
 */
package com.solbenex.data.local.prefs

data class TempDateTime(
    val iChronology: TempChronology? = null,
    val iMillis: Long? = null
)
