/*
 * Shared activity base that wraps the base context through LanguageManager before attachment. It
 * also installs a toolbar with an up arrow and a custom title view, treats the home button as
 * back, hides the keyboard and checks whether location is on. setToolbarTitleText has an effect
 * only after initToolbar was called with a TitleToolbarBinding, because only that overload stores
 * the binding.
 */
package com.solbenex.ui.base.ui

import android.content.Context
import android.location.LocationManager
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.binding2.TitleToolbarBinding
import app.ui.binding2.ToolbarContainerBinding
import com.solbenex.R
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager

open class BaseActivity : AppCompatActivity() {
    private var appBinding: TitleToolbarBinding? = null

    /**
     * This runs before onCreate, so later resource lookups go through the context LanguageManager
     * returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageManager.wrapContext(base))
    }

    fun hideSoftKeyboard() {
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = this.currentFocus
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            val imm = getSystemService(
                INPUT_METHOD_SERVICE
            ) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun setToolbarTitleText(title: String) {
        if (appBinding != null) {
            if (supportActionBar != null) {
                // The action bar title is blanked so only the custom title view shows text.
                // Nothing happens when appBinding is null or no action bar is set.
                supportActionBar!!.title = ""
                appBinding!!.title.setText(title)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id belongs to the up arrow enabled in initToolbar, which makes it act like
        // back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initToolbar(binding: TitleToolbarBinding, title: String, backIconVisibility: Int = View.INVISIBLE) {
        this.appBinding = binding
        initToolbar(binding.toolbar, binding.title, binding.binIcon, title, backIconVisibility)
    }

    fun initToolbar(binding: ToolbarContainerBinding, title: String, backIconVisibility: Int = View.INVISIBLE) =
        initToolbar(binding.titleToolbar, binding.toolbarTitle, binding.binIcon, title, backIconVisibility)

    private fun initToolbar(toolbar: Toolbar, titleView: TextView, binIcon: ImageView, title: String, backIconVisibility: Int) {
        // This must come first, because supportActionBar stays null until a toolbar is installed.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
            titleView.text = title

            binIcon.visibility = backIconVisibility

            val icon = resources.getDrawable(R.drawable.ic_back_auto_mirrored)
            actionBar.setHomeAsUpIndicator(icon)
        }
    }
    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(lm)
    }

}
