/*
 * Holds the input fields of a store header for a GraphQL operation. countryId, image and status
 * must be given. Each Optional field defaults to Absent, so it can be left out instead of being
 * sent as null. image is a LocalizedStringInput, imported under the alias MenuSectionName.
 */
package app.graphql.types

import app.graphql.types.LocalizedStringInput as MenuSectionName

import app.graphql.types.StatusType

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class StoreHeaderInput(
  val id: Optional<String> = Optional.Absent,
  val countryId: String,
  val image: MenuSectionName,
  val availableFrom: Optional<DateTime> = Optional.Absent,
  val availableUntil: Optional<DateTime> = Optional.Absent,
  val action: Optional<String> = Optional.Absent,
  val name: Optional<String> = Optional.Absent,
  val status: StatusType,
)
