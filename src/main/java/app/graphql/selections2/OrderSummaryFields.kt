/*
 * Describes, as Apollo compiled selections, the fields requested for a store order summary. It
 * covers status, brand name, total, creation time, currency and product lines. Child lists are
 * declared before the lists that use them, and the finished tree is exposed through `fields`.
 */
package app.graphql.selections2

import app.graphql.types.BrandType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.ProductNewType
import app.graphql.types.StoreOrderProductType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderSummaryFields {

  /**
   * Unlike the detail selections, locale strings are selected directly rather than through a
   * fragment. `en` is required, while `ar` and `tr` may be null.
   */
  private val localeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("en", StringType.stringType.notNull()).build(),
    CompiledField.Builder("ar", StringType.stringType).build(),
    CompiledField.Builder("tr", StringType.stringType).build(),
  )

  private val brandFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", LocalizedStringType.type.notNull())
      .selections(localeFields)
      .build(),
  )

  /**
   * Uses `__typename` with a fragment conditioned on `Currency`, whose content comes from
   * `CurrencySelections.selections`.
   */
  private val currencyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("Currency", listOf("Currency"))
      .selections(CurrencySelections.selections)
      .build(),
  )

  private val productNewFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("ProductNew", listOf("ProductNew"))
      .selections(app.graphql.selections2.ProductSelections.productFields)
      .build(),
  )

  /**
   * Each product line needs both a product, described by the `ProductNew` fragment, and a non-null
   * quantity.
   */
  private val productLineFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("product", ProductNewType.type.notNull())
      .selections(productNewFields)
      .build(),
    CompiledField.Builder("quantity", IntType.type.notNull())
      .build(),
  )

  private val summaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("currentStatus", StoreOrderStatusName.type.notNull()).build(),
    CompiledField.Builder("brand", BrandType.brandType.notNull())
      .selections(brandFields)
      .build(),
    CompiledField.Builder("total", CurrencyValueType.type.notNull()).build(),
    CompiledField.Builder("createdAt", DatetimeScalar.datetimeType.notNull()).build(),
    CompiledField.Builder("currency", CurrencyScalar.currencyType.notNull())
      .selections(currencyFields)
      .build(),
    CompiledField.Builder("products", StoreOrderProductType.type.notNull().list().notNull())
      .selections(productLineFields)
      .build(),
  )

  /**
   * Points at the same list as `summaryFields`, so both names refer to one instance.
   */
  val fields: List<CompiledSelection> = summaryFields
}
