/*
 * Renders an offer-presentation screen in Compose, with a modal bottom sheet that shows a "read
 * more" web page. LydiaBankingOfferScreen owns the sheet state and a coroutine scope. It picks the
 * web URL from the plan's offer type and passes a readMore callback down to
 * LydiaBankingOfferContent. That content builds the title, the price and the button labels, then
 * stacks a scrollable description above the action buttons. The back press and the read-more link
 * both drive the shared sheet state: one hides the sheet, the other shows it. Every navigation and
 * payment action is handed back to the caller through lambdas.
 */
package com.jalbenex.feature.lydiaoffer.ui.compose

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.ui.activity.PaymentBottomSheet
import com.jalbenex.feature.lydiaoffer.ui.model.SubscribeLydiaOfferUIState
import kotlinx.coroutines.launch

/**
 * Entry composable: bottomSheetPlan is the reference plan for price differences, reason is
 * compared with tracking and card-order origin strings to decide whether to offer a skip button,
 * and abTesting switches every text resource to its A/B variant.
 */
@Composable
internal fun LydiaBankingOfferScreen(
    plan: SubscribeLydiaOfferUIState.Plan,
    bottomSheetPlan: LydiaPlan,
    onNavigateBack: () -> Unit,
    openBottomSheetPayment: (PaymentBottomSheet) -> Unit,
    openCardCustomization: () -> Unit,
    trackerPlanDiscoveryManual: () -> Unit,
    reason: String,
    isCardList: Boolean,
    abTesting: Boolean,
) {
    // skipHalfExpanded = true makes show() go straight to fully expanded, so the sheet is either
    // hidden or full height.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // show() and hide() are suspending, so they run in this scope, which is tied to the
    // composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()

    // Only SUMERIA_BUNDLE gets the bundle URL; every other offer type, including unknown ones,
    // falls back to the plus URL.
    val url = when (plan.plan.offerType) {
        OfferType.SUMERIA_BUNDLE -> stringResource(id = R.string.subscription_offer_information_bundle_read_more_url)
        else -> stringResource(id = R.string.subscription_offer_information_mmb_plus_read_more_url)
    }

    // A back press first closes an open sheet and only leaves the screen when the sheet is already
    // hidden.
    BackHandler {
        if (modalBottomSheetState.isVisible) {
            scope.launch { modalBottomSheetState.hide() }
        } else {
            onNavigateBack()
        }
    }

    // Sheet content is composed at all times, so its WebView is created with the layout even
    // before the sheet is shown.
    ModalBottomSheetLayout(
        sheetContent = { BottomSheetContent(url = url) },
        modifier = Modifier.background(ElectrumTheme.colors.background.neutral.z0),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = ElectrumTheme.radius.l,
            topEnd = ElectrumTheme.radius.l,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
    ) {
        // readMore fires the tracking callback before launching show(), so the event is recorded
        // even if the animation is interrupted.
        LydiaBankingOfferContent(
            plan,
            bottomSheetPlan,
            readMore = {
                trackerPlanDiscoveryManual()
                scope.launch { modalBottomSheetState.show() }
            },
            onNavigateBack,
            openBottomSheetPayment,
            openCardCustomization,
            reason,
            isCardList,
            abTesting,
        )
    }
}

/**
 * Builds the visible offer page from the current plan; the price string computed here is inserted
 * into the confirm button label.
 */
@Composable
private fun LydiaBankingOfferContent(
    currentPlan: SubscribeLydiaOfferUIState.Plan,
    bottomSheetPlan: LydiaPlan,
    readMore: () -> Unit,
    onNavigateBack: () -> Unit,
    openBottomSheetPayment: (PaymentBottomSheet) -> Unit,
    openCardCustomization: () -> Unit,
    reason: String,
    isCardList: Boolean,
    abTesting: Boolean,
) {
    // This test is on SUMERIA_PLUS, so any other type, SUMERIA_BUNDLE included, gets the bundle
    // title.
    val title: String = when (currentPlan.plan.offerType) {
        OfferType.SUMERIA_PLUS -> stringResource(id = R.string.subscription_offer_information_mmb_plus_title)
        else -> stringResource(id = R.string.subscription_offer_information_bundle_title)
    }

    val price = when (currentPlan.plan.offerType) {
        OfferType.SUMERIA_PLUS -> {
            // A plus offer always shows its own full monthly price, whatever bottomSheetPlan is.
            currentPlan.plan.monthlyOffer.price.let { MappingManager.formatEuro(it) }
        }
        else -> {
            when (currentPlan.plan) {
                // This branch is taken when the current plan equals bottomSheetPlan (an equals
                // check); the full monthly price is shown then.
                bottomSheetPlan -> currentPlan.plan.monthlyOffer.price.let {
                    MappingManager.formatEuro(
                        it
                    )
                }
                else -> {
                    // Otherwise only the extra cost over the reference plan is shown: a monthly
                    // price of 12 against a bottomSheetPlan price of 4 gives 8, which is then
                    // formatted as euros.
                    val amount = currentPlan.plan.monthlyOffer.price - bottomSheetPlan.monthlyOffer.price
                    MappingManager.formatEuro(amount)
                }
            }
        }
    }

    // confirmButtonFromLimit is a format string resource chosen by the plan; price fills its
    // argument.
    val buttonTitle = stringResource(id = currentPlan.confirmButtonFromLimit, price)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(top = ElectrumTheme.spacers.m),
        content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(ElectrumTheme.colors.background.neutral.z0),
            ) {
                // The back arrow and the title share one centred Box, so they are drawn over each
                // other rather than in a row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ElectrumTheme.spacers.m)
                        .padding(horizontal = ElectrumTheme.spacers.m),
                    contentAlignment = Center
                ) {
                    // This calls onNavigateBack directly and does not go through the BackHandler's
                    // sheet check.
                    Icon(
                        painter = painterResource(id = com.jalbenex.designsystem.R.drawable.back_arrow),
                        contentDescription = null,
                        modifier = Modifier.clickable { onNavigateBack.invoke() }
                    )

                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ElectrumTheme.spacers.m),
                        style = ElectrumTheme.typography.headLine1,
                        textAlign = TextAlign.Center
                    )
                }

                // Only this middle section scrolls; the header above and the buttons below stay
                // fixed.
                Column(
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(top = ElectrumTheme.spacers.ml)
                        .padding(horizontal = ElectrumTheme.spacers.m),
                    horizontalAlignment = CenterHorizontally
                ) {
                    // The trailing Spacer inside the scroll keeps the last text off the bottom
                    // edge of the scroll area.
                    GoalsOfferComponent(abTesting, readMore)
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
                }
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))

                // Buttons come after the scroll column in the outer Column, so they sit below the
                // description.
                Box(
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Column(
                        horizontalAlignment = CenterHorizontally
                    ) {

                        // The primary action always asks the caller to open the offer payment
                        // sheet, whatever the plan.
                        ElectrumButton(
                            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                            onClick = { openBottomSheetPayment.invoke(PaymentBottomSheet.OfferPaymentBottomSheet) },
                            shape = ElectrumButtonShape.Floating,
                            text = buttonTitle,
                            textAlign = TextAlign.Center
                        )

                        // The skip button is hidden when the screen was reached by an offer change
                        // or a deeplink; any other reason, including an empty string, shows it.
                        if (reason != OfferTrackingEvent.Reason.CHANGE_OFFER.value && reason != OfferTrackingEvent.Reason.DEEPLINK.value) {
                            ElectrumButton(
                                modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                                onClick = when (currentPlan) {
                                    is SubscribeLydiaOfferUIState.Plan.BankingSumeria -> openCardCustomization
                                    else -> when {
                                        // A BankingSumeria plan always skips to card
                                        // customization; otherwise only a card-list origin does,
                                        // which needs isCardList true and reason equal to the
                                        // CardOrderOrigin enum name (not a .value string as in the
                                        // check above); every other case opens the card payment
                                        // sheet.
                                        isCardList && reason == CardOrderOrigin.CARD_LIST.name -> openCardCustomization
                                        else -> { {openBottomSheetPayment.invoke(PaymentBottomSheet.CardPaymentBottomSheet)} }
                                    }
                                },
                                type = ElectrumButtonType.TextOnly(),
                                decoration = TextDecoration.Underline,
                                shape = ElectrumButtonShape.Stacked,
                                text = stringResource(id = R.string.subscription_offer_information_skip_button_label),
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Builds the scrollable body: a rounded picture, then a white card holding the title, the argument
 * text and the read-more link, all switched by abTesting.
 */
@Composable
private fun GoalsOfferComponent(abTesting: Boolean, onReadMore: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.lydiaoffer_banking_picture),
        contentDescription = null,
        modifier = Modifier
            .padding(top = ElectrumTheme.spacers.m)
            .padding(horizontal = ElectrumTheme.spacers.m)
            .clip(RoundedCornerShape(ElectrumTheme.radius.l, ElectrumTheme.radius.l)),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.m)
            .background(Color.White, ElectrumTheme.radius.mShape),
        horizontalAlignment = CenterHorizontally,
    ) {
        // spacedBy puts an equal spacer gap between the title block, the arguments and the link.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.Start
        ) {
            TitleDescriptionComponent(abTesting)

            ArgumentComponent(abTesting)

            // The link text and the clickable area span the full width; a tap calls onReadMore,
            // which tracks the tap and then opens the sheet.
            Text(
                text = stringResource(id = if(abTesting) R.string.subscription_offer_information_read_more_ab_testing_button_label else R.string.subscription_offer_information_read_more_button_label),
                modifier = Modifier
                    .fillMaxWidth()
                    .rippleClickable { onReadMore.invoke() },
                style = ElectrumTheme.typography.link.regular,
                color = ElectrumTheme.colors.text.primary,
                textDecoration = TextDecoration.Underline
            )
        }
    }

    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
}

/**
 * The preview pairs a BankingSumeria plan (monthly, yearly and student offers) with a bundle
 * bottomSheetPlan, so the price line takes the difference branch. The empty reason makes the skip
 * button appear, and with isCardList false the BankingSumeria plan still routes to card
 * customization.
 */
@Preview
@Composable
private fun LydiaBankingOfferScreenPreview() {
    ElectrumTheme {
        LydiaBankingOfferScreen(
            plan = SubscribeLydiaOfferUIState.Plan.BankingSumeria(
                LydiaPlan.BankingSumeria(
                    LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA),
                    LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY),
                    LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT),
                )
            ),
            bottomSheetPlan = LydiaPlan.BankingBundle(
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE),
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY),
            ),
            {},
            {},
            {},
            {},
            "",
            false,
            false
        )
    }
}

/**
 * Sheet body: a pull indicator above a full-size WebView that loads the given URL.
 */
@Composable
private fun BottomSheetContent(url: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ElectrumTheme.colors.background.neutral.z0),
        horizontalAlignment = CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = com.jalbenex.designsystem.R.drawable.pull_to_close_indicator),
            contentDescription = null,
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            tint = ElectrumTheme.colors.background.neutral.z2,
        )
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
        // AndroidView keeps one WebView across recompositions; factory builds it once.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // MATCH_PARENT lets the WebView fill the space that fillMaxSize gives the
                    // AndroidView.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Multiple windows and JavaScript are enabled for the loaded page.
                    settings.setSupportMultipleWindows(true)
                    settings.javaScriptEnabled = true
                    // With a WebViewClient set, links the page follows load inside this WebView
                    // instead of being handed to another app.
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            update = {
                it.loadUrl(url)
            }
        )
    }
}

/**
 * Resolves the argument paragraph resource and styles it with buildStyledText, using a
 * design-system brand colour as the default colour.
 */
@Composable
private fun ArgumentComponent(abTesting: Boolean)
{
    // A View Context is needed because the colour is read through getColorCompat on the Context,
    // not through the Compose theme.
    val context = LocalContext.current
    val colorCompat = context.getColorCompat(com.jalbenex.designsystem.R.color.brand_double_black_start)
    val arguments = stringResource(id = if (abTesting) R.string.subscription_offer_information_content_ab_testing_description else R.string.subscription_offer_information_content_description).buildStyledText(
        defaultColor = colorCompat
    )
    Text(
        text = arguments,
        modifier = Modifier.fillMaxWidth(),
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.body.bold
    )
}

/**
 * Shows the section title and, when present, a subtitle in the secondary text colour, each from
 * the A/B or the standard resource.
 */
@Composable
private fun TitleDescriptionComponent(abTesting: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = if (abTesting) R.string.subscription_offer_information_content_ab_testing_title else R.string.subscription_offer_information_content_title), modifier = Modifier.fillMaxWidth(),
            style = ElectrumTheme.typography.headLine2,
            color = ElectrumTheme.colors.text.primary
        )

        // A blank subtitle resource becomes null, so no empty Text or extra spacing is added for
        // it.
        val subtitle = stringResource(id = if (abTesting) R.string.subscription_offer_information_content_ab_testing_subtitle else R.string.subscription_offer_information_content_subtitle).takeIf { it.isNotBlank() }
        if (subtitle != null) {
            Text(
                text = subtitle, modifier = Modifier.fillMaxWidth(),
                style = ElectrumTheme.typography.big.regular,
                color = ElectrumTheme.colors.text.secondary
            )
        }
    }
}
