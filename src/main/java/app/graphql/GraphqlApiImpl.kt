/*
 * Implements the GraphQL contract by building one generated Apollo operation per method from its
 * arguments and passing it to the injected network handler. Reads go through queryObservable and
 * writes through mutationObservable. The Observable that comes back is returned unchanged, with no
 * caching, mapping or error handling in this class. Optional variables are wrapped with
 * Optional.presentIfNotNull, which marks a value present when it is non-null and absent when it is
 * null. The handler is the only state, so calls are independent of one another.
 */
package app.graphql

import app.graphql.types.ComputeInvoiceInput
import app.graphql.types.CustomerAddressInput
import app.graphql.types.CustomerCarInput
import app.graphql.types.CustomerUpdateInput
import app.graphql.types.GiftCardOrderInput
import app.graphql.types.GiftCardTemplatesFilters
import app.graphql.types.LoyaltyOrderInput
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderInput

import app.graphql2.GetGiftCardsForAppQuery
import app.graphql2.CustomerCardSaveWithRedirectionMutation
import app.graphql2.CustomerCardTokenDeleteMutation
import app.graphql2.CustomerDeleteAddressMutation
import app.graphql2.CustomerDeleteCarMutation
import app.graphql2.CustomerSaveAddressMutation
import app.graphql2.CustomerSaveCarMutation
import app.graphql2.CustomerUpdateMutation
import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import app.graphql2.GetAvailableGiftCardsQuery
import app.graphql2.GetCustomerQuery
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import app.graphql2.GetGiftCardsForCustomerQuery
import app.graphql2.GetInvoiceQuery
import app.graphql2.GetPaymentMethodsQuery
import app.graphql2.GiftCardOrderCreateQuery
import app.graphql2.GiftCardTemplatesQuery
import app.graphql2.LoyaltyOrderCreateMutation
import app.graphql2.OrderCreateMutation

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvinia.network.graphql.NetworkHandler

import io.reactivex.Observable

class GraphqlApiImpl(
        private val apiClient: NetworkHandler
) : GraphqlApi {

    /**
     * brandLocationId is a non-null String, so presentIfNotNull always yields a present value here
     * and the variable is always sent.
     */
    override fun getPrices(currencyCode: String, brandLocationId: String): Observable<ApolloResponse<GetAvailableGiftCardsQuery.Data>> {

        return apiClient.queryObservable(
                GetAvailableGiftCardsQuery(
                        currencyCode = currencyCode,
                        brandLocationId = Optional.presentIfNotNull(brandLocationId)
                )
        )
    }

    override fun getCountryDetails(countryCode: String): Observable<ApolloResponse<GetGiftCardsForAppQuery.GiftCardsData>> {

        // The country code is passed as the query's countryIso argument without any conversion.
        return apiClient.queryObservable(
                GetGiftCardsForAppQuery(countryIso = countryCode)
        )
    }

    override fun getCountryConfig(countryCode: String): Observable<ApolloResponse<GetAllBrandsWithActiveRewardsQuery.Data>> {

        // countryCode is non-null, so the optional variable is always present.
        return apiClient.queryObservable(
                GetAllBrandsWithActiveRewardsQuery(countryCode = Optional.presentIfNotNull(countryCode))
        )
    }

    override fun getCheckoutSession(token: String, countryCode: String): Observable<ApolloResponse<CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData>> {

        // Sent through mutationObservable; token and countryCode go in unchanged as required
        // variables.
        return apiClient.mutationObservable(
                CustomerCardSaveWithRedirectionMutation(
                        token = token,
                        countryCode = countryCode
                )
        )
    }

    override fun getConfig(): Observable<ApolloResponse<GetGiftCardsForCustomerQuery.Data>> {

        // The query is built with no arguments.
        return apiClient.queryObservable(
                GetGiftCardsForCustomerQuery()
        )
    }

    override fun placeOrder(orderInput: OrderInput): Observable<ApolloResponse<OrderCreateMutation.OrderCreateData>> {

        // The whole OrderInput is passed as the order variable, and this class does no checks on
        // it.
        return apiClient.mutationObservable(
                OrderCreateMutation(
                        order = orderInput
                )
        )
    }

    override fun createOrder(order: LoyaltyOrderInput): Observable<ApolloResponse<LoyaltyOrderCreateMutation.Data>> {

        // Same path as placeOrder, but with the loyalty order input and mutation.
        return apiClient.mutationObservable(
                LoyaltyOrderCreateMutation(
                        order = order
                )
        )
    }

    override fun getAddress(addressId: String): Observable<ApolloResponse<CustomerDeleteAddressMutation.CustomerDeleteAddressData>> {

        // Sends the delete-address mutation for addressId; this call fetches nothing.
        return apiClient.mutationObservable(
                CustomerDeleteAddressMutation(
                        addressId = addressId
                )
        )
    }

    override fun saveAddress(address: CustomerAddressInput): Observable<ApolloResponse<CustomerSaveAddressMutation.Data>> {

        return apiClient.mutationObservable(
                CustomerSaveAddressMutation(
                        address = address
                )
        )
    }

    override fun getCar(carId: String): Observable<ApolloResponse<CustomerDeleteCarMutation.Data>> {

        // Sends the delete-car mutation for carId.
        return apiClient.mutationObservable(
                CustomerDeleteCarMutation(
                        carId = carId
                )
        )
    }

    override fun getBrands(filter: GiftCardTemplatesFilters): Observable<ApolloResponse<GiftCardTemplatesQuery.GiftCardTemplatesData>> {

        // filter is non-null, so it is always sent as a present variable; this method cannot run
        // the query without a filter.
        return apiClient.queryObservable(
                GiftCardTemplatesQuery(
                        filter = Optional.presentIfNotNull(filter)
                )
        )
    }

    override fun getFulfillmentOptions(
            countryCode: String,
            brandLocationId: String?,
            fullfillmentType: OrderFulfillmentTypeEnum?
    ): Observable<ApolloResponse<GetPaymentMethodsQuery.Data>> {

        // The branch decides whether the fulfillment variable is passed at all. Example:
        // getFulfillmentOptions("AE", null, null) takes the null branch and sends countryCode with
        // brandLocationId absent, while a non-null type takes the else branch and sends it as
        // present.
        return when (fullfillmentType) {
            null -> {
                // fulfillment is left out of the constructor call, so the generated constructor's
                // own value for it applies.
                apiClient.queryObservable(
                        GetPaymentMethodsQuery(countryCode = countryCode, brandLocationId = Optional.presentIfNotNull(brandLocationId))
                )
            }
            else -> {
                // Inside this branch fullfillmentType is non-null, so presentIfNotNull always
                // wraps it as present; brandLocationId can still be null and is then sent as
                // absent.
                apiClient.queryObservable(
                        GetPaymentMethodsQuery(countryCode = countryCode, brandLocationId = Optional.presentIfNotNull(brandLocationId), fulfillment = Optional.presentIfNotNull(
                                fullfillmentType
                        ))
                )
            }
        }
    }

    override fun getReward(rewardId: String): Observable<ApolloResponse<GetCustomerRewardProgramDetailsQuery.Data>> {

        // rewardId is passed as a required variable of the reward-program details query.
        return apiClient.queryObservable(
                GetCustomerRewardProgramDetailsQuery(
                        rewardId = rewardId
                )
        )
    }

    override fun addCard(input: ComputeInvoiceInput): Observable<ApolloResponse<GetInvoiceQuery.GetInvoiceData>> {

        // Sends the invoice query with the given input through the query path; no card data is
        // involved in this call.
        return apiClient.queryObservable(
                GetInvoiceQuery(
                        input = input
                )
        )
    }

    override fun getCard(cardId: String): Observable<ApolloResponse<CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData>> {

        // Deletes the card token whose id is cardId through the token-delete mutation.
        return apiClient.mutationObservable(
                CustomerCardTokenDeleteMutation(
                        id = cardId
                )
        )
    }

    override fun getOrderDetails(order: GiftCardOrderInput): Observable<ApolloResponse<GiftCardOrderCreateQuery.GiftCardOrderCreateData>> {

        // GiftCardOrderCreateQuery goes through mutationObservable, so it takes the same write
        // path as the other create calls.
        return apiClient.mutationObservable(
                GiftCardOrderCreateQuery(
                        order = order
                )
        )
    }

    override fun saveCar(car: CustomerCarInput): Observable<ApolloResponse<CustomerSaveCarMutation.CustomerSaveCarData>> {

        // The car input is passed whole as the save mutation's car variable.
        return apiClient.mutationObservable(
                CustomerSaveCarMutation(car = car)
        )
    }

    override fun updateCustomer(customer: CustomerUpdateInput): Observable<ApolloResponse<CustomerUpdateMutation.Data>> {

        // The update input is passed whole as the customer variable.
        return apiClient.mutationObservable(
                CustomerUpdateMutation(customer = customer)
        )
    }

    override fun getSettings(): Observable<ApolloResponse<GetCustomerQuery.Data>> {

        // Fetches the customer with no variables.
        return apiClient.queryObservable(GetCustomerQuery())
    }
}
