/*
 * Turns free text into a lowercase snake_case name of at most 40 characters. Each run of
 * non-alphanumeric characters becomes one underscore, and an underscore is added between a
 * lowercase letter and a following capital; the text is then lowercased and cut. For example,
 * "UserID Type" becomes "User_ID_Type" and then "user_id_type".
 */
package com.solbenex.analytics.firebase

import java.util.Locale
import java.util.regex.Pattern

internal object NameSanitizer {
    private const val MAX_LENGTH = 40
    private val NON_ALPHANUMERIC = Pattern.compile("[^A-Za-z\\d]+")

    @JvmStatic
    fun sanitize(input: String?): String {
        if (input.isNullOrEmpty()) return ""

        // Doing this before toSnakeCase means toSnakeCase sees only ASCII letters, digits and
        // underscores.
        val nonAlphanumericReplaced = NON_ALPHANUMERIC.matcher(input).replaceAll("_")
        val replaced = nonAlphanumericReplaced.toSnakeCase()
        val lowercased = replaced.lowercase(Locale.ENGLISH)

        return if (lowercased.length > MAX_LENGTH) {
            lowercased.substring(0, MAX_LENGTH)
        } else {
            lowercased
        }
    }

    private fun String.toSnakeCase(): String {
        val result = StringBuilder()
        val length = length
        for (i in 0 until length) {
            val next = this[i]
            if (next.isUpperCase()) {
                val previous = if (i > 0) this[i - 1] else null
                if (previous != null && previous.isLowerCase()) {
                    if (result.isNotEmpty()) {
                        result.append("_")
                    }
                }
            }
            result.append(next)
        }

        return result.toString()
    }
}
