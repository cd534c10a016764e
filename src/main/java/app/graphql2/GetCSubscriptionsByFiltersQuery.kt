/*
 * Defines an Apollo GraphQL query that fetches subscriptions matching optional paging and filter
 * inputs, and models the response as nested data classes. The query object gives the client its
 * operation id, text and name from the companion constants. It writes its variables through
 * PagingFiltersInputAdapter and returns an adapter that reads the response JSON into Data. Each
 * Subscription nests small wrappers that pair a __typename with a localized or brand fragment.
 */
package app.graphql2

import app.graphql.adapters.PagingFiltersInputAdapter
import app.graphql.adapters.GetCSubscriptionsByFiltersQueryResponseAdapter
import app.graphql.selections.SubscriptionsSelections
import app.graphql.types.BadgeStatus
import app.graphql.types.BadgeTypeEnum
import app.graphql.types.PagingInput
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionFilters
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both inputs default to Optional.Absent, which keeps an omitted variable apart from one set
 * explicitly, including one set to null.
 */
data class GetCSubscriptionsByFiltersQuery(
  val paging: Optional<PagingInput?> = Optional.Absent,
  val filters: Optional<SubscriptionFilters?> = Optional.Absent,
) : Query<GetCSubscriptionsByFiltersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The response adapter reads the top-level data object into Data; the field-by-field mapping
   * lives in GetCSubscriptionsByFiltersQueryResponseAdapter.
   */
  override fun adapter(): Adapter<Data> = GetCSubscriptionsByFiltersQueryResponseAdapter.GetCSubscriptionsByFiltersAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The shared input adapter receives the whole query object and writes both paging and filters
    // from it.
    PagingFiltersInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Describes the selection set under the root Query type, reusing the selections declared in
   * SubscriptionsSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(SubscriptionsSelections.subscriptionsSelections).build()

  /**
   * The list itself is nullable, so a null result and an empty list are separate cases for
   * callers.
   */
  data class Data(
    val getCSubscriptionsByFilters: List<Subscription>?,
  ) : Query.Data

  /**
   * The document selects activePlan, which appears here as isActivePlan; only id, name and
   * isActivePlan are non-null, and every other field may be null.
   */
  data class Subscription(
    val id: String,
    val name: Name,
    val description: Description?,
    val imageUrl: ImageUrl?,
    val compareAtPrice: Any?,
    val price: Any?,
    val totalCupsCount: Int?,
    val perDayCupsCount: Int?,
    val perOrderMaxCupsCount: Int?,
    val period: Int?,
    val brand: Brand?,
    val brandId: String?,
    val activePlanDescription: ActivePlanDescription?,
    val remainingCups: Int?,
    val isActivePlan: Boolean,
    val badges: List<Badge?>?,
    val isRedeemed: Boolean?,
    val autoRenewalStatus: AutoRenewalStatus?,
  )

  /**
   * Name, Description, ImageUrl, ActivePlanDescription, BadgeName, Text and IconUrl share one shape;
   * each wraps the localized fragment together with the __typename it was read under.
   */
  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  data class Description(
    val __typename: String,
    val localized: Localized,
  )

  data class ImageUrl(
    val __typename: String,
    val localized: Localized,
  )

  /**
   * Carries the commonBrandFields fragment rather than a localized string.
   */
  data class Brand(
    val __typename: String,
    val commonBrandFields: CommonBrandFields,
  )

  data class ActivePlanDescription(
    val __typename: String,
    val localized: Localized,
  )

  /**
   * Badge entries in the list may themselves be null, but each badge present must have its status
   * and type.
   */
  data class Badge(
    val id: String,
    val name: BadgeName,
    val text: Text?,
    val textColor: String?,
    val backgroundColor: String?,
    val iconUrl: IconUrl?,
    val status: BadgeStatus,
    val type: BadgeTypeEnum,
  )

  data class BadgeName(
    val __typename: String,
    val localized: Localized,
  )

  data class Text(
    val __typename: String,
    val localized: Localized,
  )

  data class IconUrl(
    val __typename: String,
    val localized: Localized,
  )

  /**
   * Only isActive is selected from the auto-renewal object, and it may be null.
   */
  data class AutoRenewalStatus(
    val isActive: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "fcea41d34b7c86bd9564ad74b5c62f75962563b30b9686688eb8f06afa9f1fbc"

    // The ${'$'} sequences produce literal dollar signs for the GraphQL variables, which Kotlin
    // would otherwise read as string templates. The CommonReward fragment is included because
    // commonBrandFields spreads it.
    val OPERATION_DOCUMENT: String
      get() =
        "query getCSubscriptionsByFilters(${'$'}paging: PagingInput, ${'$'}filters: CSubscriptionFilters) { getCSubscriptionsByFilters(paging: ${'$'}paging, filters: ${'$'}filters) { id name { __typename ...localized } description { __typename ...localized } imageUrl { __typename ...localized } compareAtPrice price totalCupsCount perDayCupsCount perOrderMaxCupsCount period brand { __typename ...commonBrandFields } brandId activePlanDescription { __typename ...localized } remainingCups activePlan badges { id name { __typename ...localized } text { __typename ...localized } textColor backgroundColor iconUrl { __typename ...localized } status type } isRedeemed autoRenewalStatus { isActive } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

    // Must match the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getCSubscriptionsByFilters"
  }
}
