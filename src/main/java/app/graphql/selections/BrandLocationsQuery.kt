/*
 * Builds the Apollo compiled selection tree for getBrandLocationsAroundMe, which returns a
 * non-null list of store objects for five operation variables. Each private list describes one
 * object level. storeFields pulls in coordinates, brand, tags, icons and branch status, and those
 * in turn nest localized string fragments. Every list is a property of the object and is
 * initialized in declaration order, so a list has to be declared after every list it references.
 * brandLocationsSelections is built last and is the public entry point.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.BrandLocationAddressType
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.BrandLocationType
import app.graphql.types.BranchStatusInfoType
import app.graphql.types.BrandType
import app.graphql.types.DoubleType
import app.graphql.types.IconType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.StringType
import app.graphql.types.TagStatus
import app.graphql.types.TagType

object BrandLocationsQuery {

    /**
     * Used for the store name. It pairs __typename with a fragment whose type condition and
     * possible types are both LocalizedString, so LocalizedStringFields.localizedStringSelections
     * apply when the returned __typename is LocalizedString. nameFields, descriptionFields,
     * iconUrlFields and statusDescriptionFields hold this same content.
     */
    private val localizedStringFragments = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Selected under the store's non-null address field; only these two coordinates are requested,
     * and both are non-null doubles.
     */
    private val locationFields = listOf(
        CompiledField.Builder("longitude", DoubleType.type.notNull()).build(),
        CompiledField.Builder("latitude", DoubleType.type.notNull()).build()
    )


    /**
     * Reads the store's brand through the shared Brand fragment, again paired with __typename so
     * the type can be matched.
     */
    private val brandFragments = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandSelections.selections).build()
    )

    private val nameFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
           .selections(LocalizedStringFields.localizedStringSelections)
           .build()
    )

    private val descriptionFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
           .selections(LocalizedStringFields.localizedStringSelections)
           .build()
    )

    private val iconUrlFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
           .selections(LocalizedStringFields.localizedStringSelections)
           .build()
    )

    /**
     * Per-tag fields. name and description are non-null LocalizedString objects, while iconUrl,
     * backgroundColor and textColor may be null in the response. Scalars and enums such as status
     * take no sub-selections.
     */
    private val tagFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameFields)
            .build(),
        CompiledField.Builder("description", LocalizedStringType.type.notNull())
            .selections(descriptionFields)
            .build(),
        CompiledField.Builder("backgroundColor", StringType.stringType).build(),
        CompiledField.Builder("textColor", StringType.stringType).build(),
        CompiledField.Builder("iconUrl", LocalizedStringType.type)
            .selections(iconUrlFields)
            .build(),
        CompiledField.Builder("status", TagStatus.type.notNull()).build()
    )

    /**
     * Both icon fields are nullable, so an icon may arrive with neither a url nor a sortOrder.
     */
    private val iconFields = listOf(
        CompiledField.Builder("url", StringType.stringType).build(),
        CompiledField.Builder("sortOrder", IntType.type).build()
    )

    private val statusDescriptionFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
           .selections(LocalizedStringFields.localizedStringSelections)
           .build()
    )

    /**
     * The branch status object yields only its optional localized statusDescription.
     */
    private val branchStatusInfoFields = listOf(
        CompiledField.Builder("statusDescription", LocalizedStringType.type)
            .selections(statusDescriptionFields)
            .build()
    )

    /**
     * Nullability follows the wrappers. availableFulfillments is notNull().list().notNull(), a
     * required list of required values, so a null entry there violates the declared type.
     * currentAvailableFulfillments is list().notNull(), a required list whose entries may be null.
     * tags is notNull().list(), a list that may itself be null but holds no null tags.
     */
    private val storeFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type)
            .selections(localizedStringFragments)
            .build(),
        CompiledField.Builder("storeStatus", BrandLocationStoreStatus.type).build(),
        CompiledField.Builder("acceptingOrders", BooleanType.type.notNull()).build(),
        CompiledField.Builder("distance", DoubleType.type).build(),
        CompiledField.Builder("allowDeliverToCar", BooleanType.type).build(),
        CompiledField.Builder("timeZoneIdentifier", StringType.stringType.notNull()).build(),
        CompiledField.Builder("hasCounterService", BooleanType.type).build(),
        CompiledField.Builder("discoveryCreditAvailable", BooleanType.type.notNull()).build(),
        CompiledField.Builder("availableFulfillments", OrderFulfillmentTypeEnum.type.notNull().list().notNull()).build(),
        CompiledField.Builder("currentAvailableFulfillments", OrderFulfillmentTypeEnum.type.list().notNull()).build(),
        CompiledField.Builder("address", BrandLocationAddressType.brandLocationAddressType.notNull()).selections(locationFields).build(),
        CompiledField.Builder("brand", BrandType.brandType.notNull())
            .selections(brandFragments)
            .build(),
        CompiledField.Builder("tags", TagType.tagType.notNull().list())
            .selections(tagFields)
            .build(),
        CompiledField.Builder("icons", IconType.type.list())
            .selections(iconFields)
            .build(),
        CompiledField.Builder("branchStatusInfo", BranchStatusInfoType.type)
        .selections(branchStatusInfoFields)
        .build()
    )

    /**
     * Each argument binds a schema argument name to an operation variable of the same name. The
     * values are therefore read from the variables countryId, filters, location, omitRadius and
     * radius, matched by name.
     */
    val brandLocationsSelections = listOf(
        CompiledField.Builder(
            "getBrandLocationsAroundMe",
            BrandLocationType.type.list().notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
                    CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
                    CompiledArgument.Builder("location", CompiledVariable("location")).build(),
                    CompiledArgument.Builder("omitRadius", CompiledVariable("omitRadius")).build(),
                    CompiledArgument.Builder("radius", CompiledVariable("radius")).build()
                )
            )
            .selections(storeFields)
            .build()
    )
}
