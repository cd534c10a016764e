/*
 * Two-value enum, HOME or FULFILLMENT; @Keep stops shrinkers from removing or renaming it.
 */
package com.telvinia.home

import androidx.annotation.Keep

@Keep
enum class AddressSheetTarget {
    HOME, FULFILLMENT
}
