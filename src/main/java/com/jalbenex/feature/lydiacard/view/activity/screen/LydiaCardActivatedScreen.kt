/*
 * Shows a paged walkthrough after a card is activated: a confetti animation, a step indicator and
 * a horizontal pager whose pages come from LydiaCardActivatedStepsValues.steps. Floating buttons
 * move the pager one page at a time, and on the last page they are replaced by a PIN-code action.
 * Pages of two step types add interactive content: security switches that call setCardOptions, and
 * an embedded view-based payment-source picker whose selection goes to setPaymentSource. The view
 * model's state flows are collected here and passed back into those pages, so each toggle or
 * selection goes through the view model before the UI shows its result.
 */
package com.jalbenex.feature.lydiacard.view.activity.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.view.values.LydiaCardActivatedStepsValues
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardActivatedActivityViewModel
import com.jalbenex.feature.lydiacard.viewmodel.OptionsSecurityState
import com.jalbenex.feature.lydiacard.viewmodel.PaymentSourceState
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import kotlinx.coroutines.launch

/**
 * Hosts the whole flow. The card supplies the id for every view-model call and the payment source
 * to preselect. onPaymentSourceSuccessChanged receives an emitter id and type once the view model
 * reports a successful payment-source change.
 */
@Composable
fun LydiaCardActivatedActivityScreen(
    viewModel: LydiaCardActivatedActivityViewModel,
    onViewPinCodeClicked: () -> Unit,
    card: LydiaCardV2,
    onPaymentSourceSuccessChanged: (String, String) -> Unit
) {
    val steps = LydiaCardActivatedStepsValues.steps
    // The page-count lambda reads steps.size, so the pager, the indicator and the floating buttons
    // all use the same count. Starting at page 0 keeps the Previous button hidden at first.
    val pagerState = rememberPagerState(initialPage = 0) { steps.size }
    // animateScrollToPage suspends, so the button callbacks launch it in this scope. The scope is
    // tied to the composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // Both values are read inside the pager pages, so a new emission recomposes only the content
    // that uses it.
    val optionsSecurityState by viewModel.optionsSecurityState.collectAsStateWithLifecycle()
    val paymentSourceState by viewModel.paymentSourceState.collectAsStateWithLifecycle()

    ElectrumSubPageScaffold(
        title = "",
        showBackButton = false,
        floatingActionButton = {
            FloatingButtonContainer(
                onNext = {
                    scope.launch {
                        // The target stays in range because FloatingButtonContainer shows Next
                        // only while index < count - 1. With 3 steps, Next appears on pages 0 and
                        // 1, giving targets 1 and 2.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                },
                onPrevious = {
                    scope.launch {
                        // Previous is shown only when index > 0, so the target is never below 0.
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                },
                onPinCode = { onViewPinCodeClicked() },
                index = pagerState.currentPage,
                count = steps.size
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) {
        // The composition loads from the raw resource asynchronously. Until it is ready, the
        // delegate yields null.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_confetti))
        LottieAnimation(
            composition = composition,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
        )
        Column {
            // The indicator reads pagerState.currentPage, so it follows swipes as well as button
            // taps.
            StepsIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.m),
                count = steps.size,
                pagerState = pagerState
            )
            // Swipes and button taps share pagerState. The index passed to FloatingButtonContainer
            // therefore matches the page however it was reached.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Every page shows its step's title and description. Only some step types add
                    // interactive content below them.
                    PagerContent(
                        titleRes = steps[page].title,
                        descriptionRes = steps[page].description,
                    )
                    val step = steps[page]
                    // Step types other than these two show only the title and description.
                    when (step) {
                        is LydiaCardActivatedStepsValues.OptionsSecurity -> {
                            // Each switch sends only the option it changed, as a named argument,
                            // along with the card id.
                            OptionsSecurityContent(
                                onOnlinePaymentToggled = {
                                    viewModel.setCardOptions(
                                        card.id,
                                        onlinePayment = it
                                    )
                                },
                                onContactlessToggled = {
                                    viewModel.setCardOptions(
                                        card.id,
                                        contactless = it
                                    )
                                },
                                state = optionsSecurityState
                            )
                        }

                        is LydiaCardActivatedStepsValues.UniversalCard -> {
                            // update calls onPaymentSourceSuccess each time it runs while the
                            // state is Success. For that reason, the parent callback here is
                            // followed by resetPaymentSource. The selection callback passes
                            // emitterType before id to setPaymentSource, which is the reverse of
                            // the order it receives them.
                            UniversalContent(
                                card,
                                paymentSourceState,
                                onPaymentSourceSuccess = { id, emitterType ->
                                    onPaymentSourceSuccessChanged(id, emitterType)
                                    viewModel.resetPaymentSource()
                                },
                                onPaymentSourceSelected = { id, emitterType ->
                                    viewModel.setPaymentSource(card.id, emitterType, id)
                                }
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Wraps the view-based PaymentSourceLayout in Compose. The user's selection flows out through
 * onPaymentSourceSelected, and the view model's PaymentSourceState flows back in through update,
 * which drives the loading indicator and reports success.
 */
@Composable
private fun UniversalContent(
    card: LydiaCardV2,
    state: PaymentSourceState,
    onPaymentSourceSuccess: (String, String) -> Unit,
    onPaymentSourceSelected: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Adding new credit cards or bank accounts is disabled, so the user can pick only among
    // existing credit cards. The card's currency and emitterId identify the source to preselect.
    // The factory applies these params once when the view is created, and onReset applies them
    // again when the view is reused. update never touches them.
    val params = PaymentSourceComponent.Params(
        canAddCreditCards = false,
        canAddBankAccounts = false,
        displayCreditCards = true,
        designType = PaymentSourceLayout.DesignType.THREE_DS,
        isEmbedded = true,
        paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
            type = card.currency.toString(),
            id = card.emitterId,
            amountFallback = 0.0f
        ),
        title = com.jalbenex.core.platform.util.StringOrRes.of(com.jalbenex.core.R.string.payment_source_title_pay_with)
    )
    Spacer(modifier = Modifier.height(height = ElectrumTheme.spacers.l))
    // The height is fixed at 70dp. The shadow comes after the padding in the modifier chain, so it
    // is drawn around the padded-in area rather than the full width.
    AndroidView(
        factory = {
            PaymentSourceLayout(
                context = context,
                designType = PaymentSourceLayout.DesignType.THREE_DS
            ).apply {
                this.params = params
                // Sources without a label are ignored, so onPaymentSourceSelected only ever
                // receives a non-null id. The label is used as that id, and meansType.code is used
                // as the type.
                onPaymentSourceSelectedListener = setOnPaymentSourceSelectedListener@{
                    val id =
                        it.label
                            ?: return@setOnPaymentSourceSelectedListener
                    val type = it.meansType.code
                    onPaymentSourceSelected(id, type)
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 70.dp)
            .padding(
                horizontal = ElectrumTheme.spacers.xl
            )
            .shadow(
                elevation = ElectrumTheme.spacers.m,
                ambientColor = ElectrumTheme.colors.background.transparent.copy(alpha = 0.2f),
                spotColor = ElectrumTheme.colors.background.transparent.copy(alpha = 0.2f)
            ),
        onReset = {
            it.selectedPaymentSource = null
            it.params = (params)
            it.preselectSingleSource()
        },
        update = {
            when (state) {
                is PaymentSourceState.Loading -> it.setLoadingState(
                    loading = true
                )
                is PaymentSourceState.Success -> {
                    // The id and type passed on come from the success state, not from the view's
                    // current selection.
                    it.setLoadingState(loading = false)
                    onPaymentSourceSuccess(
                        state.emitterId,
                        state.emitterType
                    )
                }
                is PaymentSourceState.Error -> {
                    it.setLoadingState(loading = false)
                    // An error clears the loading state and then calls preselectSingleSource,
                    // which is the same call onReset makes after clearing the selection.
                    it.preselectSingleSource()
                }
                else -> {
                    // Every remaining state also ends the loading display.
                    it.setLoadingState(loading = false)
                }
            }
        }
    )
}

/**
 * Each onSwitch sends the negation of the state it was given, not a value read from the switch.
 * For example, if isOnlinePaymentActivated is false, a tap sends true. The new value reaches the
 * switch only when the view model emits a fresh OptionsSecurityState, and that value arrives as
 * initialValue.
 */
@Composable
private fun OptionsSecurityContent(
    onOnlinePaymentToggled: (Boolean) -> Unit,
    onContactlessToggled: (Boolean) -> Unit,
    state: OptionsSecurityState
) {
    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
    ElectrumCallout(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        title = stringResource(R.string.lydia_card_activated_options_security_callout_online_payment_title),
        description = stringResource(R.string.lydia_card_activated_options_security_callout_online_payment_description),
        type = ElectrumCalloutType.Neutral,
        actionType = ElectrumCalloutActionType.Switch(
            initialValue = state.isOnlinePaymentActivated,
            onSwitch = { onOnlinePaymentToggled(!state.isOnlinePaymentActivated) },
        ),
        horizontalAlignment = Alignment.Start,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
    ElectrumCallout(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        title = stringResource(id = R.string.lydia_card_activated_options_security_callout_contactless_title),
        description = stringResource(id = R.string.lydia_card_activated_options_security_callout_contactless_description),
        type = ElectrumCalloutType.Neutral,
        actionType = ElectrumCalloutActionType.Switch(
            initialValue = state.isContactLessActivated,
            onSwitch = { onContactlessToggled(!state.isContactLessActivated) },
        ),
        horizontalAlignment = Alignment.Start,
        textAlign = TextAlign.Center,
    )
}

/**
 * Renders the security switches with both options off and no-op callbacks.
 */
@Preview
@Composable
private fun OptionsSecurityContentPreview() {
    ElectrumTheme {
        OptionsSecurityContent(
            onOnlinePaymentToggled = {},
            onContactlessToggled = {},
            state = OptionsSecurityState(isOnlinePaymentActivated = false, isContactLessActivated = false)
        )
    }
}

/**
 * titleRes and descriptionRes are string resource ids, resolved here and drawn centered with the
 * same horizontal padding.
 */
@Composable
private fun PagerContent(
    titleRes: Int,
    descriptionRes: Int
) {
    Text(
        text = stringResource(id = titleRes),
        style = ElectrumTheme.typography.headLine2,
        modifier = Modifier
            .padding(horizontal = ElectrumTheme.spacers.xl)
            .padding(top = ElectrumTheme.spacers.l),
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(id = descriptionRes),
        style = ElectrumTheme.typography.body.regular,
        modifier = Modifier
            .padding(horizontal = ElectrumTheme.spacers.xl)
            .padding(top = ElectrumTheme.spacers.m),
        textAlign = TextAlign.Center
    )
}

/**
 * Picks the floating controls from index and count. With count 3: index 0 shows only Next at
 * bottom-right; index 1 adds Previous at bottom-left; index 2, the last page, shows only the
 * centered PIN-code button. With count 1, only the PIN-code button ever appears.
 */
@Composable
private fun FloatingButtonContainer(
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onPinCode: () -> Unit,
    index: Int,
    count: Int
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        if (index < count - 1) {
            NavigationButton(
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = ElectrumTheme.spacers.xl, bottom = ElectrumTheme.spacers.m),
                button = NavigationButton.Next
            ) {
                onNext()
            }
            if (index > 0) {
                NavigationButton(
                    modifier = Modifier.align(Alignment.BottomStart).padding(start = ElectrumTheme.spacers.m, bottom = ElectrumTheme.spacers.m),
                    button = NavigationButton.Previous
                ) {
                    onPrevious()
                }
            }
        } else {
            ElectrumButton(
                modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = ElectrumTheme.spacers.m),
                type = ElectrumButtonType.Primary,
                shape = ElectrumButtonShape.Stacked,
                text = stringResource(id = R.string.lydia_card_activated_pin_code_cta),
                onClick = { onPinCode() }
            )
        }
    }
}

/**
 * A fixed 72dp floating button whose colors, elevation and icon all come from the NavigationButton
 * value passed in.
 */
@Composable
private fun NavigationButton(
    modifier: Modifier = Modifier,
    button: NavigationButton,
    onClick: () -> Unit
) {
    FloatingActionButton(
        onClick = { onClick() },
        modifier = modifier.size(72.dp),
        backgroundColor = button.containerColor,
        contentColor = button.contentColor,
        elevation = button.elevation,
    ) {
        // The icon has no content description, so accessibility services get no label for these
        // buttons.
        Icon(painter = painterResource(id = button.iconRes), contentDescription = null)
    }
}

@Composable
private fun StepsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    pagerState: PagerState
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One bar is drawn per step. For example, with count 3 and currentPage 1, bars 0 and 1 use
        // the brand color and bar 2 stays neutral.
        repeat(count) {
            // Steps up to the current page are highlighted
            val color = if (pagerState.currentPage >= it) {
                ElectrumTheme.colors.brand.primary
            } else {
                ElectrumTheme.colors.background.neutral.z2
            }
            // weight(1f) gives every bar an equal share of the row width. The padding comes before
            // the clip, so the gap between bars lies outside the rounded shape.
            Box(
                modifier = Modifier
                    .padding(ElectrumTheme.spacers.s)
                    .clip(ElectrumTheme.radius.xlShape)
                    .background(color)
                    .weight(1f)
                    .height(ElectrumTheme.spacers.s),
            )
        }
    }
}
