/*
 * Describes, as a tree of Apollo compiled fields, what the getAllFulfillmentListForBranch query
 * returns for one brand location, so the runtime can read and write results by that shape. The
 * leaf lists for fulfillments and localized names feed branchFields, which nests under the single
 * root field in selections. An object initializes its properties top to bottom, so each list has
 * to be declared after every list it references, or it would pick up null.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.AvailableFulfillmentObjectType
import app.graphql.types.BrandLocationAvailableFulfillmentsType
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection set of the getAllFulfillmentListForBranch query. */
object FulfillmentListForBranchSelections {
    /**
     * Each entry of availableFulfillments; only fulfillment and brandLocationStoreStatus are
     * non-null, so the fees, minimum amount and time may be absent.
     */
    private val fulfillmentSelections = listOf(
        CompiledField.Builder("fulfillment", OrderFulfillmentTypeEnum.type.notNull()).build(),
        CompiledField.Builder("minimumOrderAmount", CurrencyValueType.type).build(),
        CompiledField.Builder("deliveryFee", CurrencyValueType.type).build(),
        CompiledField.Builder("estimatedTimeInMinutes", IntType.type).build(),
        CompiledField.Builder("brandLocationStoreStatus", BrandLocationStoreStatus.type.notNull()).build(),
    )
    /**
     * __typename is selected so the LocalizedString fragment can be matched against the returned
     * type before its shared fields apply.
     */
    private val localizedNameSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build(),
    )
    private val nameSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build(),
    )
    /**
     * list().notNull() makes the list itself required while its items stay nullable; wrapping in
     * the other order would give a nullable list of required items.
     */
    private val branchFields = listOf(
        CompiledField.Builder("availableFulfillments", AvailableFulfillmentObjectType.type.list().notNull())
            .selections(fulfillmentSelections).build(),
        CompiledField.Builder("brandName", LocalizedStringType.type.notNull()).selections(localizedNameSelections).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(nameSelections).build(),
    )
    /**
     * The brandLocationId argument is filled at execution from the operation variable of the same
     * name.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("getAllFulfillmentListForBranch", BrandLocationAvailableFulfillmentsType.type)
            .arguments(listOf(CompiledArgument.Builder("brandLocationId", CompiledVariable("brandLocationId")).build()))
            .selections(branchFields).build()
    )
}
