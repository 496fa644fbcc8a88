/*
 * Shows the card payment limits on a Compose screen, with one pager page for each payment cap, and
 * lets the user edit a limit from a modal bottom sheet. The activity records a tracking event,
 * then builds the screen from the view model's uiState. Tapping a page's line stores that limit
 * item, pre-fills a shared slider value and emits an Open event through clickEvents, which a
 * LaunchedEffect turns into showing the sheet. The sheet's confirm button sends the stored item
 * and slider value to updateCardLimit. Its second button either closes the sheet or navigates to
 * an offer, depending on memberIsBlack.
 */
package com.jalbenex.feature.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.ui.tracking.LimitTracker
import com.jalbenex.feature.ui.values.LimitCardPaymentCaps
import com.jalbenex.feature.ui.viewmodel.LydiaCardPaymentLimitActivityViewModel
import com.jalbenex.feature.ui.views.BottomSheetSetLimit
import com.jalbenex.feature.ui.views.LimitTabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLineLegacy
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.ui.fragment.screen.LimitInteractiveLineShimmer

/**
 * The injected trackers are lateinit, so they are usable only after super.onCreate has run.
 */
@AndroidEntryPoint
class LydiaCardPaymentLimitActivity : Hilt_LydiaCardPaymentLimitActivity() {

    // region injections

    @Inject
    lateinit var limitTracker: LimitTracker

    @Inject
    lateinit var ibanTracker: IbanTracker

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay first: Hilt fills the @Inject fields during super.onCreate, and
        // limitTracker would throw UninitializedPropertyAccessException if it were called before
        // this.
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the event is sent again when the activity is recreated, for
        // example after a configuration change.
        limitTracker.trackPaymentScreenOpened()
        setContent { LydiaCardPaymentLimitScreen() }
    }

    // region Composable

    @OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
    @Composable
    private fun LydiaCardPaymentLimitScreen() {
        val context = LocalContext.current
        // hiltViewModel scopes the view model to this activity, so uiState and clickEvents survive
        // recomposition and configuration changes.
        val viewModel: LydiaCardPaymentLimitActivityViewModel = hiltViewModel()

        // Enum declaration order sets the page order, and this one list feeds the tabs, the pager
        // and the sheet title, so tab i, page i and caps[i] always refer to the same cap.
        val caps = LimitCardPaymentCaps.values().toList()
        val pagerState = rememberPagerState(pageCount = { caps.size })
        val coroutineScope = rememberCoroutineScope()

        // collectAsStateWithLifecycle collects only while the activity is at least started, so
        // updates made in the background arrive when it resumes.
        val screenState = viewModel.uiState.collectAsStateWithLifecycle()
        val editingValue = remember { mutableStateOf(0f) }
        // Permet de récupérer l'item sélectionné lors de la confirmation
        val selectedLimitViewItem =
            remember { mutableStateOf<LydiaCardV2LimitViewItem?>(null) }

        // BottomSheet logic
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // The sheet is opened and closed only through these view model events; there is no direct
        // show or hide call from the click handlers.
        val clickEvent = viewModel.clickEvents.collectAsStateWithLifecycle()
        // The effect restarts only when the event id changes. A new event that carries the same id
        // as the previous one does not re-run show or hide.
        LaunchedEffect(key1 = clickEvent.value?.id) {
            // show and hide are suspend calls that run in the effect's coroutine. A null event, or
            // any other state, leaves the sheet as it is.
            when (clickEvent.value?.bottomSheetState) {
                is LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Open -> {
                    bottomSheetState.show()
                }
                is LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Close -> {
                    bottomSheetState.hide()
                }
                else -> {
                    // nothing
                }
            }
        }

        // Read on every recomposition, so the sheet title follows the page currently shown.
        // Swiping to the second cap switches to caps[1].bottomSheetTitle.
        val bottomSheetTitleResource = caps[pagerState.currentPage].bottomSheetTitle

        val bottomSheetDescriptionResource =
            R.string.limit_card_payment_bottom_sheet_description

        // editingValue and selectedLimitViewItem are passed as the MutableState objects
        // themselves. Whatever BottomSheetSetLimit writes into them is what the confirm button
        // later reads.
        BottomSheetSetLimit(
            titleRes = bottomSheetTitleResource,
            textRes = bottomSheetDescriptionResource,
            loading = screenState.value.bottomSheetIsLoading,
            sliderValue = editingValue,
            limitItem = selectedLimitViewItem,
            buttons = listOf(
                ElectrumBottomSheetButtonItem(
                    text = context.getString(R.string.limit_card_payment_bottom_sheet_action_confirm),
                    type = ElectrumButtonType.Primary,
                    size = ElectrumButtonSize.Normal,
                    onClick = {
                        selectedLimitViewItem.value?.let { item ->
                            viewModel.updateCardLimit(item, editingValue.value)
                        }
                    },
                ),
                ElectrumBottomSheetButtonItem(
                    text = context.getString(
                        when (screenState.value.memberIsBlack) {
                            // Only an exact true gives the close label. For example, false or null
                            // both fall to else and show the increase label.
                            true -> R.string.limit_card_payment_bottom_sheet_action_close
                            else -> R.string.limit_card_payment_bottom_sheet_action_increase
                        },
                    ),
                    type = ElectrumButtonType.TextOnly(),
                    size = ElectrumButtonSize.Normal,
                    onClick = {
                        when (screenState.value.memberIsBlack) {
                            // Same check as the label above, so the text and the action always
                            // agree. Closing goes through the view model event rather than through
                            // bottomSheetState directly.
                            true -> viewModel.emitClickEvent(
                                LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Close,
                            )
                            else -> {
                                navigator
                                    .lydiaOfferNavigator
                                    .navigateToSubscribeLydiaOffer(this@LydiaCardPaymentLimitActivity, O.a(23277))
                            }
                        }
                    },
                ),
            ),
            bottomSheetState = bottomSheetState,
            content = {
                ElectrumSubPageScaffold(
                    title = context.getString(R.string.limit_card_payment_title),
                    subtitle = context.getString(R.string.limit_card_payment_subtitle),
                    onBackClick = {
                        this@LydiaCardPaymentLimitActivity.finish()
                    },
                    onFirstIconClick = {
                        navigator
                            .helpCenterNavigator
                            .openHelpCenter(this@LydiaCardPaymentLimitActivity)
                    },
                    firstIcon = com.jalbenex.designsystem.R.drawable.ic_information,
                    floatingActionButton = {
                        ElectrumButton(
                            modifier = Modifier.padding(
                                all = ElectrumTheme.spacers.m,
                            ),
                            shape = ElectrumButtonShape.Floating,
                            text = context.getString(R.string.limit_card_payment_see_cards_action),
                            onClick = {
                                navigator
                                    .cardNavigator
                                    .navigateToCardsList(this@LydiaCardPaymentLimitActivity)
                            },
                        )
                    },
                    floatingActionButtonPosition = FabPosition.Center,
                    content = { modifier ->
                        Column(modifier = Modifier.fillMaxSize()) {
                            // The tab layout and the pager share pagerState and coroutineScope, so
                            // selecting a tab moves the pager and swiping moves the selected tab.
                            LimitTabLayout(
                                tabs = caps,
                                coroutineScope = coroutineScope,
                                pagerState = pagerState,
                            )
                            // While cardLimits is null, every page shows the shimmer. The click
                            // handler below seeds the slider before the sheet opens. For example,
                            // an effective limit of 1500 sets editingValue to 1500f, so the sheet
                            // starts at the current limit.
                            Pager(
                                modifier = Modifier.fillMaxSize(),
                                state = pagerState,
                                caps = caps,
                                items = screenState.value.cardLimits,
                                onItemClick = { clickedLimitItem ->
                                    // Pre-fill the edited value with the item's limit
                                    val limitValueForSlider =
                                        clickedLimitItem.getEffectiveAmountLimit().toFloat()
                                    editingValue.value = limitValueForSlider
                                    selectedLimitViewItem.value = clickedLimitItem
                                    viewModel.emitClickEvent(
                                        LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Open,
                                    )
                                },
                            )

                            // Only a title and subtitle are passed, with no click handler, so this
                            // row is informational.
                            electrumInteractiveLine(
                                title = context.getString(R.string.limit_card_payment_row_payment_title),
                                subtitle = context.getString(R.string.limit_card_payment_row_payment_description),
                            )

                            // The whole callout block is skipped while calloutItem is null.
                            screenState.value.calloutItem?.let { identity ->
                                val isDev =
                                    screenState.value.memberIsSumeria == false
                                // isDev is true only when memberIsSumeria is exactly false. Null
                                // or true both select the last URL.
                                val urlString = when (isDev) {
                                    // With a one-element url list, first and last are the same
                                    // resource, so both branches open the same page.
                                    true -> stringResource(identity.url.first())
                                    false -> stringResource(identity.url.last())
                                }

                                // The callout shows only when memberIsBlack is exactly false.
                                // While it is null, nothing is drawn, even though calloutItem is
                                // present.
                                val shouldShow =
                                    screenState.value.memberIsBlack == false
                                if (shouldShow) {
                                    callout(
                                        modifier = Modifier
                                            .padding(top = ElectrumTheme.spacers.m)
                                            .padding(horizontal = ElectrumTheme.spacers.m),
                                        title = stringResource(identity.title),
                                        description = stringResource(identity.description),
                                        type = identity.calloutType,
                                        buttonType = ElectrumCalloutButtonType.Button(
                                            title = identity.buttonText?.let {
                                                // A null buttonText produces an empty button title.
                                                // A null buttonType falls back to Primary.
                                                stringResource(
                                                    it,
                                                )
                                            } ?: "",
                                            type = identity.buttonType
                                                ?: ElectrumButtonType.Primary,
                                        ) {
                                            // urlString is resolved during composition, before the
                                            // click, so the click opens the URL chosen by the
                                            // isDev branch at that moment.
                                            this@LydiaCardPaymentLimitActivity.openWebView(urlString)
                                        },
                                    )
                                }
                            }
                        }
                    },
                )
            },
        )
    }

    // endregion
}

/**
 * Placeholder for a single limit line, used by Pager whenever a page has no payment limit to show.
 */
@Composable
internal fun LimitCardPaymentLineLoadingScreen() {
    // fillMaxWidth rather than fillMaxSize keeps the shimmer at line height at the top of the
    // page.
    Column(modifier = Modifier.fillMaxWidth()) {
        LimitInteractiveLineShimmer()
    }
}

/**
 * Renders one limit line per page. It matches the items to caps[page] by velocity, then takes the
 * first item whose type is PAYMENT, and reports taps through onItemClick with that exact item.
 */
@Composable
private fun Pager(
    modifier: Modifier = Modifier,
    state: PagerState,
    caps: List<LimitCardPaymentCaps>,
    items: List<LydiaCardV2LimitViewItem>?,
    onItemClick: (LydiaCardV2LimitViewItem) -> Unit,
) {
    // Strings are resolved here with context.getString, inside the page lambda, so they are
    // rebuilt each time a page recomposes.
    val context = LocalContext.current
    // Page index selects caps[page], so the pager's page count must not exceed caps.size. The
    // shimmer shows only when items is null or holds no matching payment limit, because the let
    // block ends in Column, which returns Unit.
    HorizontalPager(
        state = state,
        modifier = modifier,
    ) { page ->
        items
            ?.filter { it.velocity == caps[page].velocity }
            ?.firstOrNull { it.type == LydiaCardV2LimitType.PAYMENT }
            ?.let { limit ->
                val payments = caps[page]
                // The cap's description resource takes the remaining amount as its format
                // argument. formatRemaining is passed false here, as is getProgressColor below.
                val description = context.getString(
                    payments.rowValues.description,
                    limit.formatRemaining(false),
                )
                // The plain text is styled with the limit's progress color as its default color,
                // so the remaining-amount text is tinted according to the limit.
                val styledDescription = description.buildStyledText(
                    defaultColor = limit.getProgressColor(context, false),
                )
                // The title format takes the formatted limit amount, so each page's title shows
                // that velocity's current limit.
                val title = context.getString(
                    payments.rowValues.title,
                    limit.getFormattedLimit(),
                )
                // The edit icon at the end of the line signals that tapping opens the editing
                // sheet.
                val endLineStyle = EndLineStyle.Icon(iconResId = CoreR.drawable.ic_edit_black)

                // Centered inside a full-size page, so the single line sits in the middle of the
                // pager area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The tap arrives through onCheckedChange and passes the captured limit, not a
                    // value looked up later, so the sheet edits the item shown on this page.
                    ElectrumInteractiveLine(
                        name = title,
                        sequence = styledDescription,
                        endStyle = endLineStyle,
                        onCheckedChange = { onItemClick(limit) },
                    )
                }
            }
            ?: LimitCardPaymentLineLoadingScreen()
    }
}

/**
 * Preview for Pager that covers the loading state only.
 */
@Preview
@Composable
private fun PagerPreview() {
    // Built from the same enum as the screen, so the preview has the same page count as the real
    // screen.
    val caps = LimitCardPaymentCaps.values().toList()
    // An empty items list matches no payment limit, so every page renders the loading shimmer.
    Pager(
        modifier = Modifier.fillMaxWidth(),
        state = rememberPagerState(pageCount = { caps.size }),
        caps = caps,
        items = emptyList(),
        onItemClick = {},
    )
}
