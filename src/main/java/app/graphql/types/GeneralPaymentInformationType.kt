/*
 * Holds the schema descriptor for the GraphQL GeneralPaymentInformation object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GeneralPaymentInformationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("GeneralPaymentInformation").build()
  }
}
