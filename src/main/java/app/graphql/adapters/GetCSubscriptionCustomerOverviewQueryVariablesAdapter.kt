/*
 * Writes the non-null countryId variable of GetCSubscriptionCustomerOverviewQuery as a JSON string
 * under "countryId"; reading variables from JSON is not supported and throws
 * IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.GetCSubscriptionCustomerOverviewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCSubscriptionCustomerOverviewQueryVariablesAdapter : Adapter<GetCSubscriptionCustomerOverviewQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetCSubscriptionCustomerOverviewQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCSubscriptionCustomerOverviewQuery
  ) {
    // The name is written before the value, as JsonWriter expects inside an object.
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
