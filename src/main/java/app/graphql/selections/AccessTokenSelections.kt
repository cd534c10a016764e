/*
 * Describes, as compiled Apollo selections, the fields read when a refresh token is exchanged for
 * a new access token. The token sub-fields are built first and then nested under the single root
 * field.
 */
package app.graphql.selections

import app.graphql.types.AuthTokenType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Field selections for getting a new access token from a refresh token.
 */
object AccessTokenSelections {
  private val tokenFields = listOf(
      CompiledField.Builder("accessToken", StringType.stringType.notNull()).build(),
      CompiledField.Builder("expiresIn", IntType.type).build(),
      CompiledField.Builder("tokenType", StringType.stringType.notNull()).build())

  /**
   * The refreshToken argument is a variable reference, not a literal, so the enclosing operation
   * must declare a variable named token.
   */
  val refreshMutationFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "getNewAccessToken",
          AuthTokenType.type,
      ).arguments(listOf(
          CompiledArgument.Builder("refreshToken", CompiledVariable("token")).build(),
      )).selections(tokenFields).build())
}
