/*
 * Holds a reward read through an Apollo GraphQL fragment, with its conversion rate and optional
 * name and status.
 */
package app.order

import app.graphql.types.RewardStatus
import com.apollographql.apollo3.api.Fragment

data class CommonReward(
  public final val id: String,
  public final val conversionRate: Double,
  public final val conversionName: ConversionName?,
  public final val status: RewardStatus?
) : Fragment.Data {

   /**
    * Wraps the localized conversion name together with its GraphQL type name.
    */
   data class ConversionName(
    public final val __typename: String,
    public final val localized: Localized
  )
}
