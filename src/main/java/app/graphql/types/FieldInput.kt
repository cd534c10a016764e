/*
 * Every field defaults to Optional.Absent, so unset fields are left out, while Present(null) sends
 * an explicit null; title is a LocalizedStringInput under the alias MenuSectionName.
 */
package app.graphql.types

import app.graphql.types.LocalizedStringInput as MenuSectionName

import com.apollographql.apollo3.api.Optional

data class FieldInput (
  val id: Optional<kotlin.String?> = Optional.Absent,
  val `title`: Optional<MenuSectionName?> = Optional.Absent,
  val type: Optional<AddressFieldTypeEnum?> = Optional.Absent,
  val isRequired: Optional<kotlin.Boolean?> = Optional.Absent,
  val order: Optional<kotlin.Int?> = Optional.Absent,
  val deleted: Optional<kotlin.Boolean?> = Optional.Absent
  )
