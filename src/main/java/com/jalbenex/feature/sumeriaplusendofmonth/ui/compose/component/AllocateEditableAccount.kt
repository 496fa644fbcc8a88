/*
 * Draws one editable account row in an allocation tree: a pipe graphic on the left, and a card
 * holding the account title and an amount editor. The Row has a fixed 128dp height, which bounds
 * the height of both the pipe and the card. `weight` becomes the editor's `maxAmount`, and
 * `isEditable` becomes its `enabled` flag. All four callbacks are passed unchanged to
 * `AllocateEditableAmount`, so the caller owns the amount state.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.sharedui.AccountContainer
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R

@Composable
internal fun AllocateEditableAccount(
    modifier: Modifier = Modifier,
    title: String,
    amount: String,
    weight: Float,
    isHighlighted: Boolean,
    isEditable: Boolean,
    onAllocateProjectAmountChanged: (String) -> Unit,
    onAllocateProjectAmountChangedMinusLongPress: () -> Unit,
    onAllocateProjectAmountChangedPlusLongPress: () -> Unit,
    onAmountInputError: (Boolean) -> Unit,
) {
    // The fixed height gives the pipe's `fillMaxHeight` a finite maximum to fill. Without it, that
    // fraction would depend on the content's height.
    Row(
        modifier = modifier
            .height(128.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pipe connecting the account to the allocation tree
        Box(modifier = Modifier.padding(start = ElectrumTheme.spacers.m)) {
            // A highlighted row shortens the pipe to 38% of the height, about 0.38 × 128 = 48.6dp.
            // It sits at the top because Box aligns to TopStart by default. A row that is not
            // highlighted draws the pipe over the full height.
            AllocateVerticalPipe(
                modifier = if (isHighlighted) Modifier.fillMaxHeight(0.38f) else Modifier.fillMaxHeight(),
            )
            // Drawn after the pipe in the same Box, so the arm paints over it. Its `fillMaxHeight`
            // stretches the Box to the full 128dp row height.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.pipe_arm),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxHeight(),
            )
        }
        // Row measures the pipe Box first, so `fillMaxWidth` here takes only the width that
        // remains.
        AccountContainer(
            modifier = Modifier
                .fillMaxWidth()
                .accountContainerDropShadow(),
        ) {
            // Vertical padding is applied before horizontal padding, and both insets add together.
            // Spacing of `xs` separates the title from the amount editor.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(vertical = ElectrumTheme.spacers.s)
                    .padding(horizontal = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.xs),
                    color = ElectrumTheme.colors.text.primary,
                    style = TextStyle(
                        fontFamily = ElectrumFonts.degularFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = ElectrumTextStyles.fontSize18,
                    ),
                )
                // `weight` is passed as the editor's `maxAmount`. Input errors are reported back
                // through `onAmountInputError` rather than handled here.
                AllocateEditableAmount(
                    amount = amount,
                    maxAmount = weight,
                    enabled = isEditable,
                    onAllocateProjectAmountChanged = onAllocateProjectAmountChanged,
                    onAllocateProjectAmountChangedMinusLongPress = onAllocateProjectAmountChangedMinusLongPress,
                    onAllocateProjectAmountChangedPlusLongPress = onAllocateProjectAmountChangedPlusLongPress,
                    onAmountInputError = onAmountInputError,
                )
            }
        }
    }
}

/**
 * The preview shows a highlighted row with editing disabled and no-op callbacks. It lets you check
 * the short pipe and the disabled editor.
 */
@Preview
@Composable
internal fun AllocateEditableAccountPreview() {
    AllocateEditableAccount(
        title = "Voyage à Madagascar",
        amount = "+ 0,00",
        weight = 3f,
        isHighlighted = true,
        isEditable = false,
        onAllocateProjectAmountChanged = {},
        onAllocateProjectAmountChangedMinusLongPress = {},
        onAllocateProjectAmountChangedPlusLongPress = {},
        onAmountInputError = {},
    )
}
