/*
 * Renders the store home page from sections supplied by a view model. When the view is created,
 * the fragment casts its host context to StoreNavigator, attaches itself to StoreFragmentViewModel
 * and asks it to load sections. The view model then calls back through the StoreHomeView methods
 * to toggle the progress bar and deliver the sections. Each section becomes a StoreSectionView
 * appended to the content layout, followed by a single loading view.
 */
package com.solbenex.ui.features.store.homepage

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.apollographql.apollo.cofe.StoreHomeQuery
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseFragment
import com.solbenex.databinding.FragmentStoreBinding
import com.solbenex.extensions.fragmentViewBinding
import com.solbenex.extensions.hide
import com.solbenex.extensions.show
import com.solbenex.ui.features.store.main.StoreNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import storeviews.StoreLoadingView
import storeviews.StoreSectionView

class StoreFragment : BaseFragment(R.layout.fragment_store), StoreHomeView {
    /**
     * Builds the binding through ViewBindingFactory, which binds the fragment's root view.
     */
    private val bindingDelegate = fragmentViewBinding(ViewBindingFactory)
    private val binding: FragmentStoreBinding by bindingDelegate;
    private lateinit var storeActivityListener : StoreNavigator
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onNoOp() {

    }
    
    override fun onSectionsLoaded(sections: List<StoreHomeQuery.Section>, countryCode : String) {
        // Views are appended rather than replaced, so a second delivery adds another full set
        // after the first.
        sections.forEach{sect ->
            binding.contentLayout.addView(StoreSectionView(requireContext(), sect, storeActivityListener, countryCode))
        }
        binding.contentLayout.addView(StoreLoadingView(requireContext()))
    }

    override fun showProgress() {
        binding.progressBar?.show()
    }

    override fun hideProgress() {
        binding.progressBar?.hide()
    }

    private val storeFragmentVM by viewModel<StoreFragmentViewModel<StoreHomeView>>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host does not implement StoreNavigator. It must run before
        // loadSections, because each section view receives this listener.
        storeActivityListener = context as StoreNavigator
        storeFragmentVM.attachView(this)
        storeFragmentVM.loadSections()
    }
}
