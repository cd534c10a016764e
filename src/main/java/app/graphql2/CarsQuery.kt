/*
 * Describes a GraphQL query for the carsByAuth list that takes no variables. It gives Apollo its
 * id, name, document text, root selections and the adapter that parses a response into CarsData.
 * The companion constants back id() and name(), and getDocumentText() backs document(), so all
 * three must describe the same operation. A parsed response is a CarsData holding one CarItem per
 * returned car.
 */
package app.graphql2

import app.graphql.adapters.CarsAdapters
import app.graphql.selections.CarsQuerySelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CarsQuery : Query<CarsQuery.CarsData> {

    override fun id(): String = operationId

    override fun name(): String = operationName

    override fun document(): String = getDocumentText()

    /**
     * The adapter is wrapped with obj() and must read exactly the fields that CarsQuerySelections
     * and the document select.
     */
    override fun adapter(): Adapter<CarsData> =
        CarsAdapters.CarsByAuthAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(CarsQuerySelections.rootSelections)
            .build()

    /**
     * The document declares no variables, so nothing is written to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        Unit

    data class CarsData(val carsByAuth: List<CarItem>) : Query.Data {
        override fun toString(): String = "Data(carsByAuth=$carsByAuth)"
    }

    /**
     * Mirrors the selected fields: id, isDefault and name are non-null here, while brand, color
     * and plateNumber may be null.
     */
    data class CarItem(
        val id: String,
        val isDefault: Boolean,
        val name: String,
        val brand: String?,
        val color: String?,
        val plateNumber: String?
    ) {
        override fun toString(): String =
            "CarsByAuth(id=$id, isDefault=$isDefault, name=$name, brand=$brand, color=$color, plateNumber=$plateNumber)"
    }

    companion object {
        fun getDocumentText(): String {
            return "query getCars { carsByAuth { id isDefault name brand color plateNumber } }"
        }

        const val operationId: String =
            "3bf358844b43339a4773478797b73a28e5b4aeb1d241df73e83508ab0d16caf1"

        const val operationName: String = "getCars"
    }

    /**
     * A CarsQuery holds no state, so any two instances compare equal. hashCode returns the class's
     * hash to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == CarsQuery::class
    }

    override fun hashCode(): Int {
        return CarsQuery::class.hashCode()
    }
}
