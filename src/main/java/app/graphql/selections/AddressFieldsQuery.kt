/*
 * Builds the Apollo compiled selection tree for the getAddressFields operation once, when the
 * object is first initialised. The tree is a list of payloads, each with a country id and its
 * address field definitions, and every title resolves through the shared LocalizedString fragment.
 * Kotlin initialises object properties from top to bottom, so each inner list is declared before
 * the outer field that passes it to selections(); this makes every list complete when an outer
 * list takes it. The public getter only hands back the finished root list.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.AddressFieldType
import app.graphql.types.AddressFieldTypeEnum
import app.graphql.types.AddressFieldsPayloadType
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for getAddressFields query.
 */
object AddressFieldsQuery {
    
    /**
     * Selects __typename beside an inline fragment on LocalizedString, so the parser can check the
     * concrete type before it applies the shared LocalizedString selections to a title.
     */
    private val localizedStringFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    /**
     * Every field here is non-null. order is an Int the server returns, presumably used to sort
     * the fields for display. type uses AddressFieldTypeEnum, while the list element type is
     * AddressFieldType.
     */
    private val addressFieldFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("isRequired", BooleanType.type.notNull()).build(),
        CompiledField.Builder("order", IntType.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull())
            .selections(localizedStringFields)
            .build(),
        CompiledField.Builder("type", AddressFieldTypeEnum.type.notNull()).build()
    )
    
    /**
     * The element type gets notNull() before list(), so addressFields reads as [AddressField!]:
     * the list may be null, but no element may be.
     */
    private val addressFieldsSelections = listOf(
        CompiledField.Builder("countryId", IdType.type.notNull()).build(),
        CompiledField.Builder("addressFields", AddressFieldType.addressFieldType.notNull().list())
            .selections(addressFieldFields)
            .build()
    )
    
    /**
     * This root field is sent without arguments, and the same wrapping order gives a nullable list
     * of non-null payloads.
     */
    private val addressFieldsRootSelections = listOf(
        CompiledField.Builder("getAddressFields", AddressFieldsPayloadType.type.notNull().list())
            .selections(addressFieldsSelections)
            .build()
    )
    
    /**
     * Returns the same prebuilt list on every call; nothing is rebuilt.
     */
    fun getAddressFieldsSelections(): List<CompiledSelection> = addressFieldsRootSelections
}
