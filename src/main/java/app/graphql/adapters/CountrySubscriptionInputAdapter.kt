/*
 * Writes the input fields of a GetAllSubscriptionUsageQuery to JSON for Apollo. countryId is
 * always written as a non-null string. subscriptionId is written only when its Optional is
 * Present, so an Absent value leaves the key out entirely. fromJson throws for any input, so this
 * adapter can only serialize.
 */
package app.graphql.adapters

import app.graphql2.GetAllSubscriptionUsageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

object CountrySubscriptionInputAdapter : Adapter<GetAllSubscriptionUsageQuery> {
    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters
    ): GetAllSubscriptionUsageQuery {
        throw IllegalStateException("Input type used in output position")
    }
    
    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: GetAllSubscriptionUsageQuery
    ) {
        writer.name("countryId")
        StringAdapter.toJson(
            writer, 
            customScalarAdapters, 
            value.countryId
        )
        
        // subscriptionId is only sent when it was explicitly given
        if(value.subscriptionId is Optional.Present){
            writer.name("subscriptionId")
            // present() unwraps the Optional.Present before the nullable string adapter runs, so
            // Present(null) is written as an explicit JSON null rather than skipped.
            NullableStringAdapter.present().toJson(
                writer, 
                customScalarAdapters, 
                value.subscriptionId
            )
        }
    }
}
