package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * A MenuItem is part of a MenuSection
 */
data class MenuItemInput(
  val id: Optional<String?> = Optional.Absent,
  val name: LocalizedStringInput,
  val itemDescription: Optional<LocalizedStringInput?> = Optional.Absent,
  val baseNutritional: Optional<NutritionalInfoInput?> = Optional.Absent,
  val optionSets: List<MenuItemOptionSetInput>,
  /**
   * The id of the MenuSection that this item belongs to
   */
  val sectionId: String,
  /**
   * ID of the photo
   */
  val photo: String,
  val deleted: Optional<Boolean?> = Optional.Absent,
  val type: Optional<MenuItemType?> = Optional.Absent,
  val tagIds: Optional<List<String>?> = Optional.Absent,
  val status: MenuItemStatus,
  val disableDiscoveryCredit: Optional<Boolean?> = Optional.Absent
)
