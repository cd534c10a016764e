/*
 * Maps a currency code string to CurrencyCode for five exact codes; any other string, lowercase
 * ones included, falls back to AED.
 */
package com.telvinia.payment.paymentsplitter.tabby

import checkout.CurrencyCode

internal fun String.parseCurrencyCode(): CurrencyCode {
    return when (this) {
        "AED" -> CurrencyCode.AED
        "KWD" -> CurrencyCode.KWD
        "BHD" -> CurrencyCode.BHD
        "SAR" -> CurrencyCode.SAR
        "EGP" -> CurrencyCode.EGP
        else -> CurrencyCode.AED
    }
}
