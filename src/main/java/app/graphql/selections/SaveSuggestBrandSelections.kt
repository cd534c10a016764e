/*
 * Lists what the saveSuggestBrand mutation returns: a nullable error code and a nullable saved
 * flag, under the root field that receives the suggestBrand variable.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.SaveErrorCode
import app.graphql.types.SuggestBrandPayloadType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection set of the saveSuggestBrand mutation. */
object SaveSuggestBrandSelections {
    private val saveResultFields = listOf(
        CompiledField.Builder("error", SaveErrorCode.type).build(),
        CompiledField.Builder("saved", BooleanType.type).build(),
    )
    /**
     * saveResultFields sits above this property because the object initializes properties in order
     * and would otherwise pass null here.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("saveSuggestBrand", SuggestBrandPayloadType.type)
            .arguments(listOf(CompiledArgument.Builder("suggestBrand", CompiledVariable("suggestBrand")).build()))
            .selections(saveResultFields).build()
    )
}
