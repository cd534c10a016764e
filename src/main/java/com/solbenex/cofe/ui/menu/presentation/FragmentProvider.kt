/*
 * Returns the same captured fragment on every call, as a producer.
 */
package com.solbenex.cofe.ui.menu.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) :
  () -> Fragment {
  override fun invoke(): Fragment = fragment
}
