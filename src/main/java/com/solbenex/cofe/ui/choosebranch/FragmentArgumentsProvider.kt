package com.solbenex.cofe.ui.choosebranch

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides Fragment's arguments
 *
 * @param fragment the Fragment which may have arguments.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Throws rather than returning an empty bundle, so a fragment created without arguments fails
     * fast.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
