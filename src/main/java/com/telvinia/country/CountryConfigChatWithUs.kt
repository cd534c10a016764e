/*
 * Holds the chat-with-us flag, its localizable title and its options; the default is off, with an
 * empty title and no options.
 */
package com.telvinia.country

data class CountryConfigChatWithUs(
    val isEnabled: Boolean = false,
    val title: LocalizableString = LocalizableString.empty(),
    val options: List<Option> = emptyList()
) {
    /**
     * Is the chat-with-us section enabled
     */
    val enabled: Boolean
        get()  = isEnabled

    /**
     * Defaults to LocalizableString.empty().
     */
    val titleValue: LocalizableString
        get() = title

    val optionsValue: List<Option>
        get() = options
}
