/*
 * Builds the Apollo compiled selection tree for getBrandLocationsAroundMePayload. That root field
 * takes the countryId, filters, location and paging variables and returns titles, branches,
 * paging, fulfillment types and filter models. Leaf lists are declared first and then combined
 * upward into branchesSelections, filterModelSelections and finally
 * brandLocationsPayloadSelections. Object properties initialize from top to bottom, so a list that
 * referred to one declared below it would read null. Shared or polymorphic shapes are written as a
 * __typename field plus a CompiledFragment whose inner fields come from the selections2 helpers.
 */
package app.graphql.selections

import app.graphql.selections2.BannerFields
import app.graphql.selections2.BannerSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.PaginationSelections
import app.graphql.selections2.PaymentMethodFields
import app.graphql.types.BooleanType
import app.graphql.types.BrandLocationInfoLabels
import app.graphql.types.BrandLocationPayloadType
import app.graphql.types.BrandLocationScoreSchema
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.BrandLocationType
import app.graphql.types.BrandType
import app.graphql.types.BranchStatusInfoType
import app.graphql.types.EmptyDataType
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueType
import app.graphql.types.FilterItemValueTypes
import app.graphql.types.FilterModelType
import app.graphql.types.FilterSetCustomFieldType
import app.graphql.types.FilterSetCustomFiltersType
import app.graphql.types.FloatType
import app.graphql.types.IconType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.RefreshPagingType
import app.graphql.types.StringType
import app.graphql.types.TagType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Each property is a read-only list built once, when the object is first accessed, and reused by
 * every later read of selections.
 */
object StoreLocationSelections {
    /**
     * __typename is requested alongside the fragment so its type condition can be checked. The
     * LocalizedString fragment's fields apply only when the object's __typename is
     * LocalizedString.
     */
    private val subtitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Has the same structure as subtitleSelections, but each LocalizedString field in this tree
     * has its own list instance. Editing one list leaves the others unchanged.
     */
    private val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * The EmptyData fragment takes its fields from BannerFields.bannerSelections. deeplink is
     * requested directly on the object, outside the fragment, so it does not depend on the type
     * condition.
     */
    private val emptyDataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("EmptyData", listOf("EmptyData")).selections(BannerFields.bannerSelections)
            .build(),
        CompiledField.Builder("deeplink", StringType.stringType.notNull()).build()
    )

    /**
     * Brand of each branch: id is non-null and coverImage is nullable, so a branch can come back
     * without a cover image.
     */
    private val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("coverImage", StringType.stringType).build()
    )

    /**
     * labelSubtitle and labelTitle are non-null on every branch, but they still select through the
     * LocalizedString fragment.
     */
    private val labelSubtitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    private val labelTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Uses the same __typename-plus-fragment pattern, here with the type condition Tag and inner
     * fields from PaymentMethodFields.paymentMethodFields.
     */
    private val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Tag", listOf("Tag")).selections(PaymentMethodFields.paymentMethodFields).build()
    )

    /**
     * Each icon yields only a nullable url. IconType is wrapped by list() without notNull(), so
     * the icons list and each of its items can also be null.
     */
    private val iconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringType.stringType).build()
    )

    /**
     * statusDescription and fulfillmentDescription have identical shapes but separate lists. Both
     * are nullable fields in branchStatusInfoSelections.
     */
    private val statusDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    private val fulfillmentDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Both descriptions are nullable, so a branch's status info can carry either one, both or
     * neither.
     */
    private val branchStatusInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("statusDescription", LocalizedStringType.type)
            .selections(statusDescriptionSelections).build(),
        CompiledField.Builder(
            "fulfillmentDescription", LocalizedStringType.type
        ).selections(fulfillmentDescriptionSelections).build()
    )

    /**
     * averageRating is a nullable float and orderRatingScore is nullable too, so a branch with no
     * rating can return null at either level.
     */
    private val orderRatingScoreSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("averageRating", FloatType.type).build()
    )

    /**
     * infoLabels objects get their inner fields through a fragment on BrandLocationInfoLabels,
     * using the shared BannerSelections.selections list.
     */
    private val infoLabelsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            "BrandLocationInfoLabels",
            listOf("BrandLocationInfoLabels")
        )
            .selections(BannerSelections.selections).build()
    )

    /**
     * Fields requested for each element of branches. id, brand, labelSubtitle and labelTitle are
     * non-null. storeStatus, branchStatusInfo, orderRatingScore, infoLabels and the tags and icons
     * lists may be absent.
     */
    private val branchesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("brand", BrandType.brandType.notNull())
            .selections(brandSelections).build(),
        CompiledField.Builder(
            "labelSubtitle", LocalizedStringType.type.notNull()
        ).selections(labelSubtitleSelections).build(),
        CompiledField.Builder(
            "labelTitle", LocalizedStringType.type.notNull()
        ).selections(labelTitleSelections).build(),
        CompiledField.Builder(
            "tags",
            TagType.tagType.notNull().list()
        ).selections(tagSelections).build(),
        CompiledField.Builder(
            "icons",
            IconType.type.list()
        ).selections(iconSelections).build(),
        CompiledField.Builder("storeStatus", BrandLocationStoreStatus.type).build(),
        CompiledField.Builder("branchStatusInfo", BranchStatusInfoType.type)
            .selections(branchStatusInfoSelections).build(),
        CompiledField.Builder(
            "orderRatingScore",
            BrandLocationScoreSchema.type
        ).selections(orderRatingScoreSelections).build(),
        CompiledField.Builder("infoLabels", BrandLocationInfoLabels.labels)
            .selections(infoLabelsSelections).build()
    )

    /**
     * paging is nullable on the payload. When it is present, its fields come from
     * PaginationSelections.paginationFields through a fragment on RefreshPaging.
     */
    private val pagingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("RefreshPaging", listOf("RefreshPaging"))
            .selections(PaginationSelections.paginationFields).build()
    )

    /**
     * Used under customFilters.filterValues, which is a nullable list of non-null items: both []
     * and null are allowed, but [null] is not. Within each item, id is nullable while type and
     * value are required.
     */
    private val filterValuesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type).build(),
        CompiledField.Builder("type", FilterItemValueType.type.notNull()).build(),
        CompiledField.Builder("value", StringType.stringType.notNull()).build()
    )

    /**
     * customFilters is itself nullable and selects only the filterValues list.
     */
    private val customFiltersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "filterValues",
            FilterSetCustomFieldType.type.notNull().list()
        ).selections(filterValuesSelections).build()
    )

    /**
     * The filter model's name is required non-null by filterModelSelections but still resolves
     * through the LocalizedString fragment.
     */
    private val nameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Label of one option value; unlike name, this field is nullable in optionValuesSelections.
     */
    private val labelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * valueBoolean, valueNumber and valueString are all nullable. The value string and its type
     * are both non-null.
     */
    private val optionValuesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("label", LocalizedStringType.type)
            .selections(labelSelections).build(),
        CompiledField.Builder("valueBoolean", BooleanType.type).build(),
        CompiledField.Builder("valueNumber", IntType.type).build(),
        CompiledField.Builder("valueString", StringType.stringType).build(),
        CompiledField.Builder("value", StringType.stringType.notNull()).build(),
        CompiledField.Builder("type", FilterItemValueType.type.notNull()).build()
    )

    /**
     * For each filter model, id, name, type and allowMultiSelect are non-null. optionValues is a
     * nullable list whose items may also be null.
     */
    private val filterModelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameSelections).build(),
        CompiledField.Builder("type", FilterItemType.type.notNull()).build(),
        CompiledField.Builder("allowMultiSelect", BooleanType.type.notNull()).build(),
        CompiledField.Builder(
            "optionValues",
            FilterItemValueTypes.type.list()
        ).selections(optionValuesSelections).build()
    )

    /**
     * filterModel is the only list marked non-null both outside and inside: [] is valid, while
     * null or [null] is not. branches and availableFulfillmentTypes allow a null list but no null
     * items.
     */
    private val brandLocationsPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "subtitle", LocalizedStringType.type.notNull()
        ).selections(subtitleSelections).build(),
        CompiledField.Builder(
            "title", LocalizedStringType.type.notNull()
        ).selections(titleSelections).build(),
        CompiledField.Builder(
            "isSearchable", BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder("analyticsEventName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("emptyData", EmptyDataType.type)
            .selections(emptyDataSelections).build(),
        CompiledField.Builder(
            "branches", BrandLocationType.type.notNull().list()
        ).selections(branchesSelections).build(),
        CompiledField.Builder("fulfillmentType", OrderFulfillmentTypeEnum.type).build(),
        CompiledField.Builder("paging", RefreshPagingType.type)
            .selections(pagingSelections).build(),
        CompiledField.Builder(
            "availableFulfillmentTypes",
            OrderFulfillmentTypeEnum.type.notNull().list()
        ).build(),
        CompiledField.Builder("customFilters", FilterSetCustomFiltersType.type)
            .selections(customFiltersSelections).build(),
        CompiledField.Builder(
            "filterModel",
            FilterModelType.type.notNull().list().notNull()
        ).selections(filterModelSelections).build()
    )

    /**
     * The four arguments take their values at execution time from operation variables with the
     * same names. The operation that uses these selections has to declare all four.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "getBrandLocationsAroundMePayload",
            BrandLocationPayloadType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "countryId", CompiledVariable("countryId")
                ).build(),
                CompiledArgument.Builder("filters", CompiledVariable("filters"))
                    .build(),
                CompiledArgument.Builder("location", CompiledVariable("location")).build(),
                CompiledArgument.Builder("paging", CompiledVariable("paging")).build()
            )
        ).selections(brandLocationsPayloadSelections).build()
    )

    /**
     * Returns the same rootSelections instance on every read.
     */
    val selections: List<CompiledSelection>
        get() = rootSelections
}
