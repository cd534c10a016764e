/*
 * Input object describing a badge; fields left as Optional.Absent are omitted when serialized,
 * while nullable ones can also send an explicit Present(null).
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BadgeInput(
    val id: Optional<String> = Optional.Absent,
    val type: BadgeTypeEnum,
    val name: LocalizedStringInput,
    val text: Optional<LocalizedStringInput?> = Optional.Absent,
    val textColor: Optional<String?> = Optional.Absent,
    val iconUrl: Optional<LocalizedStringInput?> = Optional.Absent,
    val backgroundColor: Optional<String?> = Optional.Absent,
    val status: BadgeStatus,
)
