/*
 * A titled group of CommonContent entries with an id, defaulting empty.
 */
package com.solbenex.cofe.ui.subscription.model

data class CommonContentItem(
    val id: String = "",
    val title: String = "",
    val contentList: List<CommonContent> = listOf(),
)
