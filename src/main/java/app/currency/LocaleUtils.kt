/*
 * Locale checks that compare the language code to Arabic and Turkish.
 */
package app.currency

import java.util.Locale

val Locale.isArabic: Boolean get() = language == "ar"

val Locale.isTurkish: Boolean get() = language == "tr"
