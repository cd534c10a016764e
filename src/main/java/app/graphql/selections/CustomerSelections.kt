/*
 * Describes the response shape of getCustomerByAuth, a root field with no arguments, as nested
 * Apollo compiled selections. The customer object selects profile, address, notification and
 * referral data. Addresses nest neighborhood and extra-field selections, neighborhoods nest a
 * city, and each of their names nests a localized en/tr/ar selection. Sub-lists are declared above
 * the lists that embed them, since object properties initialize in declaration order and a list
 * referenced before its declaration would not yet be built.
 */
package app.graphql.selections

import app.graphql.types.AvailableLanguage
import app.graphql.types.BooleanType
import app.graphql.types.CityTypeHolder
import app.graphql.types.CustomerAddressType
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.CustomerType
import app.graphql.types.DateScalarType
import app.graphql.types.DatetimeScalar
import app.graphql.types.ExtraFieldType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.LoyaltyTierName
import app.graphql.types.NeighborhoodType
import app.graphql.types.NotificationSettingsType
import app.graphql.types.ReferralPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerSelections {

    /**
     * Localized name shape: en is required, while tr and ar may be null. cityNeighFields and
     * cityExFields repeat these same three fields, so a change to the localized shape has to be
     * made in all three lists.
     */
    private val internalFields = listOf<CompiledSelection>(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
        CompiledField.Builder("ar", StringType.stringType).build()
    )

    /**
     * City selection used inside a neighborhood; its name is non-null and is read through
     * internalFields.
     */
    private val cityFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(internalFields).build()
    )

    private val cityNeighFields = listOf<CompiledSelection>(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
        CompiledField.Builder("ar", StringType.stringType).build()
    )

    /**
     * A neighborhood's id and name must be present, while its city may be null; __typename is
     * selected at each object level here.
     */
    private val cityNeighborhoodFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("city", CityTypeHolder.type)
            .selections(cityFields).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(cityNeighFields).build()
    )

    private val cityExFields = listOf<CompiledSelection>(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
        CompiledField.Builder("ar", StringType.stringType).build()
    )

    /**
     * Extra fields attached to an address; all five fields, including isRequired, are non-null.
     */
    private val extraFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(cityExFields).build(),
        CompiledField.Builder("value", StringType.stringType.notNull()).build(),
        CompiledField.Builder("isRequired", BooleanType.type.notNull()).build()
    )

    /**
     * Each address requires id, friendlyName, both coordinates and isDefault, while type,
     * countryCode and neighborhood may be null. extraFields is a nullable list of non-null
     * entries, so a missing list is allowed but a null element is not.
     */
    private val addressFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("type", CustomerAddressType.type).build(),
        CompiledField.Builder("friendlyName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("longitude", FloatType.type.notNull()).build(),
        CompiledField.Builder("latitude", FloatType.type.notNull()).build(),
        CompiledField.Builder("isDefault", BooleanType.type.notNull()).build(),
        CompiledField.Builder("countryCode", StringType.stringType).build(),
        CompiledField.Builder("neighborhood", NeighborhoodType.type)
            .selections(cityNeighborhoodFields).build(),
        CompiledField.Builder("extraFields", ExtraFieldType.type.notNull().list())
            .selections(extraFields).build(),
        )

    /**
     * The five update and offer flags are non-null; allowSms and allowEmail may be null.
     */
    private val notificationFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("smsPickupUpdates", BooleanType.type.notNull()).build(),
        CompiledField.Builder("smsDeliveryUpdates", BooleanType.type.notNull()).build(),
        CompiledField.Builder("pushPickupUpdates", BooleanType.type.notNull()).build(),
        CompiledField.Builder("pushDeliveryUpdates", BooleanType.type.notNull()).build(),
        CompiledField.Builder("newOffers", BooleanType.type.notNull()).build(),
        CompiledField.Builder("allowSms", BooleanType.type).build(),
        CompiledField.Builder("allowEmail", BooleanType.type).build()
    )

    /**
     * Referral payload selection holding only the sender's code, which may be null.
     */
    private val referalFiields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("senderReferralCode", StringType.stringType).build()
    )

    /**
     * Top-level customer fields. addresses uses list().notNull(), the reverse of extraFields: the
     * list itself must be present, but its elements may be null.
     */
    private val customerFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("firstName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("lastName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("photo", StringType.stringType).build(),
        CompiledField.Builder("email", StringType.stringType).build(),
        CompiledField.Builder("isEmailVerified", BooleanType.type.notNull()).build(),
        CompiledField.Builder("preferredLanguage", AvailableLanguage.type).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("useCreditFirst", BooleanType.type).build(),
        CompiledField.Builder("birthday", DateScalarType.type).build(),
        CompiledField.Builder("addresses", CustomerAddressTypeEnum.type.list().notNull())
            .selections(addressFields).build(),
        CompiledField.Builder("phoneNumber", StringType.stringType).build(),
        CompiledField.Builder("phoneCountry", StringType.stringType).build(),
        CompiledField.Builder("loyaltyTier", LoyaltyTierName.type.notNull()).build(),
        CompiledField.Builder("notificationSettings", NotificationSettingsType.type.notNull())
            .selections(notificationFields).build(),
        CompiledField.Builder("referralCode", StringType.stringType).build(),
        CompiledField.Builder("referredBy", ReferralPayloadType.type)
            .selections(referalFiields).build(),
        CompiledField.Builder("referralRewardAvailed", BooleanType.type).build(),
        CompiledField.Builder("isPrivacyPolicyAccepted", BooleanType.type).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType).build()
    )

    /**
     * No arguments are attached, so the query selects the customer without passing any variable.
     */
    private val rootFields = listOf(
        CompiledField.Builder(
            "getCustomerByAuth", CustomerType.type
            ).selections(customerFields)
            .build()
    )

    /**
     * Returns the same rootFields list on every read.
     */
    val getSelections: List<CompiledSelection>
        get() = rootFields
}
