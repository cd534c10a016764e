/*
 * Defines a GraphQL query without variables that fetches the signed-in customer's reward program
 * details, along with the typed model its response is parsed into. Apollo sends document() and
 * id(), then parses the JSON through the adapter from adapter(). That adapter's shape has to match
 * rootField's selections and the nested data classes below. The query text mirrors those classes
 * field by field, so adding a field means changing the text, the selections and the classes
 * together.
 */
package app.graphql2

import app.graphql.adapters.RewardsResponseAdapters
import app.graphql.selections.CustomerRewardsSelections
import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import app.graphql.types.QueryType
import app.order.CommonBrandFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

// GraphQL query for the authenticated customer's current reward programs
class CustomerRewardQuery : Query<CustomerRewardQuery.Data> {

    override fun adapter(): Adapter<Data> = RewardsResponseAdapters.CustomerByAuthAdapter.obj()

    override fun document(): String = queryText

    /**
     * Any two instances are equal, and hashCode agrees with that, because the operation has no
     * variables to tell instances apart.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Parsing starts at a field named data of QueryType, using the customer selections from
     * CustomerRewardsSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(CustomerRewardsSelections.customerSelections).build()

    /**
     * Writes nothing, because the query text declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    data class Data(
        @Deprecated(message = "No longer supported")
        val customerByAuth: CustomerByAuth?,
    ) : Query.Data

    data class CustomerByAuth(
        val currentRewardProgramsDetails: List<CurrentRewardProgramsDetail>?,
    )

    /**
     * Every field is nullable, so an entry may arrive with only some parts present. availablePerks
     * may also hold null elements inside a non-null list.
     */
    data class CurrentRewardProgramsDetail(
        val reward: Reward?,
        val currentPoints: Int?,
        val pointsToNextTier: Int?,
        val currentTier: CurrentTier?,
        val availablePerks: List<AvailablePerk?>?,
        val nextTier: NextTier?,
    )

    data class Reward(
        val id: String,
        val conversionName: ConversionName?,
        val brand: Brand,
    )

    data class ConversionName(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    /**
     * Brand fields shared with other queries come in through the commonBrandFields fragment and
     * land in commonBrandFields instead of appearing as separate properties here.
     */
    data class Brand(
        val __typename: String,
        val country: Country?,
        val commonBrandFields: CommonBrandFields,
    )

    data class Country(
        val id: String,
        val name: Name,
        val flagPhoto: String?,
    )

    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    data class CurrentTier(
        val id: String,
        val title: Title,
        val color: String?,
        val logoUrl: String,
    )

    data class Title(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    /**
     * Unlike the other ids, id is nullable here. total is a Double, and type is decoded into the
     * imported perk-type enum.
     */
    data class AvailablePerk(
        val id: String?,
        val title: Title1?,
        val total: Double,
        val type: PerkType,
    )

    data class Title1(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    /**
     * requiredPoints is a Double, while pointsToNextTier above is an Int, so comparing the two
     * needs a conversion.
     */
    data class NextTier(
        val id: String,
        val title: Title2,
        val requiredPoints: Double,
    )

    data class Title2(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    companion object {
        // Returned by id(). OPERATION_NAME below is returned by name() and matches the operation
        // name in queryText.
        const val OPERATION_ID: String = "11851a05b7858acf320d46a1d56b5f9789f43f002f129d3a169b556516df9d1e"
        const val OPERATION_NAME: String = "CustomerReward"

        // Built on each access as a single line holding the query and its fragments.
        // commonBrandFields uses localized and CommonReward, so all three fragments follow the
        // operation.
        val queryText: String
            get() = "query CustomerReward { customerByAuth { currentRewardProgramsDetails { reward { id conversionName { en ar tr } brand { __typename ...commonBrandFields country { id name { en ar tr } flagPhoto } } } currentPoints pointsToNextTier currentTier { id title { en ar tr } color logoUrl } availablePerks { id title { en ar tr } total type } nextTier { id title { en ar tr } requiredPoints } } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"
    }

}
