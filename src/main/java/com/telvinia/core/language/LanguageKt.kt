/*
 * Maps a stored language code back to its Language object, with English as the result for any
 * other string.
 */
package com.telvinia.core.language

private const val ENGLISH_CODE = "en"
private const val ARABIC_CODE = "ar"
private const val TURKISH_CODE = "tr"

fun String.fromCode(): Language =
	when (this) {
		TURKISH_CODE -> TurkishLanguage
		ARABIC_CODE -> ArabicLanguage
		else -> EnglishLanguage
	}
