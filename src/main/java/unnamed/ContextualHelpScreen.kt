/*
 * Renders a contextual help screen as one scrolling column. When the state asks for suggested
 * articles, a heading, one tappable row per article and a second heading come first, and two fixed
 * support rows always close the list. The composables only lay out items and hold no state of
 * their own. Every tap is handed to lambdas owned by the caller, so navigation and support
 * handling live outside this code. Article rows report the article's action type, action string,
 * title and whether it carries a display filter, while support rows report their own localized
 * label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.contextualhelp.domain.model.ActionType
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpTransactionArticle
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpUiState
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpUiState.ContextualHelpArticlesState

@Composable
fun ContextualHelpMainView(
    state: ContextualHelpUiState,
    onItemClicked: (ActionType, displayedActionId: String, title: String, withFilter: Boolean) -> Unit,
    onNavigateToHelpCenterClicked: (String) -> Unit,
    onContactSupportClicked: (String) -> Unit,
) {
        Box(Modifier.fillMaxSize()) {
            // Lazy items are emitted in the order declared below, so headings, articles and
            // support rows always appear in that sequence.
            LazyColumn(
                modifier =
                Modifier.padding(
                    horizontal = ElectrumTheme.spacers.m,
                ),
            ) {
                // apply makes the state the receiver, which is why displaySuggestedArticles and
                // contextualHelpArticlesState are read unqualified inside this block.
                state.apply{
                    // When false, both headings and every article are skipped and only the two
                    // support rows remain. When true with an empty article list, both headings
                    // still show, with nothing between them.
                    if (displaySuggestedArticles) {
                        item {
                            ContextualHelpSectionTitleView(
                                title = stringResource(com.jalbenex.feature.contextualhelp.impl.R.string.receipt_help_pertinent_title_list),
                            )
                        }
                        // One lazy item per article, in list order. No key is given, so items are
                        // tracked by their position.
                        items(contextualHelpArticlesState.articles) { article ->
                            SuggestedContextualHelpItemView(
                                item = article,
                                onItemClick = onItemClicked,
                            )
                        }
                        // This second heading sits between the articles and the support rows, so
                        // the support rows get a heading only when suggestions are shown.
                        item {
                            ContextualHelpSectionTitleView(
                                title = stringResource(com.jalbenex.feature.contextualhelp.impl.R.string.receipt_help_others_title_list),
                            )
                        }
                    }
                }
                // Both support rows share a single lazy item, so they are composed and scrolled as
                // one unit.
                item {
                    // The callback receives the localized label text as its argument, not an
                    // identifier.
                    OthersContextualHelpItemView(
                        label = stringResource(com.jalbenex.core.R.string.support_help_center),
                        onClick = onNavigateToHelpCenterClicked,
                    )
                    OthersContextualHelpItemView(
                        label = stringResource(com.jalbenex.core.R.string.support_send_email),
                        onClick = onContactSupportClicked,
                    )
                }
        }

    }
}

/**
 * The flag is true and there are two articles. A tap on the first would report withFilter true
 * because its displayFilter is non-empty, and a tap on the second would report false because its
 * filter is null. All callbacks do nothing.
 */
@Preview
@Composable
private fun ContextualHelpMainViewPreview() {
    ElectrumTheme {
        ContextualHelpMainView(
            state =
            ContextualHelpUiState(
                displaySuggestedArticles = true,
                contextualHelpArticlesState =
                ContextualHelpArticlesState(
                    articles = listOf(
                        ContextualHelpTransactionArticle(
                            id = 0,
                            title = "Mon super article",
                            onClickAction = "https://www.youtube.com/watch?v=SOqVm7NSCKE",
                            actionType = ActionType.WEBVIEW,
                            transactionType = null,
                            displayFilter = "push-mkt-p2p,push-mkt-online,push-p2p",
                        ),
                        ContextualHelpTransactionArticle(
                            id = 1,
                            title = "Mon super article",
                            onClickAction = "https://www.youtube.com/watch?v=SOqVm7NSCKE",
                            actionType = ActionType.WEBVIEW,
                            transactionType = null,
                            displayFilter = null,
                        ),
                    )
                ),
            ),
            onItemClicked = { _, _, _, _ -> },
            onNavigateToHelpCenterClicked = {},
            onContactSupportClicked = {},
        )
    }
}

@Composable
private fun ContextualHelpSectionTitleView(
    title: String,
) {
    // Secondary colour and headLine2 set headings apart from rows, and the small bottom padding
    // separates a heading from the row below it.
    Text(
        text = title,
        modifier =
        Modifier.padding(
            bottom = ElectrumTheme.spacers.s,
        ),
        color = ElectrumTheme.colors.text.secondary,
        style = ElectrumTheme.typography.headLine2,
    )
}

/**
 * The label is both the visible text and the value passed to onClick, so the callback receives
 * exactly what the user saw.
 */
@Composable
fun OthersContextualHelpItemView(label: String, onClick: (String) -> Unit) {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // noRippleClickable comes before padding in the modifier chain, so the
                        // tappable area includes the vertical padding around the row.
                        onClick(label)
                    }
                    .padding(
                        vertical = ElectrumTheme.spacers.s,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // This is the only weighted child in the row, so it takes all the width the
                // chevron leaves, whatever the 0.8 value. A long label wraps instead of pushing
                // the icon off the row.
                Text(
                    text = label,
                    modifier =
                    Modifier.weight(
                        weight = 0.8f,
                    ),
                    style = ElectrumTheme.typography.body.regular,
                )
                // The chevron is sized with the m spacer, the same value used for the list's
                // horizontal padding.
                Icon(
                    modifier =
                    Modifier.size(
                        ElectrumTheme.spacers.m,
                    ),
                    painter =
                    painterResource(
                        id = R.drawable.ic_chevron_orientation_right_size_small,
                    ),
                    contentDescription = "",
                )
            }
}

@Composable
fun SuggestedContextualHelpItemView(
    item: ContextualHelpTransactionArticle,
    onItemClick: (ActionType, String, String, Boolean) -> Unit,
) {
            // Same layout as the support row, but the click reports article fields instead of a
            // label.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // The fourth argument is true only when displayFilter is neither null nor
                        // empty. For example, "push-p2p" gives true, while null or "" gives false.
                        // The filter's contents are never passed on.
                        onItemClick(
                            item.actionType,
                            item.onClickAction,
                            item.title,
                            !item.displayFilter.isNullOrEmpty(),
                        )
                    }
                    .padding(
                        vertical = ElectrumTheme.spacers.s,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The article title is both shown here and sent as the third callback argument, so
                // the caller sees the same text the user tapped.
                Text(
                    text = item.title,
                    modifier =
                    Modifier.weight(
                        weight = 0.8f,
                    ),
                    style = ElectrumTheme.typography.body.regular,
                )
                // The icon repeats the support row's chevron, so both kinds of row look identical
                // apart from their text.
                Icon(
                    modifier =
                    Modifier.size(
                        ElectrumTheme.spacers.m,
                    ),
                    painter =
                    painterResource(
                        id = R.drawable.ic_chevron_orientation_right_size_small,
                    ),
                    contentDescription = "",
                )
            }
}
