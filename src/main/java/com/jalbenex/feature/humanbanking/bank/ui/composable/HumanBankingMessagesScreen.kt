/*
 * Shows an inbox built from one mixed list whose elements are told apart only by runtime type: two
 * kinds of content card, conversations and shimmer placeholders. HumanBankingMessagesScreen copies
 * the caller's list, adds or strips placeholders according to the pagination state, and drops read
 * entries while more pages exist. It then picks the empty view or HumanBankingMessagesListView.
 * The list view maps each element to HumanBankingMessageItemView with a title, subtitle, date and
 * unread flag, and calls onLoadMoreMessages whenever the list can no longer scroll forward.
 */
package com.jalbenex.feature.humanbanking.bank.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.extension.printDayMonthSlash
import com.jalbenex.core.extension.printHourMinutesColons2
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingMessageShimmer
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationStateImpl
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import org.joda.time.LocalDateTime

/**
 * Preview of the empty state; it takes no parameters, so it renders exactly what the screen shows
 * when nothing is left after filtering.
 */
@Preview
@Composable
fun HumanBankingMessageEmptyPreview() {
    HumanBankingMessageEmptyView()
}

/**
 * Shown by HumanBankingMessagesScreen only when the filtered list is empty while more pages exist;
 * the fixed 152dp spacer pushes the centred message down from the top.
 */
@Composable
fun HumanBankingMessageEmptyView() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(152.dp))

        Text(
            text = stringResource(id = R.string.human_banking_inbox_unread_empty),
            style = ElectrumTheme.typography.big.semiBold,
            color = ElectrumTheme.colors.text.primary
        )
    }
}

/**
 * Preview in the read state, with a long title to exercise the two-line ellipsis.
 */
@Preview
@Composable
fun HumanBankingMessageItemPreview() {
    HumanBankingMessageItemView(
        title = "Joyeux anniversaire Bastien. J'espère que tu kiff le pont J'espère que tu kiff le pont J'espère que tu kiff le pont",
        subtitle = "Votre application change",
        date = LocalDateTime(2023, 6, 12, 14, 14),
        unread = false
    )
}

/**
 * One inbox row. The caller's modifier is applied to the inner Row, not the outer Box, so a click
 * handler passed in covers the padded content inside the border while the outer padding stays
 * outside the touch area.
 */
@Composable
fun HumanBankingMessageItemView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    date: LocalDateTime,
    unread: Boolean,
) {
    // Shared by the subtitle and the date text; the title takes its colour from its style instead.
    val color = when {
        unread -> ElectrumTheme.colors.text.primary
        else -> ElectrumTheme.colors.text.secondary
    }

    // Read on each composition and compared with date below to choose how the date is printed.
    val now = LocalDateTime.now()

    Box(
        modifier = Modifier
            .padding(ElectrumTheme.spacers.m, ElectrumTheme.spacers.xxs)
            .background(
                color = ElectrumTheme.colors.background.neutral.z2.copy(alpha = 0.6f),
                shape = ElectrumTheme.radius.mShape
            )
            .border(
                width = ElectrumTheme.spacers.xxs,
                color = ElectrumTheme.colors.background.neutral.z2,
                shape = ElectrumTheme.radius.mShape
            )
    ) {

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = ElectrumTheme.spacers.m,
                    top = ElectrumTheme.spacers.s,
                    end = ElectrumTheme.spacers.m,
                    bottom = ElectrumTheme.spacers.s
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the text column all the width left after the date, so a long title
            // wraps and ellipsises within two lines instead of pushing the date out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Status dot: the action highlight colour when unread, the tertiary text
                    // colour otherwise.
                    Box(
                        modifier = Modifier
                            .size(ElectrumTheme.spacers.l)
                            .background(
                                color = if (unread) ElectrumTheme.colors.text.highlight.action else ElectrumTheme.colors.text.tertiary,
                                shape = CircleShape
                            )
                    )

                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(
                                start = ElectrumTheme.spacers.m,
                                end = ElectrumTheme.spacers.xs
                            ),
                        text = title,
                        style = if (unread) ElectrumTheme.typography.big.bold else ElectrumTheme.typography.headLine2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                // The subtitle is limited to one line and is bold only when unread.
                Text(
                    modifier = Modifier.padding(
                        start = ElectrumTheme.spacers.xs,
                        top = ElectrumTheme.spacers.xxs
                    ),
                    text = subtitle,
                    color = color,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (unread) ElectrumTheme.typography.body.bold else ElectrumTheme.typography.body.regular
                )
            }

            val formattedDate = when {

                // Same day needs both dayOfYear and year to match. With now at 12 June 2023, a
                // date of 12 June 2023 14:14 shows only the time and 1 March 2023 shows day and
                // month. 12 June 2022 reaches the full-date branch, because the year differs even
                // though dayOfYear is equal.
                now.dayOfYear == date.dayOfYear && now.year == date.year -> date.printHourMinutesColons2()

                now.year == date.year -> date.printDayMonthSlash()

                else -> date.printDateSlash()
            }

            Text(
                modifier = Modifier
                    .padding(end = ElectrumTheme.spacers.m)
                    .align(Alignment.CenterVertically),
                text = formattedDate,
                color = color,
                style = ElectrumTheme.typography.tiny.regular
            )
        }
    }
}

/**
 * Placeholder row shaped like an item: a full-width 18dp bar and a 14dp bar where the title and
 * subtitle go, plus a short bar where the date would be, all under the shimmer modifier.
 */
@Composable
fun HumanBankingMessageShimmerItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 36.dp,
                top = ElectrumTheme.spacers.s,
                end = ElectrumTheme.spacers.xl,
                bottom = ElectrumTheme.spacers.s
            )
            .shimmer(500),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = ElectrumTheme.spacers.xs)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ElectrumTheme.colors.background.neutral.z2,
                        shape = RoundedCornerShape(ElectrumTheme.spacers.xs)
                    )
                    .height(18.dp)
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xxs))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ElectrumTheme.colors.background.neutral.z2,
                        shape = RoundedCornerShape(ElectrumTheme.spacers.xs)
                    )
                    .height(14.dp)
            )
        }

        Box(
            modifier = Modifier
                .width(ElectrumTheme.spacers.xl)
                .background(
                    color = ElectrumTheme.colors.background.neutral.z2,
                    shape = RoundedCornerShape(ElectrumTheme.spacers.xs)
                )
                .height(14.dp)
        )
    }
}

@Preview
@Composable
fun HumanBankingMessageShimmerItemPreview() {
    HumanBankingMessageShimmerItem()
}

/**
 * Renders the already filtered list built by HumanBankingMessagesScreen; an element of any type
 * not matched below composes nothing in its slot.
 */
@Composable
fun HumanBankingMessagesListView(
    messages: List<Any>,
    onMessageClick: (Any) -> Unit,
    onLoadMoreMessages: () -> Unit,
) {
    // Needed only by ContentCard, whose title and description are resolved against it; a null
    // title or description becomes an empty string.
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // Asks for the next page once the end of the list has been reached
    LaunchedEffect(listState.canScrollForward) {
        // The effect restarts each time canScrollForward changes, so a request fires on each
        // change to false. That includes the first layout when the list is empty or fits on
        // screen, which can request a page without any scrolling.
        if (!listState.canScrollForward) {
            onLoadMoreMessages()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {

        // No item keys are given, so rows are identified by position; each branch wraps the click
        // callback in a clickable modifier that hands back the original element.
        items(messages) { message ->
            when (val item = message) {

                is ContentCard -> {
                    val msgModifier = Modifier.clickable {
                        onMessageClick(item)
                    }
                    HumanBankingMessageItemView(
                        modifier = msgModifier,
                        title = item.title?.resolve(context)?.toString().orEmpty(),
                        subtitle = item.description?.resolve(context)?.toString().orEmpty(),
                        date = item.expiresAt,
                        unread = item.isExpired
                    )
                }

                is HumanBankingContentCard -> {
                    val msgModifier = Modifier.clickable {
                        onMessageClick(item)
                    }
                    // The call-to-action label is parsed as HTML in legacy mode, and toString
                    // keeps only its plain text for the one-line subtitle.
                    HumanBankingMessageItemView(
                        modifier = msgModifier,
                        title = item.title,
                        subtitle = HtmlCompat.fromHtml(
                            item.ctaLabel,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        date = item.date,
                        unread = item.isVisible
                    )
                }

                is HumanBankingConversation -> {
                    val msgModifier = Modifier.clickable {
                        onMessageClick(item)
                    }
                    var content = item.blurb

                    // Only an empty blurb is replaced by the auto-reply text; a blurb made of
                    // spaces is shown as it is.
                    if (content.isEmpty()) {
                        content = stringResource(id = R.string.in_app_message_autoreply_content)
                    }

                    HumanBankingMessageItemView(
                        modifier = msgModifier,
                        title = item.subject,
                        subtitle = content,
                        date = item.lastMessageCreatedAt,
                        unread = !item.isSeen
                    )
                }

                is HumanBankingMessageShimmer -> HumanBankingMessageShimmerItem()
            }
        }
    }
}

/**
 * Entry point. The result is recomputed on every recomposition from items, paginationState and
 * hasMorePages, and all edits happen on a copy, so items itself is left as passed.
 */
@Composable
fun HumanBankingMessagesScreen(
    items: List<Any>,
    paginationState: HumanBankingPaginationState?,
    onMessageClick: (Any) -> Unit,
    hasMorePages: Boolean,
    onLoadMoreMessages: () -> Unit
) {

    val messagesWithShimmer = items.toMutableList()

    // Placeholder rows shown while the next page is loading
    if (paginationState is HumanBankingPaginationStateImpl.Loading) {
        val addedItems = mutableListOf<Any>()
        // Six placeholders are appended after the real items, at the bottom where the next page
        // will land; for example, 10 items while Loading become 16 elements before filtering.
        repeat(6) {
            addedItems.add(HumanBankingMessageShimmer)
        }
        messagesWithShimmer.addAll(addedItems)
    }

    // Removes every placeholder element, whether appended above or already present in items, so
    // none remain once the end is reached.
    if (paginationState is HumanBankingPaginationStateImpl.EndReached) {
        messagesWithShimmer.removeAll { it is HumanBankingMessageShimmer }
    }

    // Read items are removed. Every other element is kept, including the shimmer rows added above,
    // so they stay while hasMorePages is true.
    if (hasMorePages) {
        // Each predicate is the negation of the unread flag that HumanBankingMessagesListView
        // passes for that type, so only rows drawn as unread survive. When hasMorePages is false,
        // nothing is filtered and read rows are shown too.
        messagesWithShimmer.removeAll {
            when (it) {
                is ContentCard -> !it.isExpired
                is HumanBankingContentCard -> !it.isVisible
                is HumanBankingConversation -> it.isSeen
                else -> false
            }
        }
    }

    when {

        // An empty list with more pages shows the empty message. An empty list with no more pages
        // still goes to the list view, whose effect then calls onLoadMoreMessages, because an
        // empty list cannot scroll forward.
        messagesWithShimmer.isEmpty() && hasMorePages -> HumanBankingMessageEmptyView()

        else -> HumanBankingMessagesListView(
            messages = messagesWithShimmer,
            onMessageClick = onMessageClick,
            onLoadMoreMessages = onLoadMoreMessages
        )
    }

}
