/*
 * Compiles the selection for renewing a redeemed subscription immediately. The root mutation field
 * takes the subscriptionId variable and returns a non-null payload with error, status and the
 * updated subscription customer. That customer's subscription is read with its id, localized name,
 * cup and period counts, and subscription type icon. Child lists are declared before the lists
 * that nest them, since each builder receives an already-built list.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.AutoRenewalError
import app.graphql.types.BooleanType
import app.graphql.types.CSubscriptionCustomerAutoRenewNowPayloadType
import app.graphql.types.CSubscriptionType
import app.graphql.types.CustomerSubscriptionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.SubscriptionTypeInfo
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Field selections for renewing a redeemed subscription now.
 */
object SubscriptionSelections {

  /**
   * __typename sits next to the LocalizedString fragment so the concrete type in the response can
   * be checked against the fragment's type condition.
   */
  private val localizedNameFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  private val iconPathFields = listOf(
      CompiledField.Builder("iconPath", UrlType.urlType.notNull()).build(),
  )

  /**
   * perDayCupsCount and period are the only nullable fields here; id, name and subscriptionType
   * are marked notNull().
   */
  private val subscriptionFields = listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameFields).build(),
      CompiledField.Builder("perDayCupsCount", IntType.type).build(),
      CompiledField.Builder("period", IntType.type).build(),
      CompiledField.Builder("subscriptionType", SubscriptionTypeInfo.type.notNull())
          .selections(iconPathFields).build(),
  )

  private val subscriptionCustomerFields = listOf(
      CompiledField.Builder("subscription", CSubscriptionType.type).selections(subscriptionFields).build(),
  )

  /**
   * The selection lets error, status and subscriptionCustomer each be null, so readers must not
   * assume any one of them is set.
   */
  private val renewErrorFields = listOf(
      CompiledField.Builder("error", AutoRenewalError.type).build(),
      CompiledField.Builder("status", BooleanType.type).build(),
      CompiledField.Builder("subscriptionCustomer", CustomerSubscriptionType.type)
          .selections(subscriptionCustomerFields).build(),
  )

  /**
   * The only public member. Its subscriptionId argument reads the operation variable of the same
   * name.
   */
  val renewSubscriptionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "renewRedeemedSubscriptionNow",
          CSubscriptionCustomerAutoRenewNowPayloadType.customerAutoRenewNowPayloadType.notNull(),
      ).arguments(listOf(
          CompiledArgument.Builder("subscriptionId", CompiledVariable("subscriptionId")).build(),
      )).selections(renewErrorFields).build(),
  )
}
