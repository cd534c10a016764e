/*
 * Declares the app's GraphQL calls, each taking plain arguments or a generated input type and
 * returning an RxJava Observable of the ApolloResponse for one generated query or mutation. The
 * response type, not the method name, shows which operation runs: getAddress, getCar and getCard
 * yield results of delete mutations, and addCard yields invoice data. Callers read data or errors
 * from the ApolloResponse themselves. Methods share no state, so they can be called in any order.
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

import io.reactivex.Observable

interface GraphqlApi {

    /**
     * Yields the available gift cards for a currency and brand location; both arguments are
     * required at this level.
     */
    fun getPrices(currencyCode: String, brandLocationId: String): Observable<ApolloResponse<GetAvailableGiftCardsQuery.Data>>

    /**
     * Yields gift-card data for one country, identified by its code.
     */
    fun getCountryDetails(countryCode: String): Observable<ApolloResponse<GetGiftCardsForAppQuery.GiftCardsData>>

    /**
     * Yields the brands with active rewards for the given country code.
     */
    fun getCountryConfig(countryCode: String): Observable<ApolloResponse<GetAllBrandsWithActiveRewardsQuery.Data>>

    /**
     * Runs the card-save-with-redirection mutation with this token and country; the response
     * carries that mutation's card-save data.
     */
    fun getCheckoutSession(token: String, countryCode: String): Observable<ApolloResponse<CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData>>

    /**
     * Takes no arguments and yields the result of the customer gift-cards query.
     */
    fun getConfig(): Observable<ApolloResponse<GetGiftCardsForCustomerQuery.Data>>

    /**
     * placeOrder sends a regular OrderInput and createOrder sends a LoyaltyOrderInput, each
     * through its own create mutation.
     */
    fun placeOrder(orderInput: OrderInput): Observable<ApolloResponse<OrderCreateMutation.OrderCreateData>>

    fun createOrder(order: LoyaltyOrderInput): Observable<ApolloResponse<LoyaltyOrderCreateMutation.Data>>

    /**
     * Removes the address with this id through the delete-address mutation.
     */
    fun getAddress(addressId: String): Observable<ApolloResponse<CustomerDeleteAddressMutation.CustomerDeleteAddressData>>

    fun saveAddress(address: CustomerAddressInput): Observable<ApolloResponse<CustomerSaveAddressMutation.Data>>

    /**
     * Removes the car with this id through the delete-car mutation.
     */
    fun getCar(carId: String): Observable<ApolloResponse<CustomerDeleteCarMutation.Data>>

    fun getBrands(filter: GiftCardTemplatesFilters): Observable<ApolloResponse<GiftCardTemplatesQuery.GiftCardTemplatesData>>

    /**
     * brandLocationId and fullfillmentType may be null; a null fullfillmentType leaves the
     * fulfillment variable out of the payment-methods query.
     */
    fun getFulfillmentOptions(
            countryCode: String,
            brandLocationId: String?,
            fullfillmentType: OrderFulfillmentTypeEnum?
    ): Observable<ApolloResponse<GetPaymentMethodsQuery.Data>>

    fun getReward(rewardId: String): Observable<ApolloResponse<GetCustomerRewardProgramDetailsQuery.Data>>

    /**
     * Takes invoice-computation input and yields invoice data from a query.
     */
    fun addCard(input: ComputeInvoiceInput): Observable<ApolloResponse<GetInvoiceQuery.GetInvoiceData>>

    /**
     * Deletes a stored card token by its id.
     */
    fun getCard(cardId: String): Observable<ApolloResponse<CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData>>

    fun getOrderDetails(order: GiftCardOrderInput): Observable<ApolloResponse<GiftCardOrderCreateQuery.GiftCardOrderCreateData>>

    fun saveCar(car: CustomerCarInput): Observable<ApolloResponse<CustomerSaveCarMutation.CustomerSaveCarData>>

    fun updateCustomer(customer: CustomerUpdateInput): Observable<ApolloResponse<CustomerUpdateMutation.Data>>

    fun getSettings(): Observable<ApolloResponse<GetCustomerQuery.Data>>
}
