/*
 * Defines the fields that the brandsByCountryIso query reads, as a static tree of Apollo compiled
 * selections. Each field carries its GraphQL type and nullability, and nested fields are listed
 * under localized strings, rewards and country. Small private lists are built first and plugged
 * into larger ones through selections(), so the public brandsByCountryIsoSelections is the root
 * holding the whole tree. Its two arguments are bound to the countryIso and paging operation
 * variables, which Apollo fills in from the variables given when the operation runs.
 */
package app.graphql.selections

import app.graphql.types.BrandType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyValueType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandsByCountrySelections {

    /**
     * Locale fields of a brand name: en is declared as a non-null String, while ar and tr are
     * nullable.
     */
    private val localeNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )
    /**
     * Same three locale fields as localeNameSelections, built as a separate list and used for a
     * reward's conversionName.
     */
    private val localeTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    /**
     * Fields read for each reward element; conversionName is a nullable localized string, so its
     * locale subfields appear only when it is non-null.
     */
    private val conversionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("conversionRate", FloatType.type.notNull()).build(),
        CompiledField.Builder("conversionName", LocalizedStringType.type).selections(localeTitleSelections).build()
    )
    /**
     * Fields read from the brand's country object: serviceFee is non-null and deliveryFee may be
     * null.
     */
    private val feeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("serviceFee", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("deliveryFee", CurrencyValueType.type).build()
    )

    /**
     * Per-brand fields. rewards is typed list().notNull(), i.e. [Reward]!, so the list itself is
     * non-null but its elements may be null. It is declared after the lists it nests because
     * object properties initialize from top to bottom.
     */
    private val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder(
            "name",
            LocalizedStringType.type.notNull()
        ).selections(localeNameSelections).build(),
        CompiledField.Builder("carouselImage", StringType.type).build(),
        CompiledField.Builder("heroPhoto", StringType.type).build(),
        CompiledField.Builder("favicon", StringType.type).build(),
        CompiledField.Builder("profilePhoto", StringType.type).build(),
        CompiledField.Builder("profileVideo", StringType.type).build(),
        CompiledField.Builder("rewards", RewardType.type.list().notNull()).selections(conversionSelections).build(),
        CompiledField.Builder("country", CountryType.type).selections(feeSelections).build()
    )

    /**
     * Root selection with result type [Brand]!; each CompiledVariable argument names an operation
     * variable whose value is substituted at execution.
     */
    val brandsByCountryIsoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("brandsByCountryIso", BrandType.type.list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("countryIso", CompiledVariable("countryIso")).build(),
                    CompiledArgument.Builder("paging", CompiledVariable("paging")).build()
                )
            )
            .selections(countrySelections)
            .build()
    )
}
