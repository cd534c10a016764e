/*
 * Assembles the selection tree for the authenticated customer's reward program details. One root
 * field without arguments returns a list of program details, each with its reward, point counts,
 * current tier, available perks and next tier. Every nested list is a private val declared above
 * its user, because object properties are initialized in declaration order and each builder takes
 * its children as a finished list. Most localized titles and names go through the shared
 * LocalizedString fragment with __typename, while conversionName selects the en, ar and tr fields
 * directly.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BrandType
import app.graphql.types.CountryType
import app.graphql.types.CustomerPerkType
import app.graphql.types.CustomerRewardProgramDetails
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql.types.RewardTierType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Field selections for the current reward programs details of the
 * authenticated customer.
 */
object RewardsProgramSelections {

  /**
   * Used only for conversionName. en is non-null, so only the ar and tr entries may be absent.
   */
  private val localeNameFields = listOf(
      CompiledField.Builder("en", StringType.stringType.notNull()).build(),
      CompiledField.Builder("ar", StringType.stringType).build(),
      CompiledField.Builder("tr", StringType.stringType).build(),
  )

  /**
   * Used for the country name. The same __typename plus LocalizedString fragment pair is built
   * separately as localizedTitleFields, titleLocalizedFields and requiredTitleFields.
   */
  private val localizedStringFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  private val countryFields = listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedStringFields).build(),
      CompiledField.Builder("flagPhoto", StringType.stringType).build(),
  )

  /**
   * Brand data comes from the shared Brand fragment, while country is selected outside the
   * fragment with its own fields.
   */
  private val brandFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandSelections.selections).build(),
      CompiledField.Builder("country", CountryType.type).selections(countryFields).build(),
  )

  /**
   * Selected under the reward field, so these are fields of the reward object, including its
   * non-null brand.
   */
  private val conversionNameFields = listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("conversionName", LocalizedStringType.type).selections(localeNameFields).build(),
      CompiledField.Builder("brand", BrandType.brandType.notNull()).selections(brandFields).build(),
  )

  private val localizedTitleFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  /**
   * Selected under currentTier, so these fields are read from the RewardTierType object.
   */
  private val brandSummaryFields = listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("title", LocalizedStringType.type.notNull()).selections(localizedTitleFields).build(),
      CompiledField.Builder("color", StringType.stringType).build(),
      CompiledField.Builder("logoUrl", StringType.stringType.notNull()).build(),
  )

  private val titleLocalizedFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  /**
   * Selected under availablePerks, so each entry of that list is read with these fields. Here id
   * and title are nullable, unlike the nextTier fields.
   */
  private val tierFields = listOf(
      CompiledField.Builder("id", IdType.type).build(),
      CompiledField.Builder("title", LocalizedStringType.type).selections(titleLocalizedFields).build(),
      CompiledField.Builder("total", FloatType.type.notNull()).build(),
      CompiledField.Builder("type", RewardTierPerkTypeEnum.type.notNull()).build(),
  )

  private val requiredTitleFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  /**
   * Used for nextTier, where id, title and requiredPoints are all non-null.
   */
  private val nextTierFields = listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("title", LocalizedStringType.type.notNull()).selections(requiredTitleFields).build(),
      CompiledField.Builder("requiredPoints", FloatType.type.notNull()).build(),
  )

  /**
   * currentPoints and pointsToNextTier are requested as Int, whereas the perk total and the next
   * tier's requiredPoints are Float.
   */
  private val programDetailsFields = listOf(
      CompiledField.Builder("reward", RewardType.rewardType).selections(conversionNameFields).build(),
      CompiledField.Builder("currentPoints", IntType.type).build(),
      CompiledField.Builder("pointsToNextTier", IntType.type).build(),
      CompiledField.Builder("currentTier", RewardTierType.type).selections(brandSummaryFields).build(),
      CompiledField.Builder("availablePerks", CustomerPerkType.type.list()).selections(tierFields).build(),
      CompiledField.Builder("nextTier", RewardTierType.type).selections(nextTierFields).build(),
  )

  /**
   * notNull().list() makes each program entry non-null but leaves the list itself nullable, the
   * reverse of list().notNull().
   */
  val rewardsProgramFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "currentRewardProgramsDetailsByAuth",
          CustomerRewardProgramDetails.type.notNull().list(),
      ).selections(programDetailsFields).build(),
  )
}
