/*
 * Resolves RemoteFlags from the Koin scope tied to the given component, using an optional
 * qualifier and lazily built parameters. Nothing is cached here, so each invoke repeats the
 * lookup.
 */
package com.solbenex.cofe.ui.auth

import android.content.ComponentCallbacks
import com.solbenex.analytics.remoteconfig.RemoteFlags
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Remote config provider for configuration lookups.
 */
class RemoteConfigLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> RemoteFlags {
    override fun invoke(): RemoteFlags =
        callbacks.getKoinScope().get(
            RemoteFlags::class, qualifier, parameters
        )
}
