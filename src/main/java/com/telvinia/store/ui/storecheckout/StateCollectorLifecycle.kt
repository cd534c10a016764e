package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Повторяет block, пока viewLifecycle фрагмента находится в состоянии state.
// repeatOnLifecycle перезапускает блок при каждом переходе в состояние
// и отменяет его при выходе из него.
internal suspend fun StateCollectorLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    checkout: StoreCheckoutFragment,
) {
    // Uses viewLifecycleOwner rather than the fragment, so collection stops with the view and
    // cannot touch views after onDestroyView.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        StateCollectorBody(checkout)
    }
}
