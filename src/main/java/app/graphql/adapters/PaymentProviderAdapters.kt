/*
 * Converts the getPaymentProviderConfig response between JSON and its Kotlin types in two layers.
 * The data adapter reads the single top-level key and hands the nested object to the public-key
 * adapter through obj(), which opens and closes the JSON object around it. Both fromJson methods
 * loop on selectName and return once it no longer reports a listed key, so a missing key leaves
 * its field null. toJson mirrors this and always writes each key, even when the value is null.
 */
package app.graphql.adapters

import app.graphql2.GetPaymentProviderConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentProviderAdapters {    

    object PaymentProviderConfigAdapter: Adapter<GetPaymentProviderConfigQuery.Data> {

        val RESPONSE_KEYS = listOf(
            "getPaymentProviderConfig"          
        )
        
        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): GetPaymentProviderConfigQuery.Data {
            var getPaymentConfig: GetPaymentProviderConfigQuery.PaymentProviderConfig? = null
            while (true) {
                when(reader.selectName(RESPONSE_KEYS)){
                    // If the key appears more than once, each read overwrites the previous one and
                    // the last value wins. A JSON null gives a null config through nullable().
                    0 -> getPaymentConfig = 
                        PaymentPublicKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return GetPaymentProviderConfigQuery.Data(getPaymentConfig)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: GetPaymentProviderConfigQuery.Data
        ) {
            writer.name("getPaymentProviderConfig")
            PaymentPublicKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getPaymentProviderConfig)
        }
        
    }

    object PaymentPublicKeyAdapter: Adapter<GetPaymentProviderConfigQuery.PaymentProviderConfig> {
        val RESPONSE_KEYS = listOf(
            "publicKey"
        )
        
        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): GetPaymentProviderConfigQuery.PaymentProviderConfig {
            // Expects the reader to be already inside the object, since obj() at the call site
            // consumes the braces. publicKey stays null if the key is absent or JSON null.
            var publicKey: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_KEYS)){
                    0 -> 
                        publicKey = 
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetPaymentProviderConfigQuery.PaymentProviderConfig(
                        publicKey

                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: GetPaymentProviderConfigQuery.PaymentProviderConfig
        ) {
            // There is no beginObject here, because the enclosing obj() wrapper writes the braces
            // around these fields.
            writer.name("publicKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicKey)
        }
        
    }
}
