package com.solbenex.cofe.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A first run to the main screen (StartRun's path); selects its account tab and taps the tab's [row]. */
fun tapOnAccountTab(row: Int): CofeActivity {
    StartRun().follow()
    val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_account
    idleUntil("the account tab") { main.findViewById<View>(row)?.isShown == true }
    tapShown(main.findViewById(row))
    return main
}

/** The screen of [type] that [from] starts next, created as the system does. */
fun <A : Activity> startedFrom(from: Activity, type: Class<A>): A {
    var next: Intent? = null
    idleUntil(type.simpleName) {
        next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        next != null
    }
    return Robolectric.buildActivity(type, next).setup().get()
}

/** The stand-in backend's live state (its own class loader's JsonObject), where it runs in this JVM: a change to it is what it serves next. */
fun standInDb(): Any {
    val schema = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getDeclaredField("schema").apply { isAccessible = true }.get(null)
    return schema.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(schema)
}

/** The stand-in backend's state under [key] (a list of its seed.json), where it runs in this JVM. */
fun standInState(key: String): JsonElement {
    val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer")
    val db = standInDb()
    return synchronized(server) { JsonParser.parseString(db.javaClass.getMethod("get", String::class.java).invoke(db, key).toString()) } // the server answers under this lock
}
