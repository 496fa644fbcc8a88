package com.jalbenex.feature.humanbanking.bank.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.model.GuideTabUIMessageModel
import com.jalbenex.feature.humanbanking.bank.model.GuideTabUIState
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingHelpArticle
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingIncident
import com.jalbenex.feature.humanbanking.impl.domain.model.toDisplayName

/**
 * The help tab: incidents, help articles, the manager, the latest messages and the contact entry
 * points, top to bottom. Every tap is handed back to the hosting activity; back goes home.
 */
@Composable
internal fun guideTabScreen(
    state: GuideTabUIState,
    listState: LazyListState,
    openIncident: (HumanBankingIncident) -> Unit,
    openSearchHelpCenter: () -> Unit,
    openHelpArticle: (HumanBankingHelpArticle) -> Unit,
    openCareterrierSheet: (HumanBankingEscalationManager) -> Unit,
    openConversationList: () -> Unit,
    openConversation: (GuideTabUIMessageModel) -> Unit,
    onContactOptionPressed: () -> Unit,
    openConcierge: () -> Unit,
    displaySumeriaPlusStripe: Boolean,
    callHandler: () -> Unit,
    humanBankingTabClicked: () -> Unit,
    openHome: () -> Unit,
    analyticsListener: JOINStoriesAnalyticsListener?,
) {
    BackHandler(onBack = openHome)
    // Nothing but the list is shown while loading; the sections appear with the first state.
    if (state.isLoading) return
    val messageState = state.guideTabMessageState
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ElectrumTheme.spacers.m),
        state = listState,
    ) {
        items(state.guideTabIncidentState.incidents) { incident ->
            GuideTabRow(text = incident.text, onClick = { openIncident(incident) })
        }
        item {
            GuideTabRow(text = stringResource(R.string.human_banking_search_manual_title), onClick = openSearchHelpCenter)
        }
        items(state.guideTabHelpArticleState.articles) { article ->
            HelpArticleItem(title = article.title, onClick = { openHelpArticle(article) })
        }
        if (state.guideTabHelpArticleState.articles.isNotEmpty()) {
            item {
                GuideTabRow(text = stringResource(R.string.human_banking_show_more_articles), onClick = openSearchHelpCenter)
            }
        }
        messageState.manager?.let { manager ->
            item {
                GuideTabRow(text = manager.toDisplayName(), onClick = { openCareterrierSheet(manager) })
            }
        }
        if (messageState.hasMessages) {
            item {
                GuideTabTitle(stringResource(R.string.human_banking_help_tab_messages_title))
            }
            items(messageState.displayedMessages) { message ->
                MessageItem(message = message, onClick = { openConversation(message) })
            }
            item {
                GuideTabRow(text = stringResource(R.string.human_banking_help_messages_see_more), onClick = openConversationList)
            }
        }
        item {
            ElectrumButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ElectrumTheme.spacers.m),
                text = stringResource(R.string.human_banking_contact_cta),
                onClick = onContactOptionPressed,
            )
        }
        if (state.showConcierge) {
            item {
                GuideTabRow(text = stringResource(R.string.human_banking_concierge_callout_description), onClick = openConcierge)
            }
        }
        if (displaySumeriaPlusStripe) {
            item {
                Column(modifier = Modifier.fillMaxWidth().rippleClickable(onClick = callHandler)) {
                    GuideTabTitle(stringResource(R.string.help_sumplus_banner_title))
                    Text(
                        text = stringResource(R.string.help_sumplus_banner_subtitle),
                        color = ElectrumTheme.colors.text.secondary,
                        style = ElectrumTheme.typography.small.regular,
                    )
                }
            }
        }
        if (state.displayCommunitySection) {
            item {
                CommunitySection()
                CommunityListItem(onResult = {}, analyticsListener = analyticsListener)
            }
        }
        item {
            GuideTabRow(
                text = stringResource(R.string.human_banking_customer_service_information_manual_title),
                onClick = humanBankingTabClicked,
            )
        }
    }
}

@Composable
private fun GuideTabTitle(text: String) {
    Text(
        modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
        text = text,
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.headLine2,
    )
}

@Composable
private fun GuideTabRow(text: String, onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable(onClick = onClick)
            .padding(vertical = ElectrumTheme.spacers.m),
        text = text,
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.body.regular,
    )
}
