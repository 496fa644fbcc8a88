package com.jalbenex.feature.humanbanking.bank.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.featureflipping.humanbanking.InAppMessagesFlipping
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.humanbanking.bank.ui.composable.HumanBankingMessagesScreen
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HumanBankingMessagesFragment : Hilt_HumanBankingMessagesFragment() {

    @Inject
    lateinit var tracker: HumanBankingBankInternalTracker
    @Inject
    lateinit var bankInternalNavigator: HumanBankingBankInternalNavigator
    @Inject
    lateinit var flippingState: FlippingState
    private val viewModel by viewModels<HumanBankingMessageViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    val items by viewModel.items.collectAsStateWithLifecycle(initialValue = arrayListOf())
                    val paginationState by viewModel.paginationLiveData.observeAsState()
                    var filterEnabled by remember { mutableStateOf(false) }
                    ElectrumSubPageScaffold(
                        title = stringResource(R.string.human_banking_messages_screen_title),
                        showBackButton = true,
                        onBackClick = { requireActivity().onBackPressed() },
                        firstIcon = R.drawable.ic_filter_alt,
                        iconsColor = if (filterEnabled) ElectrumTheme.colors.text.highlight.action else ElectrumTheme.colors.text.primary,
                        onFirstIconClick = {
                            filterEnabled = filterEnabled.not()
                            if (filterEnabled) {
                                tracker.trackHumanBankingUnreadMessagesClicked()
                            }
                        },
                        secondIcon = if (flippingState.isFeatureEnabled(InAppMessagesFlipping)) {
                            CoreR.drawable.ic_plus_add_black
                        } else {
                            null
                        },
                        onSecondIconClick = { navigator.humanBankingNavigator.contactSupport(baseActivity, ContactSupportSource.QUALIF_LIST) },
                    ) { _ ->
                        HumanBankingMessagesScreen(
                            items = items,
                            paginationState = paginationState,
                            onMessageClick = ::onMessageClick,
                            hasMorePages = filterEnabled,
                            onLoadMoreMessages = {
                                if (paginationState?.hasMorePages == true) {
                                    viewModel.getPage()
                                }
                            }
                        )
                    }
                }
            }
        }

    private fun onMessageClick(messageItem: Any) {
        when (messageItem) {
            is ContentCard -> {
                bankInternalNavigator.navigateToMessage(baseActivity, messageItem.id)
            }

            is HumanBankingContentCard -> {
                bankInternalNavigator.navigateToMessage(baseActivity, messageItem.id)
            }

            is HumanBankingConversation -> {
                bankInternalNavigator.navigateToConversation(baseActivity, messageItem) {
                    when (it) {
                        "MERGED" -> viewModel.refresh()
                        "ARCHIVED" -> baseActivity.finish()
                        else -> {
                            // no-op
                        }
                    }
                }
                viewModel.readConversation(messageItem.id)
            }
        }
    }
}
