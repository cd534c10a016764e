/*
 * Checks, normalizes and formats phone numbers with libphonenumber. Each method parses the text
 * and turns a NumberParseException into false or an empty string instead of throwing it.
 */
package com.solbenex.cofe.ui.auth

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberValidator : PhoneFormatter {
    private val phoneUtil = PhoneNumberUtil.getInstance()
    /**
     * A number passes only if it parses, is valid and is typed MOBILE or FIXED_LINE_OR_MOBILE. Fixed-line numbers are
     * rejected.
     */
    override fun isValidPhone(phone: String, countryCode: String): Boolean {
        return try {
            val phoneNumberObj = phoneUtil.parse(phone, countryCode)
            phoneUtil.isValidNumber(phoneNumberObj) &&
                phoneUtil.getNumberType(phoneNumberObj) in listOf(
                    PhoneNumberUtil.PhoneNumberType.MOBILE,
                    PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                )
        } catch (e: NumberParseException) {
            false
        }

    }

    override fun normalizePhone(phoneText: String): String {
        return try {
            // With an empty region, only text that starts with + and a country code parses. For
            // example, "+1 202 555 0100" yields 2025550100, with the country code dropped.
            val phoneNumber = phoneUtil.parse(phoneText, "")
            phoneNumber.nationalNumber.toString()
        } catch (e: NumberParseException) {
            ""
        }
    }

    override fun formatPhone(phone: String, countryCode: String): String {
        return try {
            val parsed = phoneUtil.parse(phone, countryCode)
            // E164 means a + sign, the country code and then the digits, so "202 555 0100" with
            // region "US" becomes "+12025550100".
            phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            ""
        }
    }
}
