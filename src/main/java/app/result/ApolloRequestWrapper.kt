/*
 * Carries an Apollo request, typed by its operation data, as an AppState.
 */
package app.result

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation

class ApolloRequestWrapper<T: Operation.Data>(val request: ApolloRequest<T>): AppState
