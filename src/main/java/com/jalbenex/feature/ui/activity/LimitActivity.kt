/*
 * Shows the user's limits inside a Compose sub-page scaffold and sends each row tap to a matching
 * destination. onCreate sets the content under ElectrumTheme, then reports the screen opening to
 * the tracker when intent params are present. LimitFragmentScreen observes the view model's UI
 * state and shows a loading view, the list of limits or a KYC prompt. LimitList lays out the given
 * rows with dividers between them, then a header and a fixed set of more-info rows. Every row
 * sends its key back through one click callback.
 */
package com.jalbenex.feature.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.featureflipping.limit.DisplayCardTopUpOnLimitsFlipping
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.model.MaxType
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.ui.activity.params.LimitActivityParams
import com.jalbenex.feature.ui.fragment.screen.LimitLoadingScreen
import com.jalbenex.feature.ui.model.LimitViewItem
import com.jalbenex.feature.ui.navigator.LimitInternalNavigator
import com.jalbenex.feature.ui.tracking.LimitTracker
import com.jalbenex.feature.ui.values.LimitItemValues
import com.jalbenex.feature.ui.viewmodel.LimitActivityViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class LimitActivity : Hilt_LimitActivity() {

    /**
     * Hilt fills these fields while the activity is being created, so they are ready once
     * super.onCreate has returned and the composables below can read them.
     */
    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var limitNavigator: LimitInternalNavigator

    @Inject
    lateinit var limitTracker: LimitTracker

    /**
     * The extra is read once, on first access, and the result is cached. It is null when the
     * intent carries no such extra, and onCreate then skips tracking.
     */
    private val paramsLazy = lazy {
        intent.getParcelableExtra<LimitActivityParams.Params>(O.a(24781))
    }
    private val params get() = paramsLazy.value

    @Composable
    private fun LimitFragmentScreen(model: LimitActivityViewModel = hiltViewModel()) {
        // Worked out once per composition of the screen and passed unchanged to every row, in both
        // the main section and the more-info section.
        val isDisplayValid = isDisplayLimitsValid()
        // Idle is used until the LiveData emits. Idle and any other state without a branch below
        // leave the scaffold body empty, while the title and back button stay visible.
        val state by model.uiState().observeAsState(LimitActivityViewModel.LimitFragmentUiState.Idle)
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.limits_title),
            onBackClick = { finish() },
        ) {
            when (val uiState = state) {
                is LimitActivityViewModel.LimitFragmentUiState.Loading -> {
                    LimitLoadingScreen()
                }
                is LimitActivityViewModel.LimitFragmentUiState.Success -> {
                    // Keys without a branch in this when do nothing when tapped, for example
                    // InstantTransfer or GetLydiaCard from the preview list.
                    LimitList(
                        uiState.limits,
                        uiState.limitCard,
                        uiState.items,
                        isDisplayValid
                    ) { key ->
                        when (key) {
                            LimitItemValues.CardTopUp -> limitNavigator.openCardTopUp(this)
                            LimitItemValues.LcardPayment -> limitNavigator.openPaymentLimit(this)
                            LimitItemValues.Withdrawal -> limitNavigator.openWithdrawal(this)
                            LimitItemValues.PaymentsFailures -> limitNavigator.openLydiaIncidentLimit(this)
                            LimitItemValues.NumberOfCards -> limitNavigator.openCardCreationLimit(this)
                            // The past-fees summary is told it was opened from the limits screen.
                            LimitItemValues.SummaryFeesPast -> limitNavigator.openPastFeesSummary(this, LimitPastFeesOpenSource.LIMITS)
                            LimitItemValues.MoreInformation -> navigator.limitsNavigator.openLimitsLanding(this)
                            else -> Unit
                        }
                    }
                }
                is LimitActivityViewModel.LimitFragmentUiState.NotKyc -> {
                    NotKycScreen(uiState) {
                        // The KYC flow starts from the activity itself, with tracking params built
                        // from a fixed string.
                        navigator.kycNavigator.navigateToKyc(this, KycInitTrackingParams(O.a(24784)))
                    }
                }
                else -> Unit
            }
        }
    }

    @Composable
    fun LimitList(limits: List<LimitViewItem>,
                  limitCardList: List<LydiaCardV2LimitViewItem>,
                  items: List<LimitItemValues>,
                  isDisplayValid: Boolean,
                  onItemClicked: (LimitItemValues) -> Unit) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each row gets its own lazy item, and a separate divider item follows every row
            // except the last. Three rows therefore become row, divider, row, divider, row, which
            // is five items. An empty list adds nothing here.
            items.forEachIndexed { i, value ->
                item {
                    LimitListItem(value, limitCardList, limits, isDisplayValid, onItemClicked)
                }
                when (i) {
                    items.size - 1 -> Unit // No divider
                    else -> {
                        item {
                            divider()
                        }
                    }
                }
            }

            item {
                // This header sits between the state-driven rows and the more-info section.
                ComposableSingletonsLimitActivityKt.moreInfosHeader(this)
            }

            // These rows come straight from LimitItemValues rather than from the UI state, so they
            // appear whatever the view model returns. They follow the same divider rule as the
            // rows above.
            val moreInfoCardLimitsValue = LimitItemValues.moreInfoItems()
            moreInfoCardLimitsValue.forEachIndexed { i, value ->
                item {
                    LimitListItem(value, limitCardList, limits, isDisplayValid, onItemClicked)
                }
                when (i) {
                    moreInfoCardLimitsValue.size - 1 -> Unit // No divider
                    else -> {
                        item {
                            divider()
                        }
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    private fun LimitListPreview() {
        // The preview uses sample card top-up and withdrawal limits and one monthly card payment
        // limit. The display flag is off and the click callback is empty.
        LimitList(
            listOf(Limit(LimitName.CARD_TOP_UP_SUM, 0f, 200f, MaxType.SUM, null, null, null, null, LimitType.CARD_TOP_UP.name).toViewItem(),
                Limit(LimitName.LCARD_WITHDRAWAL_SUM, 0f, 1000f, MaxType.SUM, null, null, null, null, "").toViewItem(),
                Limit(LimitName.LCARD_WITHDRAWAL_COUNT, 0f, 3f, MaxType.COUNT, null, null, null, null, "").toViewItem()),
            listOf(LydiaCardV2Limit("id", LydiaCardV2LimitType.PAYMENT, LydiaCardV2LimitVelocity.MONTH, 3000, 3000, 3000, 50, 50).toViewItem()),
            listOf(
                LimitItemValues.CardTopUp,
                LimitItemValues.LcardPayment,
                LimitItemValues.Withdrawal,
                LimitItemValues.InstantTransfer,
                LimitItemValues.GetLydiaCard,
                LimitItemValues.NumberOfCards,
                LimitItemValues.PaymentsFailures
            ),
            false
        ) {

        }
    }

    @Composable
    private fun isDisplayLimitsValid(): Boolean {
        // The display counts as valid when either the app config enables limits display or the
        // card-top-up flipping flag is on. Both are false only when neither source allows it.
        return appConfig.isDisplayLimitsEnabled() || flippingState.isFeatureEnabled(DisplayCardTopUpOnLimitsFlipping)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerIfNotRegistered()
        // Content is set before tracking, so a missing params extra never stops the screen from
        // showing.
        setContent {
            ElectrumTheme {
                LimitFragmentScreen()
            }
        }

        // onCreate runs again each time the activity is recreated, so the opening is tracked again
        // on every recreation as well. Nothing is tracked when params is null.
        params?.let {
            limitTracker.trackLimitsOpened(
                it.source,
                it.reason
            )
        }
    }
}
