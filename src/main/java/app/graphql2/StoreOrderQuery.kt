/*
 * Defines a GraphQL query that fetches one store order by id, together with the typed model its
 * response is read into. The query object returns its operation id, document text and name, builds
 * the root field from the selection tree, writes its variables through a variables adapter and
 * reads the response through a data adapter into Data. Data holds a nullable StoreOrder whose
 * nested classes mirror the selection set in the document. Localized strings come from the shared
 * localized fragment.
 */
package app.graphql2

import app.graphql.adapters.StoreOrderQueryVariablesAdapter
import app.graphql.adapters.StoreOrderAdapters
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

data class StoreOrderQuery(
  val id: String,
) : Query<StoreOrderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

   /**
    * Names the root field data, types it as the schema's query type and attaches this operation's
    * selection tree.
    */
   override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.graphql.selections.StoreOrderQuerySelections.rootSelections).build()

   override fun adapter(): Adapter<Data> = StoreOrderAdapters.DataAdapter.obj()

   /**
    * The id property is this query's only variable, so the adapter writes the variables from this
    * instance.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
     StoreOrderQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
   }

  /**
   * The printed name is StoreOrder, not StoreOrderQuery, and only the id is shown.
   */
  override fun toString(): String = "StoreOrder(id=$id)"

  data class PaymentMethodLabel(
    val __typename: String,
    val localized: Localized,
  )

  data class DeliveryAddress(
    val asString: String?,
    val friendlyName: String,
  )

  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  data class Description(
    val __typename: String,
    val localized: Localized,
  )

  data class ReturnPolicy(
    val description: Description,
    val returnable: Boolean,
  )

  data class Fulfillment(
    val deliveryAddress: DeliveryAddress?,
  )

  /**
   * The money fields here, like price and total below, are typed Any, so callers must cast them to
   * whatever the adapter yields.
   */
  data class StoreOrderSet(
    val id: String,
    val amountDue: Any,
    val subtotal: Any,
    val invoiceUrl: String?,
    val fee: Any,
    val totalVat: Any,
    val paymentMethodLabel: PaymentMethodLabel?,
    val fulfillment: Fulfillment?,
  )

  /**
   * Name1 and Product1 exist beside Name and Product because each class mirrors a different
   * position in the selection set.
   */
  data class Name1(
    val __typename: String,
    val localized: Localized,
  )

  data class Product1(
    val returnPolicy: ReturnPolicy?,
  )

  data class Product(
    val quantity: Int,
    val name: Name1,
    val price: Any,
    val image: String?,
    val product: Product1,
  )

  data class Brand(
    val name: Name,
  )

  data class Currency(
    val id: String,
  )

  data class StoreOrder(
    val id: String,
    val currency: Currency,
    val currentStatusDate: DateTime?,
    val storeOrderSet: StoreOrderSet,
    val brand: Brand,
    val currentStatus: StoreOrderStatusName,
    val shortCode: String,
    val total: Any,
    val products: List<Product>,
  )

  /**
   * storeOrder is nullable, so callers must handle a response with no order for the id.
   */
  data class Data(
    val storeOrder: StoreOrder?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "0fa501b323adde35c8a8d37a3beffd268b12a4ab2148697622c0276b09f0c09f"

    /**
     * ${'$'} emits a literal dollar sign, so $id reaches the server as a GraphQL variable and is
     * not interpolated by Kotlin.
     */
    val OPERATION_DOCUMENT: String
      get() = "query storeOrder(${'$'}id: ID!) { storeOrder(id: ${'$'}id) { id currency { id } currentStatusDate storeOrderSet { id amountDue subtotal invoiceUrl fee totalVat paymentMethodLabel { __typename ...localized } fulfillment { deliveryAddress { asString friendlyName } } } brand { name { __typename ...localized } } currentStatus shortCode total products { quantity name { __typename ...localized } price image product { returnPolicy { description { __typename ...localized } returnable } } } } }  fragment localized on LocalizedString { en tr ar }"

    const val OPERATION_NAME: String = "storeOrder"
  }
}
