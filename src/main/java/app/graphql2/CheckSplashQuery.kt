/*
 * Builds a GraphQL query that asks the server for a splash image URL or error for a given language
 * and size. Apollo reads id, document and name to identify the operation, calls serializeVariables
 * to send the variables, and uses adapter and rootField to parse the reply into Data.
 */
package app.graphql2

import app.graphql.adapters.SizeInputAdapter
import app.graphql.adapters.SplashAdapters
import app.graphql.selections.CheckSplashQuerySelections
import app.graphql.types.Language
import app.graphql.types.QueryType
import app.graphql.types.SplashError
import app.graphql.types.SplashSize
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CheckSplashQuery(
    val language: Language,
    val size: SplashSize,
) : com.apollographql.apollo3.api.Query<CheckSplashQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = queryText()

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // The adapter receives the whole query, so the variable names it writes must match
        // $language and $size in queryText.
        SizeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<CheckSplashQuery.Data> = SplashAdapters.CheckSplashAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
        .selections(CheckSplashQuerySelections.getCheckSplashSelections())
        .build()

    override fun toString(): String = "CheckSplash(language=$language, size=$size)"

    data class Data(
        val checkSplash: CheckSplash?,
    ) : com.apollographql.apollo3.api.Query.Data
    /**
     * Both fields are nullable, so a reply may carry a url, an error, both or neither.
     */
    data class CheckSplash(
        val url: String?,
        val error: SplashError?,
    )

    companion object {
        /**
         * id() returns this fixed value, so editing queryText does not change it.
         */
        const val OPERATION_ID: String = "9c51611d0980c08499d4f70d4006abbab48bbde9a07f47cbf08f19a7db774714"
        const val OPERATION_NAME: String = "checkSplash"

        fun queryText(): String {
            // Platform is a literal ANDROID, so callers can set only language and size.
            return "query checkSplash(\$language: Language!, \$size: SplashSize!) { checkSplash(language: \$language, size: \$size, platform: ANDROID) { url error } }"
        }
    }
}
