/*
 * Carries an email, a password and a returnSecureToken flag as one login input.
 */
package app.graphql.types

data class LoginInput(
  val email: String,
  val password: String,
  val returnSecureToken: Boolean,
)
