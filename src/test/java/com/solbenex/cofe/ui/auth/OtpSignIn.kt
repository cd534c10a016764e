package com.solbenex.cofe.ui.auth

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solbenex.R
import com.telvinia.store.views
import kotlinx.coroutines.launch
import org.junit.Assume.assumeTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until [done] or fails after ~15 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(50)
    }
    error("timed out waiting for $what")
}

/**
 * Taps [view] as a user does: scrolled into sight, and only where it shows, has a size and lies inside the window and
 * (on CofeActivity while its bottom bar shows) not under the bar.
 */
fun tapShown(view: View) {
    bringInSight(view)
    view.performClick()
}

/**
 * Taps the middle of the shown text [word] under [root] as a finger does, once it is in sight as [tapShown] wants it: a
 * touch through its window, taken by whichever view lies there (a control's word takes no click: the control under it).
 */
fun tapWord(root: View, word: String) {
    shadowOf(Looper.getMainLooper()).idle() // a word takes its control's visibility on the frame that follows a change
    val label = views(root).filterIsInstance<android.widget.TextView>().singleOrNull { it.isShown && it.text.toString() == word }
        ?: error("not one shown \"$word\"")
    bringInSight(label)
    val at = IntArray(2).also(label::getLocationInWindow)
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0)
            .run { label.rootView.dispatchTouchEvent(this); recycle() }
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Scrolls [view] into sight and fails unless it shows, has a size and lies inside the window, and not under the bottom bar. */
private fun bringInSight(view: View) {
    val seen = Rect()
    fun inSight() = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) && !seen.isEmpty
    repeat(2) { // scrolled to again where a layout still pending at the first scroll moved the view
        if (it == 0 || !inSight()) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }
    fun name() = view.resources.getResourceEntryName(view.id.takeIf { it != View.NO_ID } ?: android.R.id.empty)
    check(inSight()) {
        "${name()} can't be seen: shown ${view.isShown}, ${view.width}x${view.height}, visible part $seen"
    }
    val bar = view.rootView.findViewById<View>(R.id.bottomNavigationView)?.takeIf { bar -> bar.isShown && generateSequence(view) { it.parent as? View }.none { it === bar } }
    val under = Rect()
    check(bar?.getGlobalVisibleRect(under) != true || !Rect.intersects(seen, under)) { "${name()} lies under the bottom bar: $seen, bar $under" }
}

/** Fails unless the views of [ids] (those shown under [root]) lie one below another, in that order: none drawn over another. */
fun assertOneBelowAnother(root: View, vararg ids: Int) {
    val tops = ids.toList().mapNotNull { root.findViewById<View>(it)?.takeIf(View::isShown) }.map { IntArray(2).also(it::getLocationInWindow)[1] }
    check(tops.zipWithNext().all { (above, below) -> above < below }) { "drawn over each other: tops $tops" }
}

/** Fails where two shown texts (buttons and fields included) under [root] are drawn over each other. */
fun assertNoTextsOverlap(root: View) {
    fun texts(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view).filter { !it.text.isNullOrEmpty() || !it.hint.isNullOrEmpty() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    val shown = texts(root).map { it to Rect() }.filter { (view, seen) -> view.getGlobalVisibleRect(seen) && !seen.isEmpty } // a view clipped out of sight leaves its rect unclipped
    shown.forEachIndexed { i, (a, ra) ->
        shown.drop(i + 1).firstOrNull { (_, rb) -> Rect.intersects(ra, rb) }?.let { (b, rb) ->
            error("\"${(a as android.widget.TextView).text}\" $ra and \"${(b as android.widget.TextView).text}\" $rb are drawn over each other")
        }
    }
}

/**
 * Pulls [layout] down as a user does: a drag from the top of what it shows, well past the distance that starts a
 * refresh. Its spinner then moves into place, and its listener runs when that animation ends on a drawn frame; the
 * host draws none, so the animation's end is called here.
 */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    check(layout.isShown && layout.getGlobalVisibleRect(Rect())) { "the refresh layout can't be seen" }
    val step = layout.resources.displayMetrics.density * 20
    val down = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0).run { layout.dispatchTouchEvent(this); recycle() }
    touch(MotionEvent.ACTION_DOWN, step)
    (2..10).forEach { touch(MotionEvent.ACTION_MOVE, step * it) }
    touch(MotionEvent.ACTION_UP, step * 10)
    check(layout.isRefreshing) { "the pull started no refresh" }
    val spinner = (0 until layout.childCount).map(layout::getChildAt).single { it is ImageView }
    View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
}

/**
 * Signs [phone] in through the sign-in screen's view model (the app's Koin) against the stand-in
 * backend, which "sends" the code by logging it (read here, so only when the backend runs in this
 * JVM: a test run alongside another JVM that holds its port is skipped). Returns the view model's effects.
 */
fun signInWithOtp(phone: String): List<AuthEffect> {
    val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getDeclaredField("server")
    assumeTrue("the stand-in backend runs in another JVM", server.apply { isAccessible = true }.get(null) != null)
    return withSmsCodes { codes ->
        val auth = GlobalContext.get().get<AuthViewModel>()
        val effects = mutableListOf<AuthEffect>()
        auth.viewModelScope.launch { auth.collectEvents { effects += it } }
        auth.onPhoneChanged(phone)
        auth.onContinueClicked()
        idleUntil("the code") {
            codes.isNotEmpty() && auth.timerState.replayCache.lastOrNull() is OtpState.CountDownStarted
        }
        auth.onOtpEntered(codes.last())
        idleUntil("the sign-in's outcome") {
            effects.any { it is AuthEffect.NavigateToHome || it == AuthEffect.Completed || it is AuthEffect.ShowError }
        }
        effects
    }
}
