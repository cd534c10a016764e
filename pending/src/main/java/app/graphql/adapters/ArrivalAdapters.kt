package app.graphql.adapters

import app.graphql2.SaveArrivalMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ArrivalAdapters {
    
    object SaveArrivalAdapter : Adapter<SaveArrivalMutation.Data> {
        val RESPONSE_NAMES = listOf("saveArrival")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArrivalMutation.Data {
            var saveArrival: SaveArrivalMutation.SaveArrivalPayload? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passing false leaves this object unbuffered; ArrivalErrorsAdapter never
                    // rewinds, so it reads the stream once.
                    0 -> saveArrival = Adapters.nullable(Adapters.obj(ArrivalErrorsAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SaveArrivalMutation.Data(saveArrival = saveArrival)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArrivalMutation.Data) {
            writer.name("saveArrival")
            Adapters.nullable(Adapters.obj(ArrivalErrorsAdapter, false)).toJson(writer, customScalarAdapters, value.saveArrival)
        }
    }
    
    object ArrivalErrorsAdapter : Adapter<SaveArrivalMutation.SaveArrivalPayload> {
        val RESPONSE_NAMES = listOf("errors")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArrivalMutation.SaveArrivalPayload {
            var errors: List<String?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and its entries may be null; each entry is read with
                    // ReferralSourceAdapter.
                    0 -> errors = Adapters.nullable(Adapters.list(Adapters.nullable(app.graphql.adapter.ReferralSourceAdapter))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // When the "errors" key is missing, errors is null rather than an empty list.
            return SaveArrivalMutation.SaveArrivalPayload(errors = errors)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArrivalMutation.SaveArrivalPayload) {
            writer.name("errors")
            // A null errors value is written as JSON null under the "errors" key.
            Adapters.nullable(Adapters.list(Adapters.nullable(app.graphql.adapter.ReferralSourceAdapter))).toJson(writer, customScalarAdapters, value.errors)
        }
    }
}
