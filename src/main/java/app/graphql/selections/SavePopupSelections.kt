/*
 * Describes the savePopupStatus field as Apollo compiled selections; it takes no arguments and
 * reads a nullable payload holding an errors list and a saved flag.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.PopupStatusSaveError
import app.graphql.types.PopupStatusSavePayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list

object SavePopupSelections {
    /**
     * Both fields are nullable, so a response may carry errors, saved or neither.
     */
    private val savePopupFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = PopupStatusSaveError.type.list(),
        ).build(),
        CompiledField.Builder(
            name = "saved",
            type = BooleanType.type,
        ).build(),
    )

    val savePopupStatusQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "savePopupStatus",
            type = PopupStatusSavePayloadType.type,
        )
            .selections(savePopupFields)
            .build(),
    )
}
