/*
 * Shows wallet accounts in a RecyclerView, drawing selected accounts with one layout and the rest
 * with another. getItemViewType turns each account's isSelected flag into a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder picks the bind
 * call by holder class. updateAccounts replaces the list, and every row is then redrawn.
 */
package com.solbenex.cofe.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemWalletAccountSelectedBinding
import app.ui.binding2.ItemWalletAccountUnselectedBinding
import app.wallet.WalletAccount

class AccountsAdapter(
    var accounts: List<WalletAccount>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigns the new list and calls notifyDataSetChanged, so every visible row rebinds at once
     * without per-item change animations.
     */
    fun updateAccounts(accounts: List<WalletAccount>) {
        this.accounts = accounts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * For example, an account whose isSelected is true gets VIEW_TYPE_CARD (0) and the selected
     * layout; false gives VIEW_TYPE_ACCOUNT (1) and the unselected layout.
     */
    override fun getItemViewType(position: Int) = when (accounts[position].isSelected) {
        true -> VIEW_TYPE_CARD
        else -> VIEW_TYPE_ACCOUNT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was fixed by onCreateViewHolder from the view type, so it tells which
        // layout to fill; any other holder throws.
        when (holder) {
            is AccountViewHolder -> {
                holder.bind(account = accounts[position])
            }
            is UnselectedAccountViewHolder -> {
                holder.bind(account = accounts[position])
            }
            else -> throw IllegalArgumentException("Unknown view holder: $holder")
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; a view type
     * other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CARD -> {
                val binding =
                    ItemWalletAccountSelectedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AccountViewHolder(binding)
            }
            VIEW_TYPE_ACCOUNT -> {
                val binding =
                    ItemWalletAccountUnselectedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                UnselectedAccountViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    companion object {
        const val VIEW_TYPE_CARD = 0
        const val VIEW_TYPE_ACCOUNT = 1
    }
}
