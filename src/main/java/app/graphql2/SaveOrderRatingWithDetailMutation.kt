/*
 * Defines an Apollo GraphQL mutation that saves an order rating with detail and reads back only a
 * list of save errors. The runtime sends document() with the single ratingWithDetail variable
 * written by serializeVariables. It then parses the reply into Data through the adapter from
 * adapter(), while rootField() exposes the same shape as compiled selections on the mutation type.
 */
package app.graphql2

import app.graphql.adapters.OrderRatingAdapters
import app.graphql.adapters.RatingWithDetailInputAdapter
import app.graphql.selections.SaveOrderRatingWithDetailSelections
import app.graphql.types.MutationType
import app.graphql.types.OrderRatingWithDetailInput
import app.graphql.types.OrderRatingWithDetailSaveError
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class SaveOrderRatingWithDetailMutation(val ratingWithDetail: OrderRatingWithDetailInput) : com.apollographql.apollo3.api.Mutation<app.graphql2.SaveOrderRatingWithDetailMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = document

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        RatingWithDetailInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = OrderRatingAdapters.SaveOrderRatingAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationType.type).selections(SaveOrderRatingWithDetailSelections.selections).build()

    // The nested payload class shares the operation's name, so this refers to the nested one
    data class Data(val saveOrderRatingWithDetail: SaveOrderRatingWithDetail?) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * Both the list and each of its elements are nullable, so a reply can omit errors entirely or
     * hold null entries.
     */
    data class SaveOrderRatingWithDetail(val errors: List<OrderRatingWithDetailSaveError?>?)

    companion object {
        const val OPERATION_ID: String = "8d4c4942857c141c6d02029548a9ef5913164948ade26dc98b3247ebbc1fa3ad"
        const val OPERATION_NAME: String = "saveOrderRatingWithDetail"

        /**
         * The variable is declared OrderRatingWithDetailInput!, which matches the non-null
         * constructor property. ${'$'} emits the literal dollar sign that GraphQL variable syntax
         * needs.
         */
        val document: String
            get() = "mutation saveOrderRatingWithDetail(${'$'}ratingWithDetail: OrderRatingWithDetailInput!) { saveOrderRatingWithDetail(ratingWithDetail: ${'$'}ratingWithDetail) { errors } }"
    }
}
