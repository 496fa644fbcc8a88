package com.jalbenex.feature.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.Fee
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.ui.views.LimitCircleScreen
import org.joda.time.LocalDateTime

/**
 * Preview of the limit circle with one card top-up limit built from fixed values and one fee dated
 * now, so the shown date changes each time the preview renders.
 */
@Composable
@Preview
private fun LimitCardTopUpContentPreview() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The limit and its fee share this LimitName so both refer to the same limit.
        val limitName = LimitName.CARD_TOP_UP_SUM
        LimitCircleScreen(
            listOf(
                Limit(
                    limitName,
                    300f,
                    2000f,
                    MaxType.SUM,
                    null,
                    2.5f,
                    null,
                    null,
                    "CARD_TOP_UP_SUM"
                ).toViewItem()
            ),
            TimelineFees(
                LocalDateTime.now(),
                listOf(
                    Fee(
                        limitName,
                        "CARD_TOP_UP",
                        100f,
                        "PAYED",
                        1,
                        LocalDateTime.now().toString()
                    )
                )
            )
        )
    }
}

/**
 * Preview of the limit-reached state inside the sub-page scaffold. Callbacks do nothing, and the
 * reset date is a fixed string so the output stays stable.
 */
@Composable
@Preview
private fun LimitReachedCardTopUpContentPreview() {
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.limit_screen_card_top_up_title),
        subtitle = stringResource(R.string.limit_screen_card_top_up_subtitle),
        supportButtonListener = {},
        contentPadding = ElectrumTheme.spacing.medium,
        content = {

            Limit_Reached_Screen(
                onHelpClick = {},
                downloadImplStatement = { _, _ -> },
                isHeaderStatic = false,
                headerText = stringResource(id = R.string.limit_amount_spent),
                resetDate = "10 November",
                linkText = stringResource(id = R.string.limit_increase_text),
                onLinkClicked = {}
            )
        }
    )
}
