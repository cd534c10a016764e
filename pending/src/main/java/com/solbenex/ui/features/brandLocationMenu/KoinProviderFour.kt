package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import com.solbenex.data.repository.CofeRepository
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Every invoke resolves CofeRepository again from the same callbacks, name and scope; nothing is
 * stored.
 */
class CofeRepositoryProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: Scope, private val parameters: () -> Any?) : () -> CofeRepository {
    override fun invoke(): CofeRepository = scope.get(CofeRepository::class, named(name)) { parametersOf(parameters()) }
}
