/*
 * Describes the saveOrderRatingWithDetail mutation's selection. The ratingWithDetail variable is
 * its one argument, and only the errors list is read back, from a payload that may itself be null.
 */
package app.graphql.selections

import app.graphql.types.OrderRatingWithDetailPayloadType
import app.graphql.types.OrderRatingWithDetailSaveError
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object SaveOrderRatingWithDetailSelections {
  /**
   * list() without notNull() gives [Error], so both the list and each entry in it may be null.
   */
  private val errorsFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("errors", OrderRatingWithDetailSaveError.type.list()).build(),
    )

  val selections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "saveOrderRatingWithDetail",
        OrderRatingWithDetailPayloadType.type
      ).arguments(
        listOf(
          CompiledArgument.Builder("ratingWithDetail", CompiledVariable("ratingWithDetail")).build(),
        )
      ).selections(errorsFields).build(),
    )
}
