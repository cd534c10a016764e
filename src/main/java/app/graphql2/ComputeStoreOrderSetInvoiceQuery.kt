/*
 * Describes a GraphQL query that computes an invoice for a store order set from one input object,
 * along with the classes its reply parses into. The Apollo runtime takes the document, id and name
 * from the companion constants. It writes the variables through the variables adapter and reads
 * the reply through the response adapter into the nested data classes.
 */
package app.graphql2

import app.graphql.adapters.ComputeStoreOrderSetInvoiceQueryVariablesAdapter
import app.graphql.adapters.ComputeStoreOrderSetInvoiceQueryResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.CurrencyFields
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.ComputeStoreOrderSetInvoiceMutation
import app.graphql.types.ComputeStoreOrderSetInvoiceInput
import app.graphql.types.InvoiceComponentTypeEnum as InvoiceComponentType
import app.graphql.types.QueryType
import app.graphql.types.StoreOrderSetCreateError

data class ComputeStoreOrderSetInvoiceQuery(
	val input: ComputeStoreOrderSetInvoiceInput,
) : Query<ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceData> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The adapter receives the whole query object and writes its input as the non-null $input
		// variable that the document declares.
		ComputeStoreOrderSetInvoiceQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun adapter(): Adapter<ComputeStoreOrderSetInvoiceData> =
		ComputeStoreOrderSetInvoiceQueryResponseAdapter.ComputeStoreOrderSetInvoiceDataAdapter.obj()

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", QueryType.type)
			.selections(ComputeStoreOrderSetInvoiceMutation.selections)
			.build()

	data class ComputeStoreOrderSetInvoiceData(val computeStoreOrderSetInvoice: ComputeStoreOrderSetInvoice?) : Query.Data

	/**
	 * Every field is nullable, and the components list and each entry in it may also be null.
	 */
	data class ComputeStoreOrderSetInvoice(
		val components: List<ComputeStoreOrderSetInvoiceComponent?>?,
		val currency: ComputeStoreOrderSetInvoiceCurrency?,
		val error: StoreOrderSetCreateError?,
	)

	/**
	 * value is typed Any, so callers must check its runtime type before using it.
	 */
	data class ComputeStoreOrderSetInvoiceComponent(val type: InvoiceComponentType, val `value`: Any)

	/**
	 * Holds the spread currencyFields fragment beside __typename.
	 */
	data class ComputeStoreOrderSetInvoiceCurrency(
		val __typename: String,
		val currencyFields: CurrencyFields,
	)

	companion object {
		const val OPERATION_ID: String = "80b1740422f35037fec59f8089a672e7685679dae979564834fd9030eb621757"

		/**
		 * Escaped dollar signs keep $input literal rather than a Kotlin template, and the fragment
		 * definition follows the operation in the same string.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query computeStoreOrderSetInvoice(\$input: ComputeStoreOrderSetInvoiceInput!) { computeStoreOrderSetInvoice(input: \$input) { components { type value } currency { __typename ...currencyFields } error } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"

		const val OPERATION_NAME: String = "computeStoreOrderSetInvoice"
	}
}
