/*
 * Holds the display strings for a plan summary, each defaulting to empty.
 */
package com.solbenex.cofe.ui.subscription.detail

data class MyPlan(
    val brandName: String = "",
    val planName: String = "",
    val expiryDate: String = "",
    val totalCups: String = "",
    val brandTitle: String = ""
)
