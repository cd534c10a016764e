/*
 * Shows a store order's detail from a StoreOrderSet passed as JSON in the intent's argument
 * bundle. onCreate parses the JSON with a Gson that can read DateTime fields. bindOrderSet then
 * fills in the price lines, any credits, the payment method, the notes and one item view per store
 * order. The activity attaches itself to the view model in onCreate and detaches in onDestroy, and
 * the retry button forwards to that view model. A flag read from the bundle decides whether back
 * and close return to CofeActivity or just leave this screen.
 */
package com.solbenex.ui.features.userprofile.orders.detail.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.apollographql.apollo.cofe.fragment.StoreOrderSet
import com.apollographql.apollo.cofe.type.PriceType
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.helpers.ArgumentKeys
import com.solbenex.helpers.Formatters
import com.solbenex.helpers.PriceFormatter
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.solbenex.ui.shared.items.popup.PhoneNumberDialog
import com.solbenex.extensions.layoutAnnotation
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import layouts.ActivityLayout
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.ParseException
import java.text.SimpleDateFormat

@ActivityLayout(layout = R.layout.activity_store_order_detail)
class StoreOrderDetailActivity : BaseActivity(), StoreOrderDetailView {
    private val orderDetailViewModel: StoreOrderDetailViewModel<StoreOrderDetailView> by viewModel()
    /**
     * Stays false unless the bundle sets it after a successful parse. Both onBackPressed and
     * onCloseClicked check it.
     */
    private var overrideBack = false

    class StoreOrderTypeToken : TypeToken<StoreOrderSet>()

    override fun showPhoneDialog(phoneNumber: String?) {

        val ft = supportFragmentManager.beginTransaction()
        /**
         * Removes any dialog already shown under the same tag first, so only one phone dialog is
         * ever open. Adding the transaction to the back stack lets back dismiss the dialog.
         */
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        PhoneNumberDialog(phoneNumber).show(ft, "dialog")
    }

    override fun onBackPressed() {
        if (overrideBack) {
            // CLEAR_TOP with SINGLE_TOP brings an existing CofeActivity forward and clears the
            // activities above it. finish then makes sure this screen is gone.
            val intent = Intent(this, CofeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutAnnotation.layout)
        // The view is attached before the early returns below, so onDestroy always has an attached
        // view to detach.
        orderDetailViewModel.attachView(this)

        // Without the bundle the screen keeps its bare layout, and neither click listener is set.
        val bundle = intent.getBundleExtra("extra.arguments") ?: return

        val orderSetJson = bundle.getString("store.order.details")
        val gson = GsonBuilder()
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .create()
        // A null JSON string makes Gson return null, which ends setup here, just like a missing
        // bundle.
        val orderSet: StoreOrderSet = gson.fromJson(orderSetJson, StoreOrderTypeToken().type) ?: return

        overrideBack = bundle.getBoolean(ArgumentKeys.overrideBackKey)


        bindOrderSet(orderSet)

        findViewById<ImageView>(R.id.closeButton).setOnClickListener { onCloseClicked(this, it) }

        findViewById<TextView>(R.id.retryButton).setOnClickListener { onRetryClicked(this, it) }

        // A missing date becomes "null", which fails to parse and leaves the text unchanged
        val etString = orderSet.notes()?.estimatedDate().toString()
        // Expects a UTC timestamp with milliseconds and a literal Z. The output pattern gives the
        // day, the full month name and the year in the default locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            try {
            val date = simpleDateFormat.parse(etString)
            val simpleDateFormatOutput = SimpleDateFormat("dd MMMM yyyy")
            val etTitle = simpleDateFormatOutput.format(date).toString()

            // The formatted date goes into a string resource that is read as HTML, so its markup
            // shows as styled text.
            val string = getString(R.string.cofe_store_order_estimated_info, etTitle).toString()
            val spanned = HtmlCompat.fromHtml(string, 0)
            findViewById<TextView>(R.id.estimatedInfoText).text = spanned
        } catch (e: ParseException) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        orderDetailViewModel.detachView()
    }

    override fun onBaseReady() {
    }

    /**
     * Finishes in both cases. With overrideBack set it first brings CofeActivity forward. Without
     * it, unlike the back button, the screen finishes instead of going through the default back
     * handling.
     */
    private fun onCloseClicked(context: StoreOrderDetailActivity, view: View) {
        if (overrideBack) {
            val intent = Intent(context, CofeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
        context.finish()
    }

    /**
     * Only forwards to the view model. Any change to the screen has to come back through the view
     * interface.
     */
    private fun onRetryClicked(context: StoreOrderDetailActivity, view: View) {
        context.orderDetailViewModel.retry()

    }

    /**
     * Needs non-null pricing lines, a currency decimal place and note body fields, because each of
     * these is read with !!.
     */
    fun bindOrderSet(orderSet: StoreOrderSet) {
        findViewById<TextView>(R.id.orderTitle).text = orderSet.title()

        val pricing = orderSet.pricing()
        // An amount whose price line is missing stays 0.0. A second line of the same type
        // overwrites the first.
        var subtotal = 0.0
        var serviceFee = 0.0
        var total = 0.0
        var credits = 0.0

        pricing?.lines()!!.forEach {
            when (it.type()) {
                PriceType.SUBTOTAL -> {
                    // The amount is converted to Double through its string form.
                    subtotal = it.amount().toString().toDouble()
                }
                PriceType.TOTAL -> {
                    total = it.amount().toString().toDouble()
                }
                PriceType.SERVICE_FEE -> {
                    serviceFee = it.amount().toString().toDouble()
                }
                PriceType.CREDITS -> {
                    credits = it.amount().toString().toDouble()
                }
                else -> {
                }
            }
        }
        // All amounts use the currency's decimal-place count, so they share the same precision.
        val subTotalFormat = PriceFormatter.formatterFor(orderSet.orderFragment().currency().fields().decimalPlace()!!.toInt()).format(subtotal)
        val serviceFormat = PriceFormatter.formatterFor(orderSet.orderFragment().currency().fields().decimalPlace()!!.toInt()).format(serviceFee)
        val totalFormat = PriceFormatter.formatterFor(orderSet.orderFragment().currency().fields().decimalPlace()!!.toInt()).format(total)

        findViewById<TextView>(R.id.subtotalValue).text = getString(R.string.price, subTotalFormat, Formatters.currencyLabel(this, orderSet.orderFragment().currency().fields()))
        findViewById<TextView>(R.id.serviceFeeValue).text = getString(R.string.price,
                serviceFormat, Formatters.currencyLabel(this, orderSet.orderFragment().currency().fields()))
        findViewById<TextView>(R.id.amountPaidValue).text = getString(R.string.price,
                totalFormat, Formatters.currencyLabel(this, orderSet.orderFragment().currency().fields()))

        findViewById<TextView>(R.id.amountPaidLabel).text = getString(R.string.store_order_detail_amount_paid)

        // The credits row shows only for a positive amount. Otherwise it keeps the visibility set
        // in the layout.
        if (credits > 0.0) {
            findViewById<TextView>(R.id.creditsLabel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.creditsValue).visibility = View.VISIBLE
            findViewById<View>(R.id.creditsDivider).visibility = View.VISIBLE
            val creditsFormat = PriceFormatter.formatterFor(orderSet.orderFragment().currency().fields().decimalPlace()!!.toInt()).format(credits)

            findViewById<TextView>(R.id.creditsValue).text = getString(R.string.price,
                    creditsFormat, Formatters.currencyLabel(this, orderSet.orderFragment().currency().fields()))
        }

        // When there is no payment, both the label and the value are hidden rather than left
        // blank.
        if (orderSet.payment() != null) {
            findViewById<TextView>(R.id.paymentMethodValue).text = Formatters.paymentLabel(this, orderSet.payment()?.details())
        } else {
            findViewById<TextView>(R.id.paymentMethodLabel).visibility = View.GONE
            findViewById<TextView>(R.id.paymentMethodValue).visibility = View.GONE
        }

        findViewById<TextView>(R.id.notesText).text = orderSet.notes()?.body()?.text()

        val fields = orderSet.notes()?.body()?.fields()!!
        var fieldsing = ""
        // Empty values are skipped, and each kept value is followed by ", ". For example, "A", ""
        // and "B" give "A, B, ".
        for (item in fields) {
            if (item.value().length > 0) {
                fieldsing += item.value() + ", "
            }
        }
        findViewById<TextView>(R.id.notesFieldsText).text = fieldsing

        addStoreOrders(orderSet.storeOrders())
    }

    private fun addStoreOrders(storeOrders: List<StoreOrderSet.StoreOrder>) {
        // Views are appended to the container and never cleared, so binding twice would add the
        // rows again.
        storeOrders.forEach {
            val container = findViewById<LinearLayout>(R.id.storeOrdersContainer)
            container.addView(StoreOrderItemView(this, it.fragments().storeOrderFragment()))
        }
    }
}
