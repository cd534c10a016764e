/*
 * Supplies a CofeRepository on each invoke by passing the stored callbacks, name, scope and
 * parameters lambda to f_2.l; this class keeps no result between calls.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import c9.b_2
import com.solbenex.data.repository.CofeRepository
import org.koin.android.ext.android.a_2
import org.koin.core.instance.f_2
import org.koin.core.instance.h_2

class CofeRepositoryProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: b_2, private val parameters: () -> Any?) : () -> CofeRepository {
    /**
     * The parameters lambda is passed on without being called here.
     */
    override fun invoke(): CofeRepository = f_2.l(a_2.c(callbacks).g(), h_2(name, CofeRepository::class, scope, parameters), null, 2, null)
}
