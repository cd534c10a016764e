/*
 * Pairs a localized label and an icon with a support channel; Option() gives blank text and
 * SupportChannel.Unknown.
 */
package com.telvinia.country

data class Option(
    val label: LocalizableString = LocalizableString.empty(),
    val icon: String = "",
    val chatWithUsType: SupportChannel = SupportChannel.Unknown
) {

    override fun toString(): String {
        return "Option(label=$label, icon=$icon, chatWithUsType=$chatWithUsType)"
    }
}
