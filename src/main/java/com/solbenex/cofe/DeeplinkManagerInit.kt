/*
 * Resolves a DeepLinkResolver from the given component's Koin scope and hands the optional
 * qualifier and parameter supplier straight to that lookup.
 */
package com.solbenex.cofe

import android.content.ComponentCallbacks
import com.solbenex.deeplink.DeepLinkResolver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * DependencyInject
 */
class DeeplinkManagerInit(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<DeepLinkResolver> {

    /**
     * Each call performs a new lookup, and the definition's Koin declaration decides whether a
     * shared instance is returned.
     */
    override fun invoke(): DeepLinkResolver = callbacks.getKoinScope().get(
            DeepLinkResolver::class, qualifier, parameters
    )
}
