package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.SubAccountCategoryItem

/**
 * Clickable line with an end arrow that represents one of the other account categories.
 *
 * @param modifier Modifier applied to the line.
 * @param title Title of the line.
 * @param onClick Called when the line is clicked.
 */
@Composable
internal fun OtherAccount(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit
) {
    // The title and the end arrow both take the primary text color from ElectrumTheme colors.
    ElectrumInteractiveLine(
        modifier = modifier,
        name = title,
        endStyle = EndLineStyle.Arrow,
        backgroundColor = Color.Transparent,
        textColor = ElectrumTheme.colors.text.primary,
        onCheckedChange = { onClick() }
    )
}

/**
 * Preview showing the bank account category title with a click that does nothing.
 */
@Composable
@Preview
private fun OtherAccountPreview() {
    // LocalContext supplies the context needed to resolve the category title into a string.
    val context = LocalContext.current
    // Wrapped in ElectrumTheme so the theme colors read by OtherAccount are provided.
    ElectrumTheme {
        OtherAccount(
            title = SubAccountCategoryItem.BANK_ACCOUNT.title.resolve(context).toString(),
            onClick = {}
        )
    }
}
