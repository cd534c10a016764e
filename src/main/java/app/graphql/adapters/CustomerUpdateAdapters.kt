/*
 * Parses and writes the data of a SetUseCreditsPreferenceMutation response: the outer adapter
 * reads the customerUpdate object and hands it to the inner adapter, which collects an optional
 * single error and an optional error list. Both loop over selectName against their fieldNames,
 * where the returned index picks the field and any other result ends the loop.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerUpdateErrorAdapter
import app.graphql.types.CustomerUpdateError
import app.graphql2.SetUseCreditsPreferenceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerUpdateAdapters {

    object CustomerUpdateAdapter : Adapter<SetUseCreditsPreferenceMutation.SetUseCreditsPreferenceData> {

        /**
         * selectName returns an index into this list, so the order must match the when branches: 0
         * is customerUpdate.
         */
        val fieldNames: List<String> = listOf("customerUpdate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUseCreditsPreferenceMutation.SetUseCreditsPreferenceData {
            var customerUpdate: SetUseCreditsPreferenceMutation.CustomerUpdate? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj() wraps the adapter so the nested object's begin and end are consumed
                    // around the inner fromJson.
                    0 -> customerUpdate = CustomerUpdateResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the response never supplied customerUpdate, the !! throws a NullPointerException
            // instead of building partial data.
            return SetUseCreditsPreferenceMutation.SetUseCreditsPreferenceData(customerUpdate!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUseCreditsPreferenceMutation.SetUseCreditsPreferenceData) {
            writer.name("customerUpdate")
            CustomerUpdateResultAdapter.obj().toJson(writer, customScalarAdapters, value.customerUpdate)
        }
    }

    object CustomerUpdateResultAdapter : Adapter<SetUseCreditsPreferenceMutation.CustomerUpdate> {

        /**
         * Index 0 is error and index 1 is errors, matching the when branches below.
         */
        val fieldNames: List<String> = listOf("error", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUseCreditsPreferenceMutation.CustomerUpdate {

            var customerupdateerror: CustomerUpdateError? = null
            var errors: List<CustomerUpdateError>? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> customerupdateerror = CustomerUpdateErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A missing or null errors field leaves the list null, not empty.
                    1 -> errors = CustomerUpdateErrorAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetUseCreditsPreferenceMutation.CustomerUpdate(customerupdateerror, errors)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUseCreditsPreferenceMutation.CustomerUpdate) {
            // Both keys are always written, so a null field comes out as an explicit JSON null
            // rather than being omitted.
            writer.name("error")
            CustomerUpdateErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("errors")
            CustomerUpdateErrorAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }
}
