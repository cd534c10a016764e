package app.graphql.types

import app.graphql.types.BrandStatus2 as CurrencyStatus

import com.apollographql.apollo3.api.Optional

/**
 * An absent id omits the field from the sent input.
 */
data class CreateGroupAdminInput(
    val id: Optional<String?> = Optional.Absent,
    val name: String,
    val email: String,
    val status: CurrencyStatus,
    val groups: List<UserGroupsFields>
)
