/*
 * Offers a builder-style API for CustomDialog. createDialog installs a positive button that only
 * dismisses, then runs init, where these extensions fill in the layout's title, description,
 * buttons and icons. Both button helpers close the dialog before running their action, while
 * onCancel runs only when the dialog is cancelled.
 */
package com.telvinia.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.solbenex.R

fun createDialog(context: Context, init: CustomDialog.() -> Unit): CustomDialog {
    val dialog = CustomDialog(context)
    // By default the positive button only closes the dialog
    dialog.onPositive("Default") { dismiss() }
    init(dialog)
    return dialog
}

fun CustomDialog.setTitle(title: String) {
    findView<TextView>(R.id.dialog_title).text = title

}

/**
 * The description view is shown only once text is set.
 */
fun CustomDialog.setDescription(description: CharSequence) {
    findView<TextView>(R.id.dialog_description).apply {
        visibility = View.VISIBLE
        text = description
    }
}

/**
 * Calling this again replaces the click listener, so a call inside init overrides the default from
 * createDialog; onClick runs after the dialog is already dismissed.
 */
fun CustomDialog.onPositive(title: String, onClick: CustomDialog.() -> Unit) {
    findView<Button>(R.id.dialog_positive_button).apply {
        text = title
        setOnClickListener {
            this@onPositive.dismiss()
            this@onPositive.onClick()
        }
    }
}

fun CustomDialog.onNegative(title: String, onClick: CustomDialog.() -> Unit) {
    findView<Button>(R.id.dialog_negative_button).apply {
        text = title
        // Unlike the positive button, this button becomes visible only when a handler is given.
        visibility = View.VISIBLE
        setOnClickListener {
            this@onNegative.dismiss()
            this@onNegative.onClick()
        }
    }
}

fun CustomDialog.onCancel(onCancel: CustomDialog.() -> Unit) {
    // Cancel covers back presses and outside touches, not dismiss calls from the buttons.
    dialog.setOnCancelListener {
        onCancel()
    }
}

fun CustomDialog.loadImage(url: String, @DrawableRes placeholder: Int = 0) {
    // An empty url leaves the icon unchanged; otherwise the image arrives asynchronously and can
    // overwrite an icon set later by setPrimaryIcon on the same view.
    if(url.isNotEmpty()) {
        findView<ImageView>(R.id.dialog_primary_icon).let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(url)
                    .target(it)
                    .placeholder(placeholder)
                    .build()
            )
        }
    }
}
fun CustomDialog.setSecondaryIcon(@DrawableRes icon: Int) {
    findView<ImageView>(R.id.dialog_secondary_icon).let {
        // An unknown resource id makes getDrawable throw.
        it.setImageDrawable(ContextCompat.getDrawable(it.context, icon))
    }
}

fun CustomDialog.setPrimaryIcon(@DrawableRes icon: Int) {
    findView<ImageView>(R.id.dialog_primary_icon).let {
        it.setImageDrawable(ContextCompat.getDrawable(it.context, icon))
    }
}
