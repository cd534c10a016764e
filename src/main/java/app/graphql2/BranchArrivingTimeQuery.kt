/*
 * Describes a GraphQL query that fetches arriving-time options for one branch, fulfillment type
 * and country, and plugs it into Apollo's Query contract. The client writes the three constructor
 * fields as variables through serializeVariables and sends the operation text, id and name from
 * the companion constants. It then parses the reply through adapter() into Data, whose result
 * holds an error list and an ArrivingTime with integer options. rootField ties that parsing to the
 * selection set in ArrivingTimeSelections.
 */
package app.graphql2

import app.graphql.adapters.ArrivingTimeAdapters
import app.graphql.adapters.BranchFulfillmentInputAdapter
import app.graphql.selections.ArrivingTimeSelections
import app.graphql.types.BranchArrivingTimeListError
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class BranchArrivingTimeQuery(
    val branchId:String,
    val fulfillmentType:OrderFulfillmentTypeEnum,
    val countryId:String,
) : Query<BranchArrivingTimeQuery.Data> {
    /**
     * obj() wraps the shared adapter so that it reads the response as a JSON object and yields
     * Data.
     */
    override fun adapter(): Adapter<BranchArrivingTimeQuery.Data> =
        ArrivingTimeAdapters.BranchArrivingTimeAdapter.obj()

    data class Data(
        val getBranchArrivingTimeList: BranchArrivingTimeResult?
    ) : Query.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(ArrivingTimeSelections.arrivingTimeQuery)
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes the query itself, so the adapter reads branchId, fulfillmentType and countryId;
        // these must line up with the $branchId, $fulfillmentType and $countryId variables
        // declared in OPERATION_DOCUMENT.
        BranchFulfillmentInputAdapter.toJson(writer,customScalarAdapters,this)
    }

    // Printed under the operation's name rather than the class name.
    override fun toString(): String =
        "GetBranchArrivingTimeList(branchId=$branchId, fulfillmentType=$fulfillmentType, countryId=$countryId)"

    data class BranchArrivingTimeResult(
        val errors: List<BranchArrivingTimeListError?>?,
        val arrivingTime: ArrivingTime?
    ) {
        // Printed under the schema field's name rather than the class name.
        override fun toString(): String =
            "GetBranchArrivingTimeList(errors=$errors, arrivingTime=$arrivingTime)"
    }

    data class ArrivingTime(
        val options: List<Int?>
    )

        companion object {
            /**
             * id() returns this fixed string; it is a separate constant from OPERATION_DOCUMENT,
             * so editing the query text does not change it.
             */
            const val OPERATION_ID: String =("39a05cd2b29ede53f0cbcbaa92dc469e576e79c8fb0421c177f64e05dfa56599")

            /**
             * A getter with no backing field; the \$ escapes stop Kotlin from interpolating the
             * GraphQL variable names.
             */
            val OPERATION_DOCUMENT: String
                get() = "query getBranchArrivingTimeList(\$branchId: ID!, \$fulfillmentType: OrderFulfillmentType!, \$countryId: ID!) { getBranchArrivingTimeList(branchId: \$branchId, fulfillmentType: \$fulfillmentType, countryId: \$countryId) { errors arrivingTime { options } } }"

            const val OPERATION_NAME: String = ("getBranchArrivingTimeList")
        }
}
