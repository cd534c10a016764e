/*
 * Maps the GraphQL order fulfillment enum onto the app's FulfillmentType; EXPRESS_DELIVERY becomes
 * EXPRESS.
 */
package com.solbenex.cofe.ui.branch.data

import com.telvinia.home.FulfillmentType

class FulfillmentTypeMapper {
    fun map(remoteFulfillmentType: app.graphql.types.OrderFulfillmentTypeEnum?): FulfillmentType {
        return when (remoteFulfillmentType) {
            app.graphql.types.OrderFulfillmentTypeEnum.PICKUP -> FulfillmentType.PICKUP
            app.graphql.types.OrderFulfillmentTypeEnum.CAR -> FulfillmentType.CAR
            app.graphql.types.OrderFulfillmentTypeEnum.DELIVERY -> FulfillmentType.DELIVERY
            app.graphql.types.OrderFulfillmentTypeEnum.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
            else -> FulfillmentType.NONE
        }
    }
}
