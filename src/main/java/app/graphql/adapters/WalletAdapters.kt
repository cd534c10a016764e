/*
 * Converts the GetCustomerWallet response between JSON and its query classes. WalletByAuthAdapter
 * reads the top-level walletByAuth field and passes it to WalletDataAdapter inside a buffered,
 * nullable wrapper. The buffering is needed because WalletDataAdapter reads the object twice:
 * first for __typename and then, after a rewind, through WalletFieldsAdapter for the fragment
 * fields. Writing follows the same path and puts __typename and the fragment fields into one
 * object.
 */
package app.graphql.adapters

import app.graphql2.GetCustomerWalletQuery.Data
import app.graphql2.GetCustomerWalletQuery.WalletByAuth
import app.order.WalletFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WalletAdapters {

    object WalletByAuthAdapter: Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("walletByAuth")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Data {
            var walletByAuth: WalletByAuth? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that WalletDataAdapter's rewind can replay
                    // it; a JSON null gives a null walletByAuth and never reaches that adapter.
                    0 -> walletByAuth = WalletDataAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Data(
                walletByAuth = walletByAuth
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data
        ) {
            writer.name("walletByAuth")
            WalletDataAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.walletByAuth)

        }
    }

    object WalletDataAdapter: Adapter<WalletByAuth> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WalletByAuth {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Relies on the buffered reader that obj(true) supplies; reading again from the start
            // lets WalletFieldsAdapter see every field, including __typename from the first pass.
            val walletFields = WalletFieldsAdapters.WalletFieldsAdapter.fromJson(reader, customScalarAdapters)

            // Throws NullPointerException if __typename was absent or null.
            return WalletByAuth(__typename!!, walletFields)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WalletByAuth
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes its fields into the object that already holds __typename, not into a nested
            // object.
            WalletFieldsAdapters.WalletFieldsAdapter.toJson(writer, customScalarAdapters, value.walletFields)
        }
    }
}
