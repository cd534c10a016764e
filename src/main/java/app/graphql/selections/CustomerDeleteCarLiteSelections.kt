/*
 * Describes, as Apollo compiled selections, the result of the customerDeleteCarLite field: it
 * takes the carId variable and selects only the payload's error fields, which are built first and
 * then nested under the root field.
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

object CustomerDeleteCarLiteSelections {
  /**
   * Selects a single nullable error and also a nullable list of non-null errors, so both error
   * shapes can be read from one payload.
   */
  private val customerDeleteErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "error",
        type = CustomerCarError.type
    ).build(),
    CompiledField.Builder(
        name = "errors",
        type = CustomerCarError.type.notNull().list()
    ).build()
  )

  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "customerDeleteCarLite",
        type = CustomerCarPayloadLiteType.type
    ).arguments(listOf(
        CompiledArgument.Builder("carId", CompiledVariable("carId")).build()
    )).selections(customerDeleteErrorSelections).build()
  )
}
