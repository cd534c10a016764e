/*
 * Sealed base for store address events, making them UI events of BaseViewModel.
 */
package com.telvinia.store.ui.storecheckout.address

import com.telvinia.core.presentation.BaseViewModel

sealed class StoreAddressEvent : BaseViewModel.UiEvent()
