/*
 * Shows the order-success screen and sends the user onward from it. onCreate reads the
 * "extra.arguments" bundle, rebuilds the order from its JSON with a Gson that can handle Joda
 * DateTime, and records whether Back should be overridden. It then wires the return-to-catalog
 * button to CofeActivity and the track-orders text to StoreOrderDetailActivity, passing the same
 * order on as JSON. When overrideBack is set, Back also returns to CofeActivity instead of the
 * previous screen.
 */
package com.solbenex.ui.features.store.checkout.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import annotations.ActivityLayout
import com.apollographql.apollo.cofe.fragment.StoreOrderDetails
import com.solbenex.AppIds
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.extensions.layoutAnnotation
import com.solbenex.helpers.ArgumentKeys
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.userprofile.orders.detail.store.StoreOrderDetailActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime

@ActivityLayout(R.layout.activity_store_order_success)
class StoreOrderSuccessActivity: BaseActivity() {
    /**
     * False until onCreate copies it from the launching arguments.
     */
    var overrideBack = false
    override fun onEmptyAction() {}

    private fun openCofeActivity(view : View) {
        val intent = Intent(this, CofeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing CofeActivity to the front and removes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    private fun openOrderDetails(gson : Gson, orderDetails : StoreOrderDetails?, view : View) {
        val intent = Intent(this, StoreOrderDetailActivity::class.java)
        val args = Bundle()
        // Re-serialized with the same Gson that parsed it, so DateTime fields go through
        // DateTimeTypeAdapter both ways.
        args.putString("store.order.details", gson.toJson(orderDetails))
        // The detail screen is always told to override its own Back behaviour.
        args.putBoolean(ArgumentKeys.overrideBack(), true)
        intent.putExtra("extra.arguments", args)
        startActivity(intent)
    }

    override fun onBackPressed() {
        if(overrideBack) {
            val intent = Intent(this, CofeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            // finish removes this screen, so returning to the catalog does not leave the success
            // page in the back stack.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutAnnotation().layout())
        // Without the bundle, onCreate stops here, so neither button gets a listener and
        // overrideBack stays false.
        val args = intent.getBundleExtra("extra.arguments") ?: return
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
        // Gson returns null for a null JSON string, so a missing "store.order.details" entry
        // leaves orderDetails null.
        val orderDetails: StoreOrderDetails? = gson.fromJson<StoreOrderDetails>(args.getString("store.order.details"), OrderDetailsTypeToken().type)
        overrideBack = args.getBoolean(ArgumentKeys.overrideBack())

        findViewById<ImageView>(AppIds.Id.returnToCatalog).setOnClickListener(this::openCofeActivity)
        findViewById<TextView>(AppIds.Id.trackMyOrders).setOnClickListener { view: View -> openOrderDetails(gson, orderDetails, view) }
    }
}
