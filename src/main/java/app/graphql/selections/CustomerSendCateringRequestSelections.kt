/*
 * Builds the compiled selection for the customerSendCateringRequest mutation, which returns a
 * non-null Boolean and selects no sub-fields.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CustomerSendCateringRequestSelections {
  /**
   * Each of the six arguments binds to a variable of the same name, so the variables map must use
   * exactly these names. A new list is built on each call.
   */
  fun root(): List<CompiledSelection> = listOf(
    CompiledField.Builder("customerSendCateringRequest", BooleanType.type.notNull()).arguments(
      listOf("eventLocation", "eventDate", "eventTime", "contactEmail", "contactPhone", "additionalInfo")
        .map { CompiledArgument.Builder(it, CompiledVariable(it)).build() }
    ).build()
  )
}
