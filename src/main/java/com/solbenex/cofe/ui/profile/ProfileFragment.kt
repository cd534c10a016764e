/*
 * Lists the profile fields from the activity-scoped UpdateProfileViewModel and sends a tapped item
 * back to it. The view model records the picked item and emits ProfileEffectEdit. The fragment
 * then reads selectedItem to choose between the phone screen and the field editor. Each
 * observeViewModel call also rebuilds the list from the stored session.
 */
package com.solbenex.cofe.ui.profile

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.FragmentProfileBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The customer's profile fields; a tap opens the phone screen for the phone and the editor for the
 * others.
 */
class ProfileFragment : BaseSnackBarFragment(R.layout.fragment_profile) {
    private val binding by createViewBindingDelegate(FragmentProfileBinding::bind)
    // Shared with UpdateProfileFragment and PhoneNumberFragment, which show the picked field
    private val viewModel: UpdateProfileViewModel by activityViewModel()
    /**
     * Starts empty; setItems swaps in the view model's items whenever a Success state arrives.
     */
    private val profileAdapter = ProfileAdapter(emptyList()) { viewModel.onItemClicked(it) }

    override fun getToolbar(): Toolbar = binding.profileToolbar

    override fun setupViews() {
        binding.profileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.profileRecyclerView.adapter = profileAdapter
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { if (it is ProfileState.Success) profileAdapter.setItems(it.profileItems) }
                }
                // onItemClicked assigns selectedItem before it dispatches the effect, so
                // selectedItem already holds the tapped field when the effect is handled here.
                viewModel.collectEvents { effect ->
                    if (effect == ProfileEffect.ProfileEffectEdit) findNavController().navigate(
                        if (viewModel.selectedItem.type == ProfileField.Phone) ProfileNavActions.toPhoneNumberAction()
                        else ProfileNavActions.toUpdateProfileAction()
                    )
                }
            }
        }
        // loadProfile sets the state synchronously. A StateFlow replays its latest value, so the
        // collector that starts at STARTED still receives this Success.
        viewModel.loadProfile()
    }
}
