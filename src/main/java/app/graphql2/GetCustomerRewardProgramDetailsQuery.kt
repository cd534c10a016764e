/*
 * Describes one GraphQL operation that fetches a customer's reward program standing for one reward
 * id: points, current and next tier, and perks. The Apollo runtime calls id, document and name to
 * identify the operation, serializeVariables to write rewardId, and adapter to parse the reply
 * into the nested Data classes. Reward, tier and title objects each hold a __typename plus a
 * shared fragment model, matching the fragments spelled out in DOCUMENT.
 */
package app.graphql2

import app.graphql.adapters.RewardIdInputAdapter
import app.graphql.adapters.GetCustomerRewardProgramDetailsQueryResponseAdapter
import app.graphql.selections.RewardProgramQuery
import app.graphql.types.QueryType
import app.graphql.types.RewardTierPerkTypeEnum as RewardTierPerkType
import app.order.CommonReward
import app.order.CommonRewardTier
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * GraphQL query that loads the reward program details of a customer for the given reward.
 */
data class GetCustomerRewardProgramDetailsQuery(
	val rewardId: String,
) : Query<GetCustomerRewardProgramDetailsQuery.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = DOCUMENT

	override fun name(): String = OPERATION_NAME

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The whole query is passed to the adapter, so it can read rewardId from it when writing
		// the variables.
		RewardIdInputAdapter.instance.toJson(writer, customScalarAdapters, this)
	}

	/**
	 * obj() wraps the data adapter so it reads the response as a JSON object.
	 */
	override fun adapter(): Adapter<Data> = GetCustomerRewardProgramDetailsQueryResponseAdapter.DataAdapter.obj()

	/**
	 * Root field named "data" on the Query type, with selections taken from RewardProgramQuery,
	 * for runtime code that walks the selection tree rather than the query text.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = QueryType.type,
	).selections(
		selections = RewardProgramQuery.rootFields,
	).build()

	/**
	 * The single field is nullable, so a reply may carry no details at all.
	 */
	data class Data(
		val getCustomerRewardProgramDetailsNew: GetCustomerRewardProgramDetailsNew?,
	) : Query.Data

	/**
	 * Every field is nullable, so callers must handle each one being absent.
	 */
	data class GetCustomerRewardProgramDetailsNew(
		val currentPoints: Int?,
		val reward: Reward?,
		val currentTier: CurrentTier?,
		val pointsToNextTier: Int?,
		val availablePerks: List<AvailablePerk?>?,
		val nextTier: NextTier?,
	)

	/**
	 * The fragment's fields sit in commonReward while __typename stays beside them, because
	 * DOCUMENT asks for __typename next to each fragment spread.
	 */
	data class Reward(
		val __typename: String,
		val commonReward: CommonReward,
	)

	data class CurrentTier(
		val __typename: String,
		val commonRewardTier: CommonRewardTier,
	)

	/**
	 * Unlike id and title, total and type are non-null here.
	 */
	data class AvailablePerk(
		val id: String?,
		val title: Title?,
		val total: Double,
		val type: RewardTierPerkType,
	)

	data class Title(
		val __typename: String,
		val localized: Localized,
	)

	data class NextTier(
		val __typename: String,
		val commonRewardTier: CommonRewardTier,
	)

	companion object {
		/**
		 * Returned by id() to identify the operation.
		 */
		const val OPERATION_ID: String = "bd347bfe99d236e1fb8c0afd41f615ae4f3ed7314e432473c705e4ae1edfbbf1"

		const val OPERATION_NAME: String = "getCustomerRewardProgramDetails"

		/**
		 * A getter, so the string is rebuilt on each read; the escaped dollar signs keep GraphQL
		 * variable syntax while OPERATION_NAME is interpolated.
		 */
		val DOCUMENT: String
			get() = "query $OPERATION_NAME(\$rewardId: ID!) { getCustomerRewardProgramDetailsNew(rewardId: \$rewardId) { currentPoints reward { __typename ...CommonReward } currentTier { __typename ...CommonRewardTier } pointsToNextTier availablePerks { id title { __typename ...localized } total type } nextTier { __typename ...CommonRewardTier } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment CommonRewardTier on RewardTier { id id title { __typename ...localized } color logoUrl requiredPoints }"
	}
}
