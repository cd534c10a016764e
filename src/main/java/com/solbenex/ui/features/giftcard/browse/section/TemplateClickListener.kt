package com.solbenex.ui.features.giftcard.browse.section

import app.order.TemplateFields

/**
 * Called with the template the user tapped in the list.
 */
interface TemplateClickListener {
    // when view holder clicked
    fun onTemplateSelected(template: TemplateFields)
}
