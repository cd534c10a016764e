/*
 * Reads a Language from a JSON string through Language.fromRawValue and writes one back as its
 * rawValue, so both directions use the same raw text.
 */
package app.graphql.adapter

import app.graphql.types.Language
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleTagAdapter : Adapter<Language> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language {
    return Language.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language) {
    writer.value(value.rawValue)
  }
}
