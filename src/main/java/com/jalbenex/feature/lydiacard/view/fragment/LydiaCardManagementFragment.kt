/*
 * Shows a card management screen whose rows for limits, activity, settings, help and cashbacks are
 * filled from a view model that is shared with the host activity. After the view is created, four
 * observers are registered, and each callback updates only its own rows. The limits row gets its
 * data from two sources: onCard sets its click action and onMonthlyPaymentLimit sets its
 * description. The binding and the activity-scoped view model are the only state shared between
 * the callbacks.
 */
package com.jalbenex.feature.lydiacard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.common.base.Optional
import com.jalbenex.core.extension.getQuantityStringOrZero
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.FragmentLydiaCardManagementBinding
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LydiaCardManagementFragment : Hilt_LydiaCardManagementFragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity reads the same card, limit
     * and paywall data.
     */
    private val viewModel by activityViewModels<LydiaCardV2ViewModel>()
    /**
     * Bound to the view inflated in onCreateView, so it is valid only while that view exists.
     */
    private val binding by fragmentViewBinding(FragmentLydiaCardManagementBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lydia_card_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of these calls does not matter, because each callback writes to its own rows.
        observe(viewModel.cardLiveData, ::onCard)
        observe(viewModel.getMonthlyPaymentLimit(), ::onMonthlyPaymentLimit)
        observe(viewModel.getHistoryCount(), ::onRecentCardHistoryCount)
        observe(viewModel.payWallEnabledState, ::onCashbackSection)
    }

    /**
     * Listeners are set again on every emission, so each click passes the most recent card rather
     * than one captured earlier.
     */
    private fun onCard(card: LydiaCardV2) {
        binding.limitsLine.setOnClickListener {
            navigator.lydiaCardV2Navigator.navigateToCardInfo(baseActivity, card)
        }

        // The activity line is hidden for ephemeral cards
        binding.activityLine.isGone = card.isEphemeral

        binding.activityLine.setOnClickListener {
            navigator.lydiaCardV2Navigator.navigateToCardActivity(requireActivity(), lydiaCardId = card.id)
        }
        // The description takes two format arguments, the card's feature count and its visual
        // variant, in that order.
        binding.settingsLine.description =
            getString(
                R.string.lydiacard_management_section_settings_line_description,
                card.featureCount,
                card.visualVariant
        )
        binding.settingsLine.setOnClickListener {
            navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(requireContext(), card)
        }

        binding.helpLine.setOnClickListener {
            navigator.lydiaCardV2Navigator.navigateToCardPreview(requireContext(), card)
        }
    }

    /**
     * The bottom separator and click action are set only when access is granted, and otherwise the
     * row is just hidden.
     */
    private fun onCashbackSection(hasAccess: Boolean) {
        if (hasAccess) {
            binding.cashbacksLine.isVisible = true
            binding.cashbacksLine.showBottomSeparator = true
            binding.cashbacksLine.setOnClickListener {
                navigator.rewardNavigator.navigateToRewardDetails(requireContext())
            }
        } else
            binding.cashbacksLine.isVisible = false
    }

    /**
     * When the Optional is absent, the previous description stays as it was, and only a present
     * limit's maxAmount is formatted as euros.
     */
    private fun onMonthlyPaymentLimit(monthlyPaymentLimit: Optional<LydiaCardV2Limit>) {
        monthlyPaymentLimit.orNull()?.let {
            binding.limitsLine.description =
                getString(
                    R.string.lydiacard_management_section_limits_line_description,
                    MappingManager.formatIntEuros(it.maxAmount)
            )
        }
    }

    /**
     * The plural resource chooses wording by count, and if the fragment has no context the
     * description is set to null.
     */
    private fun onRecentCardHistoryCount(count: Int) {
        binding.activityLine.description =
            context?.getQuantityStringOrZero(
                count,
                R.plurals.lydiacard_management_section_activity_line_description
        )
    }
}
