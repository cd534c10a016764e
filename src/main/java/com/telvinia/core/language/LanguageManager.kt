/*
 * Broadcasts a signal that the locale has changed. onLocaleUpdate launches a coroutine on the
 * given dispatcher that emits Unit into a private event bus, so callers need not suspend.
 * Listeners read the bus through localeUpdates, which exposes it as an EventSource.
 */
package com.telvinia.core.language

import com.telvinia.core.events.EventBus
import com.telvinia.core.events.EventSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LanguageManager(dispatcher: CoroutineDispatcher) {

	private val localeUpdatesBus = EventBus<Unit>(10)
	private val scope = CoroutineScope(dispatcher)

	val localeUpdates: EventSource<Unit>
		get() = localeUpdatesBus

	fun onLocaleUpdate() {
		scope.launch {
			localeUpdatesBus.emit(Unit)
		}
	}
}
