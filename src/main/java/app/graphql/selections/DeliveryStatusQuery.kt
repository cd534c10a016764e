/*
 * Describes, as Apollo compiled selections, the query field getDeliveryStatusByShortCode, which
 * takes a shortCode variable. It reads the status through the shared
 * DeliveryOrderFields.orderSelections fragment. statusSelections nests inside
 * deliveryStatusSelections, which selections returns.
 */
package app.graphql.selections

import app.graphql.selections2.DeliveryOrderFields
import app.graphql.types.DeliverOrderStatusType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.notNull

object DeliveryStatusQuery {
    /**
     * __typename is selected so the DeliverOrderStatus fragment can be matched to the returned
     * object. The field that holds this selection is nullable, so the whole status may be absent.
     */
    private val statusSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("DeliverOrderStatus", listOf("DeliverOrderStatus"))
                .selections(DeliveryOrderFields.orderSelections)
                .build(),
        )

    private val deliveryStatusSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("getDeliveryStatusByShortCode", DeliverOrderStatusType.type)
                .arguments(
                    listOf(
                        com.apollographql.apollo3.api.CompiledArgument
                            .Builder(
                                "shortCode",
                                com.apollographql.apollo3.api
                                    .CompiledVariable("shortCode"),
                            ).build(),
                    ),
                ).selections(statusSelections)
                .build(),
        )

    val selections: List<com.apollographql.apollo3.api.CompiledSelection>
        get() = deliveryStatusSelections
}
