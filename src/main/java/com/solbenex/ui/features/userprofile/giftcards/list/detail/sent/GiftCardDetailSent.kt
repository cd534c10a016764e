/*
 * Shows the details of a gift card the customer sent and, while the card is active, lets them
 * share its link. onCreate inflates the layout, attaches this activity to the presenter and hands
 * the presenter the "extra.arguments" bundle. showGiftCard, from SentDetailView, fills every field
 * from a SentGiftCard. The view is attached before loading and detached in onDestroy.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.detail.sent

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.currency.CurrencyFormatter
import app.graphql.types.GiftCardStatus
import app.graphql2.GetGiftCardsForCustomerQuery
import app.ui.binding2.GiftCardDetailSentBinding
import coil.load
import com.telvinia.country.CountryManager
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.ui.base.ui.BaseActivity
import datetime.CofeDateTimeConverter
import datetime.DateFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.util.Calendar

class GiftCardDetailSent : BaseActivity(), SentDetailView {

    private lateinit var binding: GiftCardDetailSentBinding

    /**
     * Builds a plain-text ACTION_SEND intent with a fixed English subject and the URL as its body.
     * It is started directly, without a chooser.
     */
    private fun shareText(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Get Your Gift Card"
        )
        sendIntent.putExtra(
          Intent.EXTRA_TEXT,
            url
            )
        startActivity(sendIntent)
    }

    private val viewModel:
            SentDetailPresenter<SentDetailView> by viewModel()

    /**
     * The named qualifier picks one CurrencyFormatter definition in Koin. The injection is lazy,
     * so a missing definition fails only on first use.
     */
    private val currencyFormatter: CurrencyFormatter by inject(
        qualifier = named("COFE_CURRENCY_FORMATTER")
    )

    private val countryRepository: CountryManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiftCardDetailSentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view is attached before loading so that anything the presenter reports while loading
        // can reach this activity.
        viewModel.attachView(this)

        // Without the bundle, onCreate returns before loading and before the close button gets its
        // listener.
        val extras = intent.getBundleExtra("extra.arguments") ?: return

        viewModel.loadGiftCardFromBundle(extras)

        binding.closeImage.setOnClickListener {
            finish()
        }

    }

    /**
     * The presenter drops its view before the activity is torn down.
     */
    override fun onDestroy() {
        viewModel.detachView()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun showGiftCard(giftCard: GetGiftCardsForCustomerQuery.SentGiftCard) {
        with(giftCard.giftCard) {
            with(LocalizedTextHelper) {
                // Coil loads the localized image URL only when it is non-empty. Otherwise the
                // image view keeps whatever the layout gives it.
                val imageUrl = getLocalizedImageUrl(imageUrl, this@GiftCardDetailSent)
                if (imageUrl.isNotEmpty()) {
                    binding.giftCardImage.load(imageUrl)
                }

                // This local currency shadows the gift card's currency. It holds the addressFormat
                // of the country found by the card's currency id, and that is passed to
                // formatWithCurrency with the amount.
                val currency = countryRepository.findCountryByCurrencyId(currency.currencyFields.id).addressFormat
                val cost = currencyFormatter.formatWithCurrency(amount, currency)
                binding.sentToNameInput.setText(cost)

                // A non-empty message fills messageInput. A null or empty one hides
                // sentToEmailAddressLayout instead.
                message.takeIf { it.isNullOrEmpty().not() }?.also {
                    binding.messageInput.setText(message)
                }
                    ?: run {
                        binding.sentToEmailAddressLayout.visibility = View.GONE
                    }

                binding.paymentMethodInput.setText(
                    getLocalizedOptionHint(
                        context = this@GiftCardDetailSent,
                        value = giftCardOrder.paymentMethod.name
                    )
                )

                // created.millis is parsed with a pattern whose Z is a literal, then read back
                // through Calendar. MONTH is zero-based, so a MONTH of 2 is shown as 3. Day and
                // month are not zero-padded.
                val dateTime = DateFormatter().parseToDateTime(
                    created.millis, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                val calenadar = Calendar.getInstance()
                calenadar.time = CofeDateTimeConverter.toDate(dateTime)
                val day = calenadar.get(Calendar.DAY_OF_MONTH)
                val month = calenadar.get(Calendar.MONTH) + 1
                val year = calenadar.get(Calendar.YEAR)
                binding.purchaseDateInput.setText("$day/$month/$year")

                // The name is shown only when both the first and last name are non-empty.
                // Otherwise the order's receiverEmail is shown with the name row hidden. With no
                // email either, the whole details block is hidden.
                val firstName = receiver?.firstName
                val lastName = receiver?.lastName
                if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
                    if (!giftCardOrder.receiverEmail.isNullOrEmpty()) {
                        binding.detailsNameLayout.visibility = View.GONE
                        binding.detailsEmailAddressInput.setText(giftCardOrder.receiverEmail)
                    } else {
                        binding.giftCardDetailsText.visibility = View.GONE
                        binding.detailsNameLayout.visibility = View.GONE
                        binding.detailsEmailAddressLayout.visibility = View.GONE
                    }
                } else {
                    binding.detailsNameInput.setText(
                        "${firstName} ${lastName}"
                    )
                    binding.detailsEmailAddressInput.setText(receiver?.email)
                }

                binding.codeText.setText(code)

                // Each known status gets a localized label. Only ACTIVE makes the share button
                // visible, so for every other status its visibility comes from the layout.
                when(status) {
                    GiftCardStatus.ACTIVE -> {
                        binding.statusValueText.setText(getString(R.string.gift_cards_pending_redemption))

                        // Show Share Button
                        binding.shareButton.visibility = View.VISIBLE
                        binding.shareButton.setOnClickListener {
                            // If shareUrl is null, tapping the button does nothing.
                            shareUrl?.let {
                                shareText(it)
                            }
                        }

                    }
                    GiftCardStatus.REDEEMED -> {
                        binding.statusValueText.setText(getString(R.string.gift_cards_redeem))

                    }
                    GiftCardStatus.REVOKE -> {
                        binding.statusValueText.setText(getString(R.string.gift_cards_revoke))

                    }
                    GiftCardStatus.INACTIVE -> {
                        binding.statusValueText.setText(getString(R.string.gift_cards_inactive))

                    }
                    else -> {}
                }

            }
        }
    }


}
