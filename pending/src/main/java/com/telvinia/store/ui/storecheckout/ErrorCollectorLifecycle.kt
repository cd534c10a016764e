package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Повторяет block, пока viewLifecycle фрагмента находится в состоянии state.
// repeatOnLifecycle перезапускает блок при каждом переходе в состояние
// и отменяет его при выходе из него.
internal suspend fun ErrorCollectorLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    checkout: StoreCheckoutFragment,
) {
    // This suspends until the view lifecycle is destroyed, so the calling coroutine does not
    // continue past this call before then.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        ErrorCollectorBody(checkout)
    }
}
