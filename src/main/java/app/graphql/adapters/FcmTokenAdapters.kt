/*
 * Converts the response of SaveFCMTokenMutation between JSON and its data classes across three
 * nested levels. SaveFcmTokenAdapter reads the optional "saveFCMToken" object through
 * SaveFcmTokenDataAdapter. That adapter reads status and message, and passes an optional "data"
 * object on to FcmTokenInputAdapter for the token and device id. Every fromJson gathers fields
 * into locals regardless of key order and builds its result when no further listed name is
 * reported, while every toJson writes the same keys in a fixed order.
 */
package app.graphql.adapters

import app.graphql.adapter.FCMTokenResponseStatusAdapter
import app.graphql.types.FCMTokenResponseStatus
import app.graphql2.SaveFCMTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter'lar - SaveFCMTokenMutation için
 */
object FcmTokenAdapters {

    object SaveFcmTokenAdapter : Adapter<SaveFCMTokenMutation.Data> {
        val FIELD_NAMES = listOf("saveFCMToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFCMTokenMutation.Data {
            var saveFCMToken: SaveFCMTokenMutation.SaveFCMToken? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // saveFCMToken is not asserted, so an absent key and a JSON null both produce
                    // Data(null).
                    0 -> saveFCMToken = SaveFcmTokenDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return SaveFCMTokenMutation.Data(saveFCMToken)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFCMTokenMutation.Data) {
            writer.name("saveFCMToken")
            SaveFcmTokenDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.saveFCMToken)
        }
    }

    object SaveFcmTokenDataAdapter : Adapter<SaveFCMTokenMutation.SaveFCMToken> {
        val FIELD_NAMES = listOf("status", "data", "message")

        /**
         * status is required and is read through the enum adapter, so its absence ends with a
         * NullPointerException. data and message may be missing, so a response carrying only
         * status and message gives SaveFCMToken(status, null, message).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFCMTokenMutation.SaveFCMToken {
            var status: FCMTokenResponseStatus? = null
            var data: SaveFCMTokenMutation.TokenData? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> status = FCMTokenResponseStatusAdapter.fromJson(reader, customScalarAdapters)
                    1 -> data = FcmTokenInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return SaveFCMTokenMutation.SaveFCMToken(status!!, data, message)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFCMTokenMutation.SaveFCMToken) {
            writer.name("status")
            FCMTokenResponseStatusAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("data")
            // data is written with the same obj().nullable() wrapping used when reading: a null
            // value writes JSON null, and a present one writes a nested object with token and
            // deviceId.
            FcmTokenInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.data)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object FcmTokenInputAdapter : Adapter<SaveFCMTokenMutation.TokenData> {
        val FIELD_NAMES = listOf("token", "deviceId")

        /**
         * token is required and asserted with !!, while deviceId may be absent or null, so
         * {"token":"t1"} yields TokenData("t1", null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFCMTokenMutation.TokenData {
            var token: String? = null
            var deviceId: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> return SaveFCMTokenMutation.TokenData(token!!, deviceId)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFCMTokenMutation.TokenData) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("deviceId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        }
    }
}
