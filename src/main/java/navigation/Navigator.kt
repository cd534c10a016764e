/*
 * Navigator is bound to a host activity through initialize and then handles requests; navigate
 * only delegates to handleNavRequest and returns its Boolean.
 */
package navigation

import androidx.fragment.app.FragmentActivity

interface Navigator {
    fun initialize(hostActivity: FragmentActivity)

    fun handleNavRequest(navRequest: NavigationRequest): Boolean

    fun <T> register(navRequest: ResultNavRequest<T>)

    fun navigate(navRequest: NavigationRequest): Boolean = handleNavRequest(navRequest)
}
