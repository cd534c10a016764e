/*
 * Screen state: still loading, or loaded with the FAQ item list.
 */
package com.solbenex.cofe.ui.subscription.help

import com.solbenex.cofe.ui.subscription.model.HelpItem

sealed class HelpState {
    object Loading : HelpState()
    data class Success(val faqs: List<HelpItem>) : HelpState()
}
