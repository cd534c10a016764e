/*
 * Wraps a mutation that saves an order rating as an Apollo operation whose single variable is the
 * rating input. serializeVariables writes that input. The query text or OPERATION_ID identifies
 * the request, and SaveOrderRatingAdapter parses the reply into Data. rootField ties MutationType
 * to SaveOrderRatingSelections. As a data class, two instances are equal only when their
 * orderRating values are equal.
 */
package app.graphql2

import app.graphql.adapters.OrderRatingInputAdapter
import app.graphql.adapters.SaveOrderRatingMutationResponseAdapter.SaveOrderRatingAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.SaveOrderRatingSelections
import app.graphql.types.MutationType
import app.graphql.types.OrderRatingInput
import app.graphql.types.OrderRatingSaveError

data class SaveOrderRatingMutation(
  val orderRating: OrderRatingInput,
) : Mutation<SaveOrderRatingMutation.Data> {
  data class SaveOrderRatingPayload(
    val isOpenDetailScreen: Boolean?,
    val error: OrderRatingSaveError?,
  ) {
    /**
     * Replaces the generated data-class text so it shows the GraphQL field name SaveOrderRating
     * rather than the payload class name.
     */
    override fun toString(): String = "SaveOrderRating(isOpenDetailScreen=$isOpenDetailScreen, error=$error)"
  }

  data class Data(
    val saveOrderRating: SaveOrderRatingPayload,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = SaveOrderRatingAdapter.obj()

  override fun document(): String = query

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
    MutationType.Companion.type).selections(SaveOrderRatingSelections.selections)
    .build()

  /**
   * Declared as throwing IOException because writing to the JsonWriter can fail.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation rather than just orderRating, so the adapter reads the variable
    // from this object.
    OrderRatingInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Shows the operation name with its input, using the same naming as the payload.
   */
  override fun toString(): String = "SaveOrderRating(orderRating=$orderRating)"

  companion object {
    const val OPERATION_ID: String =
        "1f2531316c4e899044bac70d083795d0d18d44efd95fbb2d2d661c358ab6ffa5"

    /**
     * The dollar signs are escaped so Kotlin keeps $orderRating as GraphQL variable syntax instead
     * of interpolating it. The trailing ! makes the argument non-null, so every request needs an
     * orderRating.
     */
    val query: String
      get() = "mutation SaveOrderRating(\$orderRating: OrderRatingInput!) { saveOrderRating(orderRating: \$orderRating) { isOpenDetailScreen error } }"
    const val OPERATION_NAME: String = "SaveOrderRating"
  }
}
