/*
 * Builds the rewardsByBrandId selection tree three levels deep: a reward conversion for a brand,
 * its list of tiers, and each tier's list of perks. Localized titles and names each use their own
 * __typename plus LocalizedString fragment list, and the created and updated timestamps use the
 * Datetime scalar type. Object properties initialise from top to bottom, so the perk lists are
 * declared before the tier list, and both come before the conversion fields that embed the tiers.
 * This way each list is complete when an outer list takes it.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.DatetimeScalar
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import app.graphql.types.RewardStatus
import app.graphql.types.RewardTierPerkType
import app.graphql.types.RewardTierType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for rewardsByBrandId query.
 */
object RewardsByBrandQuery {
    
    /**
     * Used only for conversionName, which is nullable, unlike the tier and perk titles.
     */
    private val localizedStringFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    /**
     * Used for tier titles; it holds the same selections as localizedStringFields and
     * perkTitleFields.
     */
    private val titleFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    // Title fields of the perks
    private val perkTitleFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    // Perk fields nested in tiers (with Float for value)
    private val perkFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull())
            .selections(perkTitleFields)
            .build(),
        CompiledField.Builder("value", FloatType.type.notNull()).build(),
        CompiledField.Builder("type", PerkType.type.notNull()).build()
    )
    
    // Tier fields with perks
    private val tierFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull())
            .selections(titleFields)
            .build(),
        CompiledField.Builder("logoUrl", StringType.stringType.notNull()).build(),
        CompiledField.Builder("requiredPoints", FloatType.type.notNull()).build(),
        CompiledField.Builder("sortOrder", IntType.type).build(),
        CompiledField.Builder("color", StringType.stringType).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("updated", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("perks", RewardTierPerkType.type.notNull().list())
            .selections(perkFields)
            .build()
    )
    
    /**
     * Fields of the reward conversion itself. conversionRate is a non-null Float, and status and
     * conversionName may be null. tiers is a nullable list of non-null tiers, each with its perks,
     * logo, requiredPoints as a Float, and an optional sortOrder and color.
     */
    private val conversionFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("conversionRate", FloatType.type.notNull()).build(),
        CompiledField.Builder("conversionName", LocalizedStringType.type)
            .selections(localizedStringFields)
            .build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("updated", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("status", RewardStatus.type).build(),
        CompiledField.Builder("tiers", RewardTierType.type.notNull().list())
            .selections(tierFields)
            .build()
    )
    
    /**
     * brandId comes from an operation variable of that name. The root reward is nullable, so when
     * the server returns null, none of the nested selections apply.
     */
    private val rewardsByBrandSelections = listOf(
        CompiledField.Builder("rewardsByBrandId", RewardType.rewardType)
            .arguments(listOf(
                CompiledArgument.Builder("brandId", CompiledVariable("brandId")).build()
            ))
            .selections(conversionFields)
            .build()
    )
    
    /**
     * Returns the prebuilt tree; every call shares the same list.
     */
    fun getRewardsByBrandSelections(): List<CompiledSelection> = rewardsByBrandSelections
}
