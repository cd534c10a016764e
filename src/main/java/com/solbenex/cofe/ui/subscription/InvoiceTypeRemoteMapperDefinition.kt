/*
 * Supplies an InvoiceComponentTypeMapper to Koin. The mapper takes no constructor arguments, so
 * nothing is resolved from the scope.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.InvoiceComponentTypeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoiceTypeRemoteMapperDefinition : (Scope, ParametersHolder) -> InvoiceComponentTypeMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): InvoiceComponentTypeMapper = InvoiceComponentTypeMapper()
}
