/*
 * Describes the orderSet query result as Apollo compiled selections. The root field takes the id
 * variable and reaches OrderFieldSelections.orderFields through two nested OrderSet fragments. The
 * inner list is declared first because the outer list reads it during object initialization.
 */
package app.graphql.selections

import app.graphql.selections2.OrderFieldSelections
import app.graphql.types.OrderSetType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object OrderSetQuery {
  /**
   * Inner level: requests __typename and applies the shared order fields only when the object's
   * typename is OrderSet.
   */
  private val orderSetTypenameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "OrderSet",
        possibleTypes = listOf("OrderSet")
    ).selections(OrderFieldSelections.orderFields).build()
  )

  /**
   * Outer level: its OrderSet fragment nests orderSetTypenameSelections rather than the field list
   * itself, so __typename is requested at both levels.
   */
  private val orderSetHeaderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "OrderSet",
        possibleTypes = listOf("OrderSet")
    ).selections(orderSetTypenameSelections).build()
  )

  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "orderSet",
        type = OrderSetType.orderSetType
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(orderSetHeaderSelections).build()
  )
}
