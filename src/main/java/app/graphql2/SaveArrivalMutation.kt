/*
 * Defines the saveArrival GraphQL mutation, which sends an orderSetId and reads back only the
 * errors list of the payload. serializeVariables passes this instance to OrderSetIdInputAdapter to
 * write the variable, and adapter() parses the reply into Data. rootField() builds the selection
 * tree on the mutation type. Two mutations with the same orderSetId are equal, as for any data
 * class.
 */
package app.graphql2

import app.graphql.adapters.ArrivalAdapters
import app.graphql.adapters.OrderSetIdInputAdapter
import app.graphql.selections.SaveArrivalMutationSelections
import app.graphql.types.MutationType
import app.graphql.types.SaveArrivedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class SaveArrivalMutation(
  val orderSetId: String,
) : Mutation<SaveArrivalMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes orderSetId as the only variable. Any IOException from the writer passes to the
    // caller.
    OrderSetIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response JSON into Data with ArrivalAdapters.SaveArrivalAdapter, wrapped by obj().
   */
  override fun adapter(): Adapter<Data> = ArrivalAdapters.SaveArrivalAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type,
  ).selections(SaveArrivalMutationSelections.getSaveArrivalSelections()).build()

  /**
   * Prints the operation name and the id, for example SaveArrival(orderSetId=7), instead of the
   * data class default.
   */
  override fun toString(): String = "SaveArrival(orderSetId=$orderSetId)"

  data class Data(
    val saveArrival: SaveArrivalPayload?,
  ) : Mutation.Data

  /**
   * Both the list and its entries are nullable, so callers must treat a null list, an empty list
   * and null entries as separate cases when checking for failures.
   */
  data class SaveArrivalPayload(
    val errors: List<SaveArrivedError?>?,
  ) {
    override fun toString(): String = "SaveArrival(errors=$errors)"
  }

  companion object {
    const val OPERATION_ID: String =
        "4566f563b555b269726154b1f8622a778187aaacd88e45408f9315db9c4fff68"

    const val OPERATION_NAME: String = "saveArrival"

    /**
     * The document selects only errors, so SaveArrivalPayload has no other fields to fill.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation saveArrival(\$orderSetId: ID!) { saveArrival(orderSetId: \$orderSetId) { errors } }"
  }
}
