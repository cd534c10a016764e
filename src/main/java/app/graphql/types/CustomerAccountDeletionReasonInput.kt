/*
 * Pairs localized reason text with an integer order; id may stay absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CustomerAccountDeletionReasonInput(
    val id: Optional<String?> = Optional.Absent,
    val reasonTranslations: LocalizedStringInput,
    val order: Int,
)
