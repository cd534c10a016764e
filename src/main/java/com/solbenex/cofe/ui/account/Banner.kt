/*
 * Pairs a banner URL with an active flag; they default to empty and false.
 */
package com.solbenex.cofe.ui.account

data class Banner(val url: String = "", val isActive: Boolean = false)
