/*
 * Decodes and encodes the response of CustomerCardTokenSaveMutation through three nested adapters.
 * The Data root passes the customerCardTokenSave object to CustomerCardTokenResultAdapter, which
 * passes customerCardToken on to CustomerCardAdapter. Each fromJson walks the current object's
 * keys with selectName against its own responseNames list, keeps each recognised value in a local,
 * and builds the model once the loop exits. The obj() wrapper at each call site opens and closes
 * the nested JSON object, so the adapters themselves see only the inner keys. toJson mirrors this
 * and writes the fields in responseNames order.
 */
package app.graphql.adapters

import app.graphql.adapter.RawStringAdapter
import app.graphql.types.CustomerCardTokenSaveError
import app.graphql2.CustomerCardTokenSaveMutation.CustomerCardToken
import app.graphql2.CustomerCardTokenSaveMutation.CustomerCardTokenSave as CustomerCardTokenSavePayload
import app.graphql2.CustomerCardTokenSaveMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCardTokenAdapters {
    /**
     * Root adapter. The mutation result field is required, so a response without
     * customerCardTokenSave fails here instead of producing a Data with a null payload.
     */
    object CustomerCardTokenSaveAdapter : Adapter<Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Data {
            // Stays null until its key is seen; keys may arrive in any order because each
            // selectName index fills exactly one local.
            var _customerCardTokenSave: CustomerCardTokenSavePayload? = null
            while (true) {
                // selectName gives the position of the matched key in responseNames; any other
                // result falls to else and ends the loop, which is how reaching the end of the
                // object stops the read.
                when (reader.selectName(responseNames)) {
                    0 -> _customerCardTokenSave =
                        CustomerCardTokenResultAdapter
                            .obj()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            // `!!` throws NullPointerException when customerCardTokenSave never appeared, for
            // example with an empty data object {}.
            return Data(
                customerCardTokenSave = _customerCardTokenSave!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data
        ) {
            writer.name("customerCardTokenSave")
            CustomerCardTokenResultAdapter
                .obj()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.customerCardTokenSave
                )
        }

        /**
         * The positions in this list are the case labels in fromJson, so reordering or inserting a
         * name means renumbering the when branches.
         */
        val responseNames = listOf(
            "customerCardTokenSave"
        )
    }

    /**
     * Payload adapter. All three fields are optional, so an object with none of them still decodes
     * to a payload with every field null.
     */
    object CustomerCardTokenResultAdapter :
        Adapter<CustomerCardTokenSavePayload> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerCardTokenSavePayload {
            var _customerCardToken: CustomerCardToken? =
                null
            var _error: CustomerCardTokenSaveError? =
                null
            var _errors: List<CustomerCardTokenSaveError>? =
                null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() turns a JSON null into a null token; a present object is decoded
                    // by CustomerCardAdapter inside obj().
                    0 -> _customerCardToken =
                        CustomerCardAdapter
                            .obj()
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // error is decoded by RawStringAdapter and may be null or absent.
                    1 -> _error =
                        RawStringAdapter.nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // errors may be null as a whole, but its entries may not, because list() wraps
                    // RawStringAdapter directly with no inner nullable().
                    2 -> _errors =
                        RawStringAdapter
                            .list()
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            // Keys that never appeared leave their locals null, and those nulls are passed through
            // unchanged.
            return CustomerCardTokenSavePayload(
                customerCardToken = _customerCardToken,
                error = _error,
                errors = _errors
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerCardTokenSavePayload
        ) {
            // Each key is written even when its value is null, so the output always carries all
            // three, e.g. {"customerCardToken":null,"error":null,"errors":null}.
            writer.name("customerCardToken")
            CustomerCardAdapter
                .obj()
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.customerCardToken
                )
            writer.name("error")
            RawStringAdapter
                .nullable()
                .toJson(writer, customScalarAdapters, value.error)
            writer.name("errors")
            RawStringAdapter
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }

        val responseNames = listOf(
            "customerCardToken",
            "error",
            "errors"
        )
    }

    /**
     * Card adapter. id, expiryMonth, expiryYear, last4 and scheme are required; issuer is the only
     * optional field.
     */
    object CustomerCardAdapter : Adapter<CustomerCardToken> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerCardToken {
            var _id: String? = null
            var _expiryMonth: Int? = null
            var _expiryYear: Int? = null
            var _issuer: String? = null
            var _last4: String? = null
            var _scheme: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _id =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 -> _expiryMonth =
                        IntAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 -> _expiryYear =
                        IntAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    // issuer uses the nullable string adapter, so a JSON null is accepted here.
                    3 -> _issuer =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    4 -> _last4 =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    5 -> _scheme =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // Example: {"id":"a","expiryMonth":4,"expiryYear":31,"last4":"1234","scheme":"s"} with
            // no issuer builds a token with issuer = null, but leaving out last4 makes `_last4!!`
            // throw NullPointerException.
            return CustomerCardToken(
                id = _id!!,
                expiryMonth = _expiryMonth!!,
                expiryYear = _expiryYear!!,
                issuer = _issuer,
                last4 = _last4!!,
                scheme = _scheme!!
            )
        }

        /**
         * Writes the six fields in responseNames order; issuer is written as null when absent
         * rather than left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerCardToken
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("expiryMonth")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiryMonth)
            writer.name("expiryYear")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiryYear)
            writer.name("issuer")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuer)
            writer.name("last4")
            StringAdapter.toJson(writer, customScalarAdapters, value.last4)
            writer.name("scheme")
            StringAdapter.toJson(writer, customScalarAdapters, value.scheme)
        }

        val responseNames = listOf(
            "id",
            "expiryMonth",
            "expiryYear",
            "issuer",
            "last4",
            "scheme"
        )
    }
}
