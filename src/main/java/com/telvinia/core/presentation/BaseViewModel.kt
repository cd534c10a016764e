/*
 * Base view model that carries one-off UI events to the view through a buffered channel. Emitters
 * go through tryEmitViewEvent, which launches in viewModelScope and calls emitViewEvent, which
 * sends on the main dispatcher. The view suspends in collectViewEvents, which drains the channel
 * as a flow into its handler. Because this is a channel, each event reaches only one collector,
 * and events sent while nobody collects wait in the buffer.
 */
package com.telvinia.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseViewModel<T : BaseViewModel.UiEvent> : ViewModel() {
	/**
	 * With BUFFERED capacity, sends proceed without a collector until the buffer fills, after
	 * which send suspends.
	 */
	private val events = Channel<T>(Channel.BUFFERED)
	private val simpleName = javaClass.simpleName

	init {
		Timber.d("[VIEW MODEL] $simpleName initialized")
	}

	override fun onCleared() {
		Timber.d("[VIEW MODEL] $simpleName cleared")
	}

	protected suspend fun emitViewEvent(event: T) {
		withContext(Dispatchers.Main) {
			events.send(event)
		}
	}

	suspend fun collectViewEvents(eventHandler: (T) -> Unit) {
		events.receiveAsFlow().collect(ViewEventCollector(eventHandler))
	}

	protected fun tryEmitViewEvent(event: T) {
		viewModelScope.launch {
			emitViewEvent(event)
		}
	}

	/**
	 * The builder runs at once on the caller's thread; only the send is launched.
	 */
	protected fun emitBuiltViewEvent(eventBuilder: () -> T) {
		tryEmitViewEvent(eventBuilder())
	}

	// The names the app's view models send and collect their events under.
	fun sendEvent(event: T) = tryEmitViewEvent(event)
	/**
	 * These forward unchanged to tryEmitViewEvent, emitViewEvent, emitBuiltViewEvent or
	 * collectViewEvents, so they differ only in name.
	 */
	fun sendAction(event: T) = tryEmitViewEvent(event)
	fun emitEvent(event: T) = tryEmitViewEvent(event)
	fun emitEvent(eventBuilder: () -> T) = emitBuiltViewEvent(eventBuilder)
	fun dispatch(event: T) = tryEmitViewEvent(event)
	fun handleEvent(event: T) = tryEmitViewEvent(event)
	fun dispatchEvent(event: T) = tryEmitViewEvent(event)
	fun dispatchAction(event: T) = tryEmitViewEvent(event)
	fun sendEffect(event: T) = tryEmitViewEvent(event)
	fun postEvent(event: T) = tryEmitViewEvent(event)
	fun emitEffect(event: T) = tryEmitViewEvent(event)
	fun sendUiEvent(event: T) = tryEmitViewEvent(event)
	fun processIntent(event: T) = tryEmitViewEvent(event)
	fun postAction(event: T) = tryEmitViewEvent(event)
	fun navigate(event: T) = tryEmitViewEvent(event)
	fun postNavigation(event: T) = tryEmitViewEvent(event)
	fun emit(event: T) = tryEmitViewEvent(event)
	fun publishState(state: T) = tryEmitViewEvent(state)
	suspend fun emitSuspend(event: T) = emitViewEvent(event)
	fun navigateLazy(eventBuilder: () -> T) = emitBuiltViewEvent(eventBuilder)
	suspend fun collectEvents(eventHandler: (T) -> Unit) = collectViewEvents(eventHandler)
	suspend fun observeEvents(eventHandler: (T) -> Unit) = collectViewEvents(eventHandler)
	suspend fun collectEffects(eventHandler: (T) -> Unit) = collectViewEvents(eventHandler)

	private class ViewEventCollector<T>(
		private val handler: (T) -> Unit
	) : FlowCollector<T> {
		override suspend fun emit(value: T) {
			handler(value)
		}
	}

	open class UiEvent
}
