/*
 * Resolves the InAppMessageHandler from the given component's Koin scope, forwarding the optional
 * qualifier and parameter supplier unchanged to the lookup.
 */
package com.solbenex.cofe

import android.content.ComponentCallbacks
import com.solbenex.cofe.messaging.inapp.InAppMessageHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InAppMessagingInit(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<InAppMessageHandler> {

    /**
     * The parameter supplier, when present, is passed to Koin along with the type and qualifier.
     */
    override fun invoke(): InAppMessageHandler = callbacks.getKoinScope().get(
            InAppMessageHandler::class, qualifier, parameters
    )
}
