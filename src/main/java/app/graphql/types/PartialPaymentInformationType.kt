package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the ObjectType descriptor for the schema type PartialPaymentInformation, built once in the
 * companion.
 */
class PartialPaymentInformationType() {
  companion object {
    val partialPaymentInformationType: ObjectType =
        ObjectType.Builder("PartialPaymentInformation").build()
  }
}
