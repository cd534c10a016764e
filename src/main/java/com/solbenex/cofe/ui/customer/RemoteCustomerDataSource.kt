/*
 * Reads and updates the customer on the GraphQL backend through NetworkHandler. Each of the three
 * update calls sends CustomerUpdateMutation with only the fields it changes marked present.
 * useCredits and acceptPrivacy throw IllegalStateException when the response has errors, while
 * updateProfile returns a CofeResult instead. getCustomer saves the fetched customer through
 * PrefsManager before returning it.
 */
package com.solbenex.cofe.ui.customer

import app.graphql.types.CustomerUpdateInput
import app.graphql2.CustomerUpdateMutation
import app.graphql2.GetCustomerQuery
import app.network.AppFailure
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.profile.Profile
import com.solbenex.data.local.prefs.PrefsManager

class RemoteCustomerDataSource(
    private val networkHandler: NetworkHandler,
    private val prefsManager: PrefsManager
) : CustomerRemoteDataSource {

    override suspend fun useCredits(useCreditFirst: Boolean) {
        val customerUpdateInput = CustomerUpdateInput(useCreditFirst = Optional.present(useCreditFirst))
        val response = networkHandler.executeMutation(CustomerUpdateMutation(customerUpdateInput))
        if (response.hasErrors()) {
            throw IllegalStateException("Can't update credits with $customerUpdateInput")
        }
    }

    override suspend fun getCustomer(): GetCustomerQuery.GetCustomerByAuth {
        val response = networkHandler.executeQuery(GetCustomerQuery())
        val data = response.data
        // A null data block and a null customer both end in the same exception, so callers never
        // receive null.
        if (data?.getCustomerByAuth == null) {
            throw IllegalStateException("No Customer found")
        }
        val customer = requireNotNull(data.getCustomerByAuth)
        // A successful fetch overwrites the locally saved customer before it is returned.
        prefsManager.saveCustomer(customer)
        return customer
    }

    override suspend fun acceptPrivacy() {
        val customerUpdateInput = CustomerUpdateInput(isPrivacyPolicyAccepted = Optional.present(true))
        val response = networkHandler.executeMutation(CustomerUpdateMutation(customerUpdateInput))
        if (response.hasErrors()) {
            throw IllegalStateException("Can't accept privacy with $customerUpdateInput")
        }
    }

    override suspend fun updateProfile(profile: Profile): CofeResult<Failure, Unit> {
        // First and last name are always sent. Phone, email and birthday are left out of the input
        // when null rather than sent as null.
        val customerUpdateInput = CustomerUpdateInput(
            firstName = Optional.present(profile.firstName),
            lastName = Optional.present(profile.lastName),
            phoneNumber = Optional.presentIfNotNull(profile.phone),
            email = Optional.presentIfNotNull(profile.email),
            birthday = Optional.presentIfNotNull(profile.birthdate),
        )
        return networkHandler.mutate(
            mutation = CustomerUpdateMutation(customerUpdateInput),
            onMap = {
                if (it.customerUpdate.errors == null) {
                    CofeResult.SuccessResult(Unit)
                } else {
                    CofeResult.ErrorResult(AppFailure.ServerFailure())
                }
            }
        )
    }
}
