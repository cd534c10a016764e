package com.telvinia.store

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import geo.GeoPoint
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RuntimeEnvironment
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
