package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call, wherever a fragment supplier is expected.
 */
class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
