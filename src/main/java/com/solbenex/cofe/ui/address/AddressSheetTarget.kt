/*
 * Enumerates the two address-sheet targets, which @Keep protects from code shrinking.
 */
package com.solbenex.cofe.ui.address

import androidx.annotation.Keep

@Keep
enum class AddressSheetTarget {
    HOME,
    FULFILLMENT,
}
