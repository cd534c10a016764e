/*
 * Models one GraphQL mutation that saves a customer card token. It holds the input variable and
 * writes it as JSON through CardTokenInputAdapter. It parses the response through
 * CustomerCardTokenSaveAdapter into the nested Data, CustomerCardTokenSave and CustomerCardToken
 * classes. The id, name and document methods hand back the constants kept in the companion object.
 */
package app.graphql2

import app.graphql.adapters.CardTokenInputAdapter
import app.graphql.adapters.CustomerCardTokenAdapters
import app.graphql.selections.CardTokenSaveSelections
import app.graphql.types.CustomerCardTokenInput
import app.graphql.types.CustomerCardTokenSaveError
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class CustomerCardTokenSaveMutation(
        val cardTokenInput: CustomerCardTokenInput
) : Mutation<CustomerCardTokenSaveMutation.Data> {
  /**
   * The same literal appears again as OPERATION_ID, so a change to one must be copied to the
   * other.
   */
  override fun id(): String = "ce82b2ce624edb1670b8be5bc3f525af7b4fa570b02c25444d7c03a777bf48b9"

  override fun name(): String = "customerCardTokenSave"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * CardTokenInputAdapter receives this whole mutation, not just cardTokenInput, and any
   * IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = CardTokenInputAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = CustomerCardTokenAdapters.CustomerCardTokenSaveAdapter.obj()

  /**
   * The root field is named "data" on the mutation type, and its selections come from
   * CardTokenSaveSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type).selections(CardTokenSaveSelections.cardTokenSaveQuery).build()

  override fun toString(): String = "CustomerCardTokenSave(cardTokenInput=$cardTokenInput)"

  data class Data(
    val customerCardTokenSave: CustomerCardTokenSave
  ) : Mutation.Data

  /**
   * Every field is nullable, so a caller has to handle a result that has no token and no error
   * entries.
   */
  data class CustomerCardTokenSave(
    val customerCardToken: CustomerCardToken?,
    val error: CustomerCardTokenSaveError?,
    val errors: List<CustomerCardTokenSaveError>?
  )

  /**
   * Only issuer may be null.
   */
  data class CustomerCardToken(
    val id: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val issuer: String?,
    val last4: String,
    val scheme: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ce82b2ce624edb1670b8be5bc3f525af7b4fa570b02c25444d7c03a777bf48b9"

    const val OPERATION_NAME: String = "customerCardTokenSave"

    /**
     * The getter builds the string on each access, and ${'$'} emits a literal dollar sign so that
     * $cardTokenInput stays a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation customerCardTokenSave(${'$'}cardTokenInput: CustomerCardTokenInput!) { customerCardTokenSave(customerCardTokenInput: ${'$'}cardTokenInput) { customerCardToken { id expiryMonth expiryYear issuer last4 scheme } error errors } }"
  }
}
