/*
 * Fetches an OrderingSession from the Koin scope belonging to the supplied ComponentCallbacks
 * whenever invoked; the qualifier and parameters given at construction are used for every lookup.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.ComponentCallbacks
import com.solbenex.cofe.ordering.OrderingSession
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderingSessionProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?): Function0<OrderingSession> {
    override fun invoke(): OrderingSession {
        return callbacks.getKoinScope().get(OrderingSession::class, qualifier, parameters)
    }

}
