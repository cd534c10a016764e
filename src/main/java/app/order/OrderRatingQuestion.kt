/*
 * Models one order-rating question as Apollo fragment data: its localized text, an optional
 * description, a nullable required flag, and an optional list of answers.
 */
package app.order

import app.graphql.types.OrderRatingAnswerType
import com.apollographql.apollo3.api.Fragment

data class OrderRatingQuestion(
  public final val id: String,
  public final val isRequired: Boolean?,
  public final val description: Description?,
  public final val question: Question,
  public final val answers: List<Answer>?
) : Fragment.Data {

   data class Description(
    public final val __typename: String,
    public final val localized: Localized
  )

   data class Question(
    public final val __typename: String,
    public final val localized: Localized
  )

   /**
    * The __typename field tells the answer kind; by Apollo's inline-fragment rule, only the
    * matching on-field is filled and the other is null.
    */
   data class Answer(
    public final val __typename: String,
    public final val onOverallAnswers: OnOverallAnswers?,
    public final val onDetailsAnswers: OnDetailsAnswers?
  )

   data class OnOverallAnswers(
    public final val answer: Int?
  )

   data class OnDetailsAnswers(
    public final val detailsAnswer: OrderRatingAnswerType?
  )
}
