/*
 * Bundles GraphqlApi, ApiManager and PrefsManager into one interface. It adds the authentication
 * flag and a nullable customer session.
 */
package app.repository

import address.geocode.ApiManager
import app.graphql.GraphqlApi
import app.graphql2.GetCustomerQuery
import com.solbenex.data.local.prefs.PrefsManager

interface UserPreferences : GraphqlApi, ApiManager, PrefsManager {
    val isAuthenticated: Boolean
    val sessionInfo: GetCustomerQuery.GetCustomerByAuth?
}
