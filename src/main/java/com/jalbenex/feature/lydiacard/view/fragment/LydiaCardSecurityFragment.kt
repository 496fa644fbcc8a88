/*
 * Shows the card security settings from an activity-scoped view model. Each card update sets the
 * PIN row (physical cards only), the block switch and their click handlers. Each offer update
 * picks the protection row's text and destination. Both streams are observed from onViewCreated,
 * so the binding is only touched once the view exists.
 */
package com.jalbenex.feature.lydiacard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.common.base.Optional
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.FragmentLydiaCardSecurityBinding
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LydiaCardSecurityFragment : Hilt_LydiaCardSecurityFragment() {

  private val binding by fragmentViewBinding(FragmentLydiaCardSecurityBinding::bind)
  /**
   * activityViewModels gives this fragment the same instance as other fragments in the host
   * activity, so card and offer state are shared.
   */
  private val viewModel by activityViewModels<LydiaCardV2ViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = inflater.inflate(R.layout.fragment_lydia_card_security, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    observe(viewModel.cardLiveData, ::onLydiaCard)
    observe(viewModel.offer, ::onLydiaOffer)
  }

  private fun onLydiaCard(card: LydiaCardV2) {
    binding.pinLine.isVisible = card.isPhysical
    binding.blockLine.showBottomSeparator = card.isPhysical
    // Each card emission replaces the listener, so a click always uses the latest card received.
    binding.pinLine.setOnClickListener { onPinLineClick(card, it) }
    binding.blockLine.isChecked = card.isSuspended
    binding.blockLine.setOnClickListener {
      // The switch shows the new state at once, before the view model answers. A suspended card
      // asks for blockCard = false and unchecks the switch. The next card emission then sets
      // isChecked to the real state.
      viewModel.toggleBlockedCard(blockCard = !card.isSuspended)
      binding.blockLine.isChecked = !card.isSuspended
    }
  }

  private fun onPinLineClick(
    card: LydiaCardV2,
    view: View,
  ) {
    // Opens the PIN screen for the card captured when the listener was set.
    navigator.lCardPinNavigator.openCardPin(baseActivity, card)
  }

  private fun onLydiaOffer(offer: Optional<LydiaOffer>) {
    // An absent offer, or isBlack false or null, takes the non-black branch.
    if (offer.orNull()?.isBlack == true) {
      binding.protectionLine.apply {
        name = getString(R.string.lydiacard_security_section_protection_line_black_member_title)
        description = getString(R.string.lydiacard_security_section_protection_line_black_member_description)
        setOnClickListener {
          navigator.lydiaOfferNavigator.navigateToBlackInsuranceCard(requireActivity())
        }
      }
    } else {
      binding.protectionLine.apply {
        name = getString(R.string.lydiacard_security_section_protection_line_title)
        description = getString(R.string.lydiacard_security_section_protection_line_description)
        setOnClickListener {
          requireContext().openUrl(
            getString(R.string.lydiacard_security_section_protection_line_redirection_url_non_black),
          )
        }
      }
    }
  }
}
