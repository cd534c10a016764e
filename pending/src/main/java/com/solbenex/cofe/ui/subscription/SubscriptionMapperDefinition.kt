package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionRemoteDataSource
import com.solbenex.cofe.ui.subscription.data.SubscriptionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Declared type is SubscriptionRemoteDataSource while the instance is SubscriptionRepositoryImpl,
 * so consumers see only the interface.
 */
@JvmSuppressWildcards
internal object SubscriptionMapperDefinition : (Scope, ParametersHolder) -> SubscriptionRemoteDataSource {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionRemoteDataSource {
        // Every mapper is resolved by its own qualifier; a typo or missing registration fails
        // here, when this definition is first invoked, not at startup.
        return SubscriptionRepositoryImpl(
            networkHandler = scope.get(),
            checkoutMapper = scope.get(named("MAPPER_SUBSCRIPTION_CHECKOUT_REMOTE")),
            offersMapper = scope.get(named("MAPPER_SUBSCRIPTION_LANDING_REMOTE")),
            orderMapper = scope.get(named("MAPPER_SUBSCRIPTION_CHECKOUT_ORDER_REMOTE")),
            detail =  scope.get(named("MAPPER_SUBSCRIPTION_DETAIL")),
            orderHistoryMapper =  scope.get(named("MAPPER_SUBSCRIPTION_USAGE")),
            offerDetailMapper = scope.get(named("MAPPER_SUBSCRIPTION_OFFERS")),
            subscriptionDataMapper = scope.get(named("MAPPER_MYSUBSCRIPTION_INFO")),
            subscribableMapper = scope.get(named("MAPPER_SUBSCRIPTION_BRANDS")),
            redeemedMapper = scope.get(named("MAPPER_SUBSCRIPTION_REDEEMED_REMOTE")),
            commonContentDtoMapper = scope.get(named("MAPPER_CONTENT_REMOTE")),
            menuItemMapper = scope.get(named("MAPPER_SUBSCRIPTION_MENU_ITEM_REMOTE")),
            historyMapper = scope.get(named("MAPPER_SUBSCRIPTION_HISTORY_REMOTE")),
            couponMapper = scope.get(named("MAPPER_SUBSCRIPTION_COUPON_MAPPER_REMOTE"))
        )
    }
}
