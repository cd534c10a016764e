/*
 * Describes the getAllSubscriptionUsage query's selection, which takes countryId and
 * subscriptionId as variables. Each element of the returned nullable list holds an overview and a
 * usage list. The overview gives remaining cups, expiry and an invoice link. Each usage entry
 * carries ids, counts, dates, an action type and a localized title and subtitle. Title and
 * subtitle both pull their fields from the shared LocalizedString fragment, so a change to
 * LocalizedStringFields reaches both.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CSubscriptionCustomerDetailType
import app.graphql.types.CSubscriptionCustomerTransactionType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.SubscriptionAction
import app.graphql.types.SubscriptionReferenceOrderType
import app.graphql.types.SubscriptionUsagePayloadHolder
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionUsageSelections {
  /**
   * All three overview fields are nullable, and the overview object itself is nullable in
   * usageFields.
   */
  private val overviewFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("remainingCups", IntType.type).build(),
      CompiledField.Builder("expiryDate", DatetimeScalar.datetimeType).build(),
      CompiledField.Builder("invoiceUrl", StringType.type).build(),
    )

  /**
   * __typename is selected beside the LocalizedString fragment so its type condition can be
   * checked against each returned title. subtitleFields repeats the same shape for subtitle.
   */
  private val titleFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringType.type.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

  private val subtitleFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringType.type.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

  /**
   * Only id and referenceOrderId are non-null; every other field of a usage entry may be missing.
   */
  private val usageItemFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("referenceOrderType", SubscriptionReferenceOrderType.type).build(),
      CompiledField.Builder("title", LocalizedStringType.type).selections(titleFields).build(),
      CompiledField.Builder("subtitle", LocalizedStringType.type).selections(subtitleFields).build(),
      CompiledField.Builder("usageDate", DatetimeScalar.datetimeType).build(),
      CompiledField.Builder("usageCount", IntType.type).build(),
      CompiledField.Builder("referenceOrderId", IdType.type.notNull()).build(),
      CompiledField.Builder("actionType", SubscriptionAction.type).build(),
    )

  /**
   * usage uses list() alone, so both the list and its entries may be null.
   */
  private val usageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("overview", CSubscriptionCustomerDetailType.type).selections(overviewFields).build(),
      CompiledField.Builder("usage", CSubscriptionCustomerTransactionType.type.list()).selections(usageItemFields).build(),
    )

  /**
   * The payload is a list of holders, each with its own overview and usage, not a single object.
   * The two arguments are taken from operation variables of the same names.
   */
  val selections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "getAllSubscriptionUsage",
        SubscriptionUsagePayloadHolder.payloadType.list()
      ).arguments(
        listOf(
          CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
          CompiledArgument.Builder("subscriptionId", CompiledVariable("subscriptionId")).build(),
        )
      ).selections(usageFields).build(),
    )
}
