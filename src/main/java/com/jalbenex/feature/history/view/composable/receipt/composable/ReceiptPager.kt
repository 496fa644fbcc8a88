/*
 * Shows a list of receipts as a horizontal pager that opens on the receipt whose id matches
 * receiptId, snaps one page per fling and overlaps neighbouring pages once the first display is
 * over. Three collectors on the same PagerState keep a shared lastPageIndex in step with the
 * current, settled and exactly aligned page, and that index decides which page is drawn
 * underneath. Each receipt page stacks its souvenir picture under the receipt paper, both
 * transformed by scroll position, and hands every user event to the caller's callbacks. Entries
 * whose history item is not a ReceiptViewItem get no page content and trigger no page-change
 * callback or vibration.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.jalbenex.core.extension.vibrateDefaults
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams.HistoryDataParams.AdditionalAccountInfo
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.model.receipt.ReceiptInfo
import com.jalbenex.feature.history.model.receipt.getFocusedReceiptViewItem
import com.jalbenex.feature.history.view.composable.receipt.composable.util.applyPageFade
import com.jalbenex.feature.history.view.composable.receipt.composable.util.applyPageScale
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.getEtaStatusDisplay

@Composable
internal fun ReceiptPager(
    modifier: Modifier = Modifier,
    receiptId: String?,
    receipts: List<ReceiptInfo>,
    isLastDisplay: Boolean,
    isEditable: Boolean,
    isFocused: Boolean,
    info: AdditionalAccountInfo?,
    receiptContext: ReceiptContext,
    label: String?,
    onReceiptInfoChanged: (Int) -> Unit,
    onSouvenirPictureLoaded: (isSouvenir: Boolean, index: Int) -> Unit,
    onMoreActionsClicked: () -> Unit,
    onSouvenirPictureLongPressed: () -> Unit,
    onEmptyReceiptAttachmentClicked: () -> Unit,
    onReceiptAttachmentClicked: (item: ReceiptViewItem, attachmentType: HistoryReceiptImpl.ReceiptAttachmentType) -> Unit,
    onPaymentSourceFieldClicked: (item: PaymentSource) -> Unit,
    onPaymentSourceSelected: (selectedPaymentSource: PaymentSource?) -> Unit,
    onOutsideClicked: (isOutsideClicked: Boolean) -> Unit,
    onLabelChanged: (label: String) -> Unit,
    onValidateLabelClicked: () -> Unit,
    onEditSouvenirPictureSelected: () -> Unit,
) {
    val context = LocalContext.current
    // Compares against the receipt id of each entry; entries that aren't a ReceiptViewItem never
    // match, and indexOfFirst yields -1 when nothing matches.
    val receiptIndex = receipts.indexOfFirst { (it.historyItem as? ReceiptViewItem)?.receipt?.id == receiptId }
    // initialPage is read only when the state is first remembered, so a later receiptId does not
    // move the pager; pageCount is a lambda, so it follows receipts.size on every read.
    val pagerState = rememberPagerState(
        initialPage = receiptIndex,
        pageCount = { receipts.size },
    )

    // Holds the page drawn below the others; it starts at 0 whatever receiptIndex is, and starts
    // over only when a new PagerState is created.
    val lastPageIndex = remember(pagerState) { mutableIntStateOf(0) }
    LaunchedEffect(pagerState) {
        // Emits whenever currentPage changes, including mid-drag, and each page is handled to the
        // end before the next is collected, because animateScrollToPage suspends inside collect.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onOutsideClicked(false)
            // With 5 receipts, reaching page 4 jumps straight back to page 3, which then arrives
            // here as a new current page; the rest of this block still runs for page 4 first.
            if (page == pagerState.pageCount - 1) {
                // On the last page, scroll back to the previous page with a zero-duration animation
                pagerState.animateScrollToPage(page - 1, animationSpec = tween(durationMillis = 0))
            }

            // Only receipt entries report the change and vibrate, so moving onto any other entry
            // stays silent.
            if (receipts[page].historyItem is ReceiptViewItem) {
                onReceiptInfoChanged(page)
                context.vibrateDefaults()
            }

            lastPageIndex.intValue = page
        }
    }

    LaunchedEffect(pagerState) {
        // settledPage changes only once scrolling stops, so this corrects lastPageIndex after a
        // fling that passed through a page without resting on it.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != lastPageIndex.intValue) {
                lastPageIndex.intValue = page
            }
        }
    }

    LaunchedEffect(pagerState) {
        // An offset of exactly 0 means the pager sits on a page with no partial scroll, so the
        // settled page is copied in again at that moment.
        snapshotFlow { pagerState.currentPageOffsetFraction }.collect { offset ->
            if (offset == 0f) {
                lastPageIndex.intValue = pagerState.settledPage
            }
        }
    }

    // Plain remember without keys, so the flag survives recompositions but starts over as true if
    // the pager leaves the composition and returns.
    val isFirstDisplay = remember { mutableStateOf(true) }
    // Clear the first display flag once the pager has been composed
    LaunchedEffect(isFirstDisplay.value) {
        // The effect runs after the first composition commits; flipping the flag recomposes with a
        // new key, and that second run finds it false and does nothing.
        if (isFirstDisplay.value) {
            isFirstDisplay.value = false
        }
    }

    // Always fling a single page
    val pagerSnapDistance = PagerSnapDistance.atMost(1)
    // Limiting the snap distance to one page means even a fast fling lands on the neighbouring
    // page.
    val pagerFlingBehavior = PagerDefaults.flingBehavior(pagerState, pagerSnapDistance = pagerSnapDistance)

    // With isLastDisplay false, the first frame gets 0.dp and the next -90.dp, and the animation
    // below moves between them over 500 ms; once isLastDisplay is true the spacing animates back
    // to 0.dp from wherever it is.
    val pageSpacing = getPageSpacing(isFirstDisplay.value, isLastDisplay)
    val animatedPageSpacing by animateDpAsState(
        targetValue = pageSpacing,
        animationSpec = tween(durationMillis = 500),
        label = "animatedPageSpacing",
    )
    // One extra page on each side stays composed, so neighbours are ready to show through the
    // negative spacing while they are scaled and faded.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        pageSpacing = animatedPageSpacing,
        flingBehavior = pagerFlingBehavior,
    ) { page ->
        val item = receipts[page].historyItem as? ReceiptViewItem ?: return@HorizontalPager

        // Pages whose entry isn't a ReceiptViewItem returned early above and stay empty;
        // isSelected follows currentPage, which changes as soon as another page is closest to the
        // snap position, not when the scroll settles.
        ReceiptPagerItem(
            // Draw every page except the last selected one above it
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(if (lastPageIndex.intValue != page) 1f else 0f),
            receipts = receipts,
            item = item,
            isSelected = pagerState.currentPage == page,
            isFirstDisplay = isFirstDisplay.value,
            isLastDisplay = isLastDisplay,
            isEditable = isEditable,
            isFocused = isFocused,
            info = info,
            receiptContext = receiptContext,
            pagerState = pagerState,
            index = page,
            label = label,
            onMoreActionsClicked = onMoreActionsClicked,
            onSouvenirPictureLoaded = onSouvenirPictureLoaded,
            onSouvenirPictureLongPressed = onSouvenirPictureLongPressed,
            onEmptyReceiptAttachmentClicked = onEmptyReceiptAttachmentClicked,
            onReceiptAttachmentClicked = onReceiptAttachmentClicked,
            onPaymentSourceFieldClicked = onPaymentSourceFieldClicked,
            onPaymentSourceSelected = onPaymentSourceSelected,
            onLabelChanged = onLabelChanged,
            onValidateLabelClicked = onValidateLabelClicked,
            onEditSouvenirPictureSelected = onEditSouvenirPictureSelected,
            onOutsideClicked = onOutsideClicked,
        )
    }
}

/**
 * Renders one receipt page, the souvenir picture at the back and the receipt paper in front, each
 * transformed through the shared pagerState and this page's index so both respond to the same
 * scroll position.
 */
@Composable
private fun ReceiptPagerItem(
    modifier: Modifier = Modifier,
    receipts: List<ReceiptInfo>,
    item: ReceiptViewItem,
    isSelected: Boolean,
    isFirstDisplay: Boolean,
    isLastDisplay: Boolean,
    isEditable: Boolean,
    isFocused: Boolean,
    info: AdditionalAccountInfo?,
    receiptContext: ReceiptContext,
    pagerState: PagerState,
    index: Int,
    label: String?,
    onSouvenirPictureLoaded: (isSouvenir: Boolean, index: Int) -> Unit,
    onMoreActionsClicked: () -> Unit,
    onSouvenirPictureLongPressed: () -> Unit,
    onEmptyReceiptAttachmentClicked: () -> Unit,
    onReceiptAttachmentClicked: (item: ReceiptViewItem, attachmentType: HistoryReceiptImpl.ReceiptAttachmentType) -> Unit,
    onPaymentSourceFieldClicked: (item: PaymentSource) -> Unit,
    onPaymentSourceSelected: (selectedPaymentSource: PaymentSource?) -> Unit,
    onLabelChanged: (label: String) -> Unit,
    onValidateLabelClicked: () -> Unit,
    onEditSouvenirPictureSelected: () -> Unit,
    onOutsideClicked: (isOutsideClicked: Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Stays null until the picture reports its load result, so nothing is forwarded to the caller
    // before that.
    val souvenirLoaded = remember { mutableStateOf<Boolean?>(null) }

    // Keyed on the value, the effect reruns only when the result changes, so repeated identical
    // reports are forwarded once; each run passes this page's index along.
    LaunchedEffect(souvenirLoaded.value) {
        souvenirLoaded.value?.let {
            onSouvenirPictureLoaded(it, index)
        }
    }

    val hasEta = item.getEtaStatusDisplay(context) != null
    Box(
        modifier = modifier,
    ) {
        // The graphicsLayer block reads the pager state when the layer is drawn, so fade and scale
        // track the scroll without recomposing the page; the picture uses 0.0 and 1.0 as its
        // outside and inside fade and 0.531 and 1.0 as its outside and inside scale.
        ReceiptSouvenirPicture(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    applyPageFade(
                        pagerState = pagerState,
                        page = index,
                        outsideFade = 0.0f,
                        insideFade = 1.0f,
                    )
                    applyPageScale(
                        pagerState = pagerState,
                        page = index,
                        outsideScale = 0.531f,
                        insideScale = 1.0f,
                    )
                },
            pictureUrl = item.getPictureName(),
            // The picture's colour filter follows the selected page.
            visible = isSelected,
            onLoaded = {
                souvenirLoaded.value = it
            },
        )

        // The paper's outside scale of 0.8 is milder than the picture's 0.531; edit and focus
        // flags reach only the selected page, and the paper shows as loading until both receipts
        // of its entry are updated.
        ReceiptParentPaper(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // The arguments are positional, in the same order as the named call above:
                    // pagerState, page, outsideScale, insideScale.
                    applyPageScale(pagerState, index, 0.8f, 1f)
                },
            receiptViewItem = item,
            label = label,
            additionalAccountInfo = info,
            isEditable = isEditable,
            // The label is hidden on the first display, and the paper slides out on the last one.
            isLastSlowAnimationDisplayed = isFirstDisplay,
            isBeforeToLastSlowAnimationDisplayed = isLastDisplay,
            isSlowAnimationDisplayed = isSelected,
            // Without additional account info the history is the main account's one.
            isMainAccount = info == null,
            receiptContext = receiptContext,
            isEdited = isFocused && isSelected,
            isFocused = isFocused && isSelected,
            pagerState = pagerState,
            index = index,
            isLoading = !receipts[index].areBothReceiptsUpdated(),
            placeHolder = null,
            onMoreActionsClicked = onMoreActionsClicked,
            onEmptyReceiptAttachmentClicked = onEmptyReceiptAttachmentClicked,
            onReceiptAttachmentClicked = onReceiptAttachmentClicked,
            onSouvenirPictureLongPressed = onSouvenirPictureLongPressed,
            onPaymentSourceFieldClicked = onPaymentSourceFieldClicked,
            onPaymentSourceSelected = onPaymentSourceSelected,
            onOutsideClicked = onOutsideClicked,
            onLabelChanged = onLabelChanged,
            onValidateLabelClicked = onValidateLabelClicked,
            onEditSouvenirPictureSelected = onEditSouvenirPictureSelected,
        )
    }
}

@Composable
@Preview
private fun ReceiptPagerPreview() {
    ElectrumTheme {
    }
}

// Pages overlap once the first display is over, unless this is the last display
internal fun getPageSpacing(isFirstDisplay: Boolean, isLastDisplay: Boolean): Dp =
    if (!isFirstDisplay && !isLastDisplay) (-90).dp else 0.dp
