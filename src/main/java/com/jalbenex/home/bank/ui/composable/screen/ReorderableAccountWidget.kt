/*
 * Lays out one reorder row in Compose: a full-width Row, padded with theme spacers, holds the
 * account line and a trailing drag icon, both centred vertically. The account line has weight 1f,
 * so it fills whatever width the fixed-size icon leaves. The caller's modifier comes first in the
 * chain, and the full width and padding are added after it.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.composable.widget.AccountWidgetItem
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * One row of the reorder list: the account row and a drag handle. The drag itself is handled by
 * the list container (long press then drag).
 */
@Composable
internal fun ReorderableAccountWidget(
    item: AccountWidgetViewItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.m, vertical = ElectrumTheme.spacers.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AccountWidgetItem(
            item = item,
            modifier = Modifier.weight(1f),
            onClick = onClick,
        )
        // With a null content description the icon counts as decorative, so accessibility services
        // skip it; its tint is the theme's secondary text colour.
        Icon(
            painter = painterResource(R.drawable.ic_drag_and_drop_size_24),
            contentDescription = null,
            modifier = Modifier
                .padding(ElectrumTheme.spacers.s)
                .size(ElectrumTheme.spacers.ml),
            tint = ElectrumTheme.colors.text.secondary,
        )
    }
}
