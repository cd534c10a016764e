/*
 * Writes the variables of CheckSplashQuery as two named JSON fields, language then size, each
 * passed to its own adapter; decoding is not supported, so fromJson always throws.
 */
package app.graphql.adapters

import app.graphql.adapter.LocaleTagAdapter
import app.graphql.adapter.SplashSizeAdapter
import app.graphql2.CheckSplashQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SizeInputAdapter : Adapter<CheckSplashQuery> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CheckSplashQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: CheckSplashQuery) {
    // Both fields are written every time, and the caller must already have opened the enclosing
    // object.
    writer.name("language")
    LocaleTagAdapter.toJson(writer, customScalarAdapters,
        value.language)
    writer.name("size")
    SplashSizeAdapter.toJson(writer, customScalarAdapters,
        value.size)
  }
}
