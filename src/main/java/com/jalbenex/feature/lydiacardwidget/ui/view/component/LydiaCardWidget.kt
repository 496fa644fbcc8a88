/*
 * Draws a horizontally paged stack of card images between a back and a front wallet image. The
 * public composable turns offer and widget state into plain inputs, fades the whole widget out
 * while a contact is being dragged, and forwards taps with haptic feedback only once the offer is
 * loaded. The private overload runs an open and close animation keyed on showInitials: the pager
 * lifts, the wallet drops behind it, and the pager comes back down. The isCarouselOpen flag then
 * gates swiping, pages after the first, the glow, the dots indicator and page-change haptics.
 * Closing scrolls back to page 0.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jalbenex.core.extension.normalize
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.core.dropShadow
import com.jalbenex.designsystem.core.longTapAndTap
import com.jalbenex.designsystem.core.resize
import com.jalbenex.designsystem.core.widgetContainer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState
import com.jalbenex.feature.lydiacardwidget.domain.model.OfferState
import com.jalbenex.feature.lydiacardwidget.impl.R
import com.jalbenex.feature.lydiacardwidget.ui.view.component.model.LydiaCardWidgetDesignType
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import com.tbuonomo.viewpagerdotsindicator.compose.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.compose.model.DotGraphic
import com.tbuonomo.viewpagerdotsindicator.compose.type.WormIndicatorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LydiaCardWidget(
    modifier: Modifier = Modifier,
    isAccessibleLydiaCard: Boolean,
    isDraggingContact: Boolean,
    offerState: OfferState,
    lydiaCardsWidgetState: LydiaCardsWidgetState,
    onClick: (LydiaCardV2?, Boolean) -> Unit,
    onLongClick: () -> Unit
) {
    // Set to true 50 ms after a drag starts, but only if the widget state is Loaded at that
    // moment. It resets as soon as the drag ends.
    var triggerAnimation by remember { mutableStateOf(false) }

    // Keyed only on isDraggingContact, so a later change of lydiaCardsWidgetState during the same
    // drag does not rerun it, and the flag stays false.
    LaunchedEffect(isDraggingContact) {
        if (isDraggingContact && lydiaCardsWidgetState is LydiaCardsWidgetState.Loaded) {
            delay(50L)
            triggerAnimation = true
        } else if (!isDraggingContact) {
            triggerAnimation = false
        }
    }

    // Moves from 0 to 1 over 200 ms and is applied as 1 minus the value. For example, a midway
    // value of 0.25 gives an alpha of 0.75, so a drag fades the widget out fully.
    val animatedScale by animateFloatAsState(
        if (triggerAnimation) 1.0f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "animated alpha"
    )

    val hapticFeedback = LocalHapticFeedback.current

    Box(
        modifier = modifier
    ) {
        // For any offer that is not Loaded, the pager gets an empty list and an empty name, so it
        // has zero pages and both click callbacks do nothing. showInitials turns false while
        // dragging, which closes the carousel.
        LydiaCardWidget(
            modifier = Modifier
                .widgetContainer()
                .graphicsLayer {
                    alpha = 1f - animatedScale
                },
            cardsDesigns = if (offerState is OfferState.Loaded) offerState.LydiaCardWidgetCardDesigns else listOf(),
            userFullNameFromApi = if (offerState is OfferState.Loaded) offerState.userFullName else "",
            showUserName = offerState.showUserName,
            showInitials = isAccessibleLydiaCard && !isDraggingContact,
            cardsWalletDesign = offerState.walletDesign,
            onClick = { lydiaCard, isDisplayedCard ->
                if (offerState is OfferState.Loaded) {
                    // Tap and long tap both use the LongPress haptic type, and it fires before the
                    // caller's callback.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick(lydiaCard, isDisplayedCard)
                }
            },
            onLongClick = {
                if (offerState is OfferState.Loaded) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                }
            }
        )
    }
}

/**
 * Passed positionally to the pager's dropShadow. The end padding below is passed as its offsetY.
 */
val cardStartPadding = 40.dp
val cardEndPadding = 30.dp

@Composable
private fun LydiaCardWidget(
    modifier: Modifier = Modifier,
    cardsDesigns: List<OfferState.Loaded.LydiaCardWidgetCardDesign>,
    userFullNameFromApi: String = "",
    showUserName: Boolean = false,
    showInitials: Boolean,
    cardsWalletDesign: LydiaCardWidgetWalletDesign,
    onClick: (LydiaCardV2?, Boolean) -> Unit,
    onLongClick: () -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current
    val density = LocalDensity.current

    // The back image is drawn under the pager. The front image is drawn after the pager, so it
    // covers the cards while the carousel is closed.
    val defaultDesign = ImageBitmap.imageResource(cardsWalletDesign.walletBackRes)
    val defaultGlowDesign = ImageBitmap.imageResource(cardsWalletDesign.walletFrontRes)

    val textMeasurer = rememberTextMeasurer()
    // Text style for the name drawn on the front wallet image, using the wallet design's text
    // color.
    val fontSizeNameSp = ElectrumTheme.typography.big.regular.copy(
        color = cardsWalletDesign.textColor,
        fontFamily = FontFamily(Font(R.font.ivy_mode_regular))
    )
    val nameBottomPadding = ElectrumTheme.spacers.s
    val nameEndPadding = ElectrumTheme.spacers.xs

    // Measured once per composition. Its width and height anchor the name to the bottom-right
    // corner of the front wallet image.
    val textSize = textMeasurer.measure(
        userFullNameFromApi,
        fontSizeNameSp
    ).size

    val textWidth = textSize.width
    val textHeight = textSize.height

    val cardHorizontalPadding = ElectrumTheme.spacers.xl

    // Converts -160 dp to pixels. This is how far the pager rises during both the open and the
    // close sequence.
    val indentationCard = density.run {
        (-160).dp.toPx()
    }
    // Remembered, so the animation values survive recomposition. A new animateTo on one of them
    // takes over from any animation already running on it.
    val pagerOffsetY = remember { Animatable(0F) }
    val walletZIndex = remember { Animatable(0F) }
    val walletAlpha = remember { Animatable(1f) }
    var isCarouselOpen by remember { mutableStateOf(false) }

    // A change of showInitials cancels any sequence still running. When opening, the pager rises
    // over 150 ms. A child coroutine then hides the wallet (zIndex, then alpha, 50 ms each) while
    // the pager returns over 150 ms, and the flag flips only after the return finishes. When
    // closing, the flag flips at once, the lift starts concurrently, the wallet is restored over
    // about 100 ms, and the return then takes over the pager's offset.
    LaunchedEffect(showInitials) {
        launch {
            if (showInitials && !isCarouselOpen) {
                // Lift the pager, hide the wallet behind it, then bring the pager back down
                pagerOffsetY.animateTo(indentationCard, tween(150))
                launch {
                    walletZIndex.animateTo(-10F, tween(50))
                    walletAlpha.animateTo(0F, tween(50))
                }
                pagerOffsetY.animateTo(0F, tween(150))
                isCarouselOpen = true
            } else if (isCarouselOpen && !showInitials) {
                // Lift the pager, put the wallet back in front, then bring the pager back down
                isCarouselOpen = false
                launch {
                    pagerOffsetY.animateTo(indentationCard, tween(150))
                }
                walletAlpha.animateTo(1F, tween(50))
                walletZIndex.animateTo(0F, tween(50))
                launch {
                    pagerOffsetY.animateTo(0F, tween(150))
                }
            }
        }
    }

    // Cards sit closer together when open (xl) than when closed (xxl), and the change is animated.
    val animatedPageSpacing by animateDpAsState(
        targetValue = if (isCarouselOpen) ElectrumTheme.spacers.xl else ElectrumTheme.spacers.xxl,
        label = "pager spacing"
    )

    // Recomputed only when the list size changes, and it always equals cardsDesigns.size.
    val imageCount by remember(cardsDesigns.size) {
        mutableIntStateOf(cardsDesigns.map { it.design }.size)
    }

    // The page count is read through a lambda, so the pager follows changes to imageCount without
    // being recreated.
    val pagerState =
        rememberPagerState(
            pageCount = { imageCount }
        )

    // Returning to page 0 on close makes the closed stack show the first card, since only page 0
    // renders content when closed.
    LaunchedEffect(isCarouselOpen) {
        if (!isCarouselOpen) {
            pagerState.scrollToPage(0)
        }
    }

    // Runs once per page change. It gives haptic feedback only while the carousel is open, so the
    // reset to page 0 on close stays silent.
    LaunchedEffect(pagerState.currentPage) {
        if (isCarouselOpen) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // The wallet's zIndex and alpha animate together, so this image can drop behind the pager
        // and vanish during opening.
        Image(
            bitmap = defaultDesign,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = cardHorizontalPadding)
                .resize(defaultDesign)
                .zIndex(walletZIndex.value)
                .graphicsLayer {
                    alpha = walletAlpha.value
                },
        )

        Column(modifier = Modifier.fillMaxWidth()) {
            // A 0.11 glow appears only when the carousel is open and initials are shown. Otherwise
            // the shadow alpha fades to 0 over 150 ms.
            val cardGlowAlpha by animateFloatAsState(
                targetValue = if (isCarouselOpen && showInitials) 0.11f else 0.0f,
                animationSpec = tween(durationMillis = 150),
                label = "glow alpha"
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // The offset is applied in the graphics layer, so lifting the pager moves
                        // pixels without triggering a new layout.
                        translationY = pagerOffsetY.value
                    }
                    .dropShadow(
                        cardGlowAlpha,
                        ElectrumTheme.colors.background.transparent,
                        ElectrumTheme.spacers.l,
                        cardStartPadding,
                        40.dp,
                        offsetY = cardEndPadding,
                        clip = true
                    ),
                contentPadding = PaddingValues(
                    horizontal = ElectrumTheme.spacers.l + cardHorizontalPadding
                ),
                pageSpacing = animatedPageSpacing,
                userScrollEnabled = isCarouselOpen
            ) { currentCardIndex ->
                if (currentCardIndex == 0 || isCarouselOpen) {
                    // While closed, every page but the first stays empty. getOrNull leaves a page
                    // empty if its index is past the list.
                    cardsDesigns.getOrNull(currentCardIndex)?.let { currentCard ->
                        var userFullName = currentCard.card?.displayName()

                        // When the card has an NFC design value, it is appended on a second line
                        // under the display name.
                        if (!currentCard.card?.nfcDesign().isNullOrEmpty())
                            userFullName = "$userFullName\n${currentCard.card?.nfcDesign()}"

                        // Each page gets its own measurer for its own name text.
                        val textMeasurer = rememberTextMeasurer()

                        val cardDesign = currentCard.card?.design()
                        // The name color comes from the card's design. With no card or no design,
                        // it falls back to white.
                        val textColor = if (cardDesign != null) cardDesign.designParser() else Color.White
                        val fontSizeName =
                            ElectrumTheme.typography.summaryText
                                .copy(
                                    color = textColor,
                                )
                        val nameBottomOffset = 22.dp
                        val nameStartPadding = ElectrumTheme.spacers.l

                        // This is the height of the whole, possibly two-line, text. The draw step
                        // uses it to place the text's bottom 22 dp above the card's bottom edge,
                        // inset by l spacing from the start.
                        val textMeasurerHeight = textMeasurer.measure(
                            userFullName ?: "",
                            fontSizeName
                        ).size.height

                        // The tap reports the card along with whether it is the first page. For
                        // example, tapping page 2 passes false.
                        LydiaCard(
                            modifier = Modifier
                                .testTag("displayed_phys_card")
                                .fillMaxWidth()
                                .longTapAndTap(
                                    onTap = {
                                        onClick(currentCard.card, currentCardIndex == 0)
                                    },
                                    onLongTap = onLongClick
                                )
                                .drawWithContent {
                                    drawContent()
                                    // Nothing is drawn when the name is null or blank after
                                    // normalize.
                                    if (!userFullName?.normalize().isNullOrBlank()) {
                                        drawText(
                                            textMeasurer = textMeasurer,
                                            text = userFullName ?: "",
                                            topLeft = Offset(
                                                nameStartPadding.toPx(),
                                                size.height - textMeasurerHeight - nameBottomOffset.toPx()
                                            ),
                                            style = fontSizeName,
                                        )
                                    }
                                },
                            designType = currentCard.design,
                            cardsWalletDesign = cardsWalletDesign
                        )
                    }
                }
            }

            // Inactive dots use the opposite primary text color at half alpha with a white border.
            // The moving worm dot uses the full color.
            val inactiveDotColor = ElectrumTheme.colors.text.opposite.primary.copy(alpha = 0.5f)
            // Dots appear only while the carousel is open and there are at least two cards.
            if (isCarouselOpen && imageCount > 1) {
                DotsIndicator(
                    dotCount = imageCount,
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.l),
                    type = WormIndicatorType(
                        dotsGraphic = DotGraphic(
                            size = 8.dp,
                            color = inactiveDotColor,
                            borderWidth = 2.dp,
                            borderColor = Color.White
                        ),
                        wormDotGraphic = DotGraphic(
                            size = 8.dp,
                            color = ElectrumTheme.colors.text.opposite.primary
                        )
                    ),
                    pagerState = pagerState,
                )
            }
        }

        // Composed after the Column, so it draws over the cards when both sit at zIndex 0. It
        // shares the back image's zIndex and alpha animation, so both go behind together.
        Image(
            bitmap = defaultGlowDesign,
            contentDescription = null,
            modifier = Modifier
                .testTag("card_wallet")
                .fillMaxWidth()
                .padding(horizontal = cardHorizontalPadding)
                .resize(defaultGlowDesign)
                .drawWithContent {
                    drawContent()
                    // The x position is width − textWidth − xs spacing, which right-aligns the
                    // name at the image's bottom edge, raised by s spacing.
                    if (showUserName) {
                        drawText(
                            textMeasurer = textMeasurer,
                            text = userFullNameFromApi,
                            topLeft = Offset(
                                size.width - textWidth - nameEndPadding.toPx(),
                                size.height - textHeight - nameBottomPadding.toPx()
                            ),
                            style = fontSizeNameSp,
                        )
                    }
                }
                .zIndex(walletZIndex.value)
                .graphicsLayer {
                    alpha = walletAlpha.value
                },
        )
    }
}

/**
 * Maps each listed design to a fixed name color. Any other design falls back to white.
 */
private fun Design.designParser(): Color {
    return when (this) {
        Design.BLUE -> Color(0xFFD0E8FF)
        Design.GREEN -> Color(0xFF046C60)
        Design.BLACK -> Color(0xFFE8DFD8)
        Design.PARIS2024 -> Color(0xFFFFFFFF)
        Design.DUO_LEFT -> Color(0xFF40586C)
        Design.DUO_RIGHT -> Color(0xFF40586C)
        Design.SUMERIA_CLASSIC -> Color(0xFF695F5B)
        Design.SUMERIA_BLACK -> Color(0xFFE8DFD8)
        else -> Color.White
    }
}

/**
 * Preview of a closed widget with one card and initials hidden.
 */
@Preview
@Composable
private fun LydiaCardPreviewFree() {
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
    ) {
        LydiaCardWidget(
            cardsDesigns = listOf(
                OfferState.Loaded.LydiaCardWidgetCardDesign(
                    design = LydiaCardWidgetDesignType.SumeriaClassic
                )
            ),
            userFullNameFromApi = "A.A",
            showInitials = false,
            cardsWalletDesign = LydiaCardWidgetWalletDesign.Design4,
            onClick = { _, _ -> },
            onLongClick = {}
        )
    }
}

/**
 * Draws one card image with a drop shadow. It sizes the image by passing the wallet back painter,
 * not the card's own painter, to resize.
 */
@Composable
fun LydiaCard(
    modifier: Modifier = Modifier,
    designType: LydiaCardWidgetDesignType = LydiaCardWidgetDesignType.SumeriaClassic,
    cardsWalletDesign: LydiaCardWidgetWalletDesign
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .dropShadow(
                borderRadius = ElectrumTheme.spacers.s,
                blurRadius = ElectrumTheme.spacers.s
            )
    ) {
        Image(
            painter = painterResource(designType.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().resize(painterResource(cardsWalletDesign.walletBackRes)),
        )
    }
}
