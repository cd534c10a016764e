/*
 * Declares the Apollo compiled selection tree for a branch: scalar fields such as id, radii and
 * fulfillment lists, plus nested objects for name, address, brand and status info. Each nested
 * object gets its own private list, which is passed to Builder.selections of its parent field,
 * ending in the public selections list. Object properties initialize top to bottom, so helper
 * lists must be declared before branchStatusSelections and selections read them. The shared
 * LocalizedString and Brand field sets are read from other selection objects during
 * initialization.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.BranchStatusInfoType
import app.graphql.types.BrandLocationAddressType
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.BrandType
import app.graphql.types.BusyStatusType
import app.graphql.types.DoubleType
import app.graphql.types.NewFulfillmentType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.StatusByFulfillmentType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BranchSelections {

    /**
     * Selects __typename with a LocalizedString fragment so the shared localized-string fields
     * apply to the branch name.
     */
    private val nameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * Only the two coordinates are requested from the address, and both are declared non-null.
     */
    private val addressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("longitude", DoubleType.type.notNull()).build(),
        CompiledField.Builder("latitude", DoubleType.type.notNull()).build(),
    )

    private val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Brand", listOf("Brand"))
            .selections(BrandSelections.selections)
            .build(),
    )

    /**
     * One entry of statusByFulfillmentType: a fulfillment type and the store status for it, both
     * nullable.
     */
    private val fulfillmentStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("fulfillmentType", NewFulfillmentType.type).build(),
        CompiledField.Builder("status", BrandLocationStoreStatus.type).build(),
    )

    /**
     * Same fields as nameSelections but a separate list, so editing the name selection leaves this
     * one unchanged.
     */
    private val fulfillmentDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * Also mirrors nameSelections; statusDescription and fulfillmentDescription are declared
     * independently of each other.
     */
    private val statusDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * Pairs a nullable busy flag with the fulfillment type it applies to, one pair per list item.
     */
    private val busyStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isBusy", BooleanType.type).build(),
        CompiledField.Builder("fulfillmentType", NewFulfillmentType.type).build(),
    )

    /**
     * Both per-fulfillment lists use list() with no notNull, so the list and its entries may each
     * be null.
     */
    private val branchStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("statusByFulfillmentType", StatusByFulfillmentType.type.list())
            .selections(fulfillmentStatusSelections)
            .build(),
        CompiledField.Builder("status", BrandLocationStoreStatus.type).build(),
        CompiledField.Builder("fulfillmentDescription", LocalizedStringType.type)
            .selections(fulfillmentDescriptionSelections)
            .build(),
        CompiledField.Builder("statusDescription", LocalizedStringType.type)
            .selections(statusDescriptionSelections)
            .build(),
        CompiledField.Builder("busyStatusByFulfillmentType", BusyStatusType.type.list())
            .selections(busyStatusSelections)
            .build(),
    )

    /**
     * Nullability depends on wrapper order: availableFulfillments is notNull().list().notNull(), a
     * non-null list of non-null values, while currentAvailableFulfillments is list().notNull(), a
     * non-null list whose values may be null. Among the nested objects, only name and
     * branchStatusInfo are nullable.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type)
            .selections(nameSelections)
            .build(),
        CompiledField.Builder("address", BrandLocationAddressType.type.notNull())
            .selections(addressSelections)
            .build(),
        CompiledField.Builder("heroPhoto", StringType.type.notNull()).build(),
        CompiledField.Builder("brand", BrandType.type.notNull())
            .selections(brandSelections)
            .build(),
        CompiledField.Builder("availableFulfillments", OrderFulfillmentTypeEnum.type.notNull().list().notNull()).build(),
        CompiledField.Builder("currentAvailableFulfillments", OrderFulfillmentTypeEnum.type.list().notNull()).build(),
        CompiledField.Builder("deliveryRadius", DoubleType.type.notNull()).build(),
        CompiledField.Builder("discoveryCreditAvailable", BooleanType.type.notNull()).build(),
        CompiledField.Builder("expressDeliveryRadius", DoubleType.type.notNull()).build(),
        CompiledField.Builder("branchStatusInfo", BranchStatusInfoType.type)
            .selections(branchStatusSelections)
            .build(),
    )

}
