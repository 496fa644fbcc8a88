/*
 * Shows a card's withdrawal limits in a Compose screen with tabs. The first page shows the monthly
 * withdrawal sum and count limits with their fees. Every other page lists ATM card limits by
 * velocity, and tapping a row opens a bottom sheet where the limit can be changed. State from
 * LimitWithdrawalActivityViewModel's uiStateFlow goes into Pager, which picks the content for each
 * page index. A row tap writes the slider, card and row state held by LimitCardWithdrawalScreen
 * and then posts an Open event; a LaunchedEffect watching clickEventFlow shows or hides the sheet.
 * The sheet's confirm button sends the chosen card and slider value to updateCardLimit.
 */
package com.jalbenex.feature.ui.activity

import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.feature.domain.model.extensions.toViewItem
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.Text
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLineLegacy
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.model.extensions.entityToLimit
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.ui.model.LimitViewItem
import com.jalbenex.feature.ui.tracking.LimitTracker
import com.jalbenex.feature.ui.values.LimitAbsoluteItem
import com.jalbenex.feature.ui.values.LimitElectrumCalloutItem
import com.jalbenex.feature.ui.values.LimitWithdrawalCaps
import com.jalbenex.feature.ui.viewmodel.LimitWithdrawalActivityViewModel
import com.jalbenex.feature.ui.viewmodel.LydiaCardPaymentLimitActivityViewModel
import com.jalbenex.feature.ui.views.BottomSheetSetLimit
import com.jalbenex.feature.ui.views.LimitCircleScreen
import com.jalbenex.feature.ui.views.LimitTabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class LimitWithdrawalActivity : Hilt_LimitWithdrawalActivity() {

    /**
     * Used only in onCreate, after super.onCreate, which is where Hilt injects these fields in an
     * activity; reading it earlier would throw because it is lateinit.
     */
    @Inject
    lateinit var limitTracker: LimitTracker

    @Inject
    lateinit var ibanTracker: IbanTracker

    /**
     * Draws the callout only when calloutItem is non-null, so a null item leaves no space in the
     * column. Its button opens a web view on one of two URL resources picked from the member flag.
     */
    @Composable
    fun CalloutBlackOrNot(calloutItem: LimitElectrumCalloutItem?, isSumeria: Boolean?) {
        if (calloutItem != null) {
            // Only an explicit false picks the first URL; true and null both pick the last. With a
            // single-entry url list, both branches resolve the same resource.
            val urlCalloutBlack = if (isSumeria == false) {
                stringResource(calloutItem.url.first())
            } else {
                stringResource(calloutItem.url.last())
            }
            // A missing buttonText gives the button an empty label, and a missing buttonType falls
            // back to Primary, so the button is always built.
            callout(
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.l, bottom = ElectrumTheme.spacers.xxs)
                    .padding(horizontal = ElectrumTheme.spacers.l),
                title = stringResource(calloutItem.title),
                description = stringResource(calloutItem.description),
                type = calloutItem.calloutType,
                buttonType = ElectrumCalloutButtonType.Button(
                    calloutItem.buttonText?.let { stringResource(it) } ?: "",
                    calloutItem.buttonType ?: ElectrumButtonType.Primary
                ) {
                    // The URL is resolved during composition above, because stringResource can
                    // only be called from a composable and not from this click lambda.
                    openWebView(urlCalloutBlack)
                }
            )
        }
    }

    /**
     * Owns the state shared between the pager and the bottom sheet: the slider value, the selected
     * card limit and the selected row. These three are written together by the row callback and
     * read by the sheet's title, slider and confirm button.
     */
    @Composable
    fun LimitCardWithdrawalScreen(model: LimitWithdrawalActivityViewModel = hiltViewModel()) {
        val scope = rememberCoroutineScope()
        // There is one tab per LimitWithdrawalCaps constant, in declaration order. The pager page
        // count follows this list, so adding a constant adds a page, and Pager renders every page
        // after index 0 as the ATM page.
        val tabs = LimitWithdrawalCaps.values().toList()
        val pagerState = rememberPagerState { tabs.size }
        val sliderValue = remember { mutableStateOf(0.0f) }
        val cardItem = remember { mutableStateOf<LydiaCardV2LimitViewItem?>(null) }
        // Stays null until a row is tapped, and the sheet title falls back to the current tab's
        // title in the meantime.
        var selectedAbsoluteItem by remember { mutableStateOf<LimitAbsoluteItem?>(null) }
        val modalBottomSheetState: ModalBottomSheetState =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
        val clickEvent by model.clickEventFlow.collectAsStateWithLifecycle()

        // Keyed on the event id and not on the event itself, so the effect runs again whenever the
        // view model emits an event with a new id. A null event or a state that is neither Open
        // nor Close leaves the sheet as it is.
        LaunchedEffect(clickEvent?.id) {
            when (clickEvent?.bottomSheetState) {
                is LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Open -> {
                    modalBottomSheetState.show()
                }

                is LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Close -> {
                    modalBottomSheetState.hide()
                }

                else -> Unit
            }
        }

        // The two sheet buttons read cardItem, sliderValue and uiState when clicked, not when the
        // list is built, so they always act on the latest selection.
        val bottomSheetItems = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.limit_card_payment_bottom_sheet_action_confirm),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                onClick = {
                    cardItem.value?.let { card ->
                        model.updateCardLimit(card, sliderValue.value)
                    }
                }
            ),
            ElectrumBottomSheetButtonItem(
                text = stringResource(
                    if (uiState.memberIsBlack == true) R.string.limit_card_payment_bottom_sheet_action_close else R.string.limit_card_payment_bottom_sheet_action_increase
                ),
                type = ElectrumButtonType.TextOnly(),
                size = ElectrumButtonSize.Normal,
                onClick = {
                    if (uiState.memberIsBlack == true) {
                        // For members with memberIsBlack true, the second button only closes the
                        // sheet. A false or null flag makes it open the subscription flow instead,
                        // and its label switches to match.
                        model.postClickEvent(LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Close)
                    } else {
                        navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                            this@LimitWithdrawalActivity,
                            O.a(4173)
                        )
                    }

                }
            )
        )

        // The sheet wraps the whole scaffold as its content, so it is drawn over the tabs and
        // pages and not inside a page.
        BottomSheetSetLimit(
            titleRes = selectedAbsoluteItem?.bottomSheetTitle ?: tabs[pagerState.currentPage].title,
            textRes = com.jalbenex.feature.limit.impl.R.string.limit_card_payment_bottom_sheet_description,
            loading = uiState.bottomSheetIsLoading,
            sliderValue = sliderValue,
            limitItem = cardItem,
            buttons = bottomSheetItems,
            bottomSheetState = modalBottomSheetState
        ) {
            ElectrumSubPageScaffold(
                title = stringResource(R.string.limit_withdrawal_screen_title),
                subtitle = stringResource(R.string.limit_withdrawal_screen_subtitle),
                firstIcon = com.jalbenex.designsystem.R.drawable.ic_information,
                onBackClick = { finish() },
                onFirstIconClick = { navigator.helpCenterNavigator.openHelpCenter(this@LimitWithdrawalActivity) },
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    LimitTabLayout(pagerState = pagerState, tabs = tabs, coroutineScope = scope)
                    // The callback runs on a tap of a clickable ATM row. It seeds the slider with
                    // the card's effective limit and stores the card and row before posting Open,
                    // so the sheet opens already showing the chosen values.
                    Pager(pagerState, tabs, uiState = uiState) { card, row ->
                        sliderValue.value = card.getEffectiveAmountLimit().toFloat()
                        cardItem.value = card
                        selectedAbsoluteItem = row
                        model.postClickEvent(LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Open)
                    }
                }
            }
        }
    }

    /**
     * Page 0: the circle view of monthly limits and fees, then the callout. The callout appears
     * only when isSumeriaPlus is exactly false; Pager passes memberIsBlack here.
     */
    @Composable
    fun LimitWithdrawalMonthlyPage(
        limits: List<LimitViewItem>?,
        fees: TimelineFees?,
        calloutItem: LimitElectrumCalloutItem?,
        memberIsSumeria: Boolean?,
        isSumeriaPlus: Boolean?
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = ElectrumTheme.spacers.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LimitCircleScreen(limitItems = limits, fees = fees)

            if (isSumeriaPlus == false) {
                CalloutBlackOrNot(calloutItem = calloutItem, isSumeria = memberIsSumeria)
            }
        }
    }

    /**
     * Builds one interactive line per LimitAbsoluteItem, matched to the card limit with the same
     * velocity. A row with no matching limit still shows its header and title but has no subtitle
     * and does nothing on tap.
     */
    @Composable
    fun LimitsAbsolutePage(
        limits: List<LydiaCardV2LimitViewItem>?,
        limitAbsoluteItems: List<LimitAbsoluteItem>,
        calloutItem: LimitElectrumCalloutItem?,
        onItemChecked: (LydiaCardV2LimitViewItem, LimitAbsoluteItem) -> Unit,
        memberIsSumeria: Boolean?,
        isSumeriaPlus: Boolean?
    ) {
        val context = LocalContext.current

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            limitAbsoluteItems.forEach { limitAbsoluteItem ->
                limitAbsoluteItem.header?.let { headerRes ->
                    Text(
                        text = stringResource(headerRes),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ElectrumTheme.spacers.l)
                            .padding(top = ElectrumTheme.spacers.s),
                        color = ElectrumTheme.colors.text.secondary,
                        style = ElectrumTheme.typography.headLine1
                    )
                }

                // A null list, or a list with no entry for this row's velocity, gives a null
                // limitItem.
                val limitItem =
                    limits?.firstOrNull { it.velocity == limitAbsoluteItem.velocity }
                // Usage rows put the maximum usage count into the title, and other rows put the
                // formatted amount limit.
                val remainder =                     if (limitAbsoluteItem.isUsage) limitItem?.maxUsage else limitItem?.getFormattedLimit()

                // Plural subtitle: the remaining usage count or remaining amount picks the plural
                // form, and the formatted text is the format argument. The text is then coloured
                // with the usage or progress colour of the limit.
                val subtitle =                     if (limitAbsoluteItem.isUsage) limitItem?.let {
                                context.resources.getQuantityString(
                                    limitAbsoluteItem.subtitle,
                                    it.getRemainingUsage(),
                                    it.getRemainingUsageText()
                                ).buildStyledText(it.getUsageColor(context, false), false)
                        } else limitItem?.let {
                                context.resources.getQuantityString(
                                    limitAbsoluteItem.subtitle,
                                    it.getRemainingAmount(),
                                    it.formatRemaining()
                                ).buildStyledText(it.getProgressColor(context, false), false)
                        }

                // Formats the row's title resource with the remainder computed above.
                val text = context.getString(
                    limitAbsoluteItem.title,
                    remainder
                )

                // The row shows an end icon only when the item defines one; otherwise it has no
                // end decoration.
                val action =                     limitAbsoluteItem.icon?.let { EndLineStyle.Icon(it) } ?: EndLineStyle.None

                ElectrumInteractiveLine(
                    name = text,
                    sequence = subtitle,
                    endStyle = action,
                    showDivider = limitAbsoluteItem.showBottomLineSeparator,
                    onCheckedChange = {
                        if (limitAbsoluteItem.isClickable) {
                            // The click is forwarded only for rows marked clickable that have a
                            // matched limit, so rows without data never open the sheet.
                            limitItem?.let { it1 -> onItemChecked(it1, limitAbsoluteItem) }
                        }
                    }
                )
            }

            if (isSumeriaPlus == false) {
                CalloutBlackOrNot(calloutItem = calloutItem, isSumeria = memberIsSumeria)
            }
        }
    }

    /**
     * Chooses the content by page index. Index 0 shows the monthly page from limitResult. Every
     * other index shows the ATM page from cardLimits.
     */
    @Composable
    fun Pager(
        pagerState: PagerState,
        pagerTabs: List<LimitWithdrawalCaps>,
        model: LimitWithdrawalActivityViewModel = hiltViewModel(),
        uiState: LimitWithdrawalActivityViewModel.LimitWithdrawalUIState,
        onItemClicked: (LydiaCardV2LimitViewItem, LimitAbsoluteItem) -> Unit
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ElectrumTheme.spacers.xxl),
            verticalAlignment = Alignment.CenterVertically
        ) { page ->
            if (page == 0) {
                // Keeps only the withdrawal sum and count limits. The boolean sort key puts the
                // sum first, because true sorts above false when descending. Example: [COUNT, SUM]
                // becomes [SUM, COUNT]. A null limitResult gives a null list, and the page
                // receives null limits.
                val monthLimits = uiState.limitResult?.filter { limit ->
                    limit.key == LimitName.LCARD_WITHDRAWAL_SUM || limit.key == LimitName.LCARD_WITHDRAWAL_COUNT
                }?.sortedByDescending { limit ->
                    limit.key == LimitName.LCARD_WITHDRAWAL_SUM
                }?.map { limit ->
                    limit.toViewItem()
                }

                // Launched as an effect keyed on the reached limit names, so it runs again only when
                // those names change. A null result or no reached limit skips the call.
                monthLimits?.filter { limit ->
                    limit.isLimitReached
                }?.map { limit ->
                    limit.key
                }?.let { limitNames ->
                    if (limitNames.isNotEmpty()) LaunchedEffect(limitNames) {
                        // Requests fees only for the limits that have been reached, for example
                        // just the sum key if only the sum limit is reached.
                        model.getFeesForCurrentMonth(limitNames)
                    }
                }

                // Fees come from timelineFees through orNull, so a missing value passes null fees
                // to the page.
                LimitWithdrawalMonthlyPage(
                    monthLimits,
                    fees = uiState.timelineFees?.orNull(),
                    calloutItem = uiState.calloutItem,
                    uiState.memberIsSumeria,
                    uiState.memberIsBlack
                )
            } else {
                // The same static row definitions are used on every ATM page; only the card limits
                // differ.
                val items = LimitAbsoluteItem.items
                // Only ATM-type card limits are passed on, so other limit types in cardLimits
                // never match a row.
                val result =                     uiState.cardLimits?.filter { it.type == LydiaCardV2LimitType.ATM }
                LimitsAbsolutePage(
                    result,
                    items,
                    calloutItem = uiState.calloutItem,
                    onItemClicked,
                    uiState.memberIsSumeria,
                    uiState.memberIsBlack
                )
            }
        }
    }

    /**
     * Records the screen opening once per onCreate call, so again after the activity is recreated,
     * then sets the themed screen as content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        limitTracker.trackWithdrawalScreenOpened()
        setContent {
            ElectrumTheme {
                LimitCardWithdrawalScreen()
            }
        }
    }

    @Preview
    @Composable
    fun LimitCardWithdrawalScreenPreview() {
        // Three ATM limits for day, week and month with identical amounts and no current usage, so
        // every row in the preview shows the same numbers.
        val cardLimits = listOf(
            LydiaCardV2Limit(
                id = "",
                type = LydiaCardV2LimitType.ATM,
                velocity = LydiaCardV2LimitVelocity.DAY,
                amountLimit = 1000,
                maxAmount = 1000,
                currentAmount = 0,
                maxUsage = 50,
                currentUsage = 0
            ),
            LydiaCardV2Limit(
                id = "",
                type = LydiaCardV2LimitType.ATM,
                velocity = LydiaCardV2LimitVelocity.WEEK,
                amountLimit = 1000,
                maxAmount = 1000,
                currentAmount = 0,
                maxUsage = 50,
                currentUsage = 0
            ),
            LydiaCardV2Limit(
                id = "",
                type = LydiaCardV2LimitType.ATM,
                velocity = LydiaCardV2LimitVelocity.MONTH,
                amountLimit = 1000,
                maxAmount = 1000,
                currentAmount = 0,
                maxUsage = 50,
                currentUsage = 0
            ),

            )

        val limitViews = cardLimits.map { it.toViewItem() }
        // Passes a null callout and a no-op click handler. Because isSumeriaPlus is false, the
        // callout is still composed, but CalloutBlackOrNot draws nothing for the null item.
        LimitsAbsolutePage(
            limitViews,
            LimitAbsoluteItem.items,
            null,
            { _, _ -> },
            false,
            false
        )
    }
}
