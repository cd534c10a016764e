/*
 * Wraps another JsonWriter and passes each call straight to it, except value(Upload). That call
 * stores the Upload in values under the wrapped writer's current path and writes a JSON null in
 * its place. After writing, values maps the path of each such null to its Upload.
 */
package json2

import com.apollographql.apollo3.api.Upload
import json.JsonNumber
import json.JsonWriter

internal class CachingJsonWriter(private val wrappedWriter: JsonWriter) : JsonWriter {
  /**
   * Filled only by value(Upload). A second Upload at the same path replaces the first.
   */
  val values = mutableMapOf<String, Upload>()

  override val path: String
    get() = wrappedWriter.path

  /**
   * Every method returns this caching writer rather than the wrapped one, so chained calls keep
   * passing through the Upload interception.
   */
  override fun nullValue(): CachingJsonWriter {
    return apply { wrappedWriter.nullValue() }
  }

  override fun name(name: String): CachingJsonWriter {
    return apply { wrappedWriter.name(name) }
  }

  override fun value(value: String): CachingJsonWriter {
    return apply { wrappedWriter.value(value) }
  }

  override fun value(value: Boolean): CachingJsonWriter {
    return apply { wrappedWriter.value(value) }
  }

  override fun value(value: Upload): CachingJsonWriter {
    // Cache the value under its current path
    values.put(wrappedWriter.path, value)

    // Then write a null in its place
    wrappedWriter.nullValue()
    return this
  }

  override fun value(value: JsonNumber): CachingJsonWriter {
    return apply { wrappedWriter.value(value) }
  }

  override fun value(value: Int): CachingJsonWriter {
    return apply { wrappedWriter.value(value) }
  }

  override fun value(value: Long): CachingJsonWriter {
    return apply { wrappedWriter.value(value) }
  }

  override fun value(value: Double): CachingJsonWriter {
    return apply { wrappedWriter.value(value) }
  }

  override fun beginArray(): CachingJsonWriter {
    return apply { wrappedWriter.beginArray() }
  }

  override fun endArray(): CachingJsonWriter {
    return apply { wrappedWriter.endArray() }
  }

  override fun beginObject(): CachingJsonWriter {
    return apply { wrappedWriter.beginObject() }
  }

  override fun endObject(): CachingJsonWriter {
    return apply { wrappedWriter.endObject() }
  }

  override fun close() {
    wrappedWriter.close()
  }

  override fun flush() {
    wrappedWriter.flush()
  }
}
