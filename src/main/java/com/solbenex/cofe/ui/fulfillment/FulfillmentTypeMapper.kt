package com.solbenex.cofe.ui.fulfillment

import app.graphql.types.FulfillmentType2
import com.telvinia.home.FulfillmentType

internal class FulfillmentTypeMapper {
    fun map(remoteType: FulfillmentType2?): com.telvinia.home.FulfillmentType {
        // A null or unlisted remote type maps to NONE instead of failing, so new server values
        // degrade quietly.
        return when (remoteType) {
            FulfillmentType2.PICKUP -> com.telvinia.home.FulfillmentType.PICKUP
            FulfillmentType2.CAR -> com.telvinia.home.FulfillmentType.CAR
            FulfillmentType2.DELIVERY -> com.telvinia.home.FulfillmentType.DELIVERY
            // The remote name EXPRESS_DELIVERY maps to the local EXPRESS.
            FulfillmentType2.EXPRESS_DELIVERY -> com.telvinia.home.FulfillmentType.EXPRESS
            else -> com.telvinia.home.FulfillmentType.NONE
        }
    }
}
