/*
 * Collects a gift card purchase (recipient name and email, amount, message, delivery mode and
 * anonymity) against a template that arrives as JSON in the launching intent. onCreate inflates
 * the views, attaches the presenter, parses the template and only then wires the logo, click
 * listeners, text listeners and amount hint, since all of them read the template. Every text
 * listener and delivery selector writes into the shared fields (recipientName, recipientEmail,
 * amount, byEmail) and then recomputes whether the proceed button is active. An active button
 * forwards taps to presenter.proceedToPurchase, and openPaymentScreen packs the collected fields
 * into a bundle for PaymentGiftCardActivity.
 */
package com.solbenex.ui.features.giftcard.buy

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import coil.load
import com.telvinia.core.ext.isValidEmail
import com.telvinia.ui.ext.addTextChangedCallback as addOnTextChangedListener
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.giftcard.payment.PaymentGiftCardActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.koin.android.ext.android.get
import app.ui.binding2.BuyGiftCardBinding
import app.ui.binding2.TitleToolbarBinding
import app.order.TemplateFields

class BuyGiftCardActivity : BaseActivity(), BuyGiftCardView {

    /**
     * Flipped only by toggleAnonymous and passed on as a boolean in openPaymentScreen.
     */
    private var anonymous = false

    /**
     * Assigned in onCreate from the intent bundle, and every setup method reads it, so those
     * methods must run after the parse.
     */
    private lateinit var template: TemplateFields

    companion object {

        /**
         * Key of the outer bundle, both read in onCreate and written in openPaymentScreen; the
         * keys below name the entries inside that bundle.
         */
        const val EXTRA_ARGUMENTS = "extra.arguments"
        const val GIFT_CARD_TEMPLATE_ARGUMENT = "gift.card.templates"
        const val GIFT_CARD_RECIPIENT_NAME_ARGUMENT = "gift.card.name"
        const val GIFT_CARD_RECIPIENT_EMAIL_ARGUMENT = "gift.card.email"
        const val GIFT_CARD_AMOUNT_ARGUMENT = "gift.card.amount"
        const val GIFT_CARD_MESSAGE_ARGUMENT = "gift.card.message"
        const val GIFT_CARD_BY_EMAIL_ARGUMENT = "is.by.email"
        const val GIFT_CARD_ANONYMOUS_ARGUMENT = "is.anonymous"

    }

    /**
     * Stays 0 while the amount field is empty and is clamped to template.maxLimit by the amount
     * listener.
     */
    private var amount = 0

    /**
     * Resolved through Koin's get() on first access; NONE skips locking, and every access here
     * comes from lifecycle or view callbacks.
     */
    private val presenterLazy: Lazy<BuyGiftCardPresenter<BuyGiftCardView>> =
        lazy(LazyThreadSafetyMode.NONE) { get() }

    private val presenter: BuyGiftCardPresenter<BuyGiftCardView>
        get() = presenterLazy.value

    private lateinit var binding: BuyGiftCardBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    /**
     * Starts in email mode, so the email field is required until postal delivery is chosen.
     */
    private var byEmail = true

    private var recipientName = ""
    private var recipientEmail = ""
    private var message = ""

    /**
     * Each listener stores its text and then reruns the same gate: the amount must lie in
     * [minLimit, maxLimit] unless maxLimit is 0, which skips the range check, and it must be
     * non-empty and above 0. With min 10, max 500 and amount 5 the button is disabled; with max 0
     * and amount 5 it is enabled.
     */
    private fun setupInputListeners() {
        // Read once here, so the clamp below uses the template's limit as it was at setup.
        val maxLimitForAmount = template.maxLimit
        binding.recipientNameEt.addOnTextChangedListener {
            recipientName = it
            // The email is required only in email mode, so in postal mode a name plus a valid
            // amount is enough.
            if (recipientName.isNotEmpty() && (!byEmail || recipientEmail.isValidEmail())) {
                if (template.minLimit > amount || amount > template.maxLimit) {
                    if (template.maxLimit != 0) {
                        disableSaveButton()
                        return@addOnTextChangedListener
                    }
                }
                if (binding.giftCardDetailsAmountEt.text.toString().isNotEmpty() && amount > 0) {
                    enableSaveButton()
                    return@addOnTextChangedListener
                }
            }
            disableSaveButton()
        }
        binding.recipientEmailEt.addOnTextChangedListener {
            recipientEmail = it
            if (recipientName.isNotEmpty() && recipientEmail.isValidEmail()) {
                if (template.minLimit > amount || amount > template.maxLimit) {
                    if (template.maxLimit != 0) {
                        disableSaveButton()
                        return@addOnTextChangedListener
                    }
                }
                if (binding.giftCardDetailsAmountEt.text.toString().isNotEmpty() && amount > 0) {
                    enableSaveButton()
                    return@addOnTextChangedListener
                }
            }
            disableSaveButton()
        }
        binding.giftCardDetailsAmountEt.addOnTextChangedListener {
            // Clearing the field resets amount so that later checks by the other listeners see no
            // amount.
            if (it.isEmpty()) {
                amount = 0
                disableSaveButton()
                return@addOnTextChangedListener
            }
            // Clamping rewrites the field, which fires this listener again with the capped text,
            // so this pass stops and the capped value is handled by that call.
            if (it.toInt() > maxLimitForAmount) {
                amount = maxLimitForAmount
                binding.giftCardDetailsAmountEt.setText(amount.toString())
                return@addOnTextChangedListener
            }
            // Keeps the caret after the last digit as the text is rewritten.
            binding.giftCardDetailsAmountEt.setSelection(it.length)
            amount = it.toInt()

            // The email listener skips the byEmail check, so this listener, like the name
            // listener, handles both delivery modes.
            if (byEmail && recipientName.isNotEmpty() && recipientEmail.isValidEmail()) {
                if (template.minLimit > amount || amount > template.maxLimit) {
                    if (template.maxLimit != 0) {
                        disableSaveButton()
                        return@addOnTextChangedListener
                    }
                }
                if (binding.giftCardDetailsAmountEt.text.toString().isNotEmpty() && amount > 0) {
                    enableSaveButton()
                    return@addOnTextChangedListener
                }
            }

            // Postal mode needs only the name and the range check, because the email field is
            // hidden.
            if (!byEmail) {
                if (recipientName.isEmpty() || template.minLimit > amount || amount > template.maxLimit) {
                    if (template.maxLimit != 0) {
                        disableSaveButton()
                        return@addOnTextChangedListener
                    }
                }
                if (binding.giftCardDetailsAmountEt.text.toString().isNotEmpty() && amount > 0) {
                    enableSaveButton()
                    return@addOnTextChangedListener
                }
            }
            disableSaveButton()
        }
        binding.giftCardDetailsMessageEt.addOnTextChangedListener {
            message = it
        }
    }

    /**
     * The icon and its label each trigger the same action, so either one can be tapped.
     */
    private fun setupClickListeners() {
        binding.emailCheckbox.setOnClickListener {
            selectEmailDelivery()
        }
        binding.shareViaCheckbox.setOnClickListener {
            selectPostalDelivery()
        }
        binding.emailTv.setOnClickListener {
            selectEmailDelivery()
        }
        binding.shareViaTv.setOnClickListener {
            selectPostalDelivery()
        }
        binding.checkBoxAnonymous.setOnClickListener {
            toggleAnonymous()
        }
        binding.anonymousTv.setOnClickListener {
            toggleAnonymous()
        }
    }

    /**
     * The template's image URL goes through the localization helper first, and an empty result
     * leaves the logo view untouched.
     */
    private fun loadVendorLogo() {
        val imageUrl = LocalizedTextHelper.getLocalizedActionCaption(
            template.imageUrl, this
        )
        if (imageUrl.isNotEmpty()) {
            binding.cartVendorLogo.load(imageUrl)
        }
    }

    /**
     * The hint shows both limits, each followed by the localized currency label, and the length
     * filter caps the digit count at that of maxLimit. With max 500 at most three digits can be
     * typed, so 999 is the largest entry and the listener then clamps it to 500.
     */
    private fun bindAmountHint() {
        binding.amountInfoTv.text = getString(
            R.string.git_card_amount_min_mix,
            template.minLimit.toString(),
            LocalizedTextHelper.getLocalizedPrimaryLabel(
                this,
                template.currency.currencyFields
            ),
            template.maxLimit.toString(),
            LocalizedTextHelper.getLocalizedPrimaryLabel(
                this,
                template.currency.currencyFields
            )
        )
        val filterArray = arrayOfNulls<InputFilter>(1)
        val maxLength = template.maxLimit.toString().length
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        binding.giftCardDetailsAmountEt.setFilters(filterArray)
    }

    /**
     * The icon swap is the only visible state, and the flag moves together with it.
     */
    private fun toggleAnonymous() {
        if (anonymous) {
            binding.checkBoxAnonymous.setImageResource(R.drawable.ic_checkbox_off)
            anonymous = false
        } else {
            binding.checkBoxAnonymous.setImageResource(R.drawable.ic_checkbox_on)
            anonymous = true
        }
    }

    /**
     * The tap listener is replaced on every call rather than toggling isEnabled, so the button's
     * behaviour follows the latest validation.
     */
    private fun enableSaveButton() {
        binding.proceedToPaymentTv.background =
            getDrawable(R.drawable.save_button_active)
        binding.proceedToPaymentTv.setOnClickListener {
            presenter.proceedToPurchase()
        }
    }

    /**
     * An empty listener makes the inactive button ignore taps while it stays clickable.
     */
    private fun disableSaveButton() {
        binding.proceedToPaymentTv.background =
            getDrawable(R.drawable.save_button_inactive)
        binding.proceedToPaymentTv.setOnClickListener {
        }
    }

    /**
     * Only the email layout is hidden; recipientEmail keeps its last value and is still sent to
     * the payment screen.
     */
    private fun selectPostalDelivery() {
        binding.emailCheckbox.setImageResource(R.drawable.ic_radiobutton_iconoff)
        binding.shareViaCheckbox.setImageResource(R.drawable.ic_radiobutton_iconon)
        binding.recipientEmailIl.visibility = View.GONE
        byEmail = false

        if (recipientName.isNotEmpty()) {
            if (template.minLimit > amount || amount > template.maxLimit) {
                if (template.maxLimit != 0) {
                    disableSaveButton()
                    return
                }
            }
            if (binding.giftCardDetailsAmountEt.text.toString().isNotEmpty() && amount > 0) {
                enableSaveButton()
                return
            }
        }
        disableSaveButton()
    }

    /**
     * Shows the recipient label, the name layout and the email layout, then re-validates with the
     * email requirement back in force.
     */
    private fun selectEmailDelivery() {
        binding.shareViaCheckbox.setImageResource(R.drawable.ic_radiobutton_iconoff)
        binding.emailCheckbox.setImageResource(R.drawable.ic_radiobutton_iconon)
        binding.recipientTv.visibility = View.VISIBLE
        binding.recipientNameIl.visibility = View.VISIBLE
        binding.recipientEmailIl.visibility = View.VISIBLE
        byEmail = true

        if (recipientName.isNotEmpty() && recipientEmail.isValidEmail()) {
            if (template.minLimit > amount || amount > template.maxLimit) {
                if (template.maxLimit != 0) {
                    disableSaveButton()
                    return
                }
            }
            if (binding.giftCardDetailsAmountEt.text.toString().isNotEmpty() && amount > 0) {
                enableSaveButton()
                return
            }
        }

        disableSaveButton()
    }

    /**
     * The binding must be inflated before attachView and initToolbar, and the template must be
     * parsed before the setup calls that read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BuyGiftCardBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        setContentView(binding.root)

        // Attached here and again in onStart, and detached in onStop, so the view is linked
        // whenever the screen is visible.
        presenter.attachView(this)

        val send = getString(R.string.gift_card_buy_)
        initToolbar(toolbarBinding, send)

        // If the bundle is missing, the screen shows only its toolbar, and no logo, listeners or
        // hint are set up.
        val bundle = intent.getBundleExtra(
            EXTRA_ARGUMENTS
        ) ?: return

        // The DateTime adapter matches the one in openPaymentScreen, so the template survives the
        // JSON round trip between the two screens.
        val gson: Gson =  GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()

        template = gson.fromJson(bundle.getString(GIFT_CARD_TEMPLATE_ARGUMENT), object : TypeToken<TemplateFields>() {}.type)

        loadVendorLogo()
        setupClickListeners()
        setupInputListeners()
        bindAmountHint()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun openLoginScreen() {
    }
    /**
     * Every value travels inside one nested bundle under EXTRA_ARGUMENTS: the amount as a decimal
     * string, the template re-serialized as JSON and both flags as booleans.
     */
    override fun openPaymentScreen() {
        val intent = Intent(this, PaymentGiftCardActivity::class.java)
        val bundle = Bundle()

        val gson =  GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()

        bundle.putString(GIFT_CARD_TEMPLATE_ARGUMENT, gson.toJson(template))
        bundle.putString(GIFT_CARD_RECIPIENT_NAME_ARGUMENT, recipientName)
        bundle.putString(GIFT_CARD_RECIPIENT_EMAIL_ARGUMENT, recipientEmail)
        bundle.putString( GIFT_CARD_AMOUNT_ARGUMENT, amount.toString())
        bundle.putString(GIFT_CARD_MESSAGE_ARGUMENT, message)
        bundle.putBoolean( GIFT_CARD_BY_EMAIL_ARGUMENT, byEmail)
        bundle.putBoolean(GIFT_CARD_ANONYMOUS_ARGUMENT, anonymous)

        intent.putExtra(EXTRA_ARGUMENTS, bundle)
        startActivity(intent)
    }
}
