/*
 * Describes the selection tree for the customerSaveCarLite mutation. The root field passes the
 * operation's car variable as its car argument and selects only error information from the
 * payload, so no saved car data comes back.
 */
package app.graphql.selections

import app.graphql.types.CustomerCarError
import app.graphql.types.CustomerCarPayloadLiteType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object CarSaveMutation {

    /**
     * error is a single nullable code; errors is a nullable list of non-null codes.
     */
    private val carErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "error", type = CustomerCarError.type).build(),
        CompiledField.Builder(name = "errors", type = CustomerCarError.type.notNull().list()).build(),
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customerSaveCarLite", type = CustomerCarPayloadLiteType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "car",
                        value = CompiledVariable(name = "car")
                    ).build()
                )
            )
            .selections(carErrorSelections)
            .build()
    )
}
