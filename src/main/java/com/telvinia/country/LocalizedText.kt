/*
 * One text in English, Arabic and Turkish; empty() gives all three as empty strings.
 */
package com.telvinia.country

data class LocalizedText(
    val english: String,
    val arabic: String,
    val turkish: String,
) {
    companion object {
        fun empty() = LocalizedText("", "", "")
    }
}
