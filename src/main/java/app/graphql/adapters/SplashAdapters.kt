/*
 * Converts the checkSplash query response between JSON and Kotlin. The data adapter reads the
 * checkSplash key and passes its object, wrapped by obj(), to the result adapter. The result
 * adapter reads a nullable url string and a nullable SplashError through StatusCodeAdapter. Each
 * fromJson loop returns as soon as selectName reports no listed key, leaving unseen fields null,
 * and each toJson writes every key whether or not it is null.
 */
package app.graphql.adapters

import app.graphql.adapter.StatusCodeAdapter
import app.graphql.types.SplashError
import app.graphql2.CheckSplashQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SplashAdapters {

    object SplashResultAdapter : Adapter<CheckSplashQuery.CheckSplash> {
        /**
         * The index order here drives the when branches below: 0 is url and 1 is error.
         */
        val RESPONSE_KEYS = listOf("url", "error")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): CheckSplashQuery.CheckSplash {
            // Either field may stay null, so a response such as {"url": null} yields a CheckSplash
            // with both url and error null.
            var statusUrl: String? = null
            var statusCode: SplashError? = null
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> statusUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> statusCode = StatusCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> return CheckSplashQuery.CheckSplash(
                        url = statusUrl,
                        error = statusCode
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: CheckSplashQuery.CheckSplash
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("error")
            // Written without object braces, because the caller's obj() wrapper opens and closes
            // the object around url and error.
            StatusCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }
    }

    object CheckSplashAdapter : Adapter<CheckSplashQuery.Data> {
        val RESPONSE_KEYS = listOf("checkSplash")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): CheckSplashQuery.Data {
            // Null when checkSplash is absent or JSON null. A repeated key keeps only the last
            // object read.
            var result: CheckSplashQuery.CheckSplash? = null
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> result =
                        SplashResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return CheckSplashQuery.Data(
                        checkSplash = result
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: CheckSplashQuery.Data
        ) {
            writer.name("checkSplash")
            SplashResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.checkSplash)
        }
    }


}
