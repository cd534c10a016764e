/*
 * Sends the customerDeleteCarLite mutation for one car id and describes how its response is read.
 * The operation text, identifier and name sit in the companion object, and the overrides return
 * them. CarIdInputAdapter writes the variables, and CustomerDeleteCarAdapters parses the reply
 * into Data along the field tree from CustomerDeleteCarLiteSelections.
 */
package app.graphql2

import app.graphql.adapters.CarIdInputAdapter
import app.graphql.adapters.CustomerDeleteCarAdapters
import app.graphql.selections.CustomerDeleteCarLiteSelections
import app.graphql.types.CustomerCarError
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class CustomerDeleteCarMutation(val carId: String) : Mutation<CustomerDeleteCarMutation.Data> {
    companion object {
        /**
         * Returned by id() as the operation's identifier, separate from the text in document.
         */
        const val DOCUMENT_ID: String = "c056222f53095e0ac61dedb6ce63de4633509277ca28c876e1e55e7e62475253"
        const val OPERATION_NAME: String = "customerDeleteCar"

        /**
         * The getter rebuilds the string on each read, and the escaped dollar signs keep Kotlin
         * from interpolating $carId. The variable is declared ID!, so a value must always be sent.
         */
        val document: String
            get() = "mutation customerDeleteCar(\$carId: ID!) { customerDeleteCarLite(carId: \$carId) { error errors } }"
    }

    override fun adapter(): Adapter<CustomerDeleteCarMutation.Data> =
            CustomerDeleteCarAdapters.CustomerDeleteCarAdapter.obj()

    override fun document(): String = document

    override fun id(): String = DOCUMENT_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Names the root "data", typed as the mutation root, and attaches the selections the response
     * is read against.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            "data", MutationType.type).selections(CustomerDeleteCarLiteSelections.rootSelections).build()

    /**
     * Passes the whole operation so the adapter can read carId. Any IOException from the writer
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            CarIdInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Nullable so that a response with no result can still be represented.
     */
    data class Data(
        val customerDeleteCarLite: CustomerDeleteCarMutation.CustomerDeleteCarLite?
    ) : Mutation.Data

    /**
     * The text selects both error and errors, and either may come back null.
     */
    data class CustomerDeleteCarLite(
        val error: CustomerCarError?,
        val errors: List<CustomerCarError>?
    )
}
