/*
 * Converts the account-lite query result between JSON and the GetAccountQuery model types.
 * GetAccountLiteAdapter handles the top-level data object and passes its one field to
 * AccountLiteAdapter, wrapped by obj() for the object braces and by nullable() so a JSON null
 * becomes null. Reading takes the object's fields in a single pass, keeps each value in a local,
 * and builds the model once the loop ends. Writing emits the same fields in a fixed order but
 * leaves opening and closing the object to the wrapping adapter.
 */
package app.graphql.adapters

import app.graphql2.GetAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountLiteAdapters {
    object GetAccountLiteAdapter : Adapter<GetAccountQuery.Data> {
        /**
         * Each name's position in this list is the index selectName returns, so the when branches
         * below depend on this order.
         */
        val responseNames = listOf("getAccountLiteByCountryId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountQuery.Data {
            var _accountLite: GetAccountQuery.AccountLite? = null

            // Fields may arrive in any order; each recognised name stores its value, and any other
            // result from selectName ends the loop. A field absent from the JSON leaves its local
            // null.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _accountLite = AccountLiteAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return GetAccountQuery.Data(
                accountLite = _accountLite
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountQuery.Data) {
            // The JSON key differs from the Kotlin property accountLite, so fromJson and toJson
            // must use this same key.
            writer.name("getAccountLiteByCountryId")
            AccountLiteAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.accountLite)
        }
    }

    object AccountLiteAdapter : Adapter<GetAccountQuery.AccountLite> {
        /**
         * Indices 0 to 5 match the when branches in fromJson; adding or reordering a name means
         * updating those branches too.
         */
        val responseNames = listOf("firstName", "lastName", "photo", "isEmailVerified", "isPhoneVerified", "walletTotal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountQuery.AccountLite {
            var firstName: String? = null
            var lastName: String? = null
            var photo: String? = null
            var isEmailVerified: Boolean? = null
            var isPhoneVerified: Boolean? = null
            var walletTotal: Any? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only photo and walletTotal accept a JSON null; the other fields are read
                    // with non-null adapters.
                    2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isEmailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isPhoneVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // walletTotal is kept untyped, so whatever JSON value arrives is passed
                    // through as read.
                    5 -> walletTotal = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! calls throw when a required field was missing, so a partial object fails here
            // rather than yielding a model with absent names or flags.
            return GetAccountQuery.AccountLite(
                firstName = firstName!!,
                lastName = lastName!!,
                photo = photo,
                isEmailVerified = isEmailVerified!!,
                isPhoneVerified = isPhoneVerified!!,
                walletTotal = walletTotal
            )
        }

        /**
         * Each field's name is written before its value, in a fixed order that need not match the
         * order seen when reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountQuery.AccountLite) {
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("photo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
            writer.name("isEmailVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailVerified)
            writer.name("isPhoneVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
            writer.name("walletTotal")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.walletTotal)
        }
    }
}
