/*
 * Serializes input objects through adapters into a map with MapJsonWriter, then checks which keys
 * were written. Each adapter is paired with the input type it writes, and its name differs from
 * that type's name.
 */
package app.graphql.adapter

import app.graphql.types.BannerInput
import app.graphql.types.LoyaltyBonusInput
import app.graphql.types.LocalizedStringInput
import app.graphql.types.RewardTierInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test

// An optional input field goes out exactly when it is itself Present (these adapters once tested a neighbour).
class InputAdapterPresenceTest {

    /**
     * obj() wraps the adapter for an object value, and root() returns the written JSON object as a
     * string-keyed map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> written(adapter: Adapter<T>, value: T): Map<String, Any?> =
        MapJsonWriter().also { adapter.obj().toJson(it, CustomScalarAdapters.Empty, value) }.root() as Map<String, Any?>

    @Test
    fun `optional fields are written by their own presence`() {
        assertEquals(mapOf("countryId" to "1", "type" to "HERO"),
            written(ItemFilterInputAdapter, BannerInput(countryId = Optional.present("1"), type = Optional.present("HERO"))))

        val bonus = written(RangeInputAdapter, LoyaltyBonusInput(loyaltyTierId = Optional.present("t1"), type = "PERCENT", value = 5, lowerBound = 10, deleted = Optional.present(true)))
        // The key order is checked too: the present deleted field comes last, after the required
        // fields.
        assertEquals(listOf("loyaltyTierId", "type", "value", "lowerBound", "deleted"), bonus.keys.toList())

        val tier = written(RewardTierInputAdapter, RewardTierInput(rewardId = "r1", title = LocalizedStringInput("Gold"), logoUrl = "l", requiredPoints = 100.0, color = Optional.present("#FFD700")))
        assertEquals("#FFD700", tier["color"])
        // deleted is not passed for this tier, so its key must be missing from the output.
        assertEquals(false, tier.containsKey("deleted"))
    }
}
