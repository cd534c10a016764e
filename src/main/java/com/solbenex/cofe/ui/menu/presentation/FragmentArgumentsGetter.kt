/*
 * Supplies the fragment's arguments on demand, throwing IllegalStateException when none were set.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) :
  () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments ?: error(
      message = "Fragment $fragment has null arguments"
  )
}
