/*
 * Subscription list row whose styled text puts the remaining-cups text in bold ahead of the plain
 * description.
 */
package com.solbenex.cofe.ui.account

import android.text.SpannedString
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.solbenex.cofe.ui.subscription.model.Subscription

data class SubscriptionItem(
    val subscription: Subscription = Subscription(),
    val remainingCupsText: String = "",
    val descriptionText: String = "",
    val backgroundColor: Int = 0
) {
    /**
     * Built once from constructor values, and not part of equals or hashCode. For example, "3
     * cups" and "left" give bold "3 cups " followed by "left".
     */
    var formattedText: SpannedString = buildSpannedString {
        bold {
            append("$remainingCupsText ")
        }
        append(descriptionText)
    }
}
