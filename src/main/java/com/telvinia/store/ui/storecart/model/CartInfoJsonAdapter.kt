/*
 * Converts CartInfo to and from JSON objects keyed id_cart, id_address_delivery, id_carrier and
 * is_ordered. fromJson accepts the keys in any order and clears one bit of a mask for each key it
 * reads. If all four keys were present it calls the primary constructor. Otherwise it calls,
 * through reflection, the Kotlin constructor that takes a defaults mask and a
 * DefaultConstructorMarker, and caches that constructor. toJson writes all four keys every time.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CartInfo].
 */
public class CartInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartInfo>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_cart", "id_address_delivery",
      "id_carrier", "is_ordered")

  /**
   * One String adapter is shared by all three string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * The primitive Boolean adapter is used because isOrdered is non-null, so a JSON null reaching
   * it is turned into an error below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOrdered")

  /**
   * The field is volatile so that a constructor cached by one thread is visible to others; two
   * threads racing on the lookup only repeat the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<CartInfo>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CartInfo)"

  public override fun fromJson(reader: JsonReader): CartInfo {
    var cartId: String? = null
    var addressDeliveryId: String? = null
    var carrierId: String? = null
    var isOrdered: Boolean = false
    // Starts with every bit set, and bits 0 to 3 are cleared as their keys are read, so any bit
    // still set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "id_cart")
          cartId = stringAdapter.fromJson(reader)
          // Clears bit 0 (value 1), marking that id_cart was present even if its value was null.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // @Json(name = "id_address_delivery")
          addressDeliveryId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // @Json(name = "id_carrier")
          carrierId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // @Json(name = "is_ordered")
          isOrdered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOrdered",
              "is_ordered", reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low four bits cleared is -16, so this branch runs only when all four keys
    // appeared; if only id_carrier is missing, the mask is -12 and the reflective path runs
    // instead.
    return if (mask0 == -16) {
      CartInfo(
        cartId = cartId,
        addressDeliveryId = addressDeliveryId,
        carrierId = carrierId,
        isOrdered = isOrdered
      )
    } else {
      // The lookup happens once per adapter instance; the parameter types are the four properties,
      // then the Int mask, then the marker class.
      val localConstructor = this.constructorRef ?:
          CartInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Kotlin defaults constructor ignores each argument whose mask bit is still set and uses
      // that parameter's declared default instead.
      localConstructor.newInstance(
          cartId, // arg0
          addressDeliveryId, // arg1
          carrierId, // arg2
          isOrdered, // arg3
          mask0, // mask0
          null // DefaultConstructorMarker
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CartInfo?): Unit {
    // A null value is refused; callers must wrap the adapter with nullSafe to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values; whether a null entry appears in the output depends
    // on the writer's serializeNulls setting.
    writer.name("id_cart")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("id_address_delivery")
    stringAdapter.toJson(writer, value_.addressDeliveryId)
    writer.name("id_carrier")
    stringAdapter.toJson(writer, value_.carrierId)
    writer.name("is_ordered")
    booleanAdapter.toJson(writer, value_.isOrdered)
    writer.endObject()
  }
}
