package com.solbenex.cofe.ui.branch.data

import com.telvinia.home.FulfillmentType

class FulfillmentTypeMapper {
    fun map(remoteFulfillmentType: app.graphql.types.OrderFulfillmentType2?): FulfillmentType {
        // A null or unlisted value maps to NONE. EXPRESS_DELIVERY becomes EXPRESS.
        return when (remoteFulfillmentType) {
            app.graphql.types.OrderFulfillmentType2.PICKUP -> FulfillmentType.PICKUP
            app.graphql.types.OrderFulfillmentType2.CAR -> FulfillmentType.CAR
            app.graphql.types.OrderFulfillmentType2.DELIVERY -> FulfillmentType.DELIVERY
            app.graphql.types.OrderFulfillmentType2.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
            else -> FulfillmentType.NONE
        }
    }
}
