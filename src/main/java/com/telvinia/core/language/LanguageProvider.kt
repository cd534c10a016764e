/*
 * Abstracts where the current language comes from, so callers just ask for a Language.
 */
package com.telvinia.core.language

interface LanguageProvider {
	fun getLanguage(): Language
}
