/*
 * Defines the compiled selection tree for an order. It covers the order's id, status and
 * fulfillment flag, plus a fulfillment block whose delivery address reaches down to the
 * neighborhood, its city and the address's extra fields. Localized names here select the en, ar
 * and tr keys directly, with no fragment; en is required and the other two are nullable. Lists are
 * declared leaf-first because top-level properties initialize in file order. OrderSelections
 * returns the root.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.CityTypeHolder
import app.graphql.types.DatetimeScalar
import app.graphql.types.DeliveryAddressType
import app.graphql.types.ExtraFieldType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.NeighborhoodType
import app.graphql.types.OrderFulfillmentType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderSetStatusName
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selected for the name of the nested city inside a neighborhood's city field.
 */
private val localeFieldsA: List<CompiledSelection> = listOf(
    CompiledField.Builder("en", StringType.stringType.notNull()).build(),
    CompiledField.Builder("ar", StringType.stringType).build(),
    CompiledField.Builder("tr", StringType.stringType).build(),
)

/**
 * Wraps localeFieldsA under a single name field. Because city is nullable in cityFields, this
 * whole branch may be absent.
 */
private val cityNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeFieldsA).build(),
)

/**
 * Same keys as localeFieldsA, used here for the neighborhood's own name.
 */
private val localeFieldsB: List<CompiledSelection> = listOf(
    CompiledField.Builder("en", StringType.stringType.notNull()).build(),
    CompiledField.Builder("ar", StringType.stringType).build(),
    CompiledField.Builder("tr", StringType.stringType).build(),
)

/**
 * Selected under deliveryAddress.neighborhood: the neighborhood's id, its localized name and the
 * nullable city it belongs to.
 */
private val cityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("city", CityTypeHolder.type).selections(cityNameFields).build(),
    CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeFieldsB).build(),
)

/**
 * Used only for each extra field's name.
 */
private val localeFieldsC: List<CompiledSelection> = listOf(
    CompiledField.Builder("en", StringType.stringType.notNull()).build(),
    CompiledField.Builder("ar", StringType.stringType).build(),
    CompiledField.Builder("tr", StringType.stringType).build(),
)

/**
 * One entry of extraFields. Both value and isRequired are non-null, so every returned extra field
 * carries them.
 */
private val addressFieldsA: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeFieldsC).build(),
    CompiledField.Builder("value", StringType.stringType.notNull()).build(),
    CompiledField.Builder("isRequired", BooleanType.type.notNull()).build(),
)

/**
 * Selections for deliveryAddress. Here extraFields uses notNull().list(), the reverse of
 * list().notNull(): the list may be null, but no element in it may be. So null and [a, b] pass,
 * while [a, null] does not.
 */
private val neighborhoodFieldsA: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("friendlyName", StringType.stringType).build(),
    CompiledField.Builder("neighborhood", NeighborhoodType.type).selections(cityFields).build(),
    CompiledField.Builder("longitude", FloatType.type).build(),
    CompiledField.Builder("latitude", FloatType.type).build(),
    CompiledField.Builder("extraFields", ExtraFieldType.type.notNull().list()).selections(addressFieldsA).build(),
)

/**
 * type, time, asap and deliverToVehicle are required. deliveryAddress is nullable, so its whole
 * subtree is skipped when it is null, and the two vehicle strings may also be null.
 */
private val fulfillmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", OrderFulfillmentTypeEnum.type.notNull()).build(),
    CompiledField.Builder("time", DatetimeScalar.datetimeType.notNull()).build(),
    CompiledField.Builder("asap", BooleanType.type.notNull()).build(),
    CompiledField.Builder("deliveryAddress", DeliveryAddressType.type).selections(neighborhoodFieldsA).build(),
    CompiledField.Builder("deliverToVehicle", BooleanType.type.notNull()).build(),
    CompiledField.Builder("vehicleColor", StringType.stringType).build(),
    CompiledField.Builder("vehicleDescription", StringType.stringType).build(),
)

/**
 * Root order selections. fulfillment and currentStatus may be null, while id and isBeingFulfilled
 * may not.
 */
private val orderFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("currentStatus", OrderSetStatusName.type).build(),
    CompiledField.Builder("fulfillment", OrderFulfillmentType.type).selections(fulfillmentFields).build(),
    CompiledField.Builder("isBeingFulfilled", BooleanType.type.notNull()).build(),
)

object OrderSelections {
  // Returns the same orderFields instance on every call.
  fun getOrderSelections(): List<CompiledSelection> = orderFields
}
