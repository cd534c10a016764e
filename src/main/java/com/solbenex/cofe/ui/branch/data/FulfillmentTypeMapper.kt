package com.solbenex.cofe.ui.branch.data

import com.telvinia.home.FulfillmentType

class FulfillmentTypeMapper {
    fun toFulfillmentType(remoteFulfillmentType: com.telvinia.home.FulfillmentType?): FulfillmentType {
        // A null or unlisted value maps to NONE. EXPRESS_DELIVERY becomes EXPRESS.
        return when (remoteFulfillmentType) {
            com.telvinia.home.FulfillmentType.PICKUP -> FulfillmentType.PICKUP
            com.telvinia.home.FulfillmentType.CAR -> FulfillmentType.CAR
            com.telvinia.home.FulfillmentType.DELIVERY -> FulfillmentType.DELIVERY
            com.telvinia.home.FulfillmentType.EXPRESS -> FulfillmentType.EXPRESS
            else -> FulfillmentType.NONE
        }
    }
}
