/*
 * Converts the sign-up promo-code mutation result between JSON and data classes. The top-level
 * adapter reads an optional promo object. The promo adapter reads six fields in any order, passing
 * the currency to a fragment adapter, the status to an enum adapter, the country to a one-field
 * adapter and the reward amount to the untyped AnyAdapter. The currency adapter depends on its
 * caller wrapping it with obj(true), because it reads __typename, rewinds and reads the object
 * again for the shared currency fragment fields. Writing emits the same keys in a fixed order.
 */
package app.graphql.adapters

import app.graphql.adapter.CurrencyStatusAdapter
import app.graphql.types.StatusType
import app.graphql2.SignupPromoByCodeMutation
import app.order.GraphqlAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignupPromoAdapters {

    object SignupPromoByCodeAdapter : Adapter<SignupPromoByCodeMutation.SignupPromoByCodeData> {
        /**
         * The position in this list is the index selectName returns to the when branch below.
         */
        val RESPONSE_NAMES = listOf("signupPromoByCode")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SignupPromoByCodeMutation.SignupPromoByCodeData {
            var _signupPromoByCode: SignupPromoByCodeMutation.SignupPromoByCode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent signupPromoByCode leaves the data field null instead of
                    // failing.
                    0 -> _signupPromoByCode =
                        PromoCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignupPromoByCodeMutation.SignupPromoByCodeData(signupPromoByCode = _signupPromoByCode)
        }


        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SignupPromoByCodeMutation.SignupPromoByCodeData
        ) {
                writer.name("signupPromoByCode")
                PromoCodeAdapter.obj().nullable().toJson(
                        writer,
                        customScalarAdapters,
                        value.signupPromoByCode
                )
        }
    }

    object PromoCodeAdapter : Adapter<SignupPromoByCodeMutation.SignupPromoByCode> {
        /**
         * Indexes 0 to 5 map to id, code, currency, rewardAmount, status and country in the when
         * below; reordering this list without the branches would store values in the wrong
         * variables.
         */
        val RESPONSE_NAMES = listOf("id", "code", "currency", "rewardAmount", "status", "country")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupPromoByCodeMutation.SignupPromoByCode {
                var id: String? = null
                var code: String? = null
                var currency: SignupPromoByCodeMutation.Currency2? = null
                var rewardAmount: Any? = null
                var status: StatusType? = null
                var country: SignupPromoByCodeMutation.Country? = null

                while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                                // obj(true) buffers the currency object so that CurrencyAdapter
                                // can rewind and read it a second time for its fragment fields.
                                2 -> currency = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                                // AnyAdapter keeps the raw JSON value without a fixed Kotlin type,
                                // so whatever JSON type the response carries for the amount is
                                // stored as it came.
                                3 -> rewardAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
                                4 -> status = CurrencyStatusAdapter.fromJson(reader, customScalarAdapters)
                                5 -> country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break
                        }
                }

                // All six fields are required. If any is missing from the JSON, its !! throws
                // NullPointerException and the whole promo fails to parse.
                return SignupPromoByCodeMutation.SignupPromoByCode(
                        id = id!!,
                        code = code!!,
                        currency = currency!!,
                        rewardAmount = rewardAmount!!,
                        status = status!!,
                        country = country!!
                )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupPromoByCodeMutation.SignupPromoByCode) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("code")
                StringAdapter.toJson(writer, customScalarAdapters, value.code)

                writer.name("currency")
                // obj(true) matches the read side, and CurrencyAdapter writes __typename followed
                // by the fragment fields into this one nested object.
                CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)

                writer.name("rewardAmount")
                // AnyAdapter writes back whatever value the field holds, so its JSON shape follows
                // the runtime type stored in rewardAmount.
                AnyAdapter.toJson(writer, customScalarAdapters, value.rewardAmount)

                writer.name("status")
                CurrencyStatusAdapter.toJson(writer, customScalarAdapters, value.status)

                writer.name("country")
                CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
        }
    }

    object CurrencyAdapter : Adapter<SignupPromoByCodeMutation.Currency2> {
        /**
         * Only __typename is selected here; the other currency fields are left for the fragment
         * adapter to read after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SignupPromoByCodeMutation.Currency2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Reads the buffered object from its start again; without the rewind above, the
            // fragment adapter would begin after the fields the loop already consumed.
            val _currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)

            return SignupPromoByCodeMutation.Currency2(
                    __typename = _typename!!,
                    currencyFields = _currencyFields
            )
        }


        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SignupPromoByCodeMutation.Currency2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object as __typename rather than under
            // a nested key, so the two-pass read in fromJson sees one flat object.
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }

    object CountryAdapter : Adapter<SignupPromoByCodeMutation.Country> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupPromoByCodeMutation.Country {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A country object without an id throws NullPointerException here, which makes the
            // enclosing promo fail to parse as well.
            return SignupPromoByCodeMutation.Country(id = id!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupPromoByCodeMutation.Country) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
