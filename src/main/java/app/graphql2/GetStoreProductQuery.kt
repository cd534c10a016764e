/*
 * Defines the getStoreProduct GraphQL query, which looks up productNew by id and reads it through
 * the productFields and currencyFields fragments. The id property is the only variable.
 * serializeVariables passes this query to GetStoreProductQueryVariablesAdapter to write it,
 * adapter() parses the response into Data, and rootField() gives the selection tree from
 * ProductNewQuery. Because this is a data class, two queries with the same id are equal and hash
 * alike.
 */
package app.graphql2

import app.graphql.adapters.GetStoreProductQueryVariablesAdapter
import app.graphql.adapters.ProductNewAdapters
import app.graphql.selections.ProductNewQuery
import app.graphql.types.QueryType
import app.order.ProductFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class GetStoreProductQuery(
  val id: String,
) : Query<GetStoreProductQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the id variable from this instance. Any IOException from the writer passes to the
    // caller, as the @Throws annotation declares.
    GetStoreProductQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response JSON into Data with ProductNewAdapters.ProductNewDataAdapter, wrapped by
   * obj().
   */
  override fun adapter(): Adapter<Data> = ProductNewAdapters.ProductNewDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  ).selections(ProductNewQuery.getProductNewSelections()).build()

  /**
   * Replaces the data class toString so that the operation name appears rather than the class
   * name. For example, id "42" prints GetStoreProduct(id=42).
   */
  override fun toString(): String = "GetStoreProduct(id=$id)"

  /**
   * productNew is nullable, so a response with a null productNew gives Data(productNew = null).
   */
  data class Data(
    val productNew: ProductNew?,
  ) : Query.Data

  data class ProductNew(
    public val __typename: String,
    public val productFields: ProductFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "268c77b415dcf06d965aa29a868c4ba94769d2bf270d7886f2a0c8e5d8c081a7"

    const val OPERATION_NAME: String = "getStoreProduct"

    /**
     * The \$ escapes stop Kotlin string templating, so the sent text holds the GraphQL variable
     * $id. That variable is declared ID!, so the server requires a value for it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getStoreProduct(\$id: ID!) { productNew(id: \$id) { __typename ...productFields } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment productFields on ProductNew { id name { en ar tr } status price description { en ar tr } compareAtPrice costPerItem warranty returnPolicy { id name returnable description { en ar tr } returnTimeFrame } express currency { __typename ...currencyFields } images { id url } inventories { id quantity pickupLocation { name latitude longitude } } stock cashOnDelivery brand { id name { en ar tr } country { isoCode } } }"
    }
}
