/*
 * Converts the JSON response of the getCustomerByAuth query into the GetCustomerQuery model
 * classes and back, with one Adapter per nested object. Reading starts at CustomerByAuthAdapter,
 * which hands the customer object to CustomerAdapter. CustomerAdapter passes addresses,
 * notification settings and the referrer to their own adapters, and each address goes on down to
 * its neighborhood, city, extra fields and their localized names. Each fromJson collects values
 * into local nullable variables in whatever order the keys arrive, then builds the model, forcing
 * required values non-null. Each toJson writes the same keys in one fixed order, with the same
 * adapter per key, and leaves opening and closing the object to obj() or the caller.
 */
package app.graphql.adapters

import app.graphql.adapter.RawValueScalarAdapter
import app.graphql.adapter.CustomerAddressTypeEnumAdapter
import app.graphql.adapter.TagValueAdapter
import app.graphql.types.AvailableLanguage
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.DateScalarType
import app.graphql.types.DatetimeScalar
import app.graphql.types.LoyaltyTierName
import app.graphql2.GetCustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import java.util.Date

/**
 * Groups the adapters as nested singletons. None of them holds mutable state, so one instance
 * serves every read and write.
 */
object CustomerQueryAdapters {

    // ─── getCustomerByAuth Query ──────────────────────────────────────────

    object CustomerByAuthAdapter : Adapter<GetCustomerQuery.Data> {
        /**
         * The only key read at the root of the response data. Its position 0 is the branch taken
         * in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("getCustomerByAuth")

        /**
         * Expects the reader to be inside the data object already, since no beginObject is called
         * here. selectName skips keys that are not listed and returns -1 when the object ends. If
         * getCustomerByAuth never appears, the result carries a null customer.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.Data {
            var getCustomerByAuth: GetCustomerQuery.GetCustomerByAuth? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the customer object before CustomerAdapter reads its fields.
                    // nullable() turns a JSON null into a null customer instead of passing it to
                    // CustomerAdapter.
                    0 -> getCustomerByAuth = CustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // By this point the loop has consumed every entry of the data object, including any
            // skipped keys.
            return GetCustomerQuery.Data(getCustomerByAuth)
        }

        /**
         * Writes only the field entry. The enclosing beginObject and endObject are left to the
         * caller, which matches fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.Data) {
            writer.name("getCustomerByAuth")
            // A null customer is written as a JSON null, not as an empty object.
            CustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getCustomerByAuth)
        }
    }

    // ─── Customer ─────────────────────────────────────────────────────────

    object CustomerAdapter : Adapter<GetCustomerQuery.GetCustomerByAuth> {
        /**
         * Keys read for a customer. Each index in this list is a branch number in fromJson, so
         * inserting or reordering an entry means renumbering those branches; otherwise values land
         * in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "id", "firstName", "lastName", "photo", "email",
            "isEmailVerified", "preferredLanguage", "created", "useCreditFirst",
            "birthday", "addresses", "phoneNumber", "phoneCountry", "loyaltyTier",
            "notificationSettings", "referralCode", "referredBy", "referralRewardAvailed",
            "isPrivacyPolicyAccepted"
        )

        /**
         * Fields may arrive in any order, and each recognised key fills its own local variable. A
         * repeated key overwrites the earlier value, and keys not in RESPONSE_NAMES are skipped by
         * selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.GetCustomerByAuth {
            var typenameValue: String? = null
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var photo: String? = null
            var email: String? = null
            var isEmailVerified: Boolean? = null
            var preferredLanguage: AvailableLanguage? = null
            var created: DateTime? = null
            var useCreditFirst: Boolean? = null
            var birthdayValue: Date? = null
            var addressList: List<GetCustomerQuery.Address2?>? = null
            var phoneNumber: String? = null
            var phoneCountry: String? = null
            var loyaltyTier: LoyaltyTierName? = null
            var notificationSettings: GetCustomerQuery.NotificationSettings? = null
            var referralCode: String? = null
            var referredBy: GetCustomerQuery.ReferredBy? = null
            var referralRewardAvailed: Boolean? = null
            var isPrivacyPolicyAccepted: Boolean? = null

            // selectName returns -1 once the object has no more entries, and the else branch then
            // leaves the loop through the label.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename, id, firstName and lastName are read with the non-null
                    // StringAdapter. The optional keys below use NullableStringAdapter instead.
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // isEmailVerified uses the non-null BooleanAdapter, and the constructor call
                    // below forces it non-null.
                    6 -> isEmailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null gives a null preferredLanguage. A non-null value goes through
                    // RawValueScalarAdapter.
                    7 -> preferredLanguage = RawValueScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up by scalar type in the customScalarAdapters
                    // registry, so the conversion is whatever was registered for
                    // DatetimeScalar.datetimeType. A JSON null stays null.
                    8 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    9 -> useCreditFirst = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // birthday is looked up in the registry the same way, through the adapter
                    // registered for DateScalarType.dateType, and is null when the JSON value is
                    // null.
                    10 -> birthdayValue = customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable().fromJson(reader, customScalarAdapters)
                    // The order of the wrappers matters. list() outside nullable() gives a
                    // non-null list whose entries may be null, the reverse of extraFields in
                    // AddressAdapter. addressList is later forced non-null, so the addresses key
                    // must be present.
                    11 -> addressList = AddressAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    12 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> phoneCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // loyaltyTier is read by TagValueAdapter with no nullable() wrapper, and the
                    // constructor call forces it non-null.
                    14 -> loyaltyTier = TagValueAdapter.fromJson(reader, customScalarAdapters)
                    // notificationSettings has no nullable() wrapper, so its value must be an
                    // object.
                    15 -> notificationSettings = NotificationSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                    16 -> referralCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // referredBy may be null. When present, its object is read by
                    // ReferredByAdapter.
                    17 -> referredBy = ReferredByAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> referralRewardAvailed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    19 -> isPrivacyPolicyAccepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Arguments are positional, so their order must follow the constructor's parameters.
            // Each !! throws a NullPointerException if that key was missing. For example, a
            // customer object without lastName fails here even though every other key parsed.
            return GetCustomerQuery.GetCustomerByAuth(
                typenameValue!!, id!!, firstName!!, lastName!!, photo, email,
                isEmailVerified!!, preferredLanguage, created, useCreditFirst,
                birthdayValue, addressList!!, phoneNumber, phoneCountry,
                loyaltyTier!!, notificationSettings!!, referralCode, referredBy,
                referralRewardAvailed, isPrivacyPolicyAccepted
            )
        }

        /**
         * Writes keys in RESPONSE_NAMES order, each with the same adapter that fromJson uses for
         * it, so reading and writing stay symmetric. There is no beginObject or endObject here;
         * obj() or the caller supplies them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.GetCustomerByAuth) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstName"); StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName"); StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("photo"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
            writer.name("email"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("isEmailVerified"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailVerified)
            writer.name("preferredLanguage"); RawValueScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.preferredLanguage)
            // Uses the same registry lookup as fromJson, so created is written with the registered
            // DateTime conversion.
            writer.name("created"); customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.created)
            writer.name("useCreditFirst"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useCreditFirst)
            writer.name("birthday"); customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters, value.birthday)
            // Must match the wrapping used when reading: a non-null list whose entries are either
            // null or address objects.
            writer.name("addresses"); AddressAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.addresses)
            writer.name("phoneNumber"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
            writer.name("phoneCountry"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCountry)
            writer.name("loyaltyTier"); TagValueAdapter.toJson(writer, customScalarAdapters, value.loyaltyTier)
            writer.name("notificationSettings"); NotificationSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.notificationSettings)
            writer.name("referralCode"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralCode)
            writer.name("referredBy"); ReferredByAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.referredBy)
            writer.name("referralRewardAvailed"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.referralRewardAvailed)
            // Null optional values are written as explicit JSON nulls, so every key appears in the
            // output.
            writer.name("isPrivacyPolicyAccepted"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivacyPolicyAccepted)
        }
    }

    // ─── Address ──────────────────────────────────────────────────────────

    object AddressAdapter : Adapter<GetCustomerQuery.Address2> {
        /**
         * Keys of one address object. The index of each name is its branch number in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "id", "type", "friendlyName", "longitude", "latitude",
            "isDefault", "countryCode", "neighborhood", "extraFields"
        )

        /**
         * Called through obj(), which has already opened the address object. In an input like
         * {"type":null, ...}, type stays null because of nullable(), while a missing friendlyName
         * makes the final !! throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.Address2 {
            var typenameValue: String? = null
            var idValue: String? = null
            var type: CustomerAddressTypeEnum? = null
            var friendlyNameValue: String? = null
            var longitudeValue: Double? = null
            var latitudeValue: Double? = null
            var isDefaultValue: Boolean? = null
            var countryCodeOrNull: String? = null
            var neighborhoodOrNull: GetCustomerQuery.Neighborhood2? = null
            var extraFieldsOrNull: List<GetCustomerQuery.ExtraField>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type is optional. A JSON null gives a null CustomerAddressTypeEnum, and any
                    // other value goes to CustomerAddressTypeEnumAdapter.
                    2 -> type = CustomerAddressTypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> friendlyNameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // longitude and latitude use DoubleAdapter without nullable(), and both are
                    // forced non-null below, so both coordinates are required.
                    4 -> longitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> latitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> isDefaultValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> countryCodeOrNull = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> neighborhoodOrNull = NeighborhoodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Here nullable() is the outer wrapper: the whole array may be null, but each
                    // entry must be an extra-field object. Compare addresses in CustomerAdapter,
                    // where the wrapping is the other way round.
                    9 -> extraFieldsOrNull = ExtraFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Positional arguments must follow Address2's parameter order. The !! on the required
            // values throws if their key was absent.
            return GetCustomerQuery.Address2(
                typenameValue!!, idValue!!, type, friendlyNameValue!!, longitudeValue!!,
                latitudeValue!!, isDefaultValue!!, countryCodeOrNull, neighborhoodOrNull, extraFieldsOrNull
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.Address2) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type"); CustomerAddressTypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("friendlyName"); StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
            writer.name("longitude"); DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("latitude"); DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("isDefault"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
            writer.name("countryCode"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("neighborhood"); NeighborhoodAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.neighborhood)
            // Uses the same list().nullable() order as reading, so a null list is written as a
            // JSON null.
            writer.name("extraFields"); ExtraFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraFields)
        }
    }

    // ─── Neighborhood ─────────────────────────────────────────────────────

    object NeighborhoodAdapter : Adapter<GetCustomerQuery.Neighborhood2> {
        /**
         * Keys of a neighborhood: name is required and city is optional.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "city", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.Neighborhood2 {
            var typenameValue: String? = null
            var idValue: String? = null
            var cityOrNull: GetCustomerQuery.City? = null
            var nameValue: GetCustomerQuery.NeighborhoodName? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // city may be null. Otherwise CityAdapter reads it.
                    2 -> cityOrNull = CityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // name has no nullable() wrapper, so its value must be an object, read by
                    // NeighborhoodNameAdapter.
                    3 -> nameValue = NeighborhoodNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! on nameValue throws if the neighborhood had no name key.
            return GetCustomerQuery.Neighborhood2(typenameValue!!, idValue!!, cityOrNull, nameValue!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.Neighborhood2) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // A null city is written as a JSON null.
            writer.name("city"); CityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.city)
            writer.name("name"); NeighborhoodNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        }
    }

    // ─── City ─────────────────────────────────────────────────────────────

    object CityAdapter : Adapter<GetCustomerQuery.City> {
        /**
         * Keys of a city object: its typename and its localized name.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

        /**
         * For {"__typename":"City","name":{"en":"Sample"}}, selectName returns 0, then 1, then -1.
         * That gives City("City", CityName("Sample", null, null)), because the missing tr and ar
         * stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.City {
            var typenameValue: String? = null
            var nameValue: GetCustomerQuery.CityName? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The name object is parsed by LocalizedNameAdapter, which produces CityName.
                    1 -> nameValue = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetCustomerQuery.City(typenameValue!!, nameValue!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.City) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name"); LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        }
    }

    // ─── LocalizedName (City) ─────────────────────────────────────────────

    object LocalizedNameAdapter : Adapter<GetCustomerQuery.CityName> {
        /**
         * Language keys of a city name. Only en is required.
         */
        val RESPONSE_NAMES: List<String> = listOf("en", "tr", "ar")

        /**
         * A missing tr or ar leaves that value null, while a missing en makes the final !! throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.CityName {
            var englishValue: String? = null
            var turkishValue: String? = null
            var arabicValue: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // en is read with the non-null StringAdapter, while tr and ar accept a JSON
                    // null.
                    0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetCustomerQuery.CityName(englishValue!!, turkishValue, arabicValue)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.CityName) {
            // Writes all three keys, with a JSON null for any absent tr or ar.
            writer.name("en"); StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("tr"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
            writer.name("ar"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
        }
    }

    // ─── LocalizedName (Neighborhood) ─────────────────────────────────────

    object NeighborhoodNameAdapter : Adapter<GetCustomerQuery.NeighborhoodName> {
        /**
         * The keys are the same as in LocalizedNameAdapter, but this adapter produces
         * NeighborhoodName, so each model type keeps its own adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("en", "tr", "ar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.NeighborhoodName {
            var englishValue: String? = null
            var turkishValue: String? = null
            var arabicValue: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // en is forced non-null; tr and ar pass through as read.
            return GetCustomerQuery.NeighborhoodName(englishValue!!, turkishValue, arabicValue)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.NeighborhoodName) {
            writer.name("en"); StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("tr"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
            writer.name("ar"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
        }
    }

    // ─── ExtraField ───────────────────────────────────────────────────────

    object ExtraFieldAdapter : Adapter<GetCustomerQuery.ExtraField> {
        /**
         * Keys of one extra field. All five are forced non-null when the model is built.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "value", "isRequired")

        /**
         * Called once per array entry through obj().list() in AddressAdapter. A missing key in any
         * entry makes the final !! throw and fails the whole address.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.ExtraField {
            var typenameValue: String? = null
            var idValue: String? = null
            var nameValue: GetCustomerQuery.ExtraFieldName? = null
            var valueValue: String? = null
            var isRequiredValue: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is a nested object read by ExtraFieldNameAdapter.
                    2 -> nameValue = ExtraFieldNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    // value is read with the non-null StringAdapter.
                    3 -> valueValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isRequiredValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The positional order must follow ExtraField's constructor parameters.
            return GetCustomerQuery.ExtraField(typenameValue!!, idValue!!, nameValue!!, valueValue!!, isRequiredValue!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.ExtraField) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name"); ExtraFieldNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("value"); StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("isRequired"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        }
    }

    // ─── ExtraField LocalizedName ─────────────────────────────────────────

    object ExtraFieldNameAdapter : Adapter<GetCustomerQuery.ExtraFieldName> {
        /**
         * Uses the same en, tr and ar layout as the other localized-name adapters, but produces
         * ExtraFieldName.
         */
        val RESPONSE_NAMES: List<String> = listOf("en", "tr", "ar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.ExtraFieldName {
            var englishValue: String? = null
            var turkishValue: String? = null
            var arabicValue: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // en is forced non-null, while tr and ar may be null.
            return GetCustomerQuery.ExtraFieldName(englishValue!!, turkishValue, arabicValue)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.ExtraFieldName) {
            writer.name("en"); StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("tr"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
            writer.name("ar"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
        }
    }

    // ─── NotificationSettings ─────────────────────────────────────────────

    object NotificationSettingsAdapter : Adapter<GetCustomerQuery.NotificationSettings> {
        /**
         * Keys of the notification settings. Indices 1 to 5 are required booleans, and 6 and 7 are
         * optional.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "smsPickupUpdates", "smsDeliveryUpdates", "pushPickupUpdates",
            "pushDeliveryUpdates", "newOffers", "allowSms", "allowEmail"
        )

        /**
         * The typename and the five required flags are forced non-null when the model is built.
         * allowSms and allowEmail stay null when they are missing or null in the JSON.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.NotificationSettings {
            var typenameValue: String? = null
            var isSmsPickupUpdatesValue: Boolean? = null
            var isSmsDeliveryUpdatesValue: Boolean? = null
            var isPushPickupUpdatesValue: Boolean? = null
            var isPushDeliveryUpdatesValue: Boolean? = null
            var isNewOffersValue: Boolean? = null
            var getAllowSmsValue: Boolean? = null
            var getAllowEmailValue: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isSmsPickupUpdatesValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isSmsDeliveryUpdatesValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isPushPickupUpdatesValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isPushDeliveryUpdatesValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isNewOffersValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter accepts a JSON null for allowSms and allowEmail.
                    6 -> getAllowSmsValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> getAllowEmailValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The positional order must follow NotificationSettings' constructor parameters.
            return GetCustomerQuery.NotificationSettings(
                typenameValue!!, isSmsPickupUpdatesValue!!, isSmsDeliveryUpdatesValue!!,
                isPushPickupUpdatesValue!!, isPushDeliveryUpdatesValue!!, isNewOffersValue!!,
                getAllowSmsValue, getAllowEmailValue
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.NotificationSettings) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("smsPickupUpdates"); BooleanAdapter.toJson(writer, customScalarAdapters, value.smsPickupUpdates)
            writer.name("smsDeliveryUpdates"); BooleanAdapter.toJson(writer, customScalarAdapters, value.smsDeliveryUpdates)
            writer.name("pushPickupUpdates"); BooleanAdapter.toJson(writer, customScalarAdapters, value.pushPickupUpdates)
            writer.name("pushDeliveryUpdates"); BooleanAdapter.toJson(writer, customScalarAdapters, value.pushDeliveryUpdates)
            writer.name("newOffers"); BooleanAdapter.toJson(writer, customScalarAdapters, value.newOffers)
            // allowSms and allowEmail are written as JSON null when they are null.
            writer.name("allowSms"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowSms)
            writer.name("allowEmail"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowEmail)
        }
    }

    // ─── ReferredBy ───────────────────────────────────────────────────────

    object ReferredByAdapter : Adapter<GetCustomerQuery.ReferredBy> {
        /**
         * Keys of the referrer object.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "senderReferralCode")

        /**
         * senderReferralCode may be null or absent. Only __typename is forced non-null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery.ReferredBy {
            var typenameValue: String? = null
            var senderReferralCodeValue: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> senderReferralCodeValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetCustomerQuery.ReferredBy(typenameValue!!, senderReferralCodeValue)
        }

        /**
         * Only reached for a non-null referrer, because CustomerAdapter wraps this adapter in
         * nullable().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerQuery.ReferredBy) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("senderReferralCode"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderReferralCode)
        }
    }
}
