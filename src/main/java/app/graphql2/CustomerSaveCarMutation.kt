/*
 * Describes the customerSaveCar GraphQL mutation, which sends one CustomerCarInput as the $car
 * variable and reads back the customerSaveCarLite result. Apollo calls serializeVariables to write
 * the input through CarInputAdapter. It uses the adapter from SaveCarAdapters to turn the response
 * into CustomerSaveCarData. The companion's constants and document text back id(), name() and
 * document(), so the selections, adapter and document must stay in step.
 */
package app.graphql2

import app.graphql.adapters.CarInputAdapter
import app.graphql.adapters.SaveCarAdapters
import app.graphql.selections.CarSaveMutation
import app.graphql.types.CustomerCarError
import app.graphql.types.CustomerCarInput
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, its equality and hashCode follow the car input, so two mutations built with
 * equal inputs compare equal.
 */
data class CustomerSaveCarMutation(val car: CustomerCarInput) : Mutation<CustomerSaveCarMutation.CustomerSaveCarData> {

    override fun id(): String = operationId

    override fun name(): String = operationName

    override fun document(): String = getDocumentText()

    override fun adapter(): Adapter<CustomerSaveCarData> =
        SaveCarAdapters.CustomerSaveCarLiteAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(CarSaveMutation.rootSelections)
            .build()

    /**
     * Hands the whole mutation object to CarInputAdapter so it can write the variables that the
     * document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        CarInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The result field is nullable, and so are both error and errors inside it, so callers must
     * handle each one being absent.
     */
    data class CustomerSaveCarData(val customerSaveCarLite: CustomerSaveCarLite?) : Mutation.Data {
        override fun toString(): String = "Data(customerSaveCarLite=$customerSaveCarLite)"
    }

    data class CustomerSaveCarLite(
        val error: CustomerCarError?,
        val errors: List<CustomerCarError>?,
    ) {
        override fun toString(): String {
            return "CustomerSaveCarLite(error=$error, errors=$errors)"
        }
    }

    companion object {
        fun getDocumentText(): String {
            // The backslash escapes keep $car as literal text in the Kotlin string, so the
            // document names its variable rather than interpolating a value.
            return "mutation customerSaveCar(\$car: CustomerCarInput!) { customerSaveCarLite(car: \$car) { error errors } }"
        }

        const val operationId: String =
            "1dcc6fbf238ad9c78f1eed0a33c14edc1b41d1f2d491af5dd29b0f74117056a7"

        const val operationName: String = "customerSaveCar"
    }

    override fun toString(): String {
        return "CustomerSaveCar(car=$car)"
    }
}
