/*
 * One content entry with icon, subtitle and description, all defaulting empty.
 */
package com.solbenex.cofe.ui.subscription.model

data class CommonContent(
    val id: String = "",
    val icon: String = "",
    val subtitle: String = "",
    val description: String = "",
)
