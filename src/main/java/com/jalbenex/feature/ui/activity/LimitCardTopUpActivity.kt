/*
 * Shows the card top-up limit screen: an activity records a tracking event when created, then
 * renders a Compose screen driven by a Hilt view model's state flow. The screen narrows the loaded
 * limits to the card top-up sum and asks the view model for the current month's fees when that
 * limit is flagged as reached. It then passes the limits and fees to a limit circle view. A
 * callout button reports an IBAN click and opens the IBAN screen for the state's account, and the
 * information icon opens the limits landing page. Two previews render the circle with sample
 * limits.
 */
package com.jalbenex.feature.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.ui.tracking.LimitTracker
import com.jalbenex.feature.ui.viewmodel.LimitCardTopUpActivityViewModel
import com.jalbenex.feature.ui.views.LimitCircleScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.feature.domain.model.Fee
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.MaxType
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class LimitCardTopUpActivity : Hilt_LimitCardTopUpActivity() {

    /**
     * Reports the screen-opened event from onCreate, so it must be injected before that call.
     */
    @Inject
    lateinit var limitTracker: LimitTracker

    /**
     * Used only by the callout button, to report the IBAN click before navigating.
     */
    @Inject
    lateinit var ibanTracker: IbanTracker

    /**
     * Draws the top-up subtitle in the secondary text colour with extra-small bottom padding,
     * while the scaffold below gets the same string as plain text.
     */
    @Composable
    fun CustomSubtitle() {
        Text(
            text = stringResource(id = R.string.limit_screen_card_top_up_subtitle),
            modifier = Modifier.padding(bottom = ElectrumTheme.spacers.xs),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.regular
        )
    }

    /**
     * The default argument lets Hilt supply the view model scoped to this activity, and everything
     * the screen draws comes from that view model's state.
     */
    @Composable
    private fun LimitCardTopUpScreen(model: LimitCardTopUpActivityViewModel = hiltViewModel()) {
        // Collection runs only while the lifecycle is at least STARTED, so state keeps its last
        // value in the background, and each new emission recomposes the body.
        val state by model.state.collectAsStateWithLifecycle()

        // Back closes the activity, and the information icon opens the limits landing page through
        // the navigator's limitsNavigator.
        ElectrumSubPageScaffold(
            title = stringResource(id = R.string.limit_screen_card_top_up_title),
            subtitle = stringResource(id = R.string.limit_screen_card_top_up_subtitle),
            onBackClick = { finish() },
            firstIcon = com.jalbenex.designsystem.R.drawable.ic_information,
            onFirstIconClick = { navigator.limitsNavigator.openLimitsLanding(this@LimitCardTopUpActivity) }
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = ElectrumTheme.spacers.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null limitResult keeps limits null, and a result without the card top-up sum
                // gives an empty list; in both cases reachedLimitNames is null or empty, so no fee
                // request is made.
                val limits = state.limitResult
                    ?.filter { it.key == LimitName.CARD_TOP_UP_SUM }
                    ?.map { it.toViewItem() }

                // Fees are only requested for the limits that are already reached
                val reachedLimitNames = limits?.filter { it.isLimitReached }?.map { it.key }
                // The request is made from composition, so it repeats each time this block
                // recomposes while a limit stays reached.
                if (!reachedLimitNames.isNullOrEmpty()) model.getFeesForCurrentMonth(reachedLimitNames)

                // orNull gives either the fee timeline or null; with null, LimitCircleScreen gets
                // no fees, as in the limit-reached preview.
                val feeFormatted = state.timelineFees?.orNull()


                LimitCircleScreen(
                    limitItems = limits,
                    fees = feeFormatted,
                )

                val margin = ElectrumTheme.spacers.m

                ElectrumCallout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = margin)
                        .padding(top = ElectrumTheme.spacers.ml),
                    title = stringResource(id = R.string.limit_screen_card_top_up_callout_title),
                    description = stringResource(id = R.string.limit_screen_card_top_up_callout_description),
                    type = ElectrumCalloutType.Highlight,
                    buttonType = ElectrumCalloutButtonType.Button(
                        title = stringResource(id = R.string.limit_screen_card_top_up_callout_action),
                        onClick = {
                            state.account?.let {
                                // Tracking and navigation both run inside let, so a click before
                                // state has an account does nothing. The account type is always
                                // reported as the main account, and the same account is then
                                // handed to the IBAN screen.
                                ibanTracker.trackIbanClicked(
                                    reason = IbanTracker.IbanClickedReason.LIMITS_SCREEN,
                                    accountType = AccountTrackingEvent.AccountType.MAIN_ACCOUNT
                                )
                                navigator.accountNavigator.showIban(this@LimitCardTopUpActivity, it)
                            }
                        }
                    ),
                    horizontalAlignment = Alignment.Start,
                    textAlign = TextAlign.Start
                )
                // Leaves an extra-small gap below the callout at the end of the scrolling column.
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the tracker call, because the lateinit fields are only set during this
        // super call, and reading one earlier throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        limitTracker.trackTopUpScreenOpened()
        // ElectrumTheme wraps the screen so that the spacers, colors and typography read inside it
        // resolve.
        setContent {
            ElectrumTheme { LimitCardTopUpScreen() }
        }
    }
}

/**
 * Shows the limit circle with part of the limit used and one fee entry; the second and third Limit
 * arguments are 300 and 2000 here, against 2000 and 2000 in the limit-reached preview.
 */
@Composable
@Preview
private fun LimitCardTopUpContentPreview() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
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
 * Preview of the limit-reached state inside the sub-page scaffold: the card top-up limit circle
 * with the whole limit spent, and no fee.
 */
@Composable
@Preview
private fun LimitReachedCardTopUpContentPreview() {
    // This scaffold takes only a title, subtitle and content here, with no back or icon handler,
    // unlike ElectrumSubPageScaffold in the live screen.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.limit_screen_card_top_up_title),
        subtitle = stringResource(R.string.limit_screen_card_top_up_subtitle),
        content = {

            LimitCircleScreen(
                limitItems = listOf(
                    Limit(LimitName.CARD_TOP_UP_SUM, 2000f, 2000f, MaxType.SUM, null, 2.5f, null, null, "CARD_TOP_UP_SUM").toViewItem()
                ),
                fees = null
            )
        }
    )
}
