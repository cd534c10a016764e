/*
 * Translates the remote GraphQL fulfillment enum into the app's FulfillmentType. The one method
 * keeps no state, so a single instance is shared by ReorderMapper and TrackedOrderMapper.
 */
package app.mapper

import app.graphql.types.OrderFulfillmentTypeEnum
import com.telvinia.home.FulfillmentType

class FulfillmentTypeMapper {

    fun mapFulfillmentType(remoteType: OrderFulfillmentTypeEnum?): FulfillmentType {
        return when (remoteType) {
            OrderFulfillmentTypeEnum.PICKUP -> FulfillmentType.PICKUP
            OrderFulfillmentTypeEnum.CAR -> FulfillmentType.CAR
            OrderFulfillmentTypeEnum.DELIVERY -> FulfillmentType.DELIVERY
            // The remote EXPRESS_DELIVERY maps to the shorter EXPRESS. A null value, or any remote
            // value not listed here, falls to NONE.
            OrderFulfillmentTypeEnum.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
            else -> FulfillmentType.NONE
        }
    }
}
