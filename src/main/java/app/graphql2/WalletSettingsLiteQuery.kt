/*
 * Describes the walletSettingsLite GraphQL query for Apollo, which takes no variables. It supplies
 * the operation text, name and id, along with the adapter and compiled root field that read the
 * response into Data, a nullable list of nullable settings entries. Because instances carry no
 * state, equality is by class alone.
 */
package app.graphql2

import app.graphql.adapters.WalletSettingsAdapters
import app.graphql.selections.WalletSettingsQuery
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class WalletSettingsLiteQuery : Query<WalletSettingsLiteQuery.Data> {
    companion object {
        const val OPERATION_ID = "d242559c021df06b44f1d3d603128dca5f625f9de8bbf04384b69e011b2950e2"

        const val OPERATION_NAME: String = "walletSettingsLite"

    /**
     * Interpolates the name twice, as operation name and root field, giving "query
     * walletSettingsLite { walletSettingsLite { id total currencyId } }".
     */
    val queryDocument: String
            get() = "query $OPERATION_NAME { $OPERATION_NAME { id total currencyId } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = queryDocument

    override fun name(): String = OPERATION_NAME

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    }

    override fun adapter(): Adapter<Data> = WalletSettingsAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type,
        ).selections(
            selections = WalletSettingsQuery.rootSelections
        ).build()

    /**
     * Any two instances are equal, matching hashCode below, since there is no field to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == WalletSettingsLiteQuery::class

    override fun hashCode(): Int = WalletSettingsLiteQuery::class.hashCode()

    data class Data(val walletSettingsLite: List<WalletSettingsLite?>?) : Query.Data

    /**
     * total is typed Any? with no declared shape; only id is non-null.
     */
    data class WalletSettingsLite(
        val id: String,
        val total: Any?,
        val currencyId: String?
    )
}
