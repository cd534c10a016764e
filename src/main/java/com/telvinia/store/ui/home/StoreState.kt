/*
 * Models the store screen as loading, loaded or failed with a message. Success is visible only
 * within this module.
 */
package com.telvinia.store.ui.home

import app.sections.StoreStateInfo

sealed class StoreState {
    object Loading : StoreState()
    internal data class Success(val storeStateInfo: StoreStateInfo) : StoreState()
    data class Error(val error: String): StoreState()
}
