/*
 * Supplies a fragment's arguments bundle as a no-argument function that is read only when called.
 */
package com.solbenex.cofe.ui.address

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RequireArguments(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    /**
     * Arguments are read at call time, so calling before they are set throws
     * IllegalStateException.
     */
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
