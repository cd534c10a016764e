/*
 * Describes the getFilterModel query, which takes a countryId variable and returns a non-null list
 * of nullable filter models. Each filter has an id, a localized name, a kind, a multi-select flag
 * and an optional list of option values. Each option carries a localized label and a value as a
 * non-null string, plus optional boolean, number or string forms. Localized texts use a __typename
 * check with a LocalizedString fragment that reuses LocalizedStringFields. The lists are declared
 * innermost first, so each is initialised before its parent reads it.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueType
import app.graphql.types.FilterModelType
import app.graphql.types.FilterItemValueType as FilterOptionValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FilterSelections {
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString"),
        )
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * The label uses the same __typename and fragment pairing as the name but is a separate list;
     * label is nullable while name is not.
     */
    private val labelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString"),
        )
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * value is declared a non-null string, while valueBoolean, valueNumber and valueString are
     * each nullable.
     */
    private val filterValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "label", type = LocalizedStringType.type)
            .selections(labelSelections)
            .build(),
        CompiledField.Builder(name = "valueBoolean", type = BooleanType.type).build(),
        CompiledField.Builder(name = "valueNumber", type = IntType.type).build(),
        CompiledField.Builder(name = "valueString", type = StringType.type).build(),
        CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "type", type = FilterItemValueType.type.notNull()).build(),
    )

    /**
     * optionValues is a nullable list whose entries may also be null, while allowMultiSelect is
     * non-null.
     */
    private val filterFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = LocalizedStringType.type.notNull())
            .selections(localizedStringSelections)
            .build(),
        CompiledField.Builder(name = "type", type = FilterItemType.type.notNull()).build(),
        CompiledField.Builder(name = "allowMultiSelect", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "optionValues", type = FilterOptionValueType.type.list())
            .selections(filterValueFields)
            .build(),
    )

    /**
     * list().notNull() gives [FilterModel]!, so the list is always present but its entries may be
     * null.
     */
    val filterModelQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "getFilterModel", type = FilterModelType.type.list().notNull())
            .arguments(listOf(CompiledArgument.Builder(name = "countryId", value = CompiledVariable("countryId")).build()))
            .selections(filterFields)
            .build(),
    )
}
