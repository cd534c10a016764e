/*
 * Decodes and encodes the response of RequestOtpByPhoneNumberMutation through three nested Apollo
 * adapters. RequestOtpAdapter reads the required top-level result and passes its object to
 * OtpResultAdapter. That adapter reads a required status flag, an optional error through
 * OtpRequestErrorAdapter, and an optional errorBody object. OtpLockAdapter decodes that errorBody
 * into two required integers. Each fromJson takes its known fields in any order until selectName
 * reports no more, then builds the value, while toJson writes the same keys in a fixed order.
 */
package app.graphql.adapters

import app.graphql.adapter.OtpRequestErrorAdapter
import app.graphql.types.OtpRequestError
import graphql2.RequestOtpByPhoneNumberMutation.ErrorBody as OtpErrorBody
import graphql2.RequestOtpByPhoneNumberMutation.CustomerRequestOTPViaPhoneNumber as OtpRequestResult
import graphql2.RequestOtpByPhoneNumberMutation.Data as RequestOtpData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OtpResponseAdapters {

    /**
     * Adapter for the mutation's data object, which holds the single
     * customerRequestOTPViaPhoneNumber field.
     */
    object RequestOtpAdapter : Adapter<RequestOtpData> {
        private val RESPONSE_NAMES = listOf("customerRequestOTPViaPhoneNumber")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOtpData {
            var customerRequestOtpViaPhoneNumber: OtpRequestResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> customerRequestOtpViaPhoneNumber = OtpResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> {
                        // The top-level result is required, so a response whose object ends
                        // without customerRequestOTPViaPhoneNumber makes the !! throw
                        // NullPointerException.
                        return RequestOtpData(customerRequestOtpViaPhoneNumber!!)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOtpData) {
            writer.name("customerRequestOTPViaPhoneNumber")
            // There is no nullable() wrapper, so the result is always written as an object and
            // must be non-null.
            OtpResultAdapter.obj().toJson(writer, customScalarAdapters, value.customerRequestOTPViaPhoneNumber)
        }
    }

    object OtpResultAdapter : Adapter<OtpRequestResult> {
        private val RESPONSE_NAMES = listOf("status", "error", "errorBody")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpRequestResult {
            var status: Boolean? = null
            var error: OtpRequestError? = null
            var errorBody: OtpErrorBody? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Indexes 0, 1 and 2 follow the order of RESPONSE_NAMES, and status is read as
                    // a JSON boolean.
                    0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The error field is decoded through OtpRequestErrorAdapter wrapped as nullable, so
                    // a JSON null yields a null error.
                    1 -> error = OtpRequestErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // errorBody is optional: a JSON null or an absent key leaves it null, while a
                    // present object is opened by obj() and decoded by OtpLockAdapter.
                    2 -> errorBody = OtpLockAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Only status is required. For example, a response holding just status
                        // true gives a result with status true, error null and errorBody null.
                        return OtpRequestResult(
                            status = status!!,
                            error = error,
                            errorBody = errorBody
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpRequestResult) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("error")
            // The nullable wrappers write explicit JSON nulls, so the output always has all three
            // keys, even when error and errorBody are null.
            OtpRequestErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("errorBody")
            OtpLockAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.errorBody)
        }
    }

    /**
     * Decodes the lock details. Both integers are required, so an errorBody object missing either
     * key makes the !! throw NullPointerException.
     */
    object OtpLockAdapter : Adapter<OtpErrorBody> {
        private val RESPONSE_NAMES = listOf("lockDurationInHours", "maxAttempt")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpErrorBody {
            var lockDurationInHours: Int? = null
            var maxAttempt: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads each JSON number as an Int, and a key is matched by name,
                    // so its position within the object does not matter.
                    0 -> lockDurationInHours = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maxAttempt = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return OtpErrorBody(
                            lockDurationInHours = lockDurationInHours!!,
                            maxAttempt = maxAttempt!!
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpErrorBody) {
            writer.name("lockDurationInHours")
            IntAdapter.toJson(writer, customScalarAdapters, value.lockDurationInHours)
            writer.name("maxAttempt")
            IntAdapter.toJson(writer, customScalarAdapters, value.maxAttempt)
        }
    }
}
