/*
 * Returns the Fragment fixed at construction on every call.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
