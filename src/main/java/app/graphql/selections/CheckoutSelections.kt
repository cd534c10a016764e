/*
 * Compiles the selection tree for the store checkout query. The root field takes an input variable
 * and returns an invoice plus a delivery estimate, and the invoice carries its price components,
 * currency and error. Lists are built from the leaves upward because each builder receives an
 * already-constructed child list, and the currency part reuses the shared currency selections
 * through a fragment.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DatetimeScalar
import app.graphql.types.InvoiceComponentType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.StoreCheckoutDataType
import app.graphql.types.StoreOrderSetCreateError
import app.graphql.types.StoreOrderSetInvoiceType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Field selections for fetching the store checkout data.
 */
object CheckoutSelections {

  private val componentFields = listOf(
      CompiledField.Builder("type", InvoiceComponentTypeEnum.type.notNull()).build(),
      CompiledField.Builder("value", CurrencyValueType.type.notNull()).build(),
  )

  /**
   * __typename is selected next to the Currency fragment so the concrete type in the response can
   * be matched against the fragment's type condition.
   */
  private val currencyFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Currency", listOf("Currency"))
          .selections(CurrencySelections.selections).build(),
  )

  private val checkoutDataFields = listOf(
      CompiledField.Builder("components", InvoiceComponentType.invoiceComponentType.list())
          .selections(componentFields).build(),
      CompiledField.Builder("currency", CurrencyScalar.currencyType).selections(currencyFields).build(),
      CompiledField.Builder("error", StoreOrderSetCreateError.type).build(),
  )

  private val invoiceFields = listOf(
      CompiledField.Builder("invoice", StoreOrderSetInvoiceType.storeOrderSetInvoiceType.notNull())
          .selections(checkoutDataFields).build(),
      CompiledField.Builder("deliveryEstimateDateTime", DatetimeScalar.datetimeType).build(),
  )

  /**
   * The only public member. It wraps everything under fetchStoreCheckoutData, whose input argument
   * reads the operation variable named input.
   */
  val checkoutQueryFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("fetchStoreCheckoutData", StoreCheckoutDataType.storeCheckoutDataType)
          .arguments(listOf(
              CompiledArgument.Builder("input", CompiledVariable("input")).build(),
          )).selections(invoiceFields).build(),
  )
}
