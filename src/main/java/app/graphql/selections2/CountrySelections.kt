/*
 * Builds the compiled selection tree for a record with a localized name, media URLs, rewards,
 * nested country data, and delivery minimums and fees. Unlike BranchSelections, the localized
 * strings here list their en, ar and tr fields directly instead of using a __typename and fragment
 * pair. The sub-lists are private and declared before selections, which reads them during object
 * initialization.
 */
package app.graphql.selections2

import app.graphql.types.CountryType
import app.graphql.types.CurrencyValueType
import app.graphql.types.DoubleType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CountrySelections {

    /**
     * Only en is non-null; ar and tr may be null, so code reading them has to handle a missing
     * translation.
     */
    private val nameLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build(),
    )

    /**
     * Same three locale fields as nameLocaleSelections, kept as a separate list for the reward
     * conversion name.
     */
    private val conversionNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build(),
    )

    /**
     * Each reward entry carries a non-null id and conversion rate, while its conversionName is
     * nullable.
     */
    private val rewardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("conversionRate", DoubleType.type.notNull()).build(),
        CompiledField.Builder("conversionName", LocalizedStringType.type)
            .selections(conversionNameSelections)
            .build(),
    )

    /**
     * Fields read from the nested country object; serviceFee is the only non-null one here.
     */
    private val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("serviceFee", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("deliveryFee", CurrencyValueType.type).build(),
        CompiledField.Builder("isoCode", StringType.type).build(),
        CompiledField.Builder("servicePhoneNumber", StringType.type).build(),
        CompiledField.Builder("dialCode", StringType.type).build(),
    )

    /**
     * deliveryFee appears twice with different nullability: non-null at this level but nullable
     * inside country. rewards is a non-null list whose entries may be null.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameLocaleSelections)
            .build(),
        CompiledField.Builder("carouselImage", StringType.type).build(),
        CompiledField.Builder("heroPhoto", StringType.type).build(),
        CompiledField.Builder("favicon", StringType.type).build(),
        CompiledField.Builder("profilePhoto", StringType.type).build(),
        CompiledField.Builder("profileVideo", StringType.type).build(),
        CompiledField.Builder("rewards", RewardType.type.list().notNull())
            .selections(rewardSelections)
            .build(),
        CompiledField.Builder("country", CountryType.type)
            .selections(countrySelections)
            .build(),
        CompiledField.Builder("minimumDeliveryOrderAmount", CurrencyValueType.type).build(),
        CompiledField.Builder("minimumExpressDeliveryOrderAmount", CurrencyValueType.type).build(),
        CompiledField.Builder("deliveryFee", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("expressDeliveryFee", CurrencyValueType.type.notNull()).build(),
    )
}
