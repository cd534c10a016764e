/*
 * Supplies a pager with two tabs. Position 0 holds the received gift card fragment and every other
 * position holds the sent one, and each tab takes its title from string resources through the
 * stored context. Both lists are fixed at construction and are passed unchanged to their
 * fragments, so new data needs a new adapter.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.graphql2.GetGiftCardsForCustomerQuery
import com.solbenex.R
import com.solbenex.ui.features.userprofile.giftcards.list.received.ReceivedGiftCardsFragment
import com.solbenex.ui.features.userprofile.giftcards.list.sent.SentGiftCardsFragment

class GiftCardPagerAdapter(
    var context: Context, fm: FragmentManager,
    val receivedList: List<GetGiftCardsForCustomerQuery.ReceivedGiftCard>,
    val sentList: List<GetGiftCardsForCustomerQuery.SentGiftCard>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // A new fragment is built for each call; each keeps its list in its arguments.
        return if (position == 0)
            ReceivedGiftCardsFragment(receivedList)
        else
            SentGiftCardsFragment(sentList)
    }

    override fun getCount(): Int {
        // The pager asks only for positions 0 and 1, and these match the two branches in getItem
        // and getPageTitle.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Any position other than 0 gets the sent title, in the same way that getItem returns the
        // sent fragment for it.
        if (position == 0)
            return context.getString(R.string.gift_cards_received)
        return context.getString(R.string.gift_cards_sent)

    }
}
