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

/**
 * Serializes CustomerUpdateInput as a partial update: every field is optional, so an input with
 * nothing set writes no keys.
 */
object CustomerUpdateInputAdapter : Adapter<CustomerUpdateInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUpdateInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each field is written only when Optional.Present, which lets the server tell "leave
     * unchanged" (key absent) apart from "clear" (key present with null).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUpdateInput) {
        if (value.firstNameValue is Optional.Present) {
            writer.name("firstName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstNameValue)
        }
        if (value.lastNameValue is Optional.Present) {
            writer.name("lastName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastNameValue)
        }
        if (value.photoValue is Optional.Present) {
            writer.name("photo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoValue)
        }
        if (value.phoneNumberValue is Optional.Present) {
            writer.name("phoneNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumberValue)
        }
        if (value.phoneCountryValue is Optional.Present) {
            writer.name("phoneCountry")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneCountryValue)
        }
        if (value.isPhoneVerifiedValue is Optional.Present) {
            writer.name("isPhoneVerified")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPhoneVerifiedValue)
        }
        if (value.isEmailVerifiedValue is Optional.Present) {
            writer.name("isEmailVerified")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isEmailVerifiedValue)
        }
        if (value.emailValue is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.emailValue)
        }
        // notificationSettings is a nested input object, so it is written through
        // NotificationSettingsAdapter rather than as a scalar.
        if (value.notificationSettingsValue is Optional.Present) {
            writer.name("notificationSettings")
            NotificationSettingsAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.notificationSettingsValue)
        }
        // birthday uses the adapter registered for the date custom scalar in customScalarAdapters;
        // if no adapter is registered for that type, writing this field depends on what
        // responseAdapterFor falls back to.
        if (value.birthdayValue is Optional.Present) {
            writer.name("birthday")
            customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).nullable().present()
                .toJson(writer, customScalarAdapters, value.birthdayValue)
        }
        if (value.passwordValue is Optional.Present) {
            writer.name("password")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.passwordValue)
        }
        // preferredLanguage is written through RawValueScalarAdapter instead of the plain string
        // adapter, so its JSON form follows that adapter.
        if (value.preferredLanguageValue is Optional.Present) {
            writer.name("preferredLanguage")
            RawValueScalarAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.preferredLanguageValue)
        }
        if (value.countryCodeValue is Optional.Present) {
            writer.name("countryCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCodeValue)
        }
        if (value.useCreditFirstValue is Optional.Present) {
            writer.name("useCreditFirst")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCreditFirstValue)
        }
        if (value.otpCodeValue is Optional.Present) {
            writer.name("otpCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.otpCodeValue)
        }
        // The two acceptance flags are independent keys; setting one leaves the other out unless
        // it is also Present.
        if (value.isPrivacyPolicyAcceptedValue is Optional.Present) {
            writer.name("isPrivacyPolicyAccepted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPrivacyPolicyAcceptedValue)
        }
        if (value.isTermsAndConditionsAcceptedValue is Optional.Present) {
            writer.name("isTermsAndConditionsAccepted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isTermsAndConditionsAcceptedValue)
        }
    }
}
