/*
 * Plain card data; every field defaults to an empty string.
 */
package com.telvinia.ui.horizontalcardview

data class HorizontalCardItem(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val image: String = ""
)
