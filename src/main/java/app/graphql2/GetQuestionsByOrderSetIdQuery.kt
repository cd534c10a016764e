/*
 * Defines a GraphQL query, run through the Apollo runtime, that fetches the rating questions for
 * one order set by its id, plus the Kotlin classes its reply is read into. The runtime sends
 * DOCUMENT with variables written by serializeVariables, then parses the reply into Data with the
 * adapter from adapter(). rootField describes the same selections, starting at the query root
 * type.
 */
package app.graphql2

import app.graphql.adapters.GetQuestionsByOrderSetIdQueryResponseAdapter
import app.graphql.adapters.OrderSetInputAdapter
import app.graphql.selections.OrderRatingQuestionsQuery
import app.graphql.types.QueryType
import app.order.Localized
import app.order.OrderRatingQuestion
import app.order.OverallRating
import com.apollographql.apollo3.api.obj

data class GetQuestionsByOrderSetIdQuery(val orderSetId: String) :
    com.apollographql.apollo3.api.Query<GetQuestionsByOrderSetIdQuery.Data> {
    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = QUERY_ID

    /**
     * The response adapter must match the field layout of DOCUMENT, because the reply is read
     * according to that selection set.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        GetQuestionsByOrderSetIdQueryResponseAdapter.DataAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data",
        QueryType.type
    ).selections(
         OrderRatingQuestionsQuery.ROOT_SELECTIONS
    ).build()

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ) {
        // Writes the variables JSON from this query object, so orderSetId is the one value sent;
        // DOCUMENT declares it as a non-null ID.
        OrderSetInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * ratingDetail is null when the server answers the aliased field with null.
     */
    data class Data(val ratingDetail: RatingDetail?) : com.apollographql.apollo3.api.Query.Data

    /**
     * overallRating is non-null and sits beside the other fields because the OverallRating
     * fragment is spread directly into this selection, not nested under a field.
     */
    data class RatingDetail(
        val __typename: String,
        val orderSetId: String?,
        val rateable: Boolean?,
        val orderRating: OrderRating?,
        val branchName: BranchName?,
        val brandName: BrandName?,
        val detailsQuestions: List<DetailsQuestion>?,
        val overallRating: OverallRating
    )

    data class OrderRating(val id: String, val rating: Int)

    /**
     * localized holds the en, tr and ar strings selected by the localized fragment.
     */
    data class BranchName(val __typename: String, val localized: Localized)

    data class BrandName(val __typename: String, val localized: Localized)

    data class DetailsQuestion(
        val __typename: String,
        val orderRatingQuestion: OrderRatingQuestion
    )

    companion object {
        /**
         * The escaped dollar signs keep $orderSetId as a GraphQL variable instead of a Kotlin
         * string template. The fragment definitions follow the operation in the same text so the
         * server can resolve every spread.
         */
        val DOCUMENT: String
            get() = "query getQuestionsByOrderSetId(\$orderSetId: ID!) { ratingDetail: getQuestionsByOrderSetId(orderSetId: \$orderSetId) { __typename orderSetId rateable orderRating { id rating } branchName { __typename ...localized } brandName { __typename ...localized } ...OverallRating detailsQuestions { __typename ...OrderRatingQuestion } } }  fragment localized on LocalizedString { en tr ar }  fragment OrderRatingQuestion on OrderRatingQuestionWithAnswers { id isRequired description { __typename ...localized } question { __typename ...localized } answers { __typename ... on OverallAnswers { answer } ... on DetailsAnswers { detailsAnswer } } }  fragment OverallRating on OrderRatingWithQuestions { overallQuestion { __typename ...OrderRatingQuestion } }"

        /**
         * Must equal the operation name written in DOCUMENT.
         */
        const val OPERATION_NAME: String = "getQuestionsByOrderSetId"

        const val QUERY_ID: String =
            "e9b9d27637fa212e4bddc37dec4f26542e8bf5d7758591b2c02259bf4716b4b0"
    }
}
