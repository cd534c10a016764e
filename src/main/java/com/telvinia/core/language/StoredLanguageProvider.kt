/*
 * Reads the user's language code from the key-value store on each call and maps it with fromCode,
 * so an unknown code yields English.
 */
package com.telvinia.core.language

import storage.UserKeyValueStore

class StoredLanguageProvider(
	val userKeyValueStore: UserKeyValueStore,
) : LanguageProvider {
	override fun getLanguage(): Language =
		userKeyValueStore.userLanguage.fromCode()
}
