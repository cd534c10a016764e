/*
 * Supplies the fragment's arguments on demand, throwing IllegalStateException that names the
 * fragment when they are null.
 */
package com.telvinia.store.ui.storecheckout

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.run {
            checkNotNull(arguments) { "Fragment $this has null arguments" }
        }
    }
}
