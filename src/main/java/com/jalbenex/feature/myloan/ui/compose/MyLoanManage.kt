/*
 * Draws one entry of a loan-management list: a round icon, a column holding a title and an
 * optional subtitle, and an optional trailing arrow. MyLoanManageItemState supplies everything.
 * Its type gives the icon, the title format and the arrow flag, and its providerProperties give
 * the provider label and the subtitle. The preview renders the STATEMENTS type without passing
 * provider properties, so what text it shows depends on that parameter's default.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemProviderProperties
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemState
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType

@Composable
fun MyLoanManageItem(
    modifier: Modifier,
    mangeItemState: MyLoanManageItemState,
) {
    // A Box rather than a single Row lets the arrow be pinned to the right edge of whatever width
    // the caller's modifier gives, separately from the Row's content.
    Box(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle's size comes from the ml spacer, and the icon inside it is inset by the m
            // spacer on every side.
            Surface(
                modifier = Modifier.size(ElectrumTheme.spacers.ml),
                shape = CircleShape,
                color = ElectrumTheme.colors.background.neutral.z0
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(mangeItemState.type.iconResId),
                    contentDescription = null,
                    modifier = Modifier.padding(ElectrumTheme.spacers.m)
                )

            }
            Spacer(modifier = Modifier.width(ElectrumTheme.spacers.s))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title appears only when providerProperties, providerContact and
                // providerLabel are all non-null. The label resource is resolved first and then
                // passed as the format argument of the type's title string.
                mangeItemState.providerProperties?.providerContact?.providerLabel?.let {
                    Text(
                        text = stringResource(mangeItemState.type.titleResId,stringResource(it)),
                        style = ElectrumTheme.typography.big.semiBold,
                    )
                }

                // The subtitle is independent of the title, and its spacer sits inside this block,
                // so no gap is added when there is no subtitle.
                mangeItemState.providerProperties?.subtitleResId?.let {
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))

                    Text(
                        text = stringResource(it),
                        style = ElectrumTheme.typography.big.regular
                    )
                }
            }
        }

        // The arrow is drawn only for types whose forwardArrowVisible is set.
        if (mangeItemState.type.forwardArrowVisible) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_orientation_right_size_normal),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = ElectrumTheme.colors.text.primary
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun MyLoanManageItemPreview() {
    ElectrumTheme {
        MyLoanManageItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ElectrumTheme.spacers.m),
            mangeItemState = MyLoanManageItemState(
                type = MyLoanManageItemType.STATEMENTS,
            )
        )
    }
}
