/*
 * Describes the goldenCofe GraphQL query for an Apollo client. Each instance carries the single
 * countryCode variable, and the companion object holds the query text, name and id that
 * document(), name() and id() return. When the query runs, serializeVariables writes countryCode
 * through the variables adapter, rootField supplies the selection tree for the Query type, and
 * adapter() reads the response into the nested Data classes declared below.
 */
package app.graphql2

import app.graphql.adapters.DashboardAdapters
import app.graphql.adapters.GoldenCofeQueryVariablesAdapter
import app.graphql.selections.GoldenCofeSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class GoldenCofeQuery(val countryCode: String) : Query<GoldenCofeQuery.Data> {
	companion object {

		const val OPERATION_ID: String = "bb5a4464199e7b92770fa304263f6144b7cdb04b3278d2a0bbaf4ae6da54e297"

		/**
		 * This is a getter rather than a const, so the text is built on each read. The escaped \$
		 * keeps $countryCode in the string as a GraphQL variable instead of Kotlin string
		 * interpolation.
		 */
		val DOCUMENT: String
			get() = "query goldenCofe(\$countryCode: String!) { goldenCofe(countryCode: \$countryCode) { dateRange { startDate endDate } brands { id } imageUrl { en ar tr } } }"

		const val OPERATION_NAME: String = "goldenCofe"
	}

	override fun adapter(): Adapter<Data> = DashboardAdapters.DataAdapter.obj()

	override fun document(): String = DOCUMENT

	override fun id(): String = OPERATION_ID

	override fun name(): String = OPERATION_NAME

	override fun rootField(): CompiledField = CompiledField.Builder("data",
			QueryType.type).selections(GoldenCofeSelections.selections).build()

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		GoldenCofeQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	// String form uses the operation name without the class suffix
	override fun toString(): String = "GoldenCofe(countryCode=$countryCode)"

	/**
	 * goldenCofe, dateRange, brands and the ar and tr URLs are nullable, while imageUrl, en and
	 * Brand.id are not, so callers need null checks only on those optional levels.
	 */
	data class Data(val goldenCofe: GoldenCofe?) : Query.Data
data class GoldenCofe(
	val dateRange: DateRange?,
	val brands: List<Brand>?,
	val imageUrl: ImageUrl
)

data class DateRange(
	val startDate: String?,
	val endDate: String?
)

data class Brand(
	val id: String
)

data class ImageUrl(
	val en: String,
	val ar: String?,
	val tr: String?
)
}
