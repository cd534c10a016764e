/*
 * Shows the result of a gift card order. The activity inflates its layout and passes the intent's
 * argument bundle to the presenter, which calls back through the view methods to set the card
 * image and either an email confirmation or a screen for sharing a link. The presenter is attached
 * in onCreate and again in every onStart, and detached in every onStop. Both ways out return to
 * the home activity.
 */
package com.solbenex.ui.features.giftcard.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.graphql2.GiftCardOrderCreateQuery
import coil.load
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.ui.base.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.ConfirmationGiftCardBinding

private const val EXTRA_ARGUMENTS = "extra.arguments"

class ConfirmationGiftCardActivity : BaseActivity(),
    ConfirmationGiftCardView {
    private val presenter by viewModel<ConfirmationGiftCardPresenter<ConfirmationGiftCardView>>()
    private lateinit var binding: ConfirmationGiftCardBinding
    private var templateImageUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        binding = ConfirmationGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no argument bundle, the presenter is never asked to load an order, so the layout
        // stays as inflated.
        val args = intent.getBundleExtra(EXTRA_ARGUMENTS) ?: return
        presenter.loadOrderFromArgs(args)
    }

    override fun onStart() {
        super.onStart()
        // Attaching again here restores the view after onStop has detached it.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * For email delivery, the close icon is hidden, and the action button leads home.
     */
    override fun showGiftCardCode(receiverEmail: String) {
        binding.closeIv.visibility = View.INVISIBLE
        binding.confirmationMessageTv.text =
            getString(R.string.gift_card_email_message, receiverEmail)
        binding.actionButtonTv.setOnClickListener {
            openHomeFromEmail()
        }
    }

    override fun showGiftCardDetails(backgroundTemplateUrl: GiftCardOrderCreateQuery.ImageUrl?) {
        templateImageUrl =
            LocalizedTextHelper.getLocalizedHeadline(backgroundTemplateUrl, this)
        // An empty string means no localized image was resolved, so the image view is left
        // unchanged.
        if (templateImageUrl.isNotEmpty()) {
            binding.giftCardIv.load(templateImageUrl)
        }
    }

    /**
     * For the link variant, the screen is relabeled for sharing. shortCode is not read here; the
     * link arrives later through showShareError.
     */
    override fun showGiftCardMessage(shortCode: String) {
        binding.actionButtonTv.text = getString(R.string.gift_card_share)
        binding.confirmationHeaderTv.text = getString(R.string.gift_card_ready)
        binding.confirmationMessageTv.text = getString(R.string.gift_card_share_message)
        binding.actionButtonTv.setOnClickListener {
            presenter.onShareClicked()
        }
        binding.closeIv.setOnClickListener {
            openHomeFromLink()
        }
    }

    /**
     * Despite its name, this builds a plain-text ACTION_SEND intent that carries the deep link and
     * starts it directly, with no chooser.
     */
    override fun showShareError(deepLink: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Get Your Gift Card")
            putExtra(Intent.EXTRA_TEXT, deepLink)
        }
        startActivity(sendIntent)
    }

    private fun openHomeFromEmail() {
        val intent = Intent(this, CofeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing home instance and
        // delivers this intent to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    private fun openHomeFromLink() {
        val intent = Intent(this, CofeActivity::class.java)
        // This does the same navigation as openHomeFromEmail but serves the close icon.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
