/*
 * A help row made of its HelpType and optional CommonContent, null by default.
 */
package com.solbenex.cofe.ui.subscription.model

data class HelpItem(
    val type: HelpType = HelpType.Default,
    val commonContent: CommonContent? = null,
)
