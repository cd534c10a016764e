/*
 * Sends a suggestion as a GraphQL mutation through the network handler and turns the response
 * payload into a result.
 */
package com.solbenex.cofe.ui.suggest

import app.graphql.types.SuggestBrandInput
import app.graphql2.SaveSuggestBrandMutation
import app.network.AppFailure
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.orFalse
import com.telvinia.network.graphql.NetworkHandler

internal class SuggestRemoteDataSource(private val networkHandler: NetworkHandler) :
    SuggestDataSource {

    override suspend fun suggest(suggestRequest: SuggestRequest): CofeResult<Failure, Unit> {
        // A null isOwner is sent as false, though requests coming through the use case are already
        // checked to be non-null.
        return networkHandler.mutate(
            SaveSuggestBrandMutation(
                SuggestBrandInput(
                    suggestRequest.name,
                    suggestRequest.location,
                    suggestRequest.isOwner.orFalse()
                )
            )
        ) { data ->

            val saveSuggestBrand = data.saveSuggestBrand

            // A missing payload, any error, or a saved flag that is null or false counts as
            // failure. For example, saved true with an error set still fails.
            if (saveSuggestBrand?.error != null || saveSuggestBrand?.saved != true) {
                CofeResult.ErrorResult(AppFailure.ServerFailure())
            } else {
                CofeResult.SuccessResult(Unit)
            }
        }
    }
}
