/*
 * Checks that AppRepository.getCountryConfig keeps the brands from an earlier response when a
 * later response carries no data. GraphqlApi, ApiManager and PrefsManager are dynamic proxies that
 * answer each call by method name alone. Only getCountryConfig answers, and it hands out two
 * queued responses in order.
 */
package app.repository

import address.geocode.ApiManager
import app.graphql.GraphqlApi
import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.solbenex.data.local.prefs.PrefsManager
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.UUID

class AppRepositoryTest {

    /**
     * Creates a java.lang.reflect.Proxy for interface T in which every method returns
     * answer(methodName). Arguments are ignored, so all overloads of one name answer alike.
     */
    private inline fun <reified T> proxy(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun countryConfigKeepsTheCachedBrandsWhenAResponseCarriesNone() {
        val query = GetAllBrandsWithActiveRewardsQuery(Optional.Present("SA"))
        val brand = GetAllBrandsWithActiveRewardsQuery.Brand("b1", GetAllBrandsWithActiveRewardsQuery.Name("Cofe", null, null), null, null, null, emptyList())
        // The deque returns the responses in order. The first call gets Data with one brand, and
        // the second gets a response whose data is null.
        val responses = ArrayDeque(listOf(
            ApolloResponse.Builder(query, UUID.randomUUID(), GetAllBrandsWithActiveRewardsQuery.Data(listOf(brand))).build(),
            ApolloResponse.Builder(query, UUID.randomUUID(), null).build(),
        ))
        val api = proxy<GraphqlApi> { if (it == "getCountryConfig") Observable.just(responses.removeFirst()) else null }
        val repository = AppRepository(api, proxy<ApiManager> { null }, proxy<PrefsManager> { null })

        repository.getCountryConfig("SA").blockingFirst()
        repository.getCountryConfig("SA").blockingFirst()

        // After both calls, branches still holds the single brand from the first response, so the
        // null second response must not clear it.
        assertEquals(listOf(brand), repository.branches)
    }
}
