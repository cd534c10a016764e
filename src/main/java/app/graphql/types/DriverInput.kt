/*
 * Carries driver details; id defaults to Optional.Absent, and every other field must be given.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class DriverInput(
    val id: Optional<String> = Optional.Absent,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val preferredLanguage: String,
)
