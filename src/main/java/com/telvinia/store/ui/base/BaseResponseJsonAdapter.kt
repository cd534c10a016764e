/*
 * Reads and writes BaseResponse JSON for one type argument, and builds the data field's adapter
 * from that argument. fromJson matches each key against a fixed name list and records in a bitmask
 * which of the six fields appeared. When all six appeared it calls the plain constructor;
 * otherwise it calls a reflected Kotlin default-argument constructor so that absent fields keep
 * their declared defaults. toJson writes all six fields in the same fixed order.
 */
package com.telvinia.store.ui.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class BaseResponseJsonAdapter<T>(
    moshi: Moshi, types: Array<Type>,
) : JsonAdapter<BaseResponse<T>>() {
    /**
     * Moshi passes the type arguments of the requested BaseResponse type here; exactly one is
     * needed because dataAdapter reads types[0].
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Each name's index here is what selectName returns, and both the branches in fromJson and the
     * mask bits follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subcode",
        "message",
        "statusCode",
        "data",
        "pagination",
        "errorDetails"
    )
    private val subcodeAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "subcode")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "statusCode")

    private val dataAdapter: JsonAdapter<T?> =
        moshi.adapter<T?>(types[0], emptySet(), "data")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter<Pagination?>(Pagination::class.java, emptySet(), "pagination")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
        moshi.adapter<List<ErrorDetails>?>(
            Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
            emptySet(),
            "errorDetails"
        )

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
        }
    }

    /**
     * Cached constructor; concurrent first calls may each look it up, and the last write keeps an
     * equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var subcode: String? = null
        var message: String? = null
        var statusCode: Int? = null
        var data: T? = null
        var pagination: Pagination? = null
        var errorDetails: List<ErrorDetails>? = null
        // Bits 0 to 5 start set, one per field in options order; reading a field clears its bit,
        // and a still-set bit makes the constructor use that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subcode = subcodeAdapter.fromJson(reader)
                    // An explicit JSON null for subcode fails the parse, while an absent subcode
                    // falls back to its default.
                    if (subcode == null) {
                        throw Util.unexpectedNull("subcode", "subcode", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // A JSON null message stays null, because its bit is cleared and the default
                    // empty string is not applied.
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    errorDetails = errorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its six low bits cleared, so every field was present. Example: a body
        // with only subcode and data clears bits 0 and 3, giving -10, so the reflective branch
        // runs and the other four fields take defaults.
        if (mask0 == -64) {
            return BaseResponse(
                subcode as String,
                message,
                statusCode,
                data,
                pagination,
                errorDetails
            )
        } else {
            // The default-argument constructor takes the six fields, then the int mask and a
            // marker, hence mask0 and the trailing null below.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BaseResponse<T>> =
                this.constructorRef ?: (BaseResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Any::class.java,
                    Pagination::class.java,
                    List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<BaseResponse<T>>).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                subcode,
                message,
                statusCode,
                data,
                pagination,
                errorDetails,
                mask0,
                null
            )
        }
    }

    /**
     * Every field name is written even for null values; whether those nulls are emitted depends on
     * the writer's null-serialising setting.
     */
    override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subcode")
        subcodeAdapter.toJson(writer, value_.subcode)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("errorDetails")
        errorDetailsAdapter.toJson(writer, value_.errorDetails)
        writer.endObject()
    }
}
