/*
 * Declares an executor that runs an Apollo GraphQL request as a flow of responses, plus a dispose
 * call that releases it.
 */
package app.apollo

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

public interface ApolloFlowExecutor {
    public fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>>
    public fun dispose()
}
