/*
 * Shows a referral offer and lets the user copy and share a code. onCreate attaches this activity
 * to the injected presenter, builds the layout and toolbar, asks for a refresh and wires the share
 * and terms taps, and the presenter fills the screen through the ReferralView callbacks.
 * showReferralInfo stores four strings that getReferralCode later puts into the invite message,
 * and it also wires the copy button. showShareSheet sends a given link out as plain text.
 */
package com.solbenex.ui.features.userprofile.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import app.analytics2.AnalyticsEvent
import app.analytics.TrackerHub
import app.currency.CurrencyFormatter
import app.order.CurrencyFields
import app.ui.binding2.ReferralActivityBinding
import app.ui.binding2.TitleToolbarBinding
import navigation.Navigator
import com.telvinia.country.Country
import com.telvinia.ui.ext.fadeIn
import com.telvinia.ui.ext.hide as hideView
import com.telvinia.ui.ext.show as showView
import com.solbenex.R
import com.solbenex.cofe.navigation.WebViewNavRequest
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.helpers.MoneyUtils
import com.solbenex.helpers.WebViewActivity
import com.solbenex.ui.base.ui.BaseActivity
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ReferralActivity : BaseActivity(), ReferralView {

    private val presenter: ReferralPresenter<ReferralView> by viewModel()

    private lateinit var binding: ReferralActivityBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    /**
     * These four strings start empty and only showReferralInfo fills them, so getReferralCode
     * called earlier formats its message with empty values.
     */
    private var rewardValue: String = ""
    private var currencyAmount: String = ""
    private var orderCount: String = ""
    private var referralCode: String = ""
    /**
     * A single Runnable instance is kept so that removeCallbacks in copyReferralCode can find and
     * cancel the pending hide.
     */
    private val hideCodeCopied = Runnable { binding.codeCopiedText.hideView() }

    private val analytics: TrackerHub by inject()
    private val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))
    private val navigator: Navigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before refreshReferral, which runs only after the binding and
        // content view are set.
        presenter.attachView(this)
        binding = ReferralActivityBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbarContainer
        setContentView(binding.root)
        initToolbar(toolbarBinding, getString(R.string.user_profile_referral_share), 8)
        presenter.refreshReferral()
        setupClickListeners()
        setupViews()
        setupConditionsText()
    }

    private fun copyToClipboard(code: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label includes the code, and its text is the code alone.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Code copied $code", code))
    }

    private fun copyReferralCode() {
        // Copies whatever the code view currently shows, not the referralCode field.
        copyToClipboard(binding.referralCode.text.toString())
        binding.codeCopiedText.showView()
        binding.codeCopiedText.fadeIn()

        // Each tap hides the label 2000 ms after it: the hide left pending from an earlier tap is
        // dropped, so it can't hide the label sooner.
        binding.codeCopiedText.removeCallbacks(hideCodeCopied)
        binding.codeCopiedText.postDelayed(hideCodeCopied, TimeUnit.SECONDS.toMillis(2))
    }

    private fun setupClickListeners() {
        binding.shareButton.setOnClickListener {
            analytics.trackEvent(AnalyticsEvent.ShareEvent.ShareClickEvent)
            presenter.shareReferral(this)
        }
        binding.termsMessage.setOnClickListener {
            val webViewData = WebViewActivity.MetaData(
                url = "https://www.shop.example/referrals#faq",
                title = resources.getString(R.string.referral_terms_title)
            )
            // Opens the terms page in the web view screen through a navigation request, with the
            // localized terms title.
            navigator.navigate(WebViewNavRequest(webViewData))
        }
    }

    private fun setupViews() {}

    private fun setupConditionsText() {
        // The string is parsed as HTML, so its markup shows as styling rather than as raw tags.
        val conditionsText =
            HtmlCompat.fromHtml(getString(R.string.referral_terms_conditions), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.termsMessage.text = conditionsText
    }

    override fun displayReferral(value: String, currency: CurrencyFields) {
        // Only the title is set; value and currency go unused here.
        binding.referralTitle.text = getString(R.string.referral_title)
    }

    override fun showReferralInfo(country: Country, referral: String?) {
        val text = LocalizedTextHelper
        // This field does not feed the code view, which takes the referral argument below; it is
        // used only by getReferralCode.
        referralCode = text.getLocalizedCurrencySymbol(country.contactDetails)
        currencyAmount = text.formatPercentLabel(country.deliverySettings.discountPercentage)
        orderCount = country.deliverySettings.rewardFirstXOrders
        rewardValue = currencyFormatter.format(country.deliverySettings.discountLimitMax)
        val nextOrderDiscount = currencyFormatter.format(country.longitude)

        binding.referralTitle.text = getString(R.string.new_referral_title)
        binding.referralMessage.text = getString(
            R.string.new_referral_text1,
            nextOrderDiscount,
            currencyAmount,
            rewardValue,
            orderCount
        )
        binding.referralAdditionalMessage.text = resources.getString(R.string.new_referral_text2)
        // A null referral leaves the code view empty.
        binding.referralCode.text = referral
        binding.shareButton.text = getString(R.string.new_referral_btn_title)
        // The copy button gets its listener only here, so taps before the info arrives do nothing.
        binding.copyCodeButton.setOnClickListener {
            copyReferralCode()
        }
    }

    override fun getReferralCode(): String {
        // The argument order has to match the placeholders in new_referral_invite_message.
        return getString(
            R.string.new_referral_invite_message,
            currencyAmount,
            referralCode,
            rewardValue,
            orderCount
        )
    }

    override fun displayReferralDetails(value: String, currency: CurrencyFields) {
        binding.referralAdditionalMessage.text =
            getString(
                R.string.referral_additional_message,
                currency.decimalPlace!!.let(MoneyUtils::getDecimalFormat).format(value.toDouble()),
                LocalizedTextHelper.getLocalizedPrimaryLabel(this, currency)
            )
    }

    override fun showEmptyState() {}

    override fun showShareSheet(deepLink: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // The subject is left empty, so the link in the text body is the only content shared.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, deepLink)
        startActivity(sendIntent)
    }
}
