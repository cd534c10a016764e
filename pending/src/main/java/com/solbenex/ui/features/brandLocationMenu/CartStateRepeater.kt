/*
 * Runs a fresh CartStateCollector each time the fragment's view lifecycle reaches the given state
 * and cancels it when the lifecycle drops below; invoke suspends until destruction.
 */
package com.solbenex.ui.features.brandLocationMenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CartStateRepeater(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val menuFragment: MenuBrandLocationFragment
)
{
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.apply {
            repeatOnLifecycle(state) {
                CartStateCollector(menuFragment).invoke(this)
            }
        }
    }
}
