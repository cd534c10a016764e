/*
 * Builds the compiled selection tree for an all-orders query: the customer from getCustomerByAuth,
 * then getAllOrdersByCustomer, whose items are told apart by __typename into StoreOrderCard or
 * OrderSetCard fragments. Helper functions supply the shared id and shortCode fields and the
 * localized-string sub-selections, while card holds both fragments and root wraps card under the
 * two outer fields.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.CustomerType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.MixedOrderType
import app.graphql.types.OrderRatingType
import app.graphql.types.OrderRatingWithQuestionsType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AllOrdersSelections {
  /**
   * Each call builds a new field of the given name that selects __typename plus the
   * LocalizedString fragment, taking its inner fields from LocalizedStringFields.
   */
  private fun localized(name: String) = CompiledField.Builder(name, LocalizedStringType.localizedString).selections(listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
  )).build()

  /**
   * The two non-null fields always come first, so common(a, b) yields [id, shortCode, a, b].
   */
  private fun common(vararg more: CompiledSelection) = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("shortCode", StringType.type.notNull()).build(),
  ) + more

  /**
   * Property initializers run in textual order, so card must stay above root, which reads it; if
   * it were moved below, root would capture a null list.
   */
  private val card: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("StoreOrderCard", listOf("StoreOrderCard")).selections(common(
      CompiledField.Builder("currentStatusForStoreOrder", StoreOrderStatusName.type).build(),
      CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
      localized("brandName"),
      CompiledField.Builder("friendlyName", StringType.type).build(),
      CompiledField.Builder("favicon", StringType.type).build(),
      CompiledField.Builder("isPast", BooleanType.type).build(),
    )).build(),
    CompiledFragment.Builder("OrderSetCard", listOf("OrderSetCard")).selections(common(
      CompiledField.Builder("currentStatus", OrderSetStatusName.type).build(),
      CompiledField.Builder("createdAt", DatetimeScalar.datetimeType.notNull()).build(),
      localized("brandName"),
      localized("branchName"),
      CompiledField.Builder("favicon", StringType.type).build(),
      CompiledField.Builder("isPast", BooleanType.type).build(),
      CompiledField.Builder("orderRatingWithQuestions", OrderRatingWithQuestionsType.type).selections(listOf(
        CompiledField.Builder("orderRating", OrderRatingType.type).selections(listOf(
          CompiledField.Builder("rating", IntType.type.notNull()).build()
        )).build(),
        CompiledField.Builder("rateable", BooleanType.type).build(),
      )).build(),
    )).build(),
  )

  /**
   * The list type is notNull().list(), so the list itself may be null but none of its elements may
   * be; scanedPastYear is always sent as the literal 0.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("getCustomerByAuth", CustomerType.type).selections(listOf(
      CompiledField.Builder("getAllOrdersByCustomer", MixedOrderType.mixedOrderType.notNull().list())
        .arguments(listOf(CompiledArgument.Builder("scanedPastYear", 0).build())).selections(card).build()
    )).build()
  )
}
