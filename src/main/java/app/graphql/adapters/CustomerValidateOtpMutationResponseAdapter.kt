/*
 * Converts the response of CustomerValidateOtpMutation between JSON and model objects across three
 * nested levels. ValidateOtpAdapter handles the top-level field and passes its object to
 * OtpResultAdapter. OtpResultAdapter reads token, status and error, and passes the token object on
 * to AccessTokenAdapter. Each fromJson collects fields in a selectName loop until no further
 * listed key remains, then builds the model, and toJson writes the same keys in list order. Only
 * accessToken and tokenType are mandatory; every other field may be missing or null.
 */
package app.graphql.adapters

import app.graphql.adapter.CountryCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql2.CustomerValidateOtpMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.SingleSignOnStatus

object CustomerValidateOtpMutationResponseAdapter {
    object ValidateOtpAdapter : Adapter<CustomerValidateOtpMutation.Data> {
        /**
         * The JSON key keeps the capitalization "OTP", while the local variable below spells it
         * Otp; only this string has to match the response.
         */
        val RESPONSE_NAMES = listOf("customerValidateOTPViaPhoneNumber")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerValidateOtpMutation.Data {
            var customerValidateOtpViaPhoneNumber: CustomerValidateOtpMutation.CustomerValidateOtp? = null
            // The label names the loop that the else branch leaves, which happens once selectName
            // returns an index with no branch, meaning no further listed key is present.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj().nullable() accepts a JSON null for the whole result, giving a Data
                    // with a null field instead of an error.
                    0 -> customerValidateOtpViaPhoneNumber = OtpResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return CustomerValidateOtpMutation.Data(
                    customerValidateOTPViaPhoneNumber = customerValidateOtpViaPhoneNumber
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerValidateOtpMutation.Data) {
            writer.name("customerValidateOTPViaPhoneNumber")
            OtpResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerValidateOTPViaPhoneNumber)
        }
    }

    object OtpResultAdapter : Adapter<CustomerValidateOtpMutation.CustomerValidateOtp> {
        val RESPONSE_NAMES = listOf("token", "status", "error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerValidateOtpMutation.CustomerValidateOtp {
            var token: CustomerValidateOtpMutation.Token2? = null
            var status: SingleSignOnStatus? = null
            // error has the same type as status, SingleSignOnStatus, and is read with the same
            // adapter below.
            var error: SingleSignOnStatus? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The token is a nested object, so it goes through AccessTokenAdapter wrapped
                    // in obj(); a null token is allowed.
                    0 -> token = AccessTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> status = CountryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> error = CountryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return CustomerValidateOtpMutation.CustomerValidateOtp(
                    token = token,
                    status = status,
                    error = error
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerValidateOtpMutation.CustomerValidateOtp) {
            writer.name("token")
            AccessTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.token)
            writer.name("status")
            CountryCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("error")
            CountryCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }
    }

    object AccessTokenAdapter : Adapter<CustomerValidateOtpMutation.Token2> {
        val RESPONSE_NAMES = listOf("accessToken", "expiresIn", "tokenType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerValidateOtpMutation.Token2 {
            var accessToken: kotlin.String? = null
            // NullableIntAdapter lets expiresIn be absent or null, unlike the two string fields.
            var expiresIn: kotlin.Int? = null
            var tokenType: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // accessToken and tokenType use !!, so a token object lacking either key throws
            // NullPointerException; for example {"accessToken":"a","expiresIn":60} fails on
            // tokenType.
            return CustomerValidateOtpMutation.Token2(
                    accessToken = accessToken!!,
                    expiresIn = expiresIn,
                    tokenType = tokenType!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerValidateOtpMutation.Token2) {
            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
            writer.name("expiresIn")
            // NullableIntAdapter writes a JSON null when expiresIn is null, so the key is always
            // present in the output.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
            writer.name("tokenType")
            StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
        }
    }
}
