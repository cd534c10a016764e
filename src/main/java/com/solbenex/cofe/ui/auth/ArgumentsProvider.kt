/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none set.
 */
package com.solbenex.cofe.ui.auth

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
