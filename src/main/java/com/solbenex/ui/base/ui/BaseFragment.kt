/*
 * Base fragment that keeps its host as a BaseActivity on attach; any other host type throws on the
 * cast.
 */
package com.solbenex.ui.base.ui

import android.content.Context
import androidx.fragment.app.Fragment

@Deprecated("""Use com.telvinia.core.presentation.BaseFragment""")
open class BaseFragment : Fragment(){
    private var activity: BaseActivity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as BaseActivity
    }

}
