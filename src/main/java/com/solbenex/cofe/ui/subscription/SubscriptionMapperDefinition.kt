/*
 * Koin factory function that constructs SubscriptionRepositoryImpl and hands it out typed as
 * SubscriptionRemoteDataSource. It resolves a network handler by type and thirteen mappers from
 * the given scope, each by its own qualifier name, and the parameters are unused. Because every
 * mapper is looked up by name, each name must match a definition registered elsewhere or Koin
 * throws when this data source is first requested.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionRemoteDataSource
import com.solbenex.cofe.ui.subscription.data.SubscriptionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object SubscriptionMapperDefinition : (Scope, ParametersHolder) -> SubscriptionRemoteDataSource {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionRemoteDataSource {
        // The declared return type is the interface, so consumers see only the
        // SubscriptionRemoteDataSource members of the implementation.
        return SubscriptionRepositoryImpl(
            networkHandler = scope.get(),
            subscriptionCheckoutMapper = scope.get(named("MAPPER_SUBSCRIPTION_CHECKOUT_REMOTE")),
            subscriptionLandingMapper = scope.get(named("MAPPER_SUBSCRIPTION_LANDING_REMOTE")),
            subscriptionCheckoutOrderMapper = scope.get(named("MAPPER_SUBSCRIPTION_CHECKOUT_ORDER_REMOTE")),
            subscriptionDetailMapper =  scope.get(named("MAPPER_SUBSCRIPTION_DETAIL")),
            subscriptionUsageMapper =  scope.get(named("MAPPER_SUBSCRIPTION_USAGE")),
            subscriptionOffersMapper = scope.get(named("MAPPER_SUBSCRIPTION_OFFERS")),
            mySubscriptionInfoMapper = scope.get(named("MAPPER_MYSUBSCRIPTION_INFO")),
            subscriptionBrandsMapper = scope.get(named("MAPPER_SUBSCRIPTION_BRANDS")),
            subscriptionRedeemedMapper = scope.get(named("MAPPER_SUBSCRIPTION_REDEEMED_REMOTE")),
            contentMapper = scope.get(named("MAPPER_CONTENT_REMOTE")),
            subscriptionMenuItemMapper = scope.get(named("MAPPER_SUBSCRIPTION_MENU_ITEM_REMOTE")),
            subscriptionHistoryMapper = scope.get(named("MAPPER_SUBSCRIPTION_HISTORY_REMOTE")),
            subscriptionCouponMapper = scope.get(named("MAPPER_SUBSCRIPTION_COUPON_MAPPER_REMOTE"))
        )
    }
}
