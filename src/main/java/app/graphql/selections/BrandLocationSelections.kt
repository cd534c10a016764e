/*
 * Describes, as Apollo compiled selections, what a brandLocation query reads. The field takes its
 * id from the brandLocationId variable, and its contents come from BranchSelections through a
 * fragment on BrandLocation. The private fragment list is declared first because object properties
 * initialize top to bottom and selections reads it.
 */
package app.graphql.selections

import app.graphql.selections2.BranchSelections
import app.graphql.types.BrandLocationType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BrandLocationSelections {

    /**
     * __typename is selected beside the fragment so that a result can be matched against the
     * BrandLocation type condition before the fragment's fields apply.
     */
    private val brandLocationFragmentSelections = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "BrandLocation",
            possibleTypes = listOf("BrandLocation")
        ).selections(BranchSelections.selections).build()
    )

    val selections = listOf(
        CompiledField.Builder(name = "brandLocation", type = BrandLocationType.type).selections(
            brandLocationFragmentSelections
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("brandLocationId")
                ).build()
            )
        ).build()
    )
}
