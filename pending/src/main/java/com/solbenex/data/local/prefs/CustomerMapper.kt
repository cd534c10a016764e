/*
 * Converts a customer between the stored Customer record and the
 * GetCustomerQuery.GetCustomerByAuth query type, in both directions. toEntity flattens the query
 * object into the stored form. It writes enums as their rawValue strings, the birthday as
 * formatted text and the creation time as epoch millis. toCustomer reverses each step: it turns
 * strings back into enums with safeValueOf, parses the birthday and rebuilds a DateTime. Addresses
 * go through their own pair of private helpers, which call the neighborhood and extra field
 * helpers, so the two public methods walk the same tree in opposite directions. The class holds no
 * state, and each call builds its own date format.
 */
package com.solbenex.data.local.prefs

import app.graphql.types.AvailableLanguage
import app.graphql.types.CustomerAddressType2
import app.graphql.types.LoyaltyTierName
import app.graphql2.GetCustomerQuery
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

class CustomerMapper {

    /**
     * Maps each stored address to the query type. A null list gives an empty list, and a null id
     * or friendly name becomes an empty string. The type string is turned back into an enum
     * through safeValueOf, the counterpart of the rawValue that toAddressEntities writes.
     */
    private fun toAddresses(addresses: List<TempAddress>?): List<GetCustomerQuery.Address2> {
        return addresses?.map {
            GetCustomerQuery.Address2(
                "CustomerAddress",
                it.id.orEmpty(),
                CustomerAddressType2.safeValueOf(it.type.orEmpty()),
                it.friendlyName.orEmpty(),
                it.longitude.orZero(),
                it.latitude.orZero(),
                it.isDefault.orFalse(),
                it.countryCode,
                toNeighborhood(it.neighborhood),
                toExtraFields(it.extraFields)
            )
        }.orEmpty()
    }

    /**
     * Rebuilds extra fields with their names read from the stored localized en, tr and ar values.
     * Each value is an empty string when any link in its chain is null. A null input gives an
     * empty mutable list, whereas toExtraFieldEntities keeps a null list as null.
     */
    private fun toExtraFields(extraFields: List<AddressExtraField>?): List<GetCustomerQuery.ExtraField> {
        return extraFields?.map {
            GetCustomerQuery.ExtraField(
                "ExtraField",
                it.id.orEmpty(),
                GetCustomerQuery.ExtraFieldName(
                    it.name?.fragments?.localized?.en.orEmpty(),
                    it.name?.fragments?.localized?.tr.orEmpty(),
                    it.name?.fragments?.localized?.ar.orEmpty(),
                ),
                it.value.orEmpty(),
                it.isRequired.orFalse()
            )
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * A missing neighborhood returns null, so the address carries no neighborhood. Otherwise every
     * missing localized name becomes an empty string rather than failing.
     */
    private fun toNeighborhood(neighborhood: TempNeighborhood?): GetCustomerQuery.Neighborhood2? {
        neighborhood ?: return null

        return GetCustomerQuery.Neighborhood2(
            "Neighborhood",
            neighborhood.id.orEmpty(),
            // The city name is taken from the stored city.
            GetCustomerQuery.City(
                "City",
                GetCustomerQuery.CityName(
                    neighborhood.city?.name?.fragments?.localized?.en.orEmpty(),
                    neighborhood.city?.name?.fragments?.localized?.tr.orEmpty(),
                    neighborhood.city?.name?.fragments?.localized?.ar.orEmpty(),
                )
            ),
            GetCustomerQuery.NeighborhoodName(
                neighborhood.name?.fragments?.localized?.en.orEmpty(),
                neighborhood.name?.fragments?.localized?.tr.orEmpty(),
                neighborhood.name?.fragments?.localized?.ar.orEmpty(),
            )
        )
    }

    /**
     * Null entries in the query list are dropped by filterNotNull, so the stored list can be
     * shorter than the source; for example, [a, null, b] is stored as two addresses.
     */
    private fun toAddressEntities(addresses: List<GetCustomerQuery.Address2?>): List<TempAddress> {
        return addresses
            .filterNotNull()
            .map {
                TempAddress(
                    id = it.id,
                    type = it.type?.rawValue,
                    friendlyName = it.friendlyName,
                    longitude = it.longitude,
                    latitude = it.latitude,
                    isDefault = it.isDefault,
                    countryCode = it.countryCode,
                    neighborhood = toNeighborhoodEntity(it.neighborhood),
                    extraFields = toExtraFieldEntities(it.extraFields)
                )
            }
    }

    /**
     * Stores each field name as a TempLocalized filled positionally with arabic, english and
     * turkish, matching its ar, en, tr order. __typename is left null because toExtraFields never
     * reads it. A null list stays null here, and toExtraFields later reads it back as an empty
     * list.
     */
    private fun toExtraFieldEntities(extraFields: List<GetCustomerQuery.ExtraField>?): MutableList<AddressExtraField>? {
        return extraFields?.map {
            AddressExtraField(
                id = it.id,
                name = TempNameFragment(
                    __typename = null,
                    fragments = TempLocalizedFragment(
                        localized = TempLocalized(it.name.arabic, it.name.english, it.name.turkish)
                    )
                ),
                value = it.value,
                isRequired = it.isRequired
            )
        }?.toMutableList()
    }

    /**
     * The city name here comes from the query's city, not from the neighborhood name. A stored
     * copy therefore keeps a city name that toNeighborhood reads back on the way back.
     */
    private fun toNeighborhoodEntity(neighborhood: GetCustomerQuery.Neighborhood2?): TempNeighborhood? {
        // The query's city may be null, and then the stored City carries null names. The
        // neighborhood name itself is read without a null check.
        return neighborhood?.let { neigh ->
            TempNeighborhood(
                id = neigh.id,
                city = City(
                    name = TempNameFragment(
                        __typename = null,
                        fragments = TempLocalizedFragment(
                            localized = TempLocalized(
                                neigh.city?.name?.arabic,
                                neigh.city?.name?.english,
                                neigh.city?.name?.turkish,
                            )
                        )
                    )
                ),
                name = TempNameFragment(
                    __typename = null,
                    fragments = TempLocalizedFragment(
                        localized = TempLocalized(
                            neigh.name.arabic,
                            neigh.name.english,
                            neigh.name.turkish,
                        )
                    )
                ),
            )
        }
    }

    /**
     * Builds the query object from the stored record. A birthday that doesn't match the pattern
     * makes parse throw ParseException, which is declared and passed to the caller rather than
     * caught.
     */
    @Throws(ParseException::class)
    fun toCustomer(tempCustomer: Customer): GetCustomerQuery.GetCustomerByAuth {
        // Notification settings may be missing in storage. Every access below is null-safe, so the
        // five update flags then go through orFalse, and allowSms and allowEmail stay null.
        val nt = tempCustomer.notificationSettings
        // Rebuilds the creation time from the stored epoch millis only; the stored chronology is
        // not read.
        val d = DateTime(tempCustomer.created?.iMillis)
        val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        // The quoted 'Z' is literal text, not an offset, so "1990-05-01T00:00:00Z" parses as
        // midnight in the default time zone. A null birthday skips parsing and stays null.
        val outputText = tempCustomer.birthday?.let { outputFormat.parse(it) }
        val addresses = this.toAddresses(tempCustomer.addresses)

        // referredBy is always built, even when the stored record has none; in that case its
        // sender code is null.
        return GetCustomerQuery.GetCustomerByAuth(
            "Customer",
            tempCustomer.id.orEmpty(),
            tempCustomer.firstName.orEmpty(),
            tempCustomer.lastName.orEmpty(),
            tempCustomer.photo,
            tempCustomer.email,
            tempCustomer.emailVerified.orFalse(),
            AvailableLanguage.safeValueOf(tempCustomer.preferredLanguage.orEmpty()),
            d,
            tempCustomer.useCreditFirst,
            outputText,
            addresses,
            tempCustomer.phoneNumber,
            tempCustomer.phoneCountry,
            LoyaltyTierName.safeValueOf(tempCustomer.loyaltyTier.orEmpty()),
            GetCustomerQuery.NotificationSettings(
                "NotificationSettings",
                nt?.smsPickupUpdates.orFalse(),
                nt?.smsDeliveryUpdates.orFalse(),
                nt?.pushPickupUpdates.orFalse(),
                nt?.pushDeliveryUpdates.orFalse(),
                nt?.newOffers.orFalse(),
                nt?.allowSms,
                nt?.allowEmail
            ),
            referralCode = tempCustomer.referralCode,
            referredBy = GetCustomerQuery.ReferredBy(
                "ReferralPayload",
                senderReferralCode = tempCustomer.referredBy?.senderReferralCode
            ),
            referralRewardAvailed = tempCustomer.referralRewardAvailed,
            privacyPolicyAccepted = tempCustomer.privacyPolicyAccepted
        )
    }

    /**
     * Flattens the query object into the stored record. Enums become rawValue strings, so a
     * missing preferredLanguage is stored as null and later reaches safeValueOf as an empty
     * string. loyaltyTier and notificationSettings are read without null checks.
     */
    fun toEntity(customer: GetCustomerQuery.GetCustomerByAuth): Customer {
        val addresses = this.toAddressEntities(customer.addresses)
        // Formats in the default time zone and English locale with a literal 'Z'. The stored text
        // is only read back correctly by the matching parser in toCustomer.
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        val outputText = customer.birthday?.let { outputFormat.format(it) }

        // created keeps only the epoch millis with a null chronology, which is all toCustomer
        // reads back. A null created time stores null millis.
        return Customer(
            id = customer.id,
            firstName = customer.firstName,
            lastName = customer.lastName,
            photo = customer.photo,
            email = customer.email,
            emailVerified = customer.emailVerified,
            preferredLanguage = customer.preferredLanguage?.rawValue,
            created = TempDateTime(
                iChronology = null,
                iMillis = customer.created?.millis,
            ),
            useCreditFirst = customer.useCreditFirst,
            birthday = outputText,
            addresses = addresses,
            phoneNumber = customer.phoneNumber,
            phoneCountry = customer.phoneCountry,
            loyaltyTier = customer.loyaltyTier.rawValue,
            notificationSettings = NotificationSettings(
                smsPickupUpdates = customer.notificationSettings.smsPickupUpdates,
                smsDeliveryUpdates = customer.notificationSettings.smsDeliveryUpdates,
                pushPickupUpdates = customer.notificationSettings.pushPickupUpdates,
                pushDeliveryUpdates = customer.notificationSettings.pushDeliveryUpdates,
                newOffers = customer.notificationSettings.newOffers,
                allowSms = customer.notificationSettings.allowSms,
                allowEmail = customer.notificationSettings.allowEmail
            ),
            referralCode = customer.referralCode,
            referredBy = ReferredBy(
                senderReferralCode = customer.referredBy?.senderReferralCode
            ),
            referralRewardAvailed = customer.referralRewardAvailed,
            privacyPolicyAccepted = customer.privacyPolicyAccepted,
        )
    }
}
