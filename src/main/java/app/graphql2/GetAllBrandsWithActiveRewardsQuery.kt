/*
 * Defines the Apollo GraphQL query that fetches brands with their rewards, tiers and perks, with
 * an optional country code as its only variable. Apollo gets the operation's id, name and document
 * text from the companion constants. CountryCodeInputAdapter writes the variables, and
 * BrandsAdapters.GetAllBrandsAdapter parses the response into the nested Data, Brand, Reward, Tier
 * and Perk classes.
 */
package app.graphql2

import app.graphql.adapters.BrandsAdapters
import app.graphql.adapters.CountryCodeInputAdapter
import app.graphql.selections.BrandsWithActiveRewardsQuery
import app.graphql.types.QueryType
import app.graphql.types.RewardStatus
import app.graphql.types.RewardTierPerkTypeEnum as RewardTierPerkType
import app.order.CurrencyFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.intellij.lang.annotations.Language
import org.joda.time.DateTime

/**
 * countryCode defaults to Optional.Absent, so callers that need no country filter can build the
 * query with no arguments.
 */
data class GetAllBrandsWithActiveRewardsQuery(
    val countryCode: Optional<String?> = Optional.Absent
) : Query<GetAllBrandsWithActiveRewardsQuery.Data> {


    companion object {
        /**
         * id() returns this identifier, so it must change whenever the document text changes.
         */
        const val OPERATION_ID = "8a87de34157a3eca28dbfdc87b81917317a127ae1fedc05d9135d391c29e55c4"

        const val OPERATION_NAME = "getAllBrandsWithActiveRewards"

        /**
         * The escaped \$ keeps $countryCode as a literal GraphQL variable rather than a Kotlin
         * template. The currencyFields fragment definition is appended because the query spreads
         * it under currency.
         */
        @get:Language("GraphQL")
        val OPERATION_DOCUMENT: String
            get() = "query $OPERATION_NAME(\$countryCode: String) { getAllBrandsWithActiveRewards(countryCode: \$countryCode) { id name { en ar tr } profilePhoto favicon country { isoCode currency { __typename ...currencyFields } } rewards { id conversionRate conversionName { en ar tr } created updated status tiers { id title { en ar tr } logoUrl requiredPoints sortOrder color created updated perks { id title { en ar tr } value type } } } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Suppress("UNCHECKED_CAST")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query instance is passed, so the adapter reads countryCode from it.
        CountryCodeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads the response's JSON object.
     */
    override fun adapter(): Adapter<Data> = BrandsAdapters.GetAllBrandsAdapter.obj()

    /**
     * These selections must match the document text, or cached and parsed fields disagree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(BrandsWithActiveRewardsQuery.selections).build()

    /**
     * This list is null when the server returns null for the field.
     */
    data class Data(
        val getAllBrandsWithActiveRewards: List<Brand>?
    ) : Query.Data

    /**
     * rewards itself is non-null, but any element may be null.
     */
    data class Brand(
        val id: String,
        val name: Name,
        val profilePhoto: String?,
        val favicon: String?,
        val country: Country?,
        val rewards: List<Reward?>
    )

    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Country(
        val isoCode: String?,
        val currency: Currency2
    )

    /**
     * __typename is kept because the document requests it alongside the fragment spread, whose
     * fields land in currencyFields.
     */
    data class Currency2(
        val __typename: String,
        val currencyFields: CurrencyFields
    )

    data class Reward(
        val id: String,
        val conversionRate: Double,
        val conversionName: ConversionName?,
        val created: DateTime,
        val updated: DateTime,
        val status: RewardStatus?,
        val tiers: List<Tier>?
    )

    data class ConversionName(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    /**
     * sortOrder is nullable, so any code that orders tiers by it has to handle null.
     */
    data class Tier(
        val id: String,
        val title: Title,
        val logoUrl: String,
        val requiredPoints: Double,
        val sortOrder: Int?,
        val color: String?,
        val created: DateTime,
        val updated: DateTime,
        val perks: List<Perk>?
    )

    data class Title(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Perk(
        val id: String,
        val title: PerkTitle,
        val value: Double,
        val type: RewardTierPerkType
    )

    data class PerkTitle(
        val en: String,
        val ar: String?,
        val tr: String?
    )
}
