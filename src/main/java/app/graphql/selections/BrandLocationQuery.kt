/*
 * Builds the Apollo compiled selection tree for a query that fetches a single brand location by
 * the "branchId" variable. Each private list names the fields requested under one object type. The
 * lists nest from the bottom up: leaf lists such as contact, address and the opening ranges are
 * embedded in brandLocationSelections, which in turn sits under the one public root list. Object
 * properties initialize top to bottom, so each list is declared after every list it embeds.
 * notNull() marks a schema type as non-nullable, and list() wraps it as a GraphQL list.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.BrandLocationAddressType
import app.graphql.types.BrandLocationFacilityType
import app.graphql.types.BrandLocationFacilityTypeHolder
import app.graphql.types.BrandLocationOpenings
import app.graphql.types.BrandLocationType
import app.graphql.types.BrandType
import app.graphql.types.CityTypeHolder
import app.graphql.types.ContactInformationTypeType
import app.graphql.types.DatetimeScalar
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.StringType
import app.graphql.types.TimeRangeType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandLocationQuery {
    /**
     * Selects __typename together with an inline fragment on LocalizedString that reuses the
     * shared localized-string fields. The fragment applies only when the returned type is
     * LocalizedString, and __typename lets the response be matched to that fragment. This list is
     * used for the location's nullable name.
     */
    private val brandNameLocalizedSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    /**
     * Here phone and isPrimary are required, while name and ext may come back null.
     */
    private val contactSelections: List<CompiledSelection> = listOf(CompiledField.Builder("name" , StringType.stringType).build() ,
    CompiledField.Builder("phone" , StringType.stringType.notNull()).build() ,
    CompiledField.Builder("ext" , StringType.stringType).build() ,
    CompiledField.Builder("isPrimary" , BooleanType.type.notNull()).build())

    /**
     * Same shape as brandNameLocalizedSelections, held in its own list for the city name.
     */
    private val localizedNameSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    /**
     * A city's name is a non-null LocalizedString, read through the fragment list above.
     */
    private val nameSelections: List<CompiledSelection> = listOf(CompiledField.Builder("name" , LocalizedStringType.type.notNull()).selections(localizedNameSelections).build())

    /**
     * Coordinates and street are required. The city is nullable and, when present, carries only
     * its localized name.
     */
    private val addressSelections: List<CompiledSelection> = listOf(CompiledField.Builder("latitude" , FloatType.type.notNull()).build() ,
    CompiledField.Builder("longitude" , FloatType.type.notNull()).build() ,
    CompiledField.Builder("street" , StringType.stringType.notNull()).build() ,
    CompiledField.Builder("city" , CityTypeHolder.type).selections(nameSelections).build())

    /**
     * Both ends of a pickup range are nullable datetimes, so an open-ended range can be
     * represented.
     */
    private val pickupSelections: List<CompiledSelection> = listOf(CompiledField.Builder("begin" , DatetimeScalar.datetimeType).build() ,
    CompiledField.Builder("end" , DatetimeScalar.datetimeType).build())

    /**
     * Same begin/end pair as pickupSelections. Each opening kind has its own list object, so one
     * kind can change without affecting the others.
     */
    private val deliverySelections: List<CompiledSelection> = listOf(CompiledField.Builder("begin" , DatetimeScalar.datetimeType).build() ,
    CompiledField.Builder("end" , DatetimeScalar.datetimeType).build())

    private val expressDeliverySelections: List<CompiledSelection> = listOf(CompiledField.Builder("begin" , DatetimeScalar.datetimeType).build() ,
    CompiledField.Builder("end" , DatetimeScalar.datetimeType).build())

    private val carSelections: List<CompiledSelection> = listOf(CompiledField.Builder("begin" , DatetimeScalar.datetimeType).build() ,
    CompiledField.Builder("end" , DatetimeScalar.datetimeType).build())

    /**
     * Each of the four opening kinds is a non-null list whose elements may be null. Each element
     * is a time range read with the matching list above.
     */
    private val openingsSelections: List<CompiledSelection> = listOf(CompiledField.Builder("pickup" , TimeRangeType.type.list().notNull()).selections(pickupSelections).build() ,
    CompiledField.Builder("delivery" , TimeRangeType.type.list().notNull()).selections(deliverySelections).build() ,
    CompiledField.Builder("expressDelivery" , TimeRangeType.type.list().notNull()).selections(expressDeliverySelections).build() ,
    CompiledField.Builder("car" , TimeRangeType.type.list().notNull()).selections(carSelections).build())

    /**
     * A facility is requested only as its required id and type.
     */
    private val facilitySelections: List<CompiledSelection> = listOf(CompiledField.Builder("id" , IdType.type.notNull()).build() ,
    CompiledField.Builder("type" , BrandLocationFacilityType.type.notNull()).build())

    /**
     * The brand is read through an inline fragment on Brand that reuses
     * BrandSelections.selections, with __typename to identify the type.
     */
    private val brandSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("Brand" , listOf("Brand")).selections(BrandSelections.selections).build())

    /**
     * availableFulfillments is non-null at both levels, so neither the list nor any entry may be
     * null. contact and facilities are nullable lists of non-null items. openings is passed a
     * literal numberOfDaysToScan of 1 rather than a variable, so changing the scan window means
     * editing this list.
     */
    private val brandLocationSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id" , IdType.type.notNull()).build(),
    CompiledField.Builder("name" , LocalizedStringType.type).selections(brandNameLocalizedSelections).build() ,
    CompiledField.Builder("availableFulfillments" , OrderFulfillmentTypeEnum.type.notNull().list().notNull()).build() ,
    CompiledField.Builder("allowDeliverToCar" , BooleanType.type).build() ,
    CompiledField.Builder("contact" , ContactInformationTypeType.type.notNull().list()).selections(contactSelections).build(),
    CompiledField.Builder("address" , BrandLocationAddressType.brandLocationAddressType.notNull()).selections(addressSelections).build(),
    CompiledField.Builder("timeZoneIdentifier" , StringType.stringType.notNull()).build(),
    CompiledField.Builder("openings" , BrandLocationOpenings.type.notNull()).arguments(listOf(
    CompiledArgument.Builder("numberOfDaysToScan" , 1).build())).selections(openingsSelections).build() ,
    CompiledField.Builder("facilities" , BrandLocationFacilityTypeHolder.type.notNull().list()).selections(facilitySelections).build() ,
    CompiledField.Builder("brand" , BrandType.brandType.notNull()).selections(brandSelections).build())

    /**
     * This is the only public list. It has one nullable brandLocation field, and its id argument
     * is bound to the operation variable named "branchId", which the operation must declare under
     * that exact name.
     */
    val brandLocationRootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("brandLocation" , BrandLocationType.type).arguments(listOf(
    CompiledArgument.Builder("id" , CompiledVariable("branchId")).build())).selections(brandLocationSelections).build())}
