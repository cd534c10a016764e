/*
 * Builds the Apollo compiled selection tree for the carsByAuth root field, which takes no
 * arguments and returns a non-null list of non-null cars.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CustomerCarType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the getCars query: the signed-in customer's cars.
 */
object CarsQuerySelections {
    /**
     * id, isDefault and name are non-null, but brand, color and plateNumber may each be null, so
     * readers must handle a car without them.
     */
    private val carFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("isDefault", BooleanType.type.notNull()).build(),
        CompiledField.Builder("name", StringType.type.notNull()).build(),
        CompiledField.Builder("brand", StringType.type).build(),
        CompiledField.Builder("color", StringType.type).build(),
        CompiledField.Builder("plateNumber", StringType.type).build(),
    )

    /**
     * An empty list is a valid result, but neither the list nor any of its entries can be null.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("carsByAuth", CustomerCarType.schemaType.notNull().list().notNull())
            .selections(carFields).build(),
    )
}
