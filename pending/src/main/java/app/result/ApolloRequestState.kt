package app.result

import com.apollographql.apollo3.api.l1_2

/**
 * State holding a request whose type parameter is bounded by l1_2.a_2.
 */
class ApolloRequestState<T: l1_2.a_2>(val request: com.apollographql.apollo3.api.f_2<T>): AppState
