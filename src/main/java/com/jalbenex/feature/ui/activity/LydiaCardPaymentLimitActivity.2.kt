package com.jalbenex.feature.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.R
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLineLegacy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.ui.fragment.screen.LimitInteractiveLineShimmer
import com.jalbenex.feature.ui.values.LimitCardPaymentCaps

@Composable
internal fun LimitCardPaymentLineLoadingScreen() {
    Column(modifier = Modifier.fillMaxWidth()) {
        LimitInteractiveLineShimmer()
    }
}

@Composable
private fun Pager(
    modifier: Modifier = Modifier,
    state: PagerState,
    caps: List<LimitCardPaymentCaps>,
    items: List<LydiaCardV2LimitViewItem>?,
    onItemClick: (LydiaCardV2LimitViewItem) -> Unit,
) {
    val context = LocalContext.current
    // Page index selects caps[page], so the pager's page count must not exceed caps.size. The
    // shimmer shows only when items is null, because the let block ends in Column, which returns
    // Unit.
    HorizontalPager(
        state = state,
        modifier = modifier,
    ) { page ->
        items
            ?.filter { it.velocity == caps[page].velocity }
            ?.first { it.type == LydiaCardV2LimitType.PAYMENT }
            ?.let { limit ->
                val payments = caps[page]
                // The description resource for this cap is filled with the remaining amount. The
                // whole text is then tinted with the limit's progress colour.
                val description = context.getString(
                    payments.rowValues.description,
                    limit.formatRemaining(false),
                )
                val styledDescription = description.buildStyledText(
                    textColor = limit.getProgressColor(context, false),
                    shouldUseHtml = false,
                )
                // The title resource for this cap is filled with the formatted limit.
                val title = context.getString(
                    payments.rowValues.title,
                    limit.getFormattedLimit(),
                )
                val endLineStyle = EndLineStyle.Icon(icon = R.drawable.ic_edit_black)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = ElectrumTheme.spacers.medium),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    electrumInteractiveLineLegacy(
                        title = title,
                        description = styledDescription,
                        endLine = endLineStyle,
                        iconFlipping = true,
                        onClick = { onItemClick(limit) },
                    )
                }
            }
            ?: LimitCardPaymentLineLoadingScreen()
    }
}

@Preview
@Composable
private fun PagerPreview() {
    // One page per LimitCardPaymentCaps entry, in declaration order, keeping page count and caps
    // in step.
    val caps = LimitCardPaymentCaps.values().toList()
    Pager(
        modifier = Modifier.fillMaxWidth(),
        state = rememberPagerState(pageCount = { caps.size }),
        caps = caps,
        items = emptyList(),
        onItemClick = {},
    )
}
