/*
 * Reads and writes UserWalletResponse as a JSON object with six BaseResponse keys, each decoded by
 * its own delegate adapter. fromJson records which keys appeared. After the object closes, it
 * assigns only those keys onto a newly constructed response, so absent keys keep the BaseResponse
 * defaults. toJson writes all six keys in the order of options.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UserWalletResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserWalletResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "errorDetails", "message", "pagination", "statusCode",
      "subcode")

  private val dataAdapter: JsonAdapter<RemoteUserWallet> = moshi.adapter(RemoteUserWallet::class.java,
      emptySet(), "data")

  private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
      emptySet(), "errorDetails")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null statusCode decodes to null
   * instead of failing as a primitive int.
   */
  private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subcode")

  public override fun fromJson(reader: JsonReader): UserWalletResponse {
    var data: RemoteUserWallet? = null
    var errorDetails: List<ErrorDetails>? = null
    var message: String? = null
    var pagination: Pagination? = null
    var statusCode: Int? = null
    var subcode: String? = null
    reader.beginObject()
    // These flags tell an absent key apart from one present with a JSON null. For the first five
    // keys, an explicit null is still assigned and replaces the default, while an absent key
    // leaves the default untouched.
    var data_set = false
    var errorDetails_set = false
    var message_set = false
    var pagination_set = false
    var statusCode_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          data_set = true
        }
        1 -> {
          errorDetails = errorDetailsAdapter.fromJson(reader)
          errorDetails_set = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          message_set = true
        }
        3 -> {
          pagination = paginationAdapter.fromJson(reader)
          pagination_set = true
        }
        4 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          statusCode_set = true
        }
        // subcode needs no flag, because a JSON null throws here. After the loop, a non-null
        // subcode therefore means the key was present.
        5 -> {
          subcode = subcodeAdapter.fromJson(reader)
          if (subcode == null) {
            throw Util.unexpectedNull("subcode", "subcode", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The properties are assigned after construction because the class is built with its
    // no-argument constructor. An empty object {} therefore yields a response holding only
    // defaults.
    val result = UserWalletResponse().apply {
      if (data_set) {
        this.data = data
      }
      if (errorDetails_set) {
        this.errorDetails = errorDetails
      }
      if (message_set) {
        this.message = message
      }
      if (pagination_set) {
        this.pagination = pagination
      }
      if (statusCode_set) {
        this.statusCode = statusCode
      }
      if (subcode != null) {
        this.subcode = subcode
      }
    }
    return result
  }

  /**
   * Every key is passed to the writer, including those whose value is null, in the same order as
   * options.
   */
  public override fun toJson(writer: JsonWriter, response: UserWalletResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, response.data)
    writer.name("errorDetails")
    errorDetailsAdapter.toJson(writer, response.errorDetails)
    writer.name("message")
    messageAdapter.toJson(writer, response.message)
    writer.name("pagination")
    paginationAdapter.toJson(writer, response.pagination)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, response.statusCode)
    writer.name("subcode")
    subcodeAdapter.toJson(writer, response.subcode)
    writer.endObject()
  }

  /**
   * A capacity of 40 is the exact length: 21 for the prefix, 18 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserWalletResponse").append(')')
     }
}
