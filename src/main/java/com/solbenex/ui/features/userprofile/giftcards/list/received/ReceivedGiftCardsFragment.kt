/*
 * Lists the gift cards a customer received, or shows an info message when there are none. The list
 * is turned into JSON under one key when the fragment is built, and it is read back lazily the
 * first time it is needed. When the view is created, each card is wrapped for the shared gift card
 * adapter, and the cards fill a vertical RecyclerView with spacing between items. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.received

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.currency.CurrencyFormatter
import app.graphql2.GetGiftCardsForCustomerQuery.ReceivedGiftCard
import app.rewards.GiftCardReceivedWrapper
import app.spacing.SpacingItemDecoration
import app.ui.binding2.GiftCardReceivedBinding as FragmentGiftcardReceivedBinding
import com.telvinia.country.CountryManager
import com.solbenex.R
import com.solbenex.ui.base.ui.BaseFragment
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.GiftCardAdapter
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * The list is kept in the arguments as JSON, so a fragment that the system rebuilds from saved
 * state, through the no-argument constructor, has it again.
 */
class ReceivedGiftCardsFragment() : BaseFragment() {

    /**
     * Uses the shared Gson from the companion, so the DateTime fields are written in the same form
     * that receivedList later reads back.
     */
    constructor(receivedList: List<ReceivedGiftCard>) : this() {
        arguments = bundleOf(RECEIVED_LIST to gson.toJson(receivedList))
    }

    /**
     * Parsed once, on first access, which happens in onViewCreated. requireArguments throws if the
     * fragment was created without arguments.
     */
    val receivedList: List<ReceivedGiftCard> by lazy {
        gson.fromJson(requireArguments().getString(RECEIVED_LIST), object : TypeToken<List<ReceivedGiftCard>>() {}.type)
    }

    private var _binding: FragmentGiftcardReceivedBinding? = null
    /**
     * Reading this outside the view's lifetime, when _binding is null, fails the cast and throws
     * instead of returning null.
     */
    private val binding get() = _binding as FragmentGiftcardReceivedBinding
    private val countryConfig: CountryManager by inject()
    private val currencyFormatter: CurrencyFormatter by inject(qualifier = named("COFE_CURRENCY_FORMATTER"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiftcardReceivedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when {
            receivedList.isNotEmpty() -> {
                val giftCards = arrayListOf<GiftCardReceivedWrapper>()
                // Every card gets the same wrapper flag, false, and keeps its order from the list.
                receivedList.forEach { card -> giftCards.add(GiftCardReceivedWrapper(false, card)) }

                val standardSpacing = requireContext().resources.getDimensionPixelSize(R.dimen.standard_spacing_small)
                // Built from the small standard spacing dimension, converted to pixels.
                val below = SpacingItemDecoration(standardSpacing, 1)
                val adapter = GiftCardAdapter(giftCards, countryConfig, currencyFormatter)

                binding.receivedRecyclerView.apply {
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(below)
                }
            }
            else -> {
                // In the empty case no adapter is set, so only the info text is shown.
                binding.infoTextView.visibility = View.VISIBLE
            }
        }
    }

    private companion object {
        const val RECEIVED_LIST = "received.gift.cards"
        /**
         * Created once for the class and shared by the constructor and the lazy read, so writing
         * and reading use the same DateTime adapter.
         */
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
    }
}
