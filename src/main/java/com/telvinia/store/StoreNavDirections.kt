/*
 * The store graph's global action to its home, with empty arguments; @JvmStatic lets Java call
 * toStoreHome directly.
 */
package com.telvinia.store

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solbenex.R

/** Global actions of store_nav_graph. */
object StoreNavDirections {
    class GlobalToStoreHomeAction : NavDirections {
        override val actionId: Int = R.id.action_global_storeHomeFragment
        override val arguments: Bundle = Bundle()
    }

    @JvmStatic
    fun toStoreHome() = GlobalToStoreHomeAction()
}
