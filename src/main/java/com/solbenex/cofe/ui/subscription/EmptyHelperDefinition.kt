/*
 * Koin factory function that returns a freshly constructed CouponMapper, takes no dependencies
 * from the scope and ignores the parameters.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.CouponMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object EmptyHelperDefinition : (Scope, ParametersHolder) -> CouponMapper {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            CouponMapper {
        return CouponMapper()
    }
}
