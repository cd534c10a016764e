/*
 * Describes a GraphQL query with no variables that fetches the customer's last order not yet
 * rated, together with its overall rating question. The runtime takes the operation id, text and
 * name from the companion constants and builds the root field from
 * UnratedOrderQuery.rootSelections. It parses the response through ReviewAdapters.DataAdapter into
 * the nested Data classes.
 */
package app.graphql2

import app.graphql.adapters.ReviewAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.Localized
import app.order.OverallRating
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.UnratedOrderQuery
import app.graphql.types.QueryType

class LastNotRatedOrderQuery : Query<LastNotRatedOrderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_QUERY

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps DataAdapter so that it reads and writes a JSON object around the fields
   * DataAdapter handles.
   */
  override fun adapter(): Adapter<Data> = ReviewAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(UnratedOrderQuery.rootSelections)
      .build()

  /**
   * Nothing is written, because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The query has no properties, so every instance equals every other and all share one hash code;
   * any two instances count as the same operation.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  companion object {
    const val OPERATION_ID: String =
        "2c9583b1e476bf04f23354dd275e607496185cd30f47e81206f06d66e612ed54"

    val OPERATION_QUERY: String
      get() =
        "query getLastNotRatedOrderWithQuestionByCustomer { overAllRating: getLastNotRatedOrderWithQuestionByCustomer { __typename orderSetId branchName { __typename ...localized } brandName { __typename ...localized } ...OverallRating } }  fragment localized on LocalizedString { en tr ar }  fragment OrderRatingQuestion on OrderRatingQuestionWithAnswers { id isRequired description { __typename ...localized } question { __typename ...localized } answers { __typename ... on OverallAnswers { answer } ... on DetailsAnswers { detailsAnswer } } }  fragment OverallRating on OrderRatingWithQuestions { overallQuestion { __typename ...OrderRatingQuestion } }"

    const val OPERATION_NAME: String = "getLastNotRatedOrderWithQuestionByCustomer"

  }

  data class Data(
      val overAllRating: OverAllRating2?,
  ) : Query.Data

  /**
   * Matches the aliased overAllRating field. The OverallRating fragment spread is parsed into
   * overallRating, while orderSetId, branchName and brandName may come back null.
   */
  data class OverAllRating2(
      val __typename: String,
      val orderSetId: String?,
      val branchName: BranchName?,
      val brandName: BrandName?,
      val overallRating: OverallRating,
  )

  /**
   * Each localized selection asks for __typename and spreads the localized fragment, whose en, tr
   * and ar values are parsed into localized.
   */
  data class BranchName(
      val __typename: String,
      val localized: Localized,
  )

  data class BrandName(
      val __typename: String,
      val localized: Localized,
  )
}
