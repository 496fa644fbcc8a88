/*
 * Draws one account section row as a themed interactive line, built from the item's text, icon and
 * end-slot resources, plus a themed divider for separator rows. Both are wrapped in ElectrumTheme
 * so they pick up the design system styling inside the adapter's ComposeView. A preview renders
 * the same kind of line with fixed strings and empty slots.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumIconSize
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Title and optional description are resolved against the current Compose context, and a null
 * iconResId leaves the start slot empty. Any tap invokes onClick with true, and does nothing when
 * onClick is null.
 */
@Composable
internal fun AccountSectionItemComposeView(
    item: AccountSectionItem,
    onClick: ((Boolean) -> Unit)? = null
) {
    ElectrumTheme {
        // The end slot takes the first option present. That is a highlighted label from
        // endTextResId, else an icon from endIconResId sized by endIconHeightDp and
        // endIconWidthDp, else nothing. An item that sets both resources shows only the label.
        electrumInteractiveLine(
            modifier = Modifier.testTag(item.viewTag),
            title = stringResource(item.titleResId),
            subtitle = item.description?.resolve(LocalContext.current),
            startLineStyle = item.iconResId?.let { StartLineStyle.Icon(iconResId = it) }
                ?: StartLineStyle.None,
            endLineStyle = item.endTextResId?.let { EndLineStyle.Label(stringResource(it), labelType = ElectrumLabelType.Highlight) }
                ?: item.endIconResId?.let { EndLineStyle.Icon(it, iconSize = ElectrumIconSize(item.endIconHeightDp, item.endIconWidthDp)) }
                ?: EndLineStyle.None,
            onClick = {
                onClick?.invoke(true)
            }
        )
    }
}

@Composable
internal fun DividerItemComposeView() {
    ElectrumTheme {
        Divider()
    }
}

/**
 * Preview-only rendering with fixed text and no icons, so it needs no AccountSectionItem.
 */
@Preview
@Composable
private fun PreviewAccountSectionItem() {
    ElectrumTheme {
        electrumInteractiveLine(
            title = "Title",
            subtitle = "Description",
            startLineStyle = StartLineStyle.None,
            endLineStyle = EndLineStyle.None,
            onClick = {  }
        )
    }
}
