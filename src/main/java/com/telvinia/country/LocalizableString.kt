/*
 * Holds a text in English plus optional Arabic and Turkish forms; empty() sets all three to blank
 * strings.
 */
package com.telvinia.country

data class LocalizableString(
    val en: String,
    val ar: String?,
    val tr: String?
) {

    override fun toString(): String {
        return "LocalizableString(en=$en, ar=$ar, tr=$tr)"
    }

    companion object {

        fun empty(): LocalizableString = LocalizableString("", "", "")
    }
}
