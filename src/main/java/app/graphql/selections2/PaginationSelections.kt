/*
 * Defines the selection set for a pagination block and exposes it read-only through
 * paginationFields.
 */
package app.graphql.selections2

import app.graphql.types.IntType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PaginationSelections {

    /**
     * prePage and nextPage are the only nullable fields; page, totalPages, perPage and total are
     * non-null Ints.
     */
    private val paginationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "page",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(name = "prePage", type = IntType.type).build(),
        CompiledField.Builder(name = "nextPage", type = IntType.type).build(),
        CompiledField.Builder(
            name = "totalPages",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "perPage",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "total",
            type = IntType.type.notNull()
        ).build()
    )

    /**
     * Returns the same list instance on every access.
     */
    val paginationFields
        get() = paginationSelections

}
