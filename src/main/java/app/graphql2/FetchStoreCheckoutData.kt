/*
 * Defines the fetchStoreCheckoutData GraphQL query. The input is written as the $input variable,
 * and the operation id, name and query text identify the request. StoreCheckoutAdapters parses the
 * response into the nested Data tree: an invoice of components, currency and error, plus an
 * optional delivery estimate.
 */
package app.graphql2

import app.graphql.adapters.FetchStoreCheckoutDataVariablesAdapter
import app.graphql.adapters.StoreCheckoutAdapters
import app.graphql.selections.CheckoutSelections
import app.graphql.types.ComputeStoreOrderSetInvoiceInput
import app.graphql.types.InvoiceComponentTypeEnum as InvoiceComponentType
import app.graphql.types.QueryType
import app.graphql.types.StoreOrderSetCreateError
import app.order.CurrencyFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

data class FetchStoreCheckoutData(
    val input: ComputeStoreOrderSetInvoiceInput
) : Query<FetchStoreCheckoutData.Data> {
    override fun adapter(): Adapter<Data> = StoreCheckoutAdapters.FetchStoreCheckoutDataAdapter.obj()

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the variables object from this instance. The name written has to match $input in
        // DOCUMENT, because GraphQL binds variables by name.
        FetchStoreCheckoutDataVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Builds the root field with CheckoutSelections as its selection set. Apollo uses this
     * structure for the normalized cache, so it should ask for the same fields as DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(CheckoutSelections.checkoutQueryFields).build()

    /**
     * Inside this class, the type name FetchStoreCheckoutData resolves to the nested payload class
     * below, not to the query itself.
     */
    data class Data(
        val fetchStoreCheckoutData: FetchStoreCheckoutData?
    ) : Query.Data

    data class FetchStoreCheckoutData(
        val invoice: Invoice,
        val deliveryEstimateDateTime: DateTime?
    )

    /**
     * The components list, each of its items and currency may all be null. error is a separate
     * nullable field beside them, so callers check both.
     */
    data class Invoice(
        val components: List<Component?>?,
        val currency: Currency?,
        val error: StoreOrderSetCreateError?
    )

    /**
     * value is typed Any, so callers cast it according to type. Its runtime class is whatever the
     * adapter produces.
     */
    data class Component(
        val type: InvoiceComponentType,
        val value: Any
    )

    /**
     * These fields come from the "__typename ...currencyFields" selection. The fragment's fields
     * are parsed into one CurrencyFields instance.
     */
    data class Currency(
        val __typename: String,
        val currencyFields: CurrencyFields
    )

    companion object {
        const val OPERATION_ID = "43c282dcd111b48da67e93eebf78b00d1aafb699988ec96f6fe7dacdf47db25f"
        const val OPERATION_NAME = "fetchStoreCheckoutData"
        /**
         * ${'$'} emits a literal dollar sign inside the raw string, so $input stays a GraphQL
         * variable and is not read as a Kotlin template.
         */
        val DOCUMENT: String
            get() = """query fetchStoreCheckoutData(${'$'}input: ComputeStoreOrderSetInvoiceInput!) { fetchStoreCheckoutData(input: ${'$'}input) { invoice { components { type value } currency { __typename ...currencyFields } error } deliveryEstimateDateTime } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"""
    }
}
