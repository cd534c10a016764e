/*
 * Defines an Apollo GraphQL query that fetches a payload of brand branches around a given
 * location, together with the typed model its response is parsed into. An instance holds the query
 * variables. Apollo calls document(), id() and name() to build the request, serializeVariables to
 * write those variables as JSON through a separate adapter, and adapter() to turn the response
 * into Data. Data wraps one Payload, and the nested data classes follow the selection set in
 * QUERY_DOCUMENT field for field. Shared fragments such as localized, tagCommonFields and
 * pagingFields map to types from app.order.
 */
package app.graphql2

import app.graphql.adapters.BrandLocationsAdapters
import app.graphql.adapters.GetBrandLocationsAroundMePayloadQueryVariablesAdapter
import app.graphql.selections.StoreLocationSelections
import app.graphql.types.BrandLocationPayloadFilters
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueTypes
import app.graphql.types.GisLocationInput
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.QueryType
import app.graphql.types.RefreshPagingInput
import app.order.CommonBranchInfoFields
import app.order.EmptyCommonFields
import app.order.Localized
import app.order.PagingFields
import app.order.TagCommonFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only location is required, matching the non-null GISLocationInput! in the query signature. The
 * other three default to Optional.Absent, which Apollo leaves out of the variables JSON entirely.
 * Optional.Present(null) differs from this because it sends an explicit null.
 */
data class GetBrandLocationsAroundMePayloadQuery(
  val location: GisLocationInput,
  val filters: Optional<BrandLocationPayloadFilters?> = Optional.Absent,
  val countryId: Optional<String?> = Optional.Absent,
  val paging: Optional<RefreshPagingInput?> = Optional.Absent
) : Query<GetBrandLocationsAroundMePayloadQuery.Data> {
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The compiled "data" field on the root query type carries the selections from
   * StoreLocationSelections. Apollo's normalized cache uses this field to walk the response, so
   * those selections have to stay in step with QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField = run {
      CompiledField.Builder("data", QueryType.type)
        .selections(StoreLocationSelections.selections)
        .build()
  }

  /**
   * obj() wraps the root adapter so that it reads and writes the response's data object as a JSON
   * object, producing a Data instance.
   */
  override fun adapter(): Adapter<Data> = BrandLocationsAdapters.RootDataAdapter.obj()

  /**
   * The variables adapter receives the whole query instance. Adding a constructor variable
   * therefore also needs a matching change in that adapter and in the query signature inside
   * QUERY_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBrandLocationsAroundMePayloadQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Reports the GraphQL operation name instead of the Kotlin class name.
  override fun toString(): String =
      "GetBrandLocationsAroundMePayload(location=$location, filters=$filters, countryId=$countryId, paging=$paging)"

  data class Data(
    val getBrandLocationsAroundMePayload: Payload
  ) : Query.Data

  /**
   * Nullable properties such as branches, paging and emptyData may come back as null, so callers
   * must check them. filterModel is never null, though the list can still be empty.
   */
  data class Payload(
    val subtitle: Subtitle,
    val title: Title,
    val isSearchable: kotlin.Boolean,
    val analyticsEventName: String,
    val emptyData: EmptyData?,
    val branches: List<Branch>?,
    val fulfillmentType: OrderFulfillmentTypeEnum?,
    val paging: Paging?,
    val availableFulfillmentTypes: List<OrderFulfillmentTypeEnum>?,
    val customFilters: CustomFilters?,
    val filterModel: List<FilterModel>
  ) {
    // Reports the GraphQL field type name instead of the Kotlin class name.
    override fun toString(): String =
        "GetBrandLocationsAroundMePayload(subtitle=$subtitle, title=$title, isSearchable=$isSearchable" +
            ", analyticsEventName=$analyticsEventName, emptyData=$emptyData, branches=$branches" +
            ", fulfillmentType=$fulfillmentType, paging=$paging" +
            ", availableFulfillmentTypes=$availableFulfillmentTypes, customFilters=$customFilters" +
            ", filterModel=$filterModel)"
  }

  /**
   * typename holds the __typename requested next to the localized fragment, and the fragment's en,
   * tr and ar values end up in Localized.
   */
  data class Subtitle(
    val typename: String,
    val localized: Localized
  )

  data class Title(
    val typename: String,
    val localized: Localized
  )

  /**
   * deeplink is selected in addition to the emptyCommonFields fragment, so it sits beside the
   * shared fields rather than inside them.
   */
  data class EmptyData(
    val typename: String,
    val deeplink: String,
    val emptyCommonFields: EmptyCommonFields
  )

  /**
   * Only id, brand, labelSubtitle and labelTitle are non-null here; every other branch property
   * needs a null check.
   */
  data class Branch(
    val id: String,
    val brand: Brand,
    val labelSubtitle: LabelSubtitle,
    val labelTitle: LabelTitle,
    val tags: List<Tag>?,
    val icons: List<Icon>?,
    val storeStatus: BrandLocationStoreStatus?,
    val branchStatusInfo: BranchStatusInfo?,
    val orderRatingScore: OrderRatingScore?,
    val infoLabels: InfoLabels?
  )

  data class BranchStatusInfo(
    val statusDescription: StatusDescription?,
    val fulfillmentDescription: FulfillmentDescription?
  )

  data class Brand(
    val id: String,
    val coverImage: String?
  )

  /**
   * Unlike its sibling wrappers, this class names its property __typename. Any adapter that
   * constructs it must use this exact name.
   */
  data class LabelSubtitle(
    val __typename: String,
    val localized: Localized
  )

  data class LabelTitle(
    val __typename: String,
    val localized: Localized
  )

  data class Tag(
    val typename: String,
    val tagCommonFields: TagCommonFields
  )

  data class Icon(
    val url: String?
  )

  data class StatusDescription(
    val typename: String,
    val localized: Localized
  )

  data class FulfillmentDescription(
    val typename: String,
    val localized: Localized
  )

  /**
   * averageRating can be null even when the OrderRatingScore object itself is present.
   */
  data class OrderRatingScore(
    val averageRating: kotlin.Double?
  )

  data class InfoLabels(
    val typename: String,
    val commonBranchInfoFields: CommonBranchInfoFields
  )

  data class Paging(
    val typename: String,
    val pagingFields: PagingFields
  )

  data class CustomFilters(
    val filterValues: List<FilterValue>?
  )

  data class FilterValue(
    val id: String?,
    val type: FilterItemValueTypes,
    val value: String
  )

  /**
   * optionValues is a nullable list whose entries are also nullable, so both the list and each
   * element need a null check.
   */
  data class FilterModel(
    val id: String,
    val name: Name,
    val type: FilterItemType,
    val allowMultiSelect: kotlin.Boolean,
    val optionValues: List<OptionValue?>?
  )

  data class Name(
    val typename: String,
    val localized: Localized
  )

  /**
   * The same option is carried three ways: as a string in value, as its type, and in whichever of
   * valueBoolean, valueNumber or valueString the server fills in.
   */
  data class OptionValue(
    val id: String,
    val label: Label?,
    val valueBoolean: kotlin.Boolean?,
    val valueNumber: kotlin.Int?,
    val valueString: String?,
    val value: String,
    val type: FilterItemValueTypes
  )

  data class Label(
    val typename: String,
    val localized: Localized
  )

  companion object {
    // This identifier goes with QUERY_DOCUMENT and is what id() returns. Editing the document
    // without updating it leaves the two out of step.
    const val OPERATION_ID: String =
        "85c7738e072c33e276adde45945e46112aef5d47b3853f092634fe859cfa54be"

    // Each ${'$'} yields a literal dollar sign, so variables such as $location reach the server
    // unchanged. The fragment definitions are appended after the operation body. The getter
    // rebuilds this string on every access.
    val QUERY_DOCUMENT: String
      get() = "query GetBrandLocationsAroundMePayload(${'$'}location: GISLocationInput!, ${'$'}filters: BrandLocationPayloadFilters, ${'$'}countryId: ID, ${'$'}paging: RefreshPagingInput) { getBrandLocationsAroundMePayload(location: ${'$'}location, filters: ${'$'}filters, countryId: ${'$'}countryId, paging: ${'$'}paging) { subtitle { __typename ...localized } title { __typename ...localized } isSearchable analyticsEventName emptyData { __typename ...emptyCommonFields deeplink } branches { id brand { id coverImage } labelSubtitle { __typename ...localized } labelTitle { __typename ...localized } tags { __typename ...tagCommonFields } icons { url } storeStatus branchStatusInfo { statusDescription { __typename ...localized } fulfillmentDescription { __typename ...localized } } orderRatingScore { averageRating } infoLabels { __typename ...commonBranchInfoFields } } fulfillmentType paging { __typename ...pagingFields } availableFulfillmentTypes customFilters { filterValues { id type value } } filterModel { id name { __typename ...localized } type allowMultiSelect optionValues { id label { __typename ...localized } valueBoolean valueNumber valueString value type } } } }  fragment localized on LocalizedString { en tr ar }  fragment emptyCommonFields on EmptyData { icon { __typename ...localized } title { __typename ...localized } description { __typename ...localized } buttonTitle { __typename ...localized } }  fragment tagCommonFields on Tag { backgroundColor iconUrl { __typename ...localized } name { __typename ...localized } textColor description { __typename ...localized } id status }  fragment commonBranchInfoFields on BrandLocationInfoLabels { topRight { text { __typename ...localized } iconUrl backgroundColor } bottomRight { text { __typename ...localized } iconUrl backgroundColor } }  fragment pagingFields on RefreshPaging { page prePage nextPage totalPages perPage total }"

    // This name must match the name that follows "query" in QUERY_DOCUMENT. It is also the name
    // shown by the query's toString.
    const val OPERATION_NAME: String = "GetBrandLocationsAroundMePayload"
  }
}
