package com.telvinia.store

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.auth.tapShown
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import geo.GeoPoint
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** An online device: the store's REST clients check for a validated Wi-Fi/cellular network. */
fun storeOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Runs the main looper until [read] gives a value, or fails after ~20 s. */
fun <T> await(read: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("no result in time")
}

/** Online, in Kuwait at the stand-in's default position, signed in as the seed's customer 1 (+96550000001). */
fun storeSignedInInKuwait() {
    storeOnline()
    val koin = GlobalContext.get()
    runBlocking { koin.get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
    koin.get<CountryManager>().selectCountry("KW")
    koin.get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Home", GeoPoint(29.3759, 47.9774), null, "KW", "Kuwait City"))
    signInWithOtp("+96550000001")
}

/** A first run (StartRun's path) to the main screen, signed in as customer 1 (then [signedIn] runs), on its store tab; returns the main screen. */
fun storeTab(signedIn: () -> Unit = {}): ActivityController<CofeActivity> {
    storeOnline()
    StartRun().follow()
    signInWithOtp("+96550000001")
    signedIn()
    val main = Robolectric.buildActivity(CofeActivity::class.java).setup()
    main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_store
    return main
}

val ActivityController<CofeActivity>.host get() = get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

/** The views under [view] (itself first). */
fun views(view: View?): List<View> = listOfNotNull(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun texts(view: View?): List<String> = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** Waits until the host shows a [screen] (its top fragment) whose texts hold [text]; returns it. */
fun <T : Fragment> NavHostFragment.awaitScreen(screen: Class<T>, text: String? = null): T = await {
    childFragmentManager.fragments.lastOrNull()?.takeIf { screen.isInstance(it) && it.isResumed && (text == null || text in texts(it.view)) }?.let(screen::cast)
}

/** The shown view that shows [text] (or the nearest clickable view around it). */
fun Fragment.shownText(text: String): View {
    var view: View? = await { views(requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
    while (view != null && !view.isClickable) view = view.parent as? View
    return view!!
}

/** Taps the shown view that shows [text] (or the nearest clickable view around it). */
fun Fragment.tapText(text: String) = tapShown(shownText(text))

/** Scrolls the shown list [listId] down, as a user does, until it shows [text]. */
fun Fragment.scrollUntil(listId: Int, text: String) {
    val list = requireView().findViewById<RecyclerView>(listId)
    await { (text in texts(list)).takeIf { it } ?: list.scrollBy(0, list.height / 2).let { null } }
}

/** The item at [position] of the shown list [listId] (scrolled to it). */
fun Fragment.itemAt(listId: Int, position: Int): View {
    val list = await { requireView().findViewById<RecyclerView>(listId)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
    list.scrollToPosition(position)
    return await { list.findViewHolderForAdapterPosition(position) }.itemView
}

/** Taps the item at [position] of the shown list [listId] (scrolled to it). */
fun Fragment.tapItem(listId: Int, position: Int) = tapShown(itemAt(listId, position))
