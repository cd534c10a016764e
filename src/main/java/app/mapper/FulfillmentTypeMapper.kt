package app.mapper

import app.graphql.types.OrderFulfillmentType2
import com.telvinia.home.FulfillmentType

class FulfillmentTypeMapper {

    /**
     * Null and any unlisted remote type fall back to NONE, so new server values never throw.
     */
    fun mapFulfillmentType(remoteType: OrderFulfillmentType2?): FulfillmentType {
        return when (remoteType) {
            OrderFulfillmentType2.PICKUP -> FulfillmentType.PICKUP
            OrderFulfillmentType2.CAR -> FulfillmentType.CAR
            OrderFulfillmentType2.DELIVERY -> FulfillmentType.DELIVERY
            // The remote EXPRESS_DELIVERY name maps to the shorter local EXPRESS.
            OrderFulfillmentType2.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
            else -> FulfillmentType.NONE
        }
    }
}
