/*
 * Wraps one nullable Int, iMinDaysInFirstWeek, which defaults to null.
 */
package com.solbenex.data.local.prefs

data class TempBaseDays(
    val iMinDaysInFirstWeek: Int? = null
)
