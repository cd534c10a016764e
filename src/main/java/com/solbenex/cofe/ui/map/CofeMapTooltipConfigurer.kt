/*
 * Fills a TooltipPopup builder with the given text and anchors it to the given image, for use as a
 * configuration lambda.
 */
package com.solbenex.cofe.ui.map

import android.widget.ImageView
import com.telvinia.ui.widgets.TooltipPopup as TooltipBuilder

internal class CofeMapTooltipConfigurer(
    private val text: String,
    private val image: ImageView
) : (TooltipBuilder) -> Unit {
    override fun invoke(cofeTooltip: TooltipBuilder) {
        cofeTooltip.text = text
        cofeTooltip.anchorView = image
    }
}
