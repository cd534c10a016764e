/*
 * Holds one cached Apollo ObjectType named DetailsAnswers, built once and returned by type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class DetailsAnswersSchema {
  public companion object {
    private val schemaType: ObjectType = ObjectType.Builder("DetailsAnswers").build()

    public val type: ObjectType
      get() = schemaType
  }
}
