/*
 * Describes the result of the saveArrival mutation for an orderSetId variable. Only the errors
 * list is requested, so the response carries no data beyond those errors.
 */
package app.graphql.selections

import app.graphql.types.ArrivingTimePayloadType
import app.graphql.types.SaveArrivedError
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

/**
 * GraphQL selection set for saveArrival mutation.
 */
object SaveArrivalMutationSelections {
    
    /**
     * Selected without sub-selections; both the list and its elements may be null.
     */
    private val errorFields = listOf(
        CompiledField.Builder("errors", SaveArrivedError.type.list()).build()
    )
    
    /**
     * The payload itself is nullable, so a null saveArrival also means there is no errors list to
     * read.
     */
    private val saveArrivalSelections = listOf(
        CompiledField.Builder("saveArrival", ArrivingTimePayloadType.type)
            .arguments(listOf(
                CompiledArgument.Builder("orderSetId", CompiledVariable("orderSetId")).build()
            ))
            .selections(errorFields)
            .build()
    )
    
    fun getSaveArrivalSelections(): List<CompiledSelection> = saveArrivalSelections
}
