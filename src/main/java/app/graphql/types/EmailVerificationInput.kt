/*
 * Carries a single email address as input, and equality compares only that address.
 */
package app.graphql.types

data class EmailVerificationInput(
    val userEmail: String
) {
    override fun toString(): String =
        "CustomerRequestEmailVerificationInput(userEmail=$userEmail)"
}
