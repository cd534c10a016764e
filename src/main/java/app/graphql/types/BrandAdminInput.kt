/*
 * Holds brand admin input: email is required, and every other field defaults to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandAdminInput(
    val id: Optional<String> = Optional.Absent,
    val name: Optional<String> = Optional.Absent,
    val email: String,
    val brands: Optional<List<AdminBrandsInput>> = Optional.Absent
)
