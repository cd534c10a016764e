/*
 * Collects a card holder name, number, expiry date and CVV, formats them as they are typed, and
 * hands them to the presenter to save. On creation it attaches itself to the presenter, registers
 * as host activity with the payment provider factory from a Koin scope, loads the payment config
 * for the country from the intent, and sends the four field values to submitCard when the save
 * button is tapped. The presenter then calls back through the CheckoutContainerView methods. These
 * set field errors, toggle the progress overlay or banner, start a web payment page, or finish
 * with a result for the caller. A result from the web payment page arrives in onActivityResult,
 * which maps it to one of the same outcomes.
 */
package com.solbenex.ui.features.userprofile.cards.save

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.graphql.types.CardSaveStatus
import app.graphql2.CustomerCardTokenSaveMutation
import app.ui.binding2.SaveCardActivityBinding
import app.ui.binding2.SaveCardDetailsItemBinding
import app.ui.binding2.DialogInfiniteProgressbarBinding
import app.ui.binding2.TitleToolbarBinding
import com.garvatro.android_sdk.Utils.CardUtils
import com.telvinia.core.ext.isTrue
import com.telvinia.payment.provider.PaymentProviderFactory
import org.koin.java.KoinJavaComponent
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.checkout.WebViewPaymentActivity
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SaveCardActivity : BaseActivity(), CheckoutContainerView {

    private lateinit var binding: SaveCardActivityBinding
    private lateinit var progressBinding: DialogInfiniteProgressbarBinding
    private lateinit var cardDetailsBinding: SaveCardDetailsItemBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    /**
     * Presenter is attached in onCreate and detached in onDestroy; between those calls it can
     * drive any of the view callbacks below.
     */
    private val viewModel: SaveCardPresenter<CheckoutContainerView> by viewModel()
    /**
     * Created when the activity is constructed; getOrCreateScope reuses an open scope with this
     * id, and onDestroy closes it, so a later instance gets a fresh scope.
     */
    private val paymentScope: Scope = KoinJavaComponent.getKoin()
        .getOrCreateScope("SCOPE_PAYMENT_FACTORY", named("SCOPE_PAYMENT_FACTORY"))

    companion object {
        const val REQUEST_CODE_WEB_PAYMENT = 1001
        // Compared with the length of the formatted text, spaces included, to move focus to the
        // expiry field once a Mastercard or Visa number is complete.
        const val CARD_NUMBER_MAX_LENGTH = 19
        // Formatted length at which an Amex number counts as complete.
        const val AMEX_CARD_NUMBER_LENGTH = 17
        const val CARD_TYPE_MASTERCARD = 1
        const val CARD_TYPE_VISA = 2
        const val CARD_TYPE_AMEX = 3
        const val CARD_TYPE_DISCOVER = 4
        const val CARD_TYPE_JCB = 5
        // Cursor position just after the "MM/" prefix the expiry watcher writes.
        const val DATE_SEPARATOR_INDEX = 3
        const val COUNTRY_CODE_EXTRA = "CODE_COUNTRY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaveCardActivityBinding.inflate(layoutInflater)
        progressBinding = binding.progressBar
        cardDetailsBinding = binding.inputCardDetailsContainer
        toolbarBinding = binding.toolbarContainer
        setContentView(binding.root)
        viewModel.attachView(this)
        // Must run after the scope is ready and before any payment flow the presenter starts, so
        // the factory has an activity to launch from.
        paymentScope.get<PaymentProviderFactory>().setHostActivity(this)
        val title = getString(R.string.add_credit_card)
        initToolbar(binding = toolbarBinding, title = title)
        setupInputListeners()

        // A missing country extra is passed on as an empty string, because loadPaymentConfig takes a
        // non-null value.
        val countryCode = intent.getStringExtra(COUNTRY_CODE_EXTRA)
        viewModel.loadPaymentConfig(countryCode ?: "")

        binding.saveCreditCardTv.setOnClickListener {
            val cardName = cardDetailsBinding.cardNameEditText.text.toString()
            val cardNumber = cardDetailsBinding.cardNumberEditText.text.toString()
            val expiryDate = cardDetailsBinding.expiryDateEditText.text.toString()
            val cvvCode = cardDetailsBinding.cvvEditText.text.toString()

            // Raw field text is passed as typed, spaces and separator included; validation happens
            // in the presenter.
            viewModel.submitCard(cardName, cardNumber, expiryDate, cvvCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detachView()
        paymentScope.close()
    }
    override fun clearCheckoutForm() {
        cardDetailsBinding.expiryDateEditText.error = getString(R.string.card_date_error)
    }

    /**
     * The braces build a lambda and the trailing call runs it at once, so the method returns Unit
     * after setting visibility.
     */
    override fun showCheckoutContainer(isVisible: Boolean) =
        { binding.contentGroup.visibility = if (isVisible) View.VISIBLE else View.GONE }()

    /**
     * Both named statuses and any other value end in a banner; only CARD_SAVE_FAILED gets its own
     * message.
     */
    override fun showCheckoutDetails(error: CardSaveStatus) {
        when (error) {
            CardSaveStatus.CARD_SAVE_FAILED ->
                showCardNumberError(getString(R.string.card_save_failed))
            CardSaveStatus.UNKNOWN__ ->
                showCardNumberError(getString(R.string.unknown_error))
            else ->
                showCardNumberError(getString(R.string.unknown_error))
        }
    }

    /**
     * The mutation data is serialised with Gson into a Bundle under "customerSavedCardData", and
     * that Bundle is nested under "extra.arguments" in the result before the activity finishes.
     */
    override fun showCardState(data: CustomerCardTokenSaveMutation.Data) {
        val resultIntent = Intent()
        val result = Bundle()
        result.putString("customerSavedCardData", Gson().toJson(data))
        resultIntent.putExtra("extra.arguments", result)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun hideCheckoutDetails() {
        cardDetailsBinding.cardNameEditText.error = getString(R.string.invalid_name)
    }

    override fun hideProgress() {
        progressBinding.root.visibility = View.GONE
    }

    override fun showProgress() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun showPaymentError() {
        cardDetailsBinding.cvvEditText.error = getString(R.string.invalid_cvv)

    }

    /**
     * Progress is hidden first, so a failure reported while the overlay is visible does not leave
     * it showing behind the banner.
     */
    override fun showCardNumberError(string: String?) {
        hideProgress()
        ErrorBannerHelper.showErrorBanner(binding.rootViews, this, string)
    }

    /**
     * Opens the given url in the web payment screen; its answer comes back in onActivityResult
     * under REQUEST_CODE_WEB_PAYMENT.
     */
    override fun showCardHolderName(url: String) {
        startActivityForResult(
            WebViewPaymentActivity.createIntent(this, url, ""),
            REQUEST_CODE_WEB_PAYMENT
        )

    }

    override fun showSaveSuccess() {
        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun showSaveError() {
        cardDetailsBinding.cardTypeIconImageView.visibility = View.INVISIBLE
        cardDetailsBinding.cardNumberEditText.error = getString(R.string.invalid_card_number)
    }

    /**
     * Ends the screen as cancelled and passes the message to the caller under "DESCRIPTION_ERROR".
     */
    override fun showExpiryDate(message: String){
        hideProgress()
        val resultIntent = Intent()
        resultIntent.putExtra("DESCRIPTION_ERROR", message)
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the checks because both the success and the empty-token branches depend on
        // it.
        val deviceSessionId = data?.getStringExtra("card.token.id")
        // Branches are checked in order: no data does nothing; a non-empty token for the web
        // request finishes with RESULT_OK; an empty but present token finishes cancelled; anything
        // else, such as a missing token, shows a banner and keeps the form open.
        when {
            data == null -> {}

            (requestCode == REQUEST_CODE_WEB_PAYMENT &&
                    !TextUtils.isEmpty(deviceSessionId)) -> {
                val resultIntent = Intent()
                resultIntent.putExtra("card.token.id", deviceSessionId)
                resultIntent.putExtra("result_data_order_received", true)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            // A null token gives null here, so only a present, empty token takes this branch.
            deviceSessionId?.isEmpty().isTrue() -> {
                val resultIntent = Intent()
                resultIntent.putExtra("DESCRIPTION_ERROR", getString(R.string.card_save_failed))
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()
            }

            else -> {
                showCardNumberError(getString(R.string.unknown_error))
            }
        }
    }

    private fun setupInputListeners() {
        // Each field watcher clears that field's error as the user edits, so errors set by the
        // presenter disappear on the next keystroke.
        cardDetailsBinding.cardNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cardDetailsBinding.cardNameEditText.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        cardDetailsBinding.cardNumberEditText.addTextChangedListener(object : TextWatcher {
            // Set while the watcher writes the formatted number back, so that change is ignored
            var skipChange = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after each edit: it clears the error, picks the card icon from the digits, and
            // writes the formatted number back with the cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                cardDetailsBinding.cardNumberInputLayout.isErrorEnabled = false
                cardDetailsBinding.cardTypeIconImageView.visibility = View.VISIBLE
                // An empty field keeps the icon visible but skips formatting and detection.
                if (s.isNullOrEmpty()) return

                if (skipChange) {
                    skipChange = false
                    return
                }
                var cardFormattedText = StringBuilder()

                cardFormattedText.append(CardUtils.getFormattedCardNumber(s.toString()))
                // Spaces added by earlier formatting are removed, so type detection sees digits
                // only.
                val cardNumber = s.toString().replace(" ", "")
                val cardType = CardUtils.getType(cardNumber)
                // Only Mastercard, Visa and Amex advance focus when complete; the other known
                // types just set their icon, and an unknown type clears it.
                when (cardType) {
                    CardUtils.Cards.MASTERCARD -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.MASTERCARD.resourceId)
                        if (cardFormattedText.length == CARD_NUMBER_MAX_LENGTH) cardDetailsBinding.expiryDateEditText.requestFocus()
                    }
                    CardUtils.Cards.VISA -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.VISA.resourceId)
                        if (cardFormattedText.length == CARD_NUMBER_MAX_LENGTH) cardDetailsBinding.expiryDateEditText.requestFocus()
                    }
                    CardUtils.Cards.AMEX -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.AMEX.resourceId)
                        if (cardFormattedText.length == AMEX_CARD_NUMBER_LENGTH) cardDetailsBinding.expiryDateEditText.requestFocus()
                    }
                    CardUtils.Cards.DISCOVER -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.DISCOVER.resourceId)
                    }
                    CardUtils.Cards.JCB -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.JCB.resourceId)
                    }
                    CardUtils.Cards.DINERSCLUB -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.DINERSCLUB.resourceId)
                    }
                    CardUtils.Cards.MAESTRO -> run {
                        cardDetailsBinding.cardTypeIconImageView.setImageResource(CardUtils.Cards.MAESTRO.resourceId)
                    }
                    else -> {
                        cardDetailsBinding.cardTypeIconImageView.setImageDrawable(null)
                    }
                }
                // Set before setText because setText calls this watcher again; that nested call
                // sees the flag, resets it and returns instead of formatting again.
                skipChange = true
                cardDetailsBinding.cardNumberEditText.apply {
                    setText(cardFormattedText)
                    setSelection(length())
                }
            }
        })

        cardDetailsBinding.expiryDateEditText.addTextChangedListener(object : TextWatcher {
            // Set after the watcher inserts the separator itself; deletions are not reformatted
            private var skipChange = false
            private var previousLen = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Stores the old length so afterTextChanged can tell a deletion from an insertion.
                previousLen = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                cardDetailsBinding.expiryDateInputLayout.isErrorEnabled = false
                // Deletions are not reformatted, so backspacing over the "/" does not put it
                // straight back.
                if (skipChange || s.isNullOrEmpty() || previousLen > s.length) {
                    skipChange = false
                    return
                }
                when (s.length) {
                    // A first digit above 1 can only be a one-digit month, so it is padded: typing
                    // "3" becomes "03/" with the cursor after the slash.
                    1 -> {
                        if (s[0] != '/' && s[0].toString().toInt() > 1) {
                            cardDetailsBinding.expiryDateEditText.apply {
                                setText("0${s[0]}/")
                                setSelection(DATE_SEPARATOR_INDEX)
                            }
                            skipChange = true
                        }
                    }
                    // Two characters with no slash form a full month, so the slash is appended,
                    // for example "12" becomes "12/".
                    2 -> {
                        if (!s.contains('/')) {
                            cardDetailsBinding.expiryDateEditText.apply {
                                setText("${s[0]}${s[1]}/")
                                setSelection(DATE_SEPARATOR_INDEX)
                            }
                            skipChange = true
                        }
                    }
                    // Length 5 is a complete "MM/yy" value. With strict parsing "13/25" throws and
                    // sets the error, while "09/27" parses and moves focus to the CVV field.
                    5 -> {
                        val sdf = SimpleDateFormat("MM/yy", Locale.ENGLISH)
                        sdf.isLenient = false
                        try {
                            sdf.parse(s.toString())
                            cardDetailsBinding.cvvEditText.requestFocus()
                        } catch (ex: ParseException) {
                            cardDetailsBinding.expiryDateInputLayout.error =
                                getString(R.string.card_date_error)
                        }
                    }
                }
            }
        })

        cardDetailsBinding.cvvEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only clears the CVV error; the CVV text itself is never reformatted.
                cardDetailsBinding.cvvInputLayout.isErrorEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
