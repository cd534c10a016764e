/*
 * Maps the JSON language codes "en" and "ar" to checkout.Language values.
 */
package order

import checkout.Language
import com.google.gson.annotations.SerializedName

enum class LanguageCode(val publicLang: Language) {
    @SerializedName("en")
    EN(Language.EN),
    @SerializedName("ar")
    AR(Language.AR);

    companion object {
        /**
         * Throws IllegalArgumentException when no entry wraps the given language.
         */
        fun fromPublicLanguage(l: Language): LanguageCode {
            return values().firstOrNull { it.publicLang == l }
                ?: throw IllegalArgumentException("Language $l not found")
        }
    }
}
