/*
 * Builds the compiled selection tree that starts at getCustomerByAuth and fetches the customer's
 * store orders for a country and a paging input. The orders come back as paged past orders plus an
 * unpaged list of pending orders. Leaf lists are declared first and folded into their parents
 * further down, ending in rootFields, the only public member. Localized names and paging info are
 * read through fragments guarded by __typename, which reuse shared selection lists from another
 * package.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.PaginationSelections
import app.graphql.types.CustomerType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.RefreshPagingType
import app.graphql.types.StoreOrderCardPayloadType
import app.graphql.types.StoreOrderCardType
import app.graphql.types.StoreOrderCardWithPagination
import app.graphql.types.StringType

object CustomerStoreOrdersQuery {

    /**
     * __typename is requested next to the fragment so the parser can check the concrete type. The
     * LocalizedString fragment fields apply only when the typename matches the single listed
     * possible type.
     */
    private val localizedStringFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            "LocalizedString",
            listOf("LocalizedString")
        )
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * These are the card fields for past orders. id, shortCode and created are non-null, while
     * status, brand and display fields may be null. brandName nests localizedStringFields, so that
     * list must be initialised above this one.
     */
    private val storeOrderFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("shortCode", StringType.stringType.notNull()).build(),
        CompiledField.Builder("currentStatusForStoreOrder", StoreOrderStatusName.type).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("brandId", IdType.type).build(),
        CompiledField.Builder("brandName", LocalizedStringType.type)
            .selections(localizedStringFields)
            .build(),
        CompiledField.Builder("friendlyName", StringType.stringType).build(),
        CompiledField.Builder("favicon", StringType.stringType).build(),
    )

    /**
     * This follows the same __typename-plus-fragment pattern, pulling in the shared paging fields
     * when the object is a RefreshPaging.
     */
    private val refreshPagingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            "RefreshPaging",
            listOf("RefreshPaging")
        )
            .selections(PaginationSelections.paginationFields)
            .build(),
    )

    /**
     * results wraps the card type as notNull, list, notNull, giving [StoreOrderCard!]!, so neither
     * the list nor any entry may be null. paging itself is nullable.
     */
    private val resultsPagingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "results",
            StoreOrderCardType.storeOrderCardType.notNull().list().notNull()
        )
            .selections(storeOrderFields)
            .build(),
        CompiledField.Builder("paging", RefreshPagingType.type)
            .selections(refreshPagingFields)
            .build(),
    )

    private val pendingOrderLocalizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            "LocalizedString",
            listOf("LocalizedString")
        )
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * This list repeats storeOrderFields field for field, including a separate localized list.
     * Because the lists are separate, a field added to one card shape is not requested for the
     * other.
     */
    private val pendingOrderFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("shortCode", StringType.stringType.notNull()).build(),
        CompiledField.Builder("currentStatusForStoreOrder", StoreOrderStatusName.type).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("brandId", IdType.type).build(),
        CompiledField.Builder("brandName", LocalizedStringType.type)
            .selections(pendingOrderLocalizedFields)
            .build(),
        CompiledField.Builder("friendlyName", StringType.stringType).build(),
        CompiledField.Builder("favicon", StringType.stringType).build(),
    )

    /**
     * pastOrders is a nullable paged wrapper holding results and paging. pendingOrders is a plain
     * non-null list with no paging data.
     */
    private val storeOrdersByCustomerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("pastOrders", StoreOrderCardWithPagination.storeOrderCardWithPagination)
            .selections(resultsPagingFields)
            .build(),
        CompiledField.Builder(
            "pendingOrders",
            StoreOrderCardType.storeOrderCardType.notNull().list().notNull()
        )
            .selections(pendingOrderFields)
            .build(),
    )

    /**
     * countryId and paging are read by name from the operation's variables.
     */
    private val customerStoreOrdersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("getStoreOrdersByCustomer", StoreOrderCardPayloadType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
                    CompiledArgument.Builder("paging", CompiledVariable("paging")).build(),
                )
            )
            .selections(storeOrdersByCustomerFields)
            .build(),
    )

    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("getCustomerByAuth", CustomerType.type)
            .selections(customerStoreOrdersFields)
            .build()
    )
}
