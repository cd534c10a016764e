/*
 * Describes what the giftCardOrderCreate mutation reads back. The root field takes the order
 * variable and yields a payload with a nullable error, a nullable paymentUrl and a nullable order.
 * The order selection fans out into small leaf lists for payment method name, gift card share
 * link, template images and names, currency and customer name. Leaf lists are declared before the
 * lists that embed them, because object initialisers run in source order.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerType
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardDeliveryMethod
import app.graphql.types.GiftCardOrderCreateError
import app.graphql.types.GiftCardOrderCreatePayloadType
import app.graphql.types.GiftCardOrderType
import app.graphql.types.GiftCardTemplateType
import app.graphql.types.GiftCardType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.PaymentMethodType
import app.graphql.types.BooleanType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GiftCardOrderCreateSelections {
  /**
   * Only the English text of the payment method name is requested, and it is marked non-null.
   */
  private val localeFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("en", StringType.type.notNull()).build(),
    )

  private val paymentMethodFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeFields).build(),
    )

  /**
   * giftCard is nullable in orderFields and shareUrl is nullable here, so both the object and its
   * link may be absent.
   */
  private val giftCardFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("shareUrl", StringType.type).build(),
    )

  /**
   * Template image URLs ask for three locales, but only en is marked non-null.
   */
  private val imageUrlFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("en", StringType.type.notNull()).build(),
      CompiledField.Builder("ar", StringType.type).build(),
      CompiledField.Builder("tr", StringType.type).build(),
    )

  private val templateNameFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("en", StringType.type.notNull()).build(),
    )

  private val giftCardTemplateFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("imageUrl", LocalizedStringType.type.notNull()).selections(imageUrlFields).build(),
      CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(templateNameFields).build(),
    )

  /**
   * __typename sits next to the Currency fragment so its type condition can be checked against the
   * returned object. The fragment's fields come from CurrencySelections.
   */
  private val currencyFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringType.type.notNull()).build(),
      CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build(),
    )

  private val customerFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("firstName", StringType.type.notNull()).build(),
      CompiledField.Builder("lastName", StringType.type.notNull()).build(),
    )

  /**
   * Of these twelve fields, only giftCard and receiverEmail may be null. amount is read as a plain
   * value, while currency carries its own nested selection.
   */
  private val orderFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("shortCode", StringType.type.notNull()).build(),
      CompiledField.Builder("paymentMethod", PaymentMethodType.type.notNull()).selections(paymentMethodFields).build(),
      CompiledField.Builder("deliveryMethod", GiftCardDeliveryMethod.type.notNull()).build(),
      CompiledField.Builder("giftCard", GiftCardType.type).selections(giftCardFields).build(),
      CompiledField.Builder("giftCardTemplate", GiftCardTemplateType.type.notNull()).selections(giftCardTemplateFields).build(),
      CompiledField.Builder("receiverEmail", StringType.type).build(),
      CompiledField.Builder("amount", CurrencyValueType.type.notNull()).build(),
      CompiledField.Builder("currency", CurrencyScalar.currencyType.notNull()).selections(currencyFields).build(),
      CompiledField.Builder("anonymousSender", BooleanType.type.notNull()).build(),
      CompiledField.Builder("customer", CustomerType.type.notNull()).selections(customerFields).build(),
      CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
    )

  /**
   * All three payload fields are nullable, so a response may carry an error, a payment URL, an
   * order or any mix of them. Nothing in this selection enforces which one appears.
   */
  private val giftCardOrderFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("error", GiftCardOrderCreateError.type).build(),
      CompiledField.Builder("paymentUrl", StringType.type).build(),
      CompiledField.Builder("order", GiftCardOrderType.giftCardOrderType).selections(orderFields).build(),
    )

  /**
   * The order argument is bound to the operation variable named order, so the caller's input is
   * sent as that variable rather than inlined into the field.
   */
  val selections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "giftCardOrderCreate",
        GiftCardOrderCreatePayloadType.schemaType.notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder("order", CompiledVariable("order")).build(),
        )
      ).selections(giftCardOrderFields).build(),
    )
}
