package app.result

import com.apollographql.apollo3.api.l1_2

/**
 * Same shape as ApolloRequestState but a distinct type, so `when` branches can tell them apart.
 */
class ApolloRequestWrapper<T: l1_2.a_2>(val request: com.apollographql.apollo3.api.f_2<T>): AppState
