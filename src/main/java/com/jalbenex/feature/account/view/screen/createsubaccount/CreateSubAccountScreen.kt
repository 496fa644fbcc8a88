/*
 * Draws the account creation list from the view model's UI state and sends every row tap through
 * one decision lambda. The scaffold shows the title and subtitle. An underlined "know more" line
 * passes a URL string resource id to onClickRedirectToUrl. Each entry of state.value.list becomes
 * a card or a line depending on its item type. A tap reaches the caller through
 * onAccountCategoryInterstitial, onOpenKyc or onAccountCategorySelected, checked in that order.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.viewmodel.CreateSubAccountViewModel
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.model.createsubaccount.CreateSubAccountItem
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams

/**
 * The kinds of account a member can create: the main kinds as cards, the others as lines. Until
 * the member is verified, choosing anything but a money pot leads to identity verification; a
 * kind the member cannot create yet opens its subscription offer.
 */
@Composable
internal fun CreateSubAccountScreen(
    state: State<CreateSubAccountViewModel.UiState>,
    onBackClick: () -> Unit,
    onClickRedirectToUrl: (Int) -> Unit,
    onOpenKyc: () -> Unit,
    onAccountCategorySelected: (SubAccountCategoryItem, AccountCreationTrackingParams) -> Unit,
    onClickAccountUrl: (String, String?) -> Unit,
    onAccountCategoryInterstitial: (SubAccountCategoryItem) -> Unit,
) {
    // Read once per composition to turn each StringOrRes title into text.
    val context = LocalContext.current
    // The order of the branches matters. A strict account the member cannot create opens its offer
    // even for an unverified member. The verification check comes next, and only then is the
    // category selected. Example: an unverified member taps SOCIAL_MONEYPOT, skips both checks and
    // is selected with reason PLUS and tracking value SOCIAL_MONEYPOT.
    val onItemClick = { item: CreateSubAccountItem ->
        val category = item.subAccountCategoryItem
        when {
            // Only StrictAccountItem carries canCreateStrictAccount; an OtherAccountItem never
            // takes this branch.
            item is CreateSubAccountItem.StrictAccountItem && !item.canCreateStrictAccount ->
                onAccountCategoryInterstitial(category)
            // Both money pot kinds bypass the verification check. isVerified is read from
            // state.value at tap time, so the latest status decides.
            category != SubAccountCategoryItem.MONEY_POT &&
                category != SubAccountCategoryItem.SOCIAL_MONEYPOT &&
                !state.value.isVerified -> onOpenKyc()
            else -> onAccountCategorySelected(
                category,
                AccountCreationTrackingParams(
                    reason = AccountTrackingEvent.Reason.PLUS,
                    subAccountCategoryItem = category.toTrackingEvent(),
                ),
            )
        }
    }

    // The content lambda receives a modifier that the column must start from to keep the
    // scaffold's layout.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.create_sub_account_title),
        subtitle = stringResource(R.string.create_sub_account_description),
        onBackClick = onBackClick,
    ) { modifier ->
        LazyColumn(modifier = modifier.fillMaxWidth()) {
            // A fixed first row placed before all category rows.
            item {
                Text(
                    modifier = Modifier
                        .padding(vertical = ElectrumTheme.spacers.s)
                        .clickable { onClickRedirectToUrl(R.string.create_sub_account_description_url) },
                    text = stringResource(R.string.create_sub_account_description_know_more),
                    style = ElectrumTheme.typography.small.regular,
                    textDecoration = TextDecoration.Underline,
                )
            }
            // Reading state.value during composition subscribes to it, so a new UI state rebuilds
            // the rows.
            items(state.value.list) { item ->
                val title = item.subAccountCategoryItem.title.resolve(context).toString()
                // A card's isBasic flag is canCreateStrictAccount, the same flag that sends a tap
                // to the interstitial when false.
                when (item) {
                    is CreateSubAccountItem.StrictAccountItem -> StrictAccount(
                        modifier = Modifier.padding(bottom = ElectrumTheme.spacers.s),
                        title = title,
                        isBasic = item.canCreateStrictAccount,
                        onClick = { onItemClick(item) },
                    )
                    is CreateSubAccountItem.OtherAccountItem -> OtherAccount(
                        title = title,
                        onClick = { onItemClick(item) },
                    )
                }
            }
        }
    }
}
