/*
 * Resolves RemoteFlags from the Koin scope of the given component, using the optional qualifier
 * and parameters. No result is kept here, so each invocation performs a new scope lookup.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.ComponentCallbacks
import com.solbenex.analytics.remoteconfig.RemoteFlags
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteConfigDependencyLazy(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : () -> RemoteFlags {
    override fun invoke(): RemoteFlags = componentCallbacks.getKoinScope().get(
        RemoteFlags::class, qualifier, parameters
    )
}
