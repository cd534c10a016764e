/*
 * Holds a name's text in ar, en and tr, each possibly null.
 */
package com.solbenex.data.local.prefs

data class TempLocalized(
    val ar: String? = null,
    val en: String? = null,
    val tr: String? = null
)
