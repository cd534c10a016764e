/*
 * Lists the fields read for an order set as one flat Apollo compiled selection, with no nested
 * objects or fragments.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.OrderFulfillmentTypeEnum
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object OrderSetSelections {

    /**
     * Only id is non-null; the other eight fields, including orderSetId, both datetimes and the
     * Int selectedOption, are nullable.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("orderSetId", IdType.type).build(),
        CompiledField.Builder("branchId", IdType.type).build(),
        CompiledField.Builder("countryId", IdType.type).build(),
        CompiledField.Builder("fulfillmentType", OrderFulfillmentTypeEnum.type).build(),
        CompiledField.Builder("orderSetCreationTime", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("selectedOption", IntType.type).build(),
        CompiledField.Builder("arrivalTime", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("arrived", BooleanType.type).build(),
    )

}
