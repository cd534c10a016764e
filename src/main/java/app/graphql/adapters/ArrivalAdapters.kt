/*
 * Converts the save-arrival mutation response between JSON and its model objects. The outer
 * adapter reads the saveArrival field and hands that nested object to the payload adapter, which
 * reads an errors list. Each fromJson loop expects the reader to already be inside an open object.
 * Each toJson writes only name and value pairs, so the caller opens and closes the enclosing
 * object.
 */
package app.graphql.adapters

import app.graphql2.SaveArrivalMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArrivalAdapters {
    
    object SaveArrivalAdapter : Adapter<SaveArrivalMutation.Data> {
        val RESPONSE_NAMES = listOf("saveArrival")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArrivalMutation.Data {
            var saveArrival: SaveArrivalMutation.SaveArrivalPayload? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested object around the payload adapter, and
                    // nullable() lets a JSON null come through. Nothing is asserted afterwards, so
                    // a missing saveArrival key also leaves the field null.
                    0 -> saveArrival = ArrivalErrorsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SaveArrivalMutation.Data(saveArrival = saveArrival)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArrivalMutation.Data) {
            writer.name("saveArrival")
            ArrivalErrorsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.saveArrival)
        }
    }
    
    object ArrivalErrorsAdapter : Adapter<SaveArrivalMutation.SaveArrivalPayload> {
        val RESPONSE_NAMES = listOf("errors")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArrivalMutation.SaveArrivalPayload {
            var errors: List<app.graphql.types.SaveArrivedError?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // errors is read as a nullable list whose entries are each nullable and
                    // decoded by ReferralSourceAdapter. If the key appears twice, the later value
                    // overwrites the earlier one.
                    0 -> errors = app.graphql.adapter.ReferralSourceAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SaveArrivalMutation.SaveArrivalPayload(errors = errors)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArrivalMutation.SaveArrivalPayload) {
            writer.name("errors")
            app.graphql.adapter.ReferralSourceAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }
}
