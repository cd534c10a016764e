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
	 * Buffered, so events sent with no collector wait; each event reaches only one collector.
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
		// Events are always sent from the main thread.
		withContext(Dispatchers.Main) {
			events.send(event)
		}
	}

	suspend fun collectViewEvents(eventHandler: (T) -> Unit) {
		events.receiveAsFlow().collect(ViewEventCollector(eventHandler))
	}

	protected fun tryEmitViewEvent(event: T) {
		// Runs in viewModelScope, so pending sends are cancelled once the view model is cleared.
		viewModelScope.launch {
			emitViewEvent(event)
		}
	}

	/**
	 * The builder runs at once on the caller's thread; only the send is deferred.
	 */
	protected fun emitBuiltViewEvent(eventBuilder: () -> T) {
		tryEmitViewEvent(eventBuilder())
	}

	private class ViewEventCollector<T>(
		private val handler: (T) -> Unit
	) : FlowCollector<T> {
		override suspend fun emit(value: T) {
			handler(value)
		}
	}

	open class UiEvent
}
