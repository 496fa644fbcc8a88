/*
 * Draws one guide-tab message as a tappable card: a read-state dot beside the title, a one-line
 * description below, and the creation date at the right edge. The message's isRead flag switches
 * colors and text styles together. Unread items use brand colors, bold styles and a
 * secondary-brand dot, while read items use primary text color, regular styles and a neutral dot.
 * Title and description are resolved against the current Context, and description HTML is reduced
 * to plain text.
 */
package com.jalbenex.feature.humanbanking.bank.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import com.jalbenex.core.extension.printSmartDate
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.model.GuideTabMessageType
import com.jalbenex.feature.humanbanking.bank.model.GuideTabUIMessageModel

@Composable
internal fun MessageItem(message: GuideTabUIMessageModel, onClick: () -> Unit) {
    // The Context is needed because title and description are resolved through resolve(context)
    // rather than read as plain strings.
    val context = LocalContext.current
    // Modifier order matters here: the top padding comes before background and border, so it
    // leaves an unpainted gap above each card. The ripple click area also covers that gap. The
    // fill is z2 at 60% alpha, and the border is solid z2 with width spacers.s.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .fillMaxWidth()
            .padding(top = ElectrumTheme.spacers.m)
            .background(
                color = ElectrumTheme.colors.background.neutral.z2.copy(alpha = 0.6f),
                shape = ElectrumTheme.radius.mShape
            )
            .border(
                ElectrumTheme.spacers.s,
                ElectrumTheme.colors.background.neutral.z2,
                ElectrumTheme.radius.mShape
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width left over, so the date column on the right
        // keeps only its intrinsic width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = ElectrumTheme.spacers.l,
                    top = ElectrumTheme.spacers.xs,
                    bottom = ElectrumTheme.spacers.xs,
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Column {
                    // Read/unread indicator dot
                    Box(
                        modifier = Modifier
                            .padding(top = ElectrumTheme.spacers.s, end = ElectrumTheme.spacers.l)
                            .height(ElectrumTheme.spacers.m)
                            .width(ElectrumTheme.spacers.m)
                            .clip(CircleShape)
                            .background(color = if (message.isRead) ElectrumTheme.colors.background.neutral.z0 else ElectrumTheme.colors.brand.secondary)
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    // A null title shows as an empty string. Longer titles wrap to two lines and
                    // are then cut with an ellipsis.
                    Text(
                        text = message.title?.resolve(context)?.toString().orEmpty(),
                        color = if (message.isRead) ElectrumTheme.colors.text.primary else ElectrumTheme.colors.brand.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = if (message.isRead) ElectrumTheme.typography.headLine2 else ElectrumTheme.typography.big.bold
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ElectrumTheme.spacers.s)
            ) {
                // Conversations without content show the auto-reply text instead
                val descriptionText = if (message.type == GuideTabMessageType.CONVERSATION &&
                    (message.description?.resolve(context).isNullOrEmpty())
                ) {
                    // The fallback is used only for CONVERSATION messages whose description is
                    // null or resolves to empty text. Other types with a null description go down
                    // the HTML branch and show nothing.
                    stringResource(id = R.string.in_app_message_autoreply_content)
                } else {
                    // Legacy mode turns block elements such as paragraphs into newline characters.
                    // Removing every "\n" keeps the text on one line, so the single-line Text
                    // ellipsizes it instead of breaking it.
                    HtmlCompat.fromHtml(
                        message.description?.resolve(context)?.toString().orEmpty(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString().replace("\n", "")
                }
                Text(
                    text = descriptionText,
                    modifier = Modifier.padding(start = ElectrumTheme.spacers.xxs),
                    color = if (message.isRead) ElectrumTheme.colors.text.primary else ElectrumTheme.colors.brand.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (message.isRead) ElectrumTheme.typography.body.regular else ElectrumTheme.typography.body.bold,
                )
            }
        }
        // The date is pinned to the card's right edge with end padding that mirrors the start
        // padding of the content column.
        Column(
            modifier = Modifier.padding(end = ElectrumTheme.spacers.l)
        ) {
            Text(
                text = message.createdAt.printSmartDate(),
                color = if (message.isRead) ElectrumTheme.colors.text.primary else ElectrumTheme.colors.brand.primary,
                style = ElectrumTheme.typography.tiny.regular
            )
        }
    }
}

/**
 * With a null title and null description on an unread CONVERSATION, this preview shows an empty
 * title, the auto-reply text and bold brand styling. Its click handler is a no-op lambda.
 */
@Preview
@Composable
fun MessagePreview() {
    ElectrumTheme {
        MessageItem(
            GuideTabUIMessageModel(
                id = "",
                title = null,
                description = null,
                isRead = false,
                type = GuideTabMessageType.CONVERSATION,
                createdAt = org.joda.time.LocalDateTime.now(),
            )
        ) {}
    }
}
