/*
 * Contract for formatting and validating a phone number against a country code, and for
 * normalizing raw phone text.
 */
package com.solbenex.cofe.ui.auth

interface PhoneFormatter {
    fun formatPhone(phone: String, countryCode: String): String
    fun isValidPhone(phone: String, countryCode: String): Boolean
    fun normalizePhone(phoneText: String): String
}
