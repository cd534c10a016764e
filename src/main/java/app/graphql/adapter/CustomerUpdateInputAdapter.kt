/*
 * Serializes a CustomerUpdateInput as a partial update. Every field is optional and is written
 * only when its Optional is Present, so an input with all fields Absent produces an object with no
 * keys. Keys are emitted in the order of the checks below, and each name call is paired with
 * exactly one value write. Strings and booleans use the built-in scalar adapters.
 * notificationSettings is nested as an object, birthday goes through whatever adapter is
 * registered for the date scalar, and preferredLanguage uses RawValueScalarAdapter. Decoding is
 * rejected.
 */
package app.graphql.adapter

import app.graphql.types.CustomerUpdateInput
import app.graphql.types.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

object CustomerUpdateInputAdapter : Adapter<CustomerUpdateInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUpdateInput {
        // This type is only ever sent, so a fromJson call is a programming error and throws rather
        // than returning a value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUpdateInput) {
        // The is check both skips Absent fields and smart-casts the field to Optional.Present,
        // which is what present() accepts. Writing the name outside the check would leave a
        // dangling key with no value.
        if (value.firstName is Optional.Present) {
            writer.name("firstName")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
        }
        if (value.lastName is Optional.Present) {
            writer.name("lastName")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
        }
        if (value.photo is Optional.Present) {
            writer.name("photo")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.photo)
        }
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
        }
        if (value.phoneCountry is Optional.Present) {
            writer.name("phoneCountry")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.phoneCountry)
        }
        if (value.isPhoneVerified is Optional.Present) {
            writer.name("isPhoneVerified")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPhoneVerified)
        }
        if (value.isEmailVerified is Optional.Present) {
            writer.name("isEmailVerified")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isEmailVerified)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.notificationSettings is Optional.Present) {
            writer.name("notificationSettings")
            // obj() opens and closes a nested JSON object around the pairs
            // NotificationSettingsAdapter writes for the settings.
            NotificationSettingsAdapter.obj().present()
                .toJson(writer, customScalarAdapters, value.notificationSettings)
        }
        if (value.birthday is Optional.Present) {
            writer.name("birthday")
            // The date adapter is looked up in the CustomScalarAdapters passed in at call time,
            // under DateScalarType.dateType. The JSON form of birthday therefore depends on the
            // java.util.Date adapter the caller registered, not on anything fixed in this file.
            customScalarAdapters.responseAdapterFor<java.util.Date>(DateScalarType.dateType).present()
                .toJson(writer, customScalarAdapters, value.birthday)
        }
        if (value.password is Optional.Present) {
            writer.name("password")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.password)
        }
        if (value.preferredLanguage is Optional.Present) {
            writer.name("preferredLanguage")
            // preferredLanguage goes through RawValueScalarAdapter rather than a string adapter,
            // so its JSON shape is whatever that adapter produces for the value.
            RawValueScalarAdapter.present()
                .toJson(writer, customScalarAdapters, value.preferredLanguage)
        }
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
        }
        if (value.useCreditFirst is Optional.Present) {
            writer.name("useCreditFirst")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCreditFirst)
        }
        if (value.otpCode is Optional.Present) {
            writer.name("otpCode")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.otpCode)
        }
        if (value.isPrivacyPolicyAccepted is Optional.Present) {
            writer.name("isPrivacyPolicyAccepted")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPrivacyPolicyAccepted)
        }
        if (value.isTermsAndConditionsAccepted is Optional.Present) {
            writer.name("isTermsAndConditionsAccepted")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isTermsAndConditionsAccepted)
        }
    }
}
