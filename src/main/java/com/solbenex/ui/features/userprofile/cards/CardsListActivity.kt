/*
 * Lists the user's saved payment cards and handles adding and deleting them through a view model
 * that calls back into this activity as its view. The view is attached in onCreate before the
 * first fetch and detached in onDestroy. Each fetch ends in showCards, which rebuilds the adapter
 * and hides the progress bar. Adding a card opens another screen for a result. A successful return
 * fetches the list again, while a cancelled one can carry an error text to show in a banner. Edit
 * mode is a flag kept across refreshes and passed to each new adapter.
 */
package com.solbenex.ui.features.userprofile.cards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.core.ext.isTrue
import com.telvinia.country.CountryManager
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.userprofile.cards.adapter.CardActionListener
import com.solbenex.ui.features.userprofile.cards.adapter.CardsAdapter
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding2.ActivityCardsListBinding
import app.ui.binding2.DeleteSavedCardBottomSheetBinding
import app.ui.binding2.ProgressBarBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.card.Card as CardDetails

class CardsListActivity : BaseActivity(), CardsView, CardActionListener {
    private val viewModel: CardsListVM<CardsView> by viewModel()
    private val countryRepository: CountryManager by inject()
    private val cardFormatter: CreditCardStringProvider by inject()
    private lateinit var binding: ActivityCardsListBinding
    private lateinit var progressBinding: ProgressBarBinding
    private lateinit var cardsAdapter: CardsAdapter
    /**
     * Toggled by the toolbar edit button. It survives list reloads because showCards applies it
     * again to each new adapter.
     */
    private var isEditing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsListBinding.inflate(layoutInflater)
        progressBinding = binding.progressBar
        setContentView(binding.root)
        // Attached before fetchData so results from the first fetch have a view to reach.
        viewModel.attachView(this)
        val title = getString(R.string.user_profile_payment)
        setToolbarTitle(title)
        viewModel.fetchData()

        binding.addNewCardTv.setOnClickListener {
            openAddCard()
        }
    }

    /**
     * The action bar's own title is blanked, and the text goes into the layout's toolbar title
     * view instead.
     */
    fun setToolbarTitle(title: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle("")
            binding.toolbarTitle.text = title
            it.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back_auto_mirrored))
        }
    }

    private fun updateEditMode() {
        if (isEditing) {
            binding.toolbarEdit.text = getString(R.string.done)
            cardsAdapter.enableEditMode()
        } else {
            binding.toolbarEdit.text = getString(R.string.edit)
            cardsAdapter.disableEditMode()
        }
    }

    /**
     * Creates a new adapter on every call. For an empty list it hides the edit button and installs
     * an empty adapter. For a non-empty list it sets the click listener again and runs
     * updateEditMode, so a reload keeps the current editing state; for example, a list refreshed
     * after a deletion stays in edit mode.
     */
    override fun showCards(cardsList: List<CardDetails>) {
        if (cardsList.isEmpty()) {
            binding.toolbarEdit.visibility = View.GONE
            binding.noSavedCardsLayout.visibility = View.VISIBLE
            cardsAdapter = CardsAdapter(mutableListOf(), this, cardFormatter)
        } else {
            binding.toolbarEdit.visibility = View.VISIBLE
            binding.noSavedCardsLayout.visibility = View.GONE
            binding.cardsRv.visibility = View.VISIBLE
            cardsAdapter = CardsAdapter(cardsList, this, cardFormatter)
            binding.toolbarEdit.setOnClickListener {
                isEditing = !isEditing
                updateEditMode()
            }
            updateEditMode()
        }

        binding.cardsRv.adapter = cardsAdapter
        binding.cardsRv.layoutManager = LinearLayoutManager(binding.cardsRv.context)
        hideProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the add-card request are handled; results for any other request code
        // are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_CARD) {
            viewModel.fetchData()
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_ADD_CARD) {
            // On cancel, the add-card screen may return an error description under this key.
            val descriptionError = data?.getStringExtra("DESCRIPTION_ERROR")
            if (descriptionError?.isNotEmpty().isTrue()) {
                ErrorBannerHelper.showErrorBanner(binding.contentLayout, this, descriptionError)
            }
        }
    }

    override fun openAddCard() {
        val intent = Intent(this, SaveCardActivity::class.java)
        intent.putExtra("CODE_COUNTRY", countryRepository.selectedCountryCode)
        startActivityForResult(intent, REQUEST_CODE_ADD_CARD)
    }

    override fun showProgress() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBinding.root.visibility = View.GONE
    }

    /**
     * Hides progress first so a failed load doesn't leave the spinner showing over the banner.
     */
    override fun showError(message: String?) {
        hideProgress()
        ErrorBannerHelper.showErrorBanner(binding.contentLayout, this, message)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detachView()
    }

    /**
     * Opens a bottom sheet asking the user to confirm deletion of the card whose ending is shown.
     * Close and cancel only dismiss it; only the delete button dismisses it and then calls
     * deleteCard with the card id.
     */
    override fun onCardChanged(cardId: String, cardEnding: String) {
        val deleteBottomSheetBinding = DeleteSavedCardBottomSheetBinding.inflate(layoutInflater)
        val view = deleteBottomSheetBinding.root
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        deleteBottomSheetBinding.deleteCardNumberTv.text = getString(R.string.delete_card_number, cardEnding)
        deleteBottomSheetBinding.closeIv.setOnClickListener {
            dialog.dismiss()
        }
        deleteBottomSheetBinding.cancelTv.setOnClickListener {
            dialog.dismiss()
        }
        deleteBottomSheetBinding.deleteCardTv.setOnClickListener {
            dialog.dismiss()
            viewModel.deleteCard(cardId)
        }
        dialog.show()
    }


    private companion object {
        const val REQUEST_CODE_ADD_CARD = 128
    }
}
