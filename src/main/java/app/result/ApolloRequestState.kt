package app.result

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation

/**
 * State holding a request whose type parameter is bounded by Operation.Data.
 */
class ApolloRequestState<T: Operation.Data>(val request: ApolloRequest<T>): AppState
