/*
 * Writes the single rewardId variable of the customer reward program details query; reading throws
 * an error.
 */
package app.graphql.adapters

import app.graphql2.GetCustomerRewardProgramDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class RewardIdInputAdapter private constructor() : Adapter<GetCustomerRewardProgramDetailsQuery> {
    companion object {
        val instance = RewardIdInputAdapter()
    }

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): GetCustomerRewardProgramDetailsQuery {
        // Any call throws IllegalStateException, because this adapter only writes.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerRewardProgramDetailsQuery
    ) {
        // Writes only this pair, so the writer must already be inside an object that the caller
        // opens and closes. The value goes through the non-null string adapter.
        writer.name("rewardId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
    }
}
