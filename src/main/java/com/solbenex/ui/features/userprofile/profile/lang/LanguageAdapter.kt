/*
 * Displays a list of AppLanguage rows. Each row shows the language name and checks its radio
 * button when the stored user language code equals the row's code. Tapping either the row or its
 * radio passes the row's item to onItemClick. The adapter never changes the stored language
 * itself. A row's checked state is recalculated only when that row is bound again.
 */
package com.solbenex.ui.features.userprofile.profile.lang

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.LanguageSelectorBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.UserKeyValueStore

class LanguageAdapter(
    private val partItemList: List<AppLanguage>,
    private val onItemClick: (AppLanguage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding inflated most recently. Each view holder keeps its own binding, which
     * is the one bind uses.
     */
    private lateinit var binding: LanguageSelectorBinding

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder only ever returns LanguageViewHolder.
        val customerSaveResults = partItemList[position]
        (holder as LanguageViewHolder).bind(customerSaveResults, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = LanguageSelectorBinding.inflate(inflater, parent, false)
        return LanguageViewHolder(binding)
    }

    class LanguageViewHolder(itemView: LanguageSelectorBinding): RecyclerView.ViewHolder(itemView.root), KoinComponent {
        /**
         * Each holder gets the key-value store from Koin, so rows read the current stored language
         * at bind time.
         */
        private val preferences: UserKeyValueStore by inject()
        var binding: LanguageSelectorBinding = itemView

        fun bind(language: AppLanguage, clickListener: (AppLanguage) -> Unit) {
            binding.langName.text = language.name
            // Example: if the stored value is "tr", only the row whose code is "tr" is checked and
            // every other row is unchecked.
            binding.langRadio.isChecked = preferences.userLanguage == language.code
            // Listeners are replaced on every bind, so a recycled view reports the item it
            // currently shows, not an earlier one.
            itemView.setOnClickListener {
                onRowClick(clickListener, language, it)
            }
            // Both listeners lead to the same callback with the same item.
            binding.langRadio.setOnClickListener {
                onCheckClick(clickListener, language, it)
            }
        }

        private fun onRowClick(clickListener: (AppLanguage) -> Unit, item: AppLanguage, view: View) {
            clickListener(item)
        }

        private fun onCheckClick(clickListener: (AppLanguage) -> Unit, item: AppLanguage, view: View) {
            clickListener(item)
        }
    }

    override fun getItemCount() = partItemList.size
}
