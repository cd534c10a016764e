/*
 * Describes the storeOrder query result as Apollo compiled selections. It selects one store order
 * fetched by the id variable, with totals, status, brand name, the parent order set with its
 * payment and delivery details, and the product lines with each product's return policy. Lists are
 * built leaves first, because each one must sit above the lists that nest it while the object's
 * properties initialize in order. Every localized text uses the same pattern: __typename plus a
 * LocalizedString fragment over the shared fields.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerAddressType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.ProductNewType
import app.graphql.types.ReturnPolicyType
import app.graphql.types.StoreOrderProductType
import app.graphql.types.StoreOrderSetFulfillmentType
import app.graphql.types.StoreOrderSetType
import app.graphql.types.StoreOrderType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StoreOrderQuerySelections {
  /**
   * Selects only id and is nested under the currency field of storeOrderSelections.
   */
  private val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
    ).build()
  )

  /**
   * __typename plus the shared LocalizedString fields, nested under paymentMethodLabel.
   */
  private val localizedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * Address fields: friendlyName is required and asString may be null.
   */
  private val deliveryAddressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "asString",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "friendlyName",
        type = StringType.stringType.notNull()
    ).build()
  )

  /**
   * Wraps the nullable deliveryAddress so it can be nested under the order set's nullable
   * fulfillment field.
   */
  private val deliveryAddressFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "deliveryAddress",
        type = CustomerAddressType.customerAddressType
    ).selections(deliveryAddressSelections).build()
  )

  /**
   * Order-set level: amountDue, subtotal, fee and totalVat are required CurrencyValue values,
   * while invoiceUrl, paymentMethodLabel and fulfillment may be null.
   */
  private val storeOrderSetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "amountDue",
        type = CurrencyValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "subtotal",
        type = CurrencyValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "invoiceUrl",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "fee",
        type = CurrencyValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "totalVat",
        type = CurrencyValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "paymentMethodLabel",
        type = LocalizedStringType.type
    ).selections(localizedStringSelections).build(),
    CompiledField.Builder(
        name = "fulfillment",
        type = StoreOrderSetFulfillmentType.type
    ).selections(deliveryAddressFieldSelections).build()
  )

  /**
   * LocalizedString selections used for the brand's name.
   */
  private val nameLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * Only the brand's required localized name is selected.
   */
  private val brandNameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = LocalizedStringType.type.notNull()
    ).selections(nameLocalizedSelections).build()
  )

  /**
   * Nested under the name field of each product line in productItemSelections.
   */
  private val brandNameLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * LocalizedString selections for the return policy's description.
   */
  private val descriptionLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * Return policy with a required localized description and a required returnable flag. The policy
   * object itself is nullable where productSelections nests it.
   */
  private val returnPolicySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "description",
        type = LocalizedStringType.type.notNull()
    ).selections(descriptionLocalizedSelections).build(),
    CompiledField.Builder(
        name = "returnable",
        type = BooleanType.type.notNull()
    ).build()
  )

  /**
   * Only returnPolicy is read from the product.
   */
  private val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "returnPolicy",
        type = ReturnPolicyType.returnPolicyType
    ).selections(returnPolicySelections).build()
  )

  /**
   * One product line: quantity, name, price and product are required, and image may be null.
   */
  private val productItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "quantity",
        type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = LocalizedStringType.type.notNull()
    ).selections(brandNameLocalizedSelections).build(),
    CompiledField.Builder(
        name = "price",
        type = CurrencyValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "image",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "product",
        type = ProductNewType.type.notNull()
    ).selections(productSelections).build()
  )

  /**
   * Top-level order fields, and currentStatusDate is the only nullable one. products reads inside
   * out: StoreOrderProductType.type.notNull().list().notNull() gives a non-null element, then a
   * list, then a non-null list, [StoreOrderProduct!]!, so neither the list nor any entry may be
   * null.
   */
  private val storeOrderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "currency",
        type = CurrencyScalar.currencyType.notNull()
    ).selections(idSelections).build(),
    CompiledField.Builder(
        name = "currentStatusDate",
        type = DatetimeScalar.datetimeType
    ).build(),
    CompiledField.Builder(
        name = "storeOrderSet",
        type = StoreOrderSetType.type.notNull()
    ).selections(storeOrderSetSelections).build(),
    CompiledField.Builder(
        name = "brand",
        type = BrandType.brandType.notNull()
    ).selections(brandNameSelections).build(),
    CompiledField.Builder(
        name = "currentStatus",
        type = StoreOrderStatusName.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "shortCode",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
        name = "total",
        type = CurrencyValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "products",
        type = StoreOrderProductType.type.notNull().list().notNull()
    ).selections(productItemSelections).build()
  )

  /**
   * Root field returning a nullable StoreOrder, with its id argument taken from the operation
   * variable id.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "storeOrder",
        type = StoreOrderType.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(storeOrderSelections).build()
  )
}
