/*
 * Declares the GraphQL object type newBrandsLiteResponse, keeping its lowercase name.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class NewBrandsLiteResponseType {
  companion object {
    val type = ObjectType.Builder("newBrandsLiteResponse").build()
  }
}
