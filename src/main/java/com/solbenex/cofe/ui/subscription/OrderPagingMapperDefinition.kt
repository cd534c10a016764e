/*
 * Koin definition that builds a SubscriptionBrandsMapper from a qualified paging mapper and an
 * unqualified brand mapper.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionBrandsMapper
import paging.PagingMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OrderPagingMapperDefinition: Lambda<SubscriptionBrandsMapper>(2), Function2<Scope, ParametersHolder, SubscriptionBrandsMapper>  {
    /**
     * The unqualified get resolves by the constructor parameter's declared type, so that type
     * needs a binding without a qualifier in reach of this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SubscriptionBrandsMapper(
        pagingMapper = scope.get(PagingMapper::class, named("MAPPER_ORDER_PAGING_REMOTE")),
        brandMapper = scope.get(),
    )
}
