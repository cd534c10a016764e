package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class ContactInformationInput(
  /**
   * Name of the contact person
   */
  val name: Optional<String> = Optional.Absent,
  /**
   * Phone number
   */
  val phone: String,
  /**
   * Phone extension
   */
  val ext: Optional<String> = Optional.Absent,
  /**
   * Does this contact is a primary contact
   */
  val isPrimary: Boolean
) {
  /**
   * Overrides the data class default; the phone number appears in full wherever this object is
   * logged.
   */
  override fun toString(): String =
      "ContactInformationInput(name=$name, phone=$phone, ext=$ext, isPrimary=$isPrimary)"
}
