/*
 * Describes the fields read for a delivery order: id, reference and status are required, and the
 * three rider strings are nullable. It also reads a required deliveryOrder object whose nested
 * selection asks for distance and estimatedTime.
 */
package app.graphql.selections2

import app.graphql.types.DeliveryOrderType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object DeliveryOrderFields {

    /**
     * Both floats are nullable; the content matches DistanceFields.distanceSelections, but this is
     * a private copy, so edits there do not reach this list.
     */
    private val distanceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("distance", FloatType.type).build(),
        CompiledField.Builder("estimatedTime", FloatType.type).build()
    )

    /**
     * Must stay below distanceSelections, since object properties initialize in declaration order.
     */
    val orderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.getType().notNull()).build(),
        CompiledField.Builder("reference", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("riderContactNo", StringType.getStringType()).build(),
        CompiledField.Builder("riderId", StringType.getStringType()).build(),
        CompiledField.Builder("riderName", StringType.getStringType()).build(),
        CompiledField.Builder("status", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("deliveryOrder", DeliveryOrderType.deliveryOrderType.notNull())
            .selections(distanceSelections).build()
    )
}
