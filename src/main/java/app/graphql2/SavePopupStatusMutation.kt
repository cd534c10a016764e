/*
 * Describes the savePopupStatus GraphQL mutation, which takes no variables and returns a saved
 * flag and a list of errors. Apollo reads the id, name and document, then parses the response into
 * SavePopupStatusData using rootField's selections and SavePopupStatusAdapter. serializeVariables
 * writes nothing. Since instances hold no fields, equality is by class alone.
 */
package app.graphql2

import app.graphql.adapters.SavePopupAdapters
import app.graphql.selections.SavePopupSelections
import app.graphql.types.MutationType
import app.graphql.types.PopupStatusSaveError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class SavePopupStatusMutation : Mutation<SavePopupStatusMutation.SavePopupStatusData> {

    companion object {
        const val OPERATION_ID: String = "4135c66b3054a5238c026d131509d25824a7addeae743411118efbf0309df5b2"
        const val OPERATION_NAME: String = "savePopupStatus";

        val OPERATION_DOCUMENT: String
            get() = "mutation savePopupStatus { savePopupStatus { errors saved } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<SavePopupStatusData> = SavePopupAdapters.SavePopupStatusAdapter.obj()
    override fun rootField(): CompiledField = CompiledField.Builder("data", type = MutationType.type).selections(SavePopupSelections.savePopupStatusQuery).build()
    /**
     * Returns Unit without touching the writer, because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit
    // No variables, so all instances are equal
    override fun equals(other: Any?): Boolean = other != null && other::class == SavePopupStatusMutation::class
    /**
     * Every instance returns the class's hash, so hashCode agrees with equals, which treats any
     * two instances as equal.
     */
    override fun hashCode(): Int = SavePopupStatusMutation::class.hashCode()

    data class SavePopupStatusData(
        val savePopupStatus: SavePopupStatusResult?
    ) : Mutation.Data {
        override fun toString(): String = "Data(savePopupStatus=$savePopupStatus)"
    }

    /**
     * Both fields are nullable, so a response may lack saved or errors, and each error entry may
     * itself be null; a null saved is not the same as false.
     */
    data class SavePopupStatusResult(
        val errors: List<PopupStatusSaveError?>?,
        val saved: Boolean?
    ) {
        override fun toString(): String = "SavePopupStatus(errors=$errors, saved=$saved)"
    }
}
