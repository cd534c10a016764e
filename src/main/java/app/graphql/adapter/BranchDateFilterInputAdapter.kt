/*
 * Serializes a VendorPortalDashboardFiltersInput into GraphQL request JSON. Both fields are
 * required and always written, and reading is rejected.
 */
package app.graphql.adapter

import app.graphql.types.VendorPortalDashboardFiltersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object BranchDateFilterInputAdapter : Adapter<VendorPortalDashboardFiltersInput> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendorPortalDashboardFiltersInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendorPortalDashboardFiltersInput) {
		writer.name("branchIds")
		// list() writes branchIds as a JSON array with one string element per id, so an empty list
		// gives an empty array rather than omitting the key.
		StringAdapter.list().toJson(writer, customScalarAdapters, value.branchIds)
		writer.name("dateInterval")
		PaymentStatusAdapter.toJson(writer, customScalarAdapters, value.dateInterval)
	}
}
