/*
 * Describes, as Apollo compiled selections, the field tree of the getBranchArrivingTimeList
 * operation: three variables feed its arguments, and the payload yields a nullable errors list and
 * an arrivingTime object whose options list holds nullable Ints. The lists are built from the
 * innermost outward, each passed to its parent's selections, so their declaration order matters.
 */
package app.graphql.selections

import app.graphql.types.BranchArrivingTimeListError
import app.graphql.types.BranchArrivingTimeListType
import app.graphql.types.IntType
import app.graphql.types.TimeListPayloadType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ArrivingTimeSelections {
    /**
     * Kotlin initialises object properties top to bottom, so this must stay above
     * arrivingTimeFields, which reads it.
     */
    private val optionsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "options", type = IntType.type.list().notNull()).build(),
    )

    private val arrivingTimeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = BranchArrivingTimeListError.type.list(),
        ).build(),
        CompiledField.Builder(
            name = "arrivingTime",
            type = BranchArrivingTimeListType.type,
        )
            .selections(optionsFields)
            .build(),
    )

    /**
     * Each CompiledVariable names an operation variable, so the request must declare branchId,
     * countryId and fulfillmentType.
     */
    val arrivingTimeQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getBranchArrivingTimeList",
            type = TimeListPayloadType.type,
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(name = "branchId", value = CompiledVariable("branchId")).build(),
                    CompiledArgument.Builder(name = "countryId", value = CompiledVariable("countryId")).build(),
                    CompiledArgument.Builder(name = "fulfillmentType", value = CompiledVariable("fulfillmentType")).build(),
                ),
            )
            .selections(arrivingTimeFields)
            .build(),
    )
}
