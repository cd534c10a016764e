/*
 * Translates a nullable remote fulfillment type into the home module's FulfillmentType, renaming
 * EXPRESS_DELIVERY to EXPRESS.
 */
package com.solbenex.cofe.ui.fulfillment

import app.graphql.types.NewFulfillmentType
import com.telvinia.home.FulfillmentType

internal class FulfillmentTypeMapper {
    fun map(remoteType: NewFulfillmentType?): com.telvinia.home.FulfillmentType {
        // A null remoteType, or any value other than the four listed, falls to else and yields
        // NONE.
        return when (remoteType) {
            NewFulfillmentType.PICKUP -> com.telvinia.home.FulfillmentType.PICKUP
            NewFulfillmentType.CAR -> com.telvinia.home.FulfillmentType.CAR
            NewFulfillmentType.DELIVERY -> com.telvinia.home.FulfillmentType.DELIVERY
            NewFulfillmentType.EXPRESS_DELIVERY -> com.telvinia.home.FulfillmentType.EXPRESS
            else -> com.telvinia.home.FulfillmentType.NONE
        }
    }
}
