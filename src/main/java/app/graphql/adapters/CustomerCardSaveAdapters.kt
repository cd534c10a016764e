/*
 * Converts the customerCardSaveWithRedirection mutation result between JSON and its data classes.
 * The outer adapter handles the single top-level field and passes its nested object to
 * RedirectResultAdapter, wrapped by obj() so that the object's braces are handled around the inner
 * fields. Both fromJson loops keep calling selectName until it gives an index outside their name
 * list, and then build the result from the values collected so far.
 */
package app.graphql.adapters

import app.graphql.adapter.CardSaveStatusAdapter
import app.graphql.types.CardSaveStatus
import app.graphql2.CustomerCardSaveWithRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCardSaveAdapters {

    object SaveWithRedirectionAdapter : Adapter<CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData> {

        /**
         * The index of each name must match its when branch in fromJson, and position 0 is the
         * only one read.
         */
        private val names = listOf("customerCardSaveWithRedirection")

        val fieldNames: List<String>
            get() = names

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData {
            var payload: CustomerCardSaveWithRedirectionMutation.CustomerCardSaveResult? = null
            while (true) {
                // Any result other than 0 ends reading, and if the field never appeared, payload!!
                // throws NullPointerException.
                when (reader.selectName(names)) {
                    // A repeated field overwrites the earlier payload.
                    0 -> payload = RedirectResultAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> return CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData(customerCardSaveWithRedirection = payload!!)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData,
        ) {
            writer.name("customerCardSaveWithRedirection")
            // Only the field name and the nested object are written here, and the braces of the
            // enclosing object are left to the caller.
            RedirectResultAdapter.obj().toJson(writer, customScalarAdapters, value.customerCardSaveWithRedirection)
        }
    }

    object RedirectResultAdapter : Adapter<CustomerCardSaveWithRedirectionMutation.CustomerCardSaveResult> {

        /**
         * Positions 0, 1 and 2 map to the when branches below, so reordering this list changes
         * which adapter reads each field.
         */
        private val names = listOf("requiresRedirect", "redirectUrl", "saveStatus")

        val fieldNames: List<String>
            get() = names

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardSaveWithRedirectionMutation.CustomerCardSaveResult {
            var requiresRedirect: Boolean? = null
            var redirectUrl: String? = null
            var saveStatus: CardSaveStatus? = null
            while (true) {
                // Example: requiresRedirect true, redirectUrl null and a present saveStatus give a
                // result with a null URL. A missing redirectUrl just stays null, but a missing
                // requiresRedirect or saveStatus makes the !! on return throw
                // NullPointerException.
                when (reader.selectName(names)) {
                    0 -> requiresRedirect = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> saveStatus = CardSaveStatusAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CustomerCardSaveWithRedirectionMutation.CustomerCardSaveResult(
                        requiresRedirect = requiresRedirect!!,
                        redirectUrl = redirectUrl,
                        saveStatus = saveStatus!!,
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerCardSaveWithRedirectionMutation.CustomerCardSaveResult,
        ) {
            // Fields are written in the order of the names list, and NullableStringAdapter writes
            // redirectUrl even when it is null.
            writer.name("requiresRedirect")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresRedirect)
            writer.name("redirectUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
            writer.name("saveStatus")
            CardSaveStatusAdapter.toJson(writer, customScalarAdapters, value.saveStatus)
        }
    }
}
