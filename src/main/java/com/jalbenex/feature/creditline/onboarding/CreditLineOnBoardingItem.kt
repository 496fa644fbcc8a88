/*
 * Shows one onboarding page: newInstance stores an OnBoardingItemState in the fragment arguments,
 * and onViewCreated reads it back to set the title and description from its string resources. The
 * credit details block is visible only for Step5, and its learn-more action opens a web view at a
 * URL read from a string resource.
 */
package com.jalbenex.feature.creditline.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jalbenex.core.R as lydiaR
import com.jalbenex.core.extension.openWebView
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineOnboardingItemBinding
import com.jalbenex.feature.creditline.onboarding.view.OnBoardingItemState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditLineOnBoardingItem : Hilt_CreditLineOnBoardingItem() {

    private var _binding: FragmentCreditLineOnboardingItemBinding? = null
    private val binding: FragmentCreditLineOnboardingItemBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditLineOnboardingItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if the arguments are missing or hold anything other than an
        // OnBoardingItemState, so pages must be created through newInstance.
        val state = arguments?.getParcelable<Parcelable>(PAGE_STATE_TAG) as? OnBoardingItemState
            ?: throw Exception("Missing state parameter")

        binding.title.text = getString(state.titleRes)
        binding.description.text = getString(state.descriptionRes)
        binding.creditDetails.isVisible = state == OnBoardingItemState.Step5

        // The listener is attached on every page, but it can only be reached where the block is
        // visible, which is Step5.
        binding.creditDetails.setOnLearnMoreClicked {
            requireContext().openWebView(
                url = getString(lydiaR.string.credit_line_account_information_url_placeholder),
            )
        }
    }

    companion object {
        /**
         * newInstance and onViewCreated share this key to pass the page state.
         */
        private const val PAGE_STATE_TAG = "tag:credit_line_un_boarding_page_state_tag"

        fun newInstance(
            state: OnBoardingItemState,
        ) = CreditLineOnBoardingItem().apply {
            // The state is kept in the arguments bundle, so it is still available when the adapter
            // recreates this fragment.
            arguments = bundleOf(PAGE_STATE_TAG to state)
        }
    }
}
