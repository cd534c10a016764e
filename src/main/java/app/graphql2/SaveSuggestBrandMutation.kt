/*
 * Describes the saveSuggestBrand GraphQL mutation for an Apollo client. Each instance carries one
 * SuggestBrandInput, and the companion object holds the mutation text, name and id that
 * document(), name() and id() return. serializeVariables writes that input through
 * SuggestBrandAdapter, rootField builds the selections for the Mutation type, and adapter() reads
 * the reply into Data.
 */
package app.graphql2

import app.graphql.adapters.SuggestBrandAdapters
import app.graphql.adapters.SuggestBrandAdapter
import app.graphql.selections.SaveSuggestBrandSelections
import app.graphql.types.MutationType
import app.graphql.types.SaveErrorCode
import app.graphql.types.SuggestBrandInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class SaveSuggestBrandMutation(
	val suggestBrand: SuggestBrandInput) : Mutation<SaveSuggestBrandMutation.Data> {
	override fun adapter(): Adapter<Data> = SuggestBrandAdapters.SaveSuggestBrandAdapter.instance.obj()

	override fun document(): String = DOCUMENT

	override fun id(): String = OPERATION_ID

	override fun name(): String = OPERATION_NAME

	override fun rootField(): CompiledField = CompiledField.Builder("data",
			MutationType.type).selections(SaveSuggestBrandSelections.selections).build()

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		SuggestBrandAdapter.instance.toJson(writer, customScalarAdapters, this)
	}

	// String form uses the operation name without the class suffix
	override fun toString(): String = "SaveSuggestBrand(suggestBrand=$suggestBrand)"

	/**
	 * The result and both of its fields are nullable. A caller therefore has to handle three
	 * separate cases: a missing result, a null error and a null saved flag.
	 */
	data class Data(val saveSuggestBrand: SaveSuggestBrand?) : Mutation.Data
data class SaveSuggestBrand(
	val error: SaveErrorCode?,
	val saved: Boolean?
)

	companion object {

		const val OPERATION_ID: String = "afe0b4bd8ca3bc4abdd3fbdd106c8ddcfe84fe7c45a148a7e6bc23e48f786f46"

		/**
		 * The \$ is escaped so that $suggestBrand stays in the text as the GraphQL variable, which
		 * is declared as a non-null SuggestBrandInput.
		 */
		val DOCUMENT: String
			get() = "mutation saveSuggestBrand(\$suggestBrand: SuggestBrandInput!) { saveSuggestBrand(suggestBrand: \$suggestBrand) { error saved } }"

		const val OPERATION_NAME: String = "saveSuggestBrand"
	}
}
