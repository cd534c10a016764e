/*
 * Describes the getCSubscriptionOrdersWithFilters result as Apollo compiled selections: a list of
 * subscription orders selected by the filters and paging variables, each with two ids, a receipt
 * URL and a paid flag.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CSubscriptionOrderType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionOrdersQuery {
  /**
   * id, subscriptionId and paid are required, and receiptUrl may be null.
   */
  private val subscriptionOrderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "subscriptionId",
        type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "receiptUrl",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "paid",
        type = BooleanType.type.notNull()
    ).build()
  )

  /**
   * CSubscriptionOrderType.type.list() has no notNull(), so both the list and its entries may be
   * null. Both arguments come from operation variables of the same names.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getCSubscriptionOrdersWithFilters",
        type = CSubscriptionOrderType.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
        CompiledArgument.Builder("paging", CompiledVariable("paging")).build()
    )).selections(subscriptionOrderSelections).build()
  )
}
