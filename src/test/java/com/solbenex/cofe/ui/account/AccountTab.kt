package com.solbenex.cofe.ui.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The texts that [view] shows, its own and its children's. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A first run to the main screen (StartRun), signed in as the seed's customer 1, on the account tab. */
fun openAccountTab(): NavHostFragment {
    StartRun().follow()
    signInWithOtp("+96550000001")
    val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_account
    idleUntil("the account tab") { (host.childFragmentManager.primaryNavigationFragment as? AccountFragment)?.isResumed == true }
    return host
}

/** Taps [row] on the account tab and opens the screen (activity) that it starts. */
fun <T : Activity> NavHostFragment.openFromAccount(row: Int, screen: Class<T>): T {
    requireView().findViewById<View>(row).performClick()
    idleUntil("${screen.simpleName} started") { shadowOf(requireActivity()).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(screen, shadowOf(requireActivity()).nextStartedActivity).setup().get()
}

/** The stand-in backend's record of customer [id], as it holds it now (where it runs in this JVM). */
fun standInCustomer(id: String = "1"): JsonObject {
    val schema = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getDeclaredField("schema").apply { isAccessible = true }.get(null)
    val db = schema.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(schema)
    return JsonParser.parseString(db.toString()).asJsonObject.getAsJsonArray("customers").map { it.asJsonObject }.first { it["id"].asString == id }
}
