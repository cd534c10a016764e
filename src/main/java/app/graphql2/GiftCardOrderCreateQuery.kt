/*
 * Defines an Apollo mutation that creates a gift card order and the data classes its response is
 * read into. One GiftCardOrderInput is written out as the variables, and the query text or its id
 * is sent under the operation name. The reply is parsed by GiftCardOrderCreateAdapter into
 * GiftCardOrderCreateData. Its nested classes mirror the selection set in QUERY_DOCUMENT field for
 * field, so the text and these classes must change together.
 */
package app.graphql2

import app.graphql.adapters.GiftCardOrderAdapters
import app.graphql.adapters.OrderInputAdapter
import app.graphql.selections.GiftCardOrderCreateSelections
import app.graphql.types.GiftCardDeliveryMethod
import app.graphql.types.GiftCardOrderCreateError
import app.graphql.types.GiftCardOrderInput
import app.graphql.types.MutationType
import app.order.CurrencyFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

data class GiftCardOrderCreateQuery(
    val order: GiftCardOrderInput
) : Mutation<GiftCardOrderCreateQuery.GiftCardOrderCreateData> {
  override fun document() = QUERY_DOCUMENT

  override fun name() = "giftCardOrderCreate"

  override fun id() = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole operation, not just order, goes to the adapter; what it writes must match the
    // $order variable declared in QUERY_DOCUMENT.
    OrderInputAdapter.instance.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<GiftCardOrderCreateData> =
      GiftCardOrderAdapters.GiftCardOrderCreateAdapter.obj()

  /**
   * The root field is named data and typed as the mutation type, with selections that should
   * describe the same fields as the query text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(GiftCardOrderCreateSelections.selections).build()

  // The string form carries the operation's name, not the class name.
  override fun toString(): String = "GiftCardOrderCreate(order=$order)"

  data class GiftCardOrderCreateData(
    val giftCardOrderCreate: GiftCardOrderCreatePayload
  ) : Mutation.Data

  /**
   * Error, paymentUrl and order are all nullable, and nothing here ensures any one of them is set,
   * so callers must check each.
   */
  data class GiftCardOrderCreatePayload(
    val error: GiftCardOrderCreateError?,
    val paymentUrl: String?,
    val order: GiftCardOrder?
  )

  /**
   * The amount field is typed Any, so callers must check its runtime type before using it.
   */
  data class GiftCardOrder(
    val id: String,
    val shortCode: String,
    val paymentMethod: PaymentMethod,
    val deliveryMethod: GiftCardDeliveryMethod,
    val giftCard: GiftCard?,
    val giftCardTemplate: GiftCardTemplate,
    val receiverEmail: String?,
    val amount: Any,
    val currency: Currency2,
    val anonymousSender: Boolean,
    val customer: Customer,
    val created: DateTime
  )

  data class PaymentMethod(
    val name: PaymentMethodName
  )

  data class PaymentMethodName(
    val en: String
  )

  data class GiftCard(
    val shareUrl: String?
  )

  data class GiftCardTemplate(
    val id: String,
    val imageUrl: ImageUrl,
    val name: GiftCardTemplateName
  )

  data class ImageUrl(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class GiftCardTemplateName(
    val en: String
  )

  /**
   * The __typename value is selected next to the currencyFields fragment, whose fields are grouped
   * in CurrencyFields.
   */
  data class Currency2(
    val __typename: String,
    val currencyFields: CurrencyFields
  )

  data class Customer(
    val firstName: String,
    val lastName: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5204b044218100340faa4dfaa746b01829b5c24233a0383713bdb8457a0907b7"

    /**
     * The name() method returns its own literal, so the two must be kept equal by hand.
     */
    const val OPERATION_NAME: String = "giftCardOrderCreate"

    /**
     * A getter builds the string on each access; ${'$'} yields a literal dollar sign so $order is
     * not Kotlin interpolation, and the fragment definition follows the operation.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation giftCardOrderCreate(${'$'}order: GiftCardOrderInput!) { giftCardOrderCreate(order: ${'$'}order) { error paymentUrl order { id shortCode paymentMethod { name { en } } deliveryMethod giftCard { shareUrl } giftCardTemplate { id imageUrl { en ar tr } name { en } } receiverEmail amount currency { __typename ...currencyFields } anonymousSender customer { firstName lastName } created } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"
  }
}
