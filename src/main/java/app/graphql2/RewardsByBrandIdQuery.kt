/*
 * Describes one GraphQL query that loads a brand's rewards setup, with its tiers and their perks,
 * for the Apollo runtime to send and parse. The runtime calls id, document and name to identify
 * the operation. It writes the single brandId variable through BrandIdInputAdapter and reads the
 * response through RewardsAdapters into the nested data classes below. rootField gives the runtime
 * the field selections from RewardsByBrandQuery.
 */
package app.graphql2

import app.graphql.adapters.BrandIdInputAdapter
import app.graphql.adapters.RewardsAdapters
import app.graphql.selections.RewardsByBrandQuery
import app.graphql.types.QueryType
import app.graphql.types.RewardStatus
import app.graphql.types.RewardTierPerkTypeEnum as RewardTierPerkType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import org.joda.time.DateTime

data class RewardsByBrandIdQuery(
    val brandId: String
) : Query<RewardsByBrandIdQuery.Data> {
    override fun id(): String = operationId

    override fun document(): String = query

    override fun name(): String = operationName

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object to the shared adapter, which writes brandId from it.
        BrandIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = RewardsAdapters.RewardsByBrandIdAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
    .selections(RewardsByBrandQuery.getRewardsByBrandSelections())
    .build()

    companion object {
        const val operationId: String =
                "2463019195a9a04d6b256b674abb3cb57589396a85f643806c80a423bf336f70"

        // The text is rebuilt on each read. The dollar signs are escaped so Kotlin does not treat
        // $brandId as a string template. Each LocalizedString field selects __typename plus the
        // localized fragment, which the classes hold as a Localized value.
        val query: String
            get() = "query rewardsByBrandId(\$brandId: ID!) { rewardsByBrandId(brandId: \$brandId) { id conversionRate conversionName { __typename ...localized } created updated status tiers { id title { __typename ...localized } logoUrl requiredPoints sortOrder color created updated perks { id title { __typename ...localized } value type } } } }  fragment localized on LocalizedString { en tr ar }"

        const val operationName: String = "rewardsByBrandId"
    }

    /**
     * rewardsByBrandId is null whenever the response carries null for that field.
     */
    data class Data(
        val rewardsByBrandId: RewardsByBrandId?
    ) : Query.Data

    data class RewardsByBrandId(
        val id: String,
        val conversionRate: Double,
        val conversionName: ConversionName?,
        val created: DateTime,
        val updated: DateTime,
        val status: RewardStatus?,
        val tiers: List<Tier>?
    )

    /**
     * ConversionName, Title and Title1 have the same shape, but each one is a separate class for a
     * different place in the query.
     */
    data class ConversionName(
        val __typename: String,
        val localized: Localized
    )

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
        val __typename: String,
        val localized: Localized
    )

    data class Perk(
        val id: String,
        val title: Title1,
        val `value`: Double,
        val type: RewardTierPerkType
    )

    data class Title1(
        val __typename: String,
        val localized: Localized
    )
}
