package app.graphql2

import app.graphql.adapters.RenewRedeemedSubscriptionNowMutationResponseAdapter
import app.graphql.adapters.RenewRedeemedSubscriptionNowMutationVariablesAdapter
import app.graphql.selections.SubscriptionSelections
import app.graphql.types.AutoRenewalError
import app.graphql.types.MutationType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RenewRedeemedSubscriptionNowMutation(
  val subscriptionId: String
): Mutation<RenewRedeemedSubscriptionNowMutation.Data> {
  override fun document(): String = Companion.document

  override fun name(): String = "RenewRedeemedSubscriptionNow"

  override fun id(): String = operationId

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Variables are written by a shared adapter that receives this whole object, so renaming
    // subscriptionId has to be matched there and in the $subscriptionId variable of the document.
    RenewRedeemedSubscriptionNowMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RenewRedeemedSubscriptionNowMutationResponseAdapter.RenewSubscriptionNowAdapter.obj()

  /**
   * Selections come from the shared renew-subscription set, which must stay consistent with the
   * fields requested in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(SubscriptionSelections.renewSubscriptionFields).build()

  // Uses the operation name rather than the class name.
  override fun toString(): String = "RenewRedeemedSubscriptionNow(subscriptionId=$subscriptionId)"

  data class Data(
    val renewRedeemedSubscriptionNow: RenewRedeemedSubscriptionNow,
  ) : Mutation.Data

  /**
   * error, status and subscriptionCustomer are all nullable, so a response may carry any of them
   * absent.
   */
  data class RenewRedeemedSubscriptionNow(
    val error: AutoRenewalError?,
    val status: Boolean?,
    val subscriptionCustomer: SubscriptionCustomer?,
  )

  data class SubscriptionCustomer(
    val subscription: Subscription?,
  )

  data class Subscription(
    val id: String,
    val name: Name,
    val perDayCupsCount: Int?,
    val period: Int?,
    val subscriptionType: SubscriptionType,
  )

  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  data class SubscriptionType(
    val iconPath: Any,
  )

  companion object {
    const val operationId: String =
        "f98ca8a3533785ef163fe81aec47dd079ae5592955b64dc79954630dccc7889d"

    const val operationName: String = "RenewRedeemedSubscriptionNow"

    /**
     * The query text and operationId are paired: the id identifies this exact document, so editing
     * the string without changing the id leaves the two out of step. The localized fragment
     * supplies en, tr and ar for Name.
     */
    val document: String
      get() = "mutation RenewRedeemedSubscriptionNow(\$subscriptionId: ID!) { renewRedeemedSubscriptionNow(subscriptionId: \$subscriptionId) { error status subscriptionCustomer { subscription { id name { __typename ...localized } perDayCupsCount period subscriptionType { iconPath } } } } }  fragment localized on LocalizedString { en tr ar }"
  }
}
