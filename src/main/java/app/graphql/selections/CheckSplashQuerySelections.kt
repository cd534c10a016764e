/*
 * Builds the checkSplash selection: one nullable splash result with an optional url and an
 * optional error, requested for a given language and size on a fixed platform.
 */
package app.graphql.selections

import app.graphql.types.SplashError
import app.graphql.types.SplashType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL selection set for checkSplash query.
 */
object CheckSplashQuerySelections {
    
    private val errorFields = listOf(
        CompiledField.Builder("url", StringType.stringType).build(),
        CompiledField.Builder("error", SplashError.type).build()
    )
    
    /**
     * platform is sent as the literal ANDROID rather than a variable, so callers cannot change it.
     * language and size come from operation variables with those names.
     */
    private val checkSplashSelections = listOf(
        CompiledField.Builder("checkSplash", SplashType.type)
            .arguments(listOf(
                CompiledArgument.Builder("language", CompiledVariable("language")).build(),
                CompiledArgument.Builder("platform", "ANDROID").build(),
                CompiledArgument.Builder("size", CompiledVariable("size")).build()
            ))
            .selections(errorFields)
            .build()
    )
    
    fun getCheckSplashSelections(): List<CompiledSelection> = checkSplashSelections
}
