/*
 * Serves as the app's single data source behind UserPreferences. Remote calls return the
 * GraphqlApi or ApiManager streams, while settings and session values pass straight through to
 * PrefsManager. Three remote calls also write local state through doOnNext as each response
 * arrives: the country config refills the brands list, the settings query stores the customer, and
 * the country details refill the gift-card list. The stored customer then backs isAuthenticated,
 * sessionInfo and getCustomer, so getSettings or a direct saveCustomer call is what fills them.
 */
package app.repository

import address.geocode.ApiManager
import app.graphql.GraphqlApi
import app.graphql.types.ComputeInvoiceInput
import app.graphql.types.CustomerAddressInput
import app.graphql.types.CustomerCarInput
import app.graphql.types.CustomerUpdateInput
import app.graphql.types.GiftCardOrderInput
import app.graphql.types.GiftCardTemplatesFilters
import app.graphql.types.LoyaltyOrderInput
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType
import app.graphql.types.OrderInput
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
import app.graphql2.GetGiftCardsForAppQuery
import app.graphql2.GetGiftCardsForCustomerQuery
import app.graphql2.GetInvoiceQuery
import app.graphql2.GetPaymentMethodsQuery
import app.graphql2.GiftCardOrderCreateQuery
import app.graphql2.GiftCardTemplatesQuery
import app.graphql2.LoyaltyOrderCreateMutation
import app.graphql2.OrderCreateMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.telvinia.address.AddressResult
import com.solbenex.data.local.prefs.PrefsManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent

/**
 * Implements UserPreferences by forwarding network calls to GraphqlApi or ApiManager and local
 * state to PrefsManager. It adds its own behaviour in only a few places: caching brands and gift
 * cards, and persisting the customer when settings load.
 */
class AppRepository(
    private val graphQlManager: GraphqlApi,
    private val apiManager: ApiManager,
    private val prefsManager: PrefsManager,
) : UserPreferences, KoinComponent {


    override fun getBrands(filter: GiftCardTemplatesFilters): Observable<ApolloResponse<GiftCardTemplatesQuery.GiftCardTemplatesData>> {
        return graphQlManager.getBrands(filter)
    }

    override fun setEmail(email: String) {
        prefsManager.setEmail(email)
    }

    override fun getEmail(): String {
        return prefsManager.getEmail()
    }

    override fun getPrices(
        currencyCode: String,
        brandLocationId: String
    ): Observable<ApolloResponse<GetAvailableGiftCardsQuery.Data>> {
        return graphQlManager.getPrices(currencyCode, brandLocationId)
    }

    override fun getConfig(): Observable<ApolloResponse<GetGiftCardsForCustomerQuery.Data>> {
        return graphQlManager.getConfig()
    }

    override fun getLastLocation() = prefsManager.getLastLocation()

    @Deprecated("Will be deleted in future, use [UserKeyValueStore.kt]")
    override fun getLanguage(): String {
        return prefsManager.getLanguage()
    }

    override fun setLanguage(lang: String) {
        prefsManager.setLanguage(lang)
    }

    @Deprecated("Will be deleted in future, use [UserKeyValueStore.kt]")
    override fun setLanguageArabic() {
        prefsManager.setLanguageArabic()
    }

    @Deprecated("Will be deleted in future, use [UserKeyValueStore.kt]")
    override fun setLanguageEnglish() {
        prefsManager.setLanguageEnglish()
    }

    /**
     * Caches brands as a side effect: doOnNext runs updateBranches on each emitted response before
     * downstream subscribers receive it, and subscribeOn places the subscription on the io
     * scheduler.
     */
    override fun getCountryConfig(
        countryCode: String,
    ): Observable<ApolloResponse<GetAllBrandsWithActiveRewardsQuery.Data>> {
        return graphQlManager.getCountryConfig(countryCode)
            .doOnNext {
                updateBranches(it)
            }
            .subscribeOn(Schedulers.io())

    }

    /**
     * Holds the brands from the last getCountryConfig reply that carried a list. It starts empty
     * and stays empty until such a reply arrives, and because it is a public mutable list, other
     * code can read or change it between refreshes.
     */
    var branches: MutableList<GetAllBrandsWithActiveRewardsQuery.Brand> = mutableListOf()

    private fun updateBranches(response: ApolloResponse<GetAllBrandsWithActiveRewardsQuery.Data>) {
        // Replaces the list only when the server returned one, so a response with null data, such
        // as an error reply, keeps the previous brands instead of emptying the cache. With 3
        // cached brands and a reply of 5, the list ends with exactly those 5.
        if (response.data?.getAllBrandsWithActiveRewards != null) {
            branches.clear()
            // Reads the property again through let because a property declared in another module
            // cannot be smart-cast after the null check above.
            response.data?.getAllBrandsWithActiveRewards?.let {
                branches.addAll(it)
            }
        }
    }


    /**
     * Because doOnNext runs before subscribers see the response, code reacting to this emission
     * can already read the new customer through getCustomer or sessionInfo.
     */
    override fun getSettings(): Observable<ApolloResponse<GetCustomerQuery.Data>> {
        return graphQlManager.getSettings()
            .doOnNext {
                storeCustomer(it)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun storeCustomer(response: ApolloResponse<GetCustomerQuery.Data>) {
        // Saves only when the query returned a customer. A response without one leaves any earlier
        // stored customer untouched rather than clearing it, so isAuthenticated keeps its previous
        // value after such a reply.
        val user = response.data?.getCustomerByAuth
        if (user != null) {
            saveCustomer(user)
        }
    }

    override fun getAddress(addressId: String): Observable<ApolloResponse<CustomerDeleteAddressMutation.CustomerDeleteAddressData>> {
        return graphQlManager.getAddress(addressId)
    }

    override fun saveAddress(address: CustomerAddressInput): Observable<ApolloResponse<CustomerSaveAddressMutation.Data>> {
        return graphQlManager.saveAddress(address)
    }

    override fun getCar(carId: String): Observable<ApolloResponse<CustomerDeleteCarMutation.Data>> {
        return graphQlManager.getCar(carId)
    }

    /**
     * Computed on every read from the stored customer, not from tokens. It becomes true after
     * saveCustomer or a getSettings reply that carries a customer, and afterwards follows whatever
     * PrefsManager.getCustomer returns.
     */
    override val isAuthenticated: Boolean get() {
        return prefsManager.getCustomer() != null
    }

    override fun isBrazeProfileCreatedNew(): Boolean {
        return prefsManager.isBrazeProfileCreatedNew()
    }

    override fun setBrazeProfileCreatedNew(brazeProfileCreatedNew: Boolean) {
        prefsManager.setBrazeProfileCreatedNew(brazeProfileCreatedNew)
    }

    /**
     * Tiers are stored per customer and vendor pair, so one customer can hold different tiers for
     * different vendors.
     */
    override fun getTier(customerId: String, vendor: String): String {
        return prefsManager.getTier(customerId, vendor)
    }

    override fun setTier(customerId: String, vendor: String, tier: String) {
        prefsManager.setTier(customerId, vendor, tier)
    }

    /**
     * Keyed by customerId, so each customer keeps their own last choice on this device.
     */
    override fun setLastPaymentMethod(customerId: String, paymentMethodId: String) {
        prefsManager.setLastPaymentMethod(customerId, paymentMethodId)
    }

    override fun getLastPaymentMethod(customerId: String): String {
        return prefsManager.getLastPaymentMethod(customerId)
    }

    /**
     * Returns the same value as getCustomer, since both read the customer written by saveCustomer
     * or storeCustomer.
     */
    override val sessionInfo: GetCustomerQuery.GetCustomerByAuth? get() {
        return prefsManager.getCustomer()
    }

    override fun clearCredentials() {
        prefsManager.clearCredentials()
    }

    override fun clearCustomer() {
        prefsManager.clearCustomer()
    }

    /**
     * This call places its own subscription on the io scheduler; most other forwarding calls here
     * return the GraphqlApi stream unchanged.
     */
    override fun addCard(input: ComputeInvoiceInput): Observable<ApolloResponse<GetInvoiceQuery.GetInvoiceData>> {
        return graphQlManager.addCard(input).subscribeOn(Schedulers.io())
    }

    override fun getCard(cardId: String): Observable<ApolloResponse<CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData>> {
        return graphQlManager.getCard(cardId)
    }

    override fun saveCustomer(customer: GetCustomerQuery.GetCustomerByAuth) {
        return prefsManager.saveCustomer(customer)

    }

    override fun getCustomer(): GetCustomerQuery.GetCustomerByAuth? {
        return prefsManager.getCustomer()
    }

    override fun isPromotion(): Boolean {
        return prefsManager.isPromotion()
    }

    override fun setPromotion(promotion: Boolean) {
        prefsManager.setPromotion(promotion)
    }

    override fun isNotificationsEnabled() = prefsManager.isNotificationsEnabled()

    override fun setTrackingEnabled(enabled: Boolean) = prefsManager.setTrackingEnabled(enabled)

    override fun saveCar(car: CustomerCarInput): Observable<ApolloResponse<CustomerSaveCarMutation.CustomerSaveCarData>> {
        return graphQlManager.saveCar(car)
    }

    override fun updateCustomer(customer: CustomerUpdateInput): Observable<ApolloResponse<CustomerUpdateMutation.Data>> {
        return graphQlManager.updateCustomer(customer)
    }

    override fun getOrderDetails(order: GiftCardOrderInput): Observable<ApolloResponse<GiftCardOrderCreateQuery.GiftCardOrderCreateData>> {
        return graphQlManager.getOrderDetails(order)
    }

    override fun createOrder(order: LoyaltyOrderInput): Observable<ApolloResponse<LoyaltyOrderCreateMutation.Data>> {
        return graphQlManager.createOrder(order)
    }

    override fun placeOrder(orderInput: OrderInput): Observable<ApolloResponse<OrderCreateMutation.OrderCreateData>> {
        return graphQlManager.placeOrder(orderInput)
    }


    override fun getCheckoutSession(
        token: String,
        countryCode: String
    ): Observable<ApolloResponse<CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData>> {
        return graphQlManager.getCheckoutSession(token, countryCode)
    }

    /**
     * brandLocationId and the fulfillment type are optional and are passed through unchanged, null
     * included.
     */
    override fun getFulfillmentOptions(
        countryCode: String,
        brandLocationId: String?,
        fullfillmentType: OrderFulfillmentType?
    ): Observable<ApolloResponse<GetPaymentMethodsQuery.Data>> {
        return graphQlManager.getFulfillmentOptions(countryCode, brandLocationId, fullfillmentType)
    }

    /**
     * This is the only call routed to ApiManager instead of GraphqlApi, and the only one returning
     * a Single, so callers get one result or an error rather than a stream.
     */
    override fun geocode(latLng: LatLng, apiKey: String?): Single<AddressResult.Results> {
        return apiManager.geocode(latLng, apiKey)
    }

    override fun getReward(rewardId: String): Observable<ApolloResponse<GetCustomerRewardProgramDetailsQuery.Data>> {
        return graphQlManager.getReward(rewardId)
    }

    /**
     * Refills the gift-card cache through doOnNext but, unlike getCountryConfig and getSettings,
     * sets no scheduler. The subscription and the cache update therefore run on whatever thread
     * the caller and GraphqlApi use.
     */
    override fun getCountryDetails(countryCode: String): Observable<ApolloResponse<GetGiftCardsForAppQuery.GiftCardsData>> {
        return graphQlManager.getCountryDetails(countryCode)
            .doOnNext {
                updateGiftCards(it)
            }
    }

    /**
     * Elements are nullable to match the query's list entries, and null entries are stored as they
     * arrive.
     */
    private var giftCards: MutableList<GetGiftCardsForAppQuery.GiftCard?> = mutableListOf()

    private fun updateGiftCards(response: ApolloResponse<GetGiftCardsForAppQuery.GiftCardsData>) {
        // Unlike updateBranches, this clears the cache whenever data is present. A reply with an
        // empty gift-card list empties the cache, while a reply with null data keeps the old
        // entries.
        response.data?.let {
            giftCards.clear()
            giftCards.addAll(it.giftCardsForApp)
        }
    }
}
