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
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .fillMaxWidth()
            .padding(top = ElectrumTheme.spacers.medium)
            .background(
                color = ElectrumTheme.colors.outline.copy(alpha = 0.6f),
                shape = ElectrumTheme.radius.medium
            )
            .border(
                ElectrumTheme.spacers.small,
                ElectrumTheme.colors.outline,
                ElectrumTheme.radius.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = ElectrumTheme.spacers.large,
                    top = ElectrumTheme.spacers.extraSmall,
                    bottom = ElectrumTheme.spacers.extraSmall,
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Column {
                    // Read/unread indicator dot
                    Box(
                        modifier = Modifier
                            .padding(top = ElectrumTheme.spacers.small, end = ElectrumTheme.spacers.large)
                            .height(ElectrumTheme.spacers.medium)
                            .width(ElectrumTheme.spacers.medium)
                            .clip(CircleShape)
                            .background(color = if (message.isRead) ElectrumTheme.colors.surface else ElectrumTheme.colors.secondary)
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = message.title?.resolve(context).toString(),
                        color = if (message.isRead) ElectrumTheme.colors.onSurface else ElectrumTheme.colors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = if (message.isRead) ElectrumTheme.typography.titleRegular else ElectrumTheme.typography.titleBold
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ElectrumTheme.spacers.small)
            ) {
                // Conversations without content show the auto-reply text instead
                val descriptionText = if (message.type == GuideTabMessageType.CONVERSATION &&
                    (message.description?.resolve(context).isNullOrEmpty())
                ) {
                    stringResource(id = R.string.in_app_message_autoreply_content)
                } else {
                    HtmlCompat.fromHtml(
                        message.description?.resolve(context).toString(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString().replace("\n", "")
                }
                Text(
                    text = descriptionText,
                    modifier = Modifier.padding(start = ElectrumTheme.spacers.extraExtraSmall),
                    color = if (message.isRead) ElectrumTheme.colors.onSurface else ElectrumTheme.colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (message.isRead) ElectrumTheme.typography.bodyRegular else ElectrumTheme.typography.bodyBold,
                )
            }
        }
        Column(
            modifier = Modifier.padding(end = ElectrumTheme.spacers.large)
        ) {
            Text(
                text = message.createdAt.printSmartDate(),
                color = if (message.isRead) ElectrumTheme.colors.onSurface else ElectrumTheme.colors.primary,
                style = ElectrumTheme.typography.caption
            )
        }
    }
}

@Preview
@Composable
fun MessagePreview() {
    ElectrumTheme {
        MessageItem(GuideTabUIMessageModel.getBKMessage(LocalContext.current)) {}
    }
}
