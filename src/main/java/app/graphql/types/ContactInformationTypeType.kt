/*
 * Holds the schema descriptor for the GraphQL ContactInformationType object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ContactInformationTypeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContactInformationType").build()
  }
}
