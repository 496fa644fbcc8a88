/*
 * Shows a sticky, highlighted callout, drawn with Compose inside an inflated view, that invites
 * the user to order a card. The callout is visible only while the activity-scoped RewardViewModel
 * reports no such card. onViewCreated subscribes to hasLydiaCard, starts the view hidden and sets
 * the Compose content. onHasLydiaCard then toggles visibility, and the button opens the payment
 * bottom sheet with the REWARD order origin.
 */
package com.jalbenex.feature.reward.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.databinding.SimpleComposeViewItemBinding
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.impl.R
import dagger.hilt.android.AndroidEntryPoint
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
class RewardCreateCardStickyCalloutFragmentImpl : Hilt_RewardCreateCardStickyCalloutFragmentImpl() {
    /**
     * Binds the view inflated in onCreateView; its root must be the Compose view that setContent
     * is called on below.
     */
    private val binding by fragmentViewBinding(SimpleComposeViewItemBinding::bind)
    /**
     * Activity scope shares this card state with the host activity and any other fragment of it
     * that asks for RewardViewModel the same way.
     */
    private val viewModel by activityViewModels<RewardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreate(savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(CoreR.layout.simple_compose_view_item, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.hasLydiaCard, ::onHasLydiaCard)
        with(binding.root) {
            // Starts hidden so the callout does not appear before card ownership is known;
            // onHasLydiaCard is the only code here that makes it visible.
            hide()
            setContent {
                val title = stringResource(R.string.reward_sticky_callout_title)
                val description = stringResource(R.string.reward_sticky_callout_description)
                val button =
                    ElectrumCalloutButtonType.Button(
                        title = stringResource(R.string.reward_sticky_callout_button),
                        onClick = {
                            navigator.lydiaCardOrderNavigator
                                .navigateToPaymentBottomSheet(
                                    requireActivity() as AppCompatActivity,
                                    cardOrderOrigin = CardOrderOrigin.REWARD,
                                )
                        },
                    )
                callout(
                    title = title,
                    description = description,
                    type = ElectrumCalloutType.Highlight,
                    shape = ElectrumCalloutShape.Sticky,
                    buttonType = button,
                    titleType = ElectrumCalloutTitleType.Large,
                )
            }
        }
    }

    private fun onHasLydiaCard(hasLCard: Boolean) {
        // Inverted: true hides the callout, false shows it.
        binding.root.isVisible = !hasLCard
    }
}
