/*
 * Inflates the ActivityCofeBinding layout with the given activity's layout inflater and returns it
 * as a plain ViewBinding.
 */
package com.solbenex.cofe

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding2.ActivityCofeBinding

class BindingInit(private val activity: AppCompatActivity) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding = ActivityCofeBinding.inflate(activity.layoutInflater)
}
