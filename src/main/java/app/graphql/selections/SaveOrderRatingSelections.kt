/*
 * Describes the saveOrderRating mutation's selection. The orderRating variable is passed as the
 * sole argument, and the non-null payload exposes two nullable fields, isOpenDetailScreen and
 * error.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.OrderRatingSaveError as SaveOrderRatingError
import app.graphql.types.OrderRatingSavePayloadType as SaveOrderRatingPayloadType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SaveOrderRatingSelections {
  /**
   * The error type is imported under an alias. Both fields are nullable, so either may be missing
   * from a payload.
   */
  private val ratingResultFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("isOpenDetailScreen", BooleanType.type).build(),
      CompiledField.Builder("error", SaveOrderRatingError.type).build(),
    )

  val selections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "saveOrderRating",
        SaveOrderRatingPayloadType.type.notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder("orderRating", CompiledVariable("orderRating")).build(),
        )
      ).selections(ratingResultFields).build(),
    )
}
