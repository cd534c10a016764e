/*
 * Describes a GraphQL query that looks up a delivery's status by its short code. The Apollo
 * runtime writes the code through ShortCodeInputAdapter and sends the document, id and name from
 * the companion constants. It then parses the reply with the delivery status adapter into Data.
 */
package app.graphql2

import app.graphql.adapters.DeliveryStatusAdapters
import app.graphql.adapters.ShortCodeInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.DeliveryInfoFragment
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.DeliveryStatusQuery
import app.graphql.types.QueryType

data class GetDeliveryStatusByShortCodeQuery(
	val shortCode: String,
) : Query<GetDeliveryStatusByShortCodeQuery.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The whole query object is passed in, and its shortCode becomes the non-null $shortCode
		// variable.
		ShortCodeInputAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun adapter(): Adapter<Data> =
		DeliveryStatusAdapters.DeliveryStatusQueryAdapter.obj()

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", QueryType.type)
			.selections(DeliveryStatusQuery.selections)
			.build()

	/**
	 * The field is nullable, so callers must handle a null status.
	 */
	data class Data(val getDeliveryStatusByShortCode: GetDeliveryStatusByShortCode?) : Query.Data

	/**
	 * deliveryInfoFragment carries the fields of the fragment on DeliverOrderStatus, spread beside
	 * __typename.
	 */
	data class GetDeliveryStatusByShortCode(
		val __typename: String,
		val deliveryInfoFragment: DeliveryInfoFragment,
	)

	companion object {
		const val OPERATION_ID: String = "1dc2cc608153c4f32ce7a58bd50366c3920cc24584bb334c96a6e2924775d982"

		/**
		 * The fragment text is appended after the operation, so the server receives both in one
		 * document.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query getDeliveryStatusByShortCode(\$shortCode: String!) { getDeliveryStatusByShortCode(shortCode: \$shortCode) { __typename ...deliveryInfoFragment } }  fragment deliveryInfoFragment on DeliverOrderStatus { id reference riderContactNo riderId riderName status deliveryOrder { distance estimatedTime } }"

		const val OPERATION_NAME: String = "getDeliveryStatusByShortCode"
	}
}
