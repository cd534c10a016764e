package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Повторяет block, пока viewLifecycle фрагмента находится в состоянии state.
// repeatOnLifecycle перезапускает блок при каждом переходе в состояние
// и отменяет его при выходе из него.
internal suspend fun EffectCollectorLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    checkout: StoreCheckoutFragment,
) {
    // The view lifecycle is used so that each view recreation gets a fresh collection, tied to the
    // current view.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        EffectCollectorBody(checkout)
    }
}
