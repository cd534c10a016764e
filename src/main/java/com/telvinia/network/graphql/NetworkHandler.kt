package com.telvinia.network.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import io.reactivex.Observable
import com.apollographql.apollo3.rx2.Rx2Apollo
import app.network.AppFailure.ServerFailure
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * A class for performing data operations with Apollo Client.
 */
class NetworkHandler(
    private var authApolloClient: ApolloClient
) {

    /**
     * Executes a mutation and returns the result.
     *
     * @param mutation The mutation to execute.
     * @return The result of the mutation.
     */
    suspend fun <Data : Mutation.Data> executeMutation(mutation: Mutation<Data>) =
        authApolloClient.mutation(mutation).execute()

    /**
     * Executes a query and returns the result.
     *
     * @param query The query to execute.
     * @return The result of the query.
     */
    suspend fun <Data : Query.Data> executeQuery(query: Query<Data>) =
        authApolloClient.query(query).execute()

    /**
     * Performs a mutation and maps the result to a CofeResult.
     *
     * @param mutation The mutation to perform.
     * @param onMap A function to map the data to a result.
     * @return The result of the mutation.
     */
    suspend fun <T : Mutation.Data, Result>
        /**
         * Unlike executeMutation, this only rethrows cancellation and otherwise returns a CofeResult.
         */
        mutate(
        mutation: Mutation<T>,
        onMap: (T) -> CofeResult<Failure, Result>
    ): CofeResult<Failure, Result> {
        // Any throwable other than cancellation ends as a ServerFailure result instead of
        // propagating to the caller.
        return try {
            val response = authApolloClient.mutation(mutation).execute()
            // A response with null data is reported as ServerFailure even when it carries GraphQL
            // errors; onMap only ever sees non-null data.
            if (response.data != null) onMap(requireNotNull(response.data))
            else CofeResult.ErrorResult(ServerFailure())
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // Exceptions thrown by onMap are caught here too and reported as ServerFailure.
            Timber.e(ex)
            CofeResult.ErrorResult(ServerFailure())
        }
    }

    /**
     * Performs a query and maps the result to a CofeResult.
     *
     * @param query The query to perform.
     * @param onMap A function to map the data to a result.
     * @return The result of the query.
     */
    suspend fun <T : Query.Data, Result>
        /**
         * Same contract as mutate: null data or any throwable other than cancellation becomes ServerFailure.
         */
        query(
        query: Query<T>,
        onMap: (T) -> CofeResult<Failure, Result>
    ): CofeResult<Failure, Result> {
        return try {
            val response = authApolloClient.query(query).execute()
            if (response.data != null) onMap(requireNotNull(response.data))
            else CofeResult.ErrorResult(ServerFailure())
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Timber.e(ex)
            // This explicit return gives the same value as the expression form in mutate.
            return CofeResult.ErrorResult(ServerFailure())
        }
    }

    /**
     * Creates an observable for a mutation.
     *
     * @param mutation The mutation to observe.
     * @return An observable of the mutation result.
     */
    fun <Data : Mutation.Data> mutationObservable(mutation: Mutation<Data>): Observable<ApolloResponse<Data>> =
        Rx2Apollo.single(authApolloClient.mutation(mutation)).toObservable()

    /**
     * Creates an observable for a query.
     *
     * @param query The query to observe.
     * @return An observable of the query result.
     */
    fun <Data : Query.Data> queryObservable(query: Query<Data>): Observable<ApolloResponse<Data>> =
        Rx2Apollo.single(authApolloClient.query(query)).toObservable()
}
