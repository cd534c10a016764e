/*
 * Converts SplashSize to and from its raw string, so the string toJson writes is the same string
 * fromJson accepts.
 */
package app.graphql.adapter

import app.graphql.types.SplashSize
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Splash size is sent as its raw string and decoded through safeValueOf.
 */
public object SplashSizeAdapter : Adapter<SplashSize> {
  /**
   * A JSON null makes the !! throw; any other string goes to fromRawValue unchanged.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SplashSize = SplashSize.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SplashSize,
  ) {
    writer.value(value.rawValue)
  }
}
