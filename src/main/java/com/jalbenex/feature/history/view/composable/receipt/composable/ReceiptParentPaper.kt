/*
 * Renders one receipt page of a pager as a vertical stack: an editable label near the top, a
 * transparent gesture area, the receipt paper, its attachment clip and a more-actions row, all
 * placed with a ConstraintLayout. The public ReceiptParentPaper owns the label's TextFieldValue
 * and the keyboard-open state, then passes ready values and wrapped callbacks to the private
 * overload, which only lays out and animates. Each way of leaving label editing (a tap beside the
 * paper, a tap on the paper, the keyboard closing) goes through labelTfvChanged, which clears
 * focus, restores the default label text and reports to onOutsideClicked. The edit flags drive two
 * 200 ms animations: one slides the lower stack down and one fades the label.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import android.content.Context

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.view.keyboard.keyboardTopPositionAsState
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.composable.receipt.composable.util.applyPageFade
import com.jalbenex.feature.history.view.composable.receipt.moreaction.ReceiptMoreActions
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.getDefaultLabelForDisplay
import com.jalbenex.feature.history.view.model.getLabelForDisplay

/**
 * Stateless layout half: every value arrives already derived from the public overload, so it only
 * places children, runs the two animations and forwards callbacks.
 */
@Composable
private fun ReceiptParentPaper(
    modifier: Modifier = Modifier,
    receiptViewItem: ReceiptViewItem,
    label: String?,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
    isEditable: Boolean,
    isLastSlowAnimationDisplayed: Boolean,
    isBeforeToLastSlowAnimationDisplayed: Boolean,
    isSlowAnimationDisplayed: Boolean,
    isMainAccount: Boolean,
    receiptContext: ReceiptContext,
    labelTfv: TextFieldValue,
    labelFromItem: String?,
    isLabelEdited: Boolean,
    isLabelFocused: Boolean,
    pagerState: PagerState,
    index: Int,
    isLoading: Boolean,
    placeHolder: String?,
    onMoreActionButtonClicked: () -> Unit,
    onReceiptImageViewClicked: () -> Unit,
    onReceiptAttachmentClick: (ReceiptViewItem, HistoryReceiptImpl.ReceiptAttachmentType) -> Unit,
    onSouvenirPictureLongClick: () -> Unit,
    onPaymentSourceTextFieldClicked: (PaymentSource) -> Unit,
    onPaymentSourceSelected: (PaymentSource) -> Unit,
    onFocusedOutside: (eventInTheReceipt: Boolean) -> Unit,
    onLabelClicked: () -> Unit,
    onLabelValueChange: (TextFieldValue) -> Unit,
    onValidateLabelClicked: () -> Unit,
    onEditSouvenirPictureSelected: () -> Unit,
) {
    // shapeRadius also sets how far the clip is lifted, topHeight is the side padding shared by
    // the paper and the clip, and height is the label's top margin.
    val shapeRadius = 8.dp
    val topHeight = 42.dp
    val topStickyPaddingHeight = 66.dp
    val height = 100.dp

    // When editable, the paper, the clip and the more-actions row move 1000 px down while
    // isBeforeToLastSlowAnimationDisplayed is true. In every other case they stay at 0. The move
    // takes 200 ms.
    val slowPageTranslation by animateFloatAsState(
        label = "animatedPageTranslationY",
        targetValue = if (isEditable) {
            computeTranslationY(isBeforeToLastSlowAnimationDisplayed)
        } else {
            0f
        },
        animationSpec = tween(durationMillis = 200)
    )

    // When editable, the label fades to 0 if either slow-animation flag is set and returns to 1
    // otherwise. The 200 ms delay equals the translation's duration, so the fade starts only after
    // the move has finished.
    val labelAlpha by animateFloatAsState(
        label = "animatedLabelFade",
        targetValue = if (isEditable) {
            computeLabelAlpha(
                isLastSlowAnimationDisplayed,
                isBeforeToLastSlowAnimationDisplayed
            )
        } else {
            1f
        },
        animationSpec = tween(durationMillis = 200, delayMillis = 200),
    )

    // Holds shapeRadius (8.dp) in pixels, not a screen width. The clip's lift is computed from it.
    val screenWidth = LocalDensity.current.run {
        shapeRadius.toPx()
    }

    ConstraintLayout(
        modifier = modifier,
    ) {
        // Most of the stack is chained bottom-up: spacerRef sits on the parent's bottom, with more
        // actions, the attach spacer, the clip and the paper above it in turn. The label is the
        // exception, since it hangs from the top.
        val (
            receiptTopRef,
            clickableSpaceRef,
            receiptDetailsRef,
            receiptAttachClipRef,
            attachSpacerRef,
            receiptMoreActionsRef,
            spacerRef,
        ) = createRefs()

        // The label's top is 100.dp below the parent's top. The clickable space is attached to its
        // bottom.
        ReceiptEditableLabel(
            modifier = Modifier
                .constrainAs(receiptTopRef) {
                    top.linkTo(parent.top, margin = height)
                    bottom.linkTo(clickableSpaceRef.top)
                    start.linkTo(parent.start)
                }
                .graphicsLayer {
                    // The label's layer gets the pager fade for this page index, using labelAlpha
                    // as its alpha input.
                    applyPageFade(pagerState, index, 0f, labelAlpha)
                },
            // The placeholder replaces the label while it is set and the paper is editable
            value = placeHolder.takeIf { !it.isNullOrEmpty() && isEditable }?.let {
                // The cursor is collapsed at the placeholder's end, for example TextRange(5) for a
                // five-character text, so typing appends to it.
                TextFieldValue(AnnotatedString(it), TextRange(it.length))
            } ?: labelTfv,
            placeholder = labelFromItem,
            isEditable = isEditable,
            isEditing = isLabelEdited || isLabelFocused,
            enabled = isEditable,
            onFocusObtained = onLabelClicked,
            onLabelChanged = onLabelValueChange,
            onValidateLabelClicked = onValidateLabelClicked,
            onEditSouvenirPictureSelected = onEditSouvenirPictureSelected,
        )

        // Transparent area behind the paper catching the gestures made outside of it
        ClickableSpace(
            modifier = Modifier.constrainAs(clickableSpaceRef) {
                // The area starts 8.dp below the label and stretches to the parent's bottom and
                // full width, so it lies behind the paper. The paper's zIndex(1f) draws it above
                // this sibling.
                top.linkTo(receiptTopRef.bottom, margin = shapeRadius)
                bottom.linkTo(parent.bottom)
                this.height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            onSouvenirPictureLongPressDetected = onSouvenirPictureLongClick,
            onStopEdit = onFocusedOutside,
        )

        // Modifier order matters here. The translation layer comes first, so the whole padded box
        // moves. The paddings come before the shadow and background, so the white card is inset
        // 42.dp at each side and 30.dp top and bottom. A tap on the card reports false, so only
        // taps outside it report true.
        ReceiptPaper(
            modifier = Modifier
                .graphicsLayer { translationY = slowPageTranslation }
                .animateContentSize()
                .constrainAs(receiptDetailsRef) {
                    bottom.linkTo(receiptAttachClipRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(horizontal = topHeight)
                .padding(vertical = 30.dp)
                .customShadow(alpha = 0.6f, blurRadius = 20.dp)
                .background(
                    ElectrumTheme.colors.background.neutral.z0,
                    ElectrumTheme.radius.lShape
                )
                .zIndex(1f)
                .noRippleClickable { onFocusedOutside(false) },
            receiptViewItem = receiptViewItem,
            memberId = null,
            additionalAccountInfo = additionalAccountInfo,
            isIncoming = receiptViewItem.isIncomingFor(additionalAccountInfo?.emitterId),
            receiptContext = receiptContext,
            // The payment source can be changed once both sides of the receipt are loaded.
            isPaymentSourceEnabled = !isLoading,
            onPaymentSourceFieldClicked = onPaymentSourceTextFieldClicked,
            onPaymentSourceSelected = onPaymentSourceSelected,
            onInfoClicked = onMoreActionButtonClicked
        )

        // A first layer adds slowPageTranslation, and a second one after constrainAs lifts the
        // clip by twice the radius plus 20.dp. At density 2 that is 2·16 + 40 = 72 px up, so it
        // sits 928 px down while the page is pushed 1000 px.
        ReceiptAttachClip(
            modifier = Modifier
                .graphicsLayer { translationY = slowPageTranslation }
                .constrainAs(receiptAttachClipRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(attachSpacerRef.top)
                }
                .graphicsLayer { translationY = -screenWidth * 2 - 20.dp.toPx() },
            // The clip sits under the paper, with the paper's side margins.
            horizontalPadding = topHeight,
            topPadding = 0.dp,
            receiptAttachment = receiptViewItem.getLocalReceiptAttachment(),
            isEnabled = isEditable,
            isClickable = isSlowAnimationDisplayed,
            onClick = onReceiptImageViewClicked,
            onReceiptAttachmentClicked = {
                onReceiptAttachmentClick(receiptViewItem, it)
            }
        )

        // Gives a medium gap between the clip and the more-actions row.
        Spacer(
            modifier = Modifier
                .height(ElectrumTheme.spacers.m)
                .constrainAs(attachSpacerRef) {
                    bottom.linkTo(receiptMoreActionsRef.top)
                },
        )

        // Moves with the paper through slowPageTranslation. Its click shares
        // onMoreActionButtonClicked with the paper's info action.
        ReceiptMoreActions(
            modifier = Modifier
                .graphicsLayer { translationY = slowPageTranslation }
                .constrainAs(receiptMoreActionsRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(spacerRef.top)
                },
            onClick = onMoreActionButtonClicked
        )

        // Bottom anchor of the chain, keeping a medium gap under the more-actions row.
        Spacer(
            modifier = Modifier
                .height(ElectrumTheme.spacers.m)
                .constrainAs(spacerRef) {
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}

/**
 * An empty Spacer filling its constraints whose only job is to feed pointer events to
 * detectAllGestures. Keying pointerInput on Unit keeps one detector for the composable's lifetime,
 * so that detector goes on calling the lambdas it first received.
 */
@Composable
private fun ClickableSpace(
    modifier: Modifier = Modifier,
    onSouvenirPictureLongPressDetected: () -> Unit,
    onStopEdit: (Boolean) -> Unit,
) {
    Spacer(
        modifier = modifier
            .pointerInput(Unit) {
                detectAllGestures(onSouvenirPictureLongPressDetected, onStopEdit)
            }
            .fillMaxSize(),
    )
}

private suspend fun PointerInputScope.detectAllGestures(
    onSouvenirPictureLongPressDetected: () -> Unit,
    onStopEdit: (Boolean) -> Unit,
) {
    // onPress runs at the start of every press. A single tap therefore reports false first and
    // then true from onTap, and only a completed tap ends with true. Because onDoubleTap is set,
    // onTap waits for the double-tap timeout before it fires. A long press reports false twice,
    // once for the press and once for the long press, before it notifies the long-press callback.
    detectTapGestures(
        onDoubleTap = { onStopEdit(false) },
        onLongPress = {
            onStopEdit(false)
            onSouvenirPictureLongPressDetected()
        },
        onPress = { onStopEdit(false) },
        onTap = { onStopEdit(true) },
    )
}

/**
 * Stateful entry point. Keeps the label text state across recompositions, ends label editing when
 * the keyboard closes, and gates the edit and clip flags on isEditable before delegating.
 */
@Composable
fun ReceiptParentPaper(
    modifier: Modifier = Modifier,
    receiptViewItem: ReceiptViewItem,
    label: String?,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
    isEditable: Boolean,
    isLastSlowAnimationDisplayed: Boolean,
    isBeforeToLastSlowAnimationDisplayed: Boolean,
    isSlowAnimationDisplayed: Boolean,
    isMainAccount: Boolean,
    receiptContext: ReceiptContext,
    isEdited: Boolean,
    isFocused: Boolean,
    pagerState: PagerState,
    index: Int,
    isLoading: Boolean,
    placeHolder: String?,
    onMoreActionsClicked: () -> Unit,
    onEmptyReceiptAttachmentClicked: () -> Unit,
    onReceiptAttachmentClicked: (ReceiptViewItem, HistoryReceiptImpl.ReceiptAttachmentType) -> Unit,
    onSouvenirPictureLongPressed: () -> Unit,
    onPaymentSourceFieldClicked: (PaymentSource) -> Unit,
    onPaymentSourceSelected: (PaymentSource) -> Unit,
    onOutsideClicked: (Boolean) -> Unit,
    onLabelChanged: (String) -> Unit,
    onValidateLabelClicked: () -> Unit,
    onEditSouvenirPictureSelected: () -> Unit
){
    val currentContext = LocalContext.current
    // The keyboard counts as open while its top sits above the bottom of the window.
    val keyboardTopPosition = keyboardTopPositionAsState()
    // derivedStateOf recomposes readers only when the open/closed answer flips, not on each pixel
    // change of the keyboard's position.
    val keyboardState: State<Boolean> = remember { derivedStateOf { keyboardTopPosition.value > 0 } }
    val localFocusManager = LocalFocusManager.current

    // Label text field
    val labelTfv = remember {
        // Computed once, with no remember keys. A later receiptViewItem or additionalAccountInfo
        // does not change this text until labelTfvChanged rewrites it.
        mutableStateOf(
            TextFieldValue(
                text = receiptViewItem.getDefaultLabelForDisplay(
                    context = currentContext,
                    additionalAccountInfo = additionalAccountInfo
                )
            )
        )
    }

    // Set when the receipt has no label yet, so that the next change selects the whole text
    val labelEdited = remember { mutableStateOf(false) }


    // Re-runs each time the keyboard flips between open and closed, and also on first composition.
    // Each run with the keyboard closed ends editing and reports false to onOutsideClicked.
    LaunchedEffect(key1 = keyboardState.value){
        if (!keyboardState.value){
            labelTfvChanged(
                focusManager = localFocusManager,
                receiptItem = receiptViewItem,
                additionalAccountInfo = additionalAccountInfo,
                context = currentContext,
                onOutsideClicked = onOutsideClicked,
                labelTfv = labelTfv,
                focused = false
            )
        }
    }

    ReceiptParentPaper(
        modifier = modifier,
        receiptViewItem = receiptViewItem,
        label = label,
        additionalAccountInfo = additionalAccountInfo,
        isEditable = isEditable,
        isLastSlowAnimationDisplayed  = isLastSlowAnimationDisplayed,
        isBeforeToLastSlowAnimationDisplayed = isBeforeToLastSlowAnimationDisplayed,
        isSlowAnimationDisplayed = isSlowAnimationDisplayed && isEditable,
        isMainAccount = isMainAccount,
        receiptContext = receiptContext,
        labelTfv = labelTfv.value,
        labelFromItem = receiptViewItem.getLabelForDisplay(currentContext, additionalAccountInfo),
        isLabelEdited = isEdited && isEditable,
        isLabelFocused = isFocused,
        pagerState = pagerState,
        index = index,
        isLoading = isLoading,
        placeHolder = placeHolder,
        onMoreActionButtonClicked = onMoreActionsClicked,
        onReceiptImageViewClicked = onEmptyReceiptAttachmentClicked,
        onReceiptAttachmentClick = onReceiptAttachmentClicked,
        onSouvenirPictureLongClick = onSouvenirPictureLongPressed,
        onPaymentSourceTextFieldClicked = onPaymentSourceFieldClicked,
        onPaymentSourceSelected = onPaymentSourceSelected,
        onFocusedOutside = { focused ->
            labelTfvChanged(
                focusManager = localFocusManager,
                receiptItem = receiptViewItem,
                additionalAccountInfo = additionalAccountInfo,
                context = currentContext,
                onOutsideClicked = onOutsideClicked,
                labelTfv = labelTfv,
                focused = focused
            )
        },
        onLabelClicked = {
            if (receiptViewItem.receipt.userLabel.isNullOrEmpty()) {
                // Only a receipt whose userLabel is null or empty arms the whole-text selection
                // for the next change.
                labelEdited.value = true
            }
        },
        onLabelValueChange = {
            labelTfv.value = it.copy(
                selection = if (labelEdited.value) {
                    // The length is read before the assignment, so it is the previous text's
                    // length. For example, "Lunch" typed to "Lunchx" selects TextRange(0, 5). The
                    // flag is then cleared, so this happens once per arming.
                    TextRange(0, labelTfv.value.text.length)
                } else {
                    it.selection
                }
            )
            labelEdited.value = false
            onLabelChanged(it.text)
        },
        onValidateLabelClicked = onValidateLabelClicked,
        onEditSouvenirPictureSelected = onEditSouvenirPictureSelected,
    )

}

/**
 * Ends a label edit. It clears focus, restores the default label text with the cursor at the
 * start, then forwards the caller's flag to onOutsideClicked. Text the user typed but never
 * validated is lost from the field.
 */
private fun labelTfvChanged(
    focusManager: FocusManager,
    receiptItem: ReceiptViewItem,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
    context: Context,
    onOutsideClicked: (Boolean) -> Unit,
    labelTfv: MutableState<TextFieldValue>,
    focused: Boolean
) {
    // The true argument forces focus to clear even when the focused field would otherwise keep it.
    focusManager.clearFocus(true)
    labelTfv.value = TextFieldValue(
        text = receiptItem.getDefaultLabelForDisplay(context, additionalAccountInfo)
    )
    onOutsideClicked(focused)
}

@Composable
@Preview
fun ReceiptParentPaperPreview(){
    ElectrumTheme {
    }
}

/**
 * Returns 1000 px when the flag is set and 0 otherwise. The caller passes
 * isBeforeToLastSlowAnimationDisplayed.
 */
private fun computeTranslationY(isLastDisplay: Boolean): Float {
    return if (isLastDisplay){
        1000f
    } else {
        0f
    }
}

/**
 * Returns 0 when either flag is true and 1 only when both are false. The caller passes the last
 * and before-to-last slow-animation flags in that order.
 */
private fun computeLabelAlpha(isFirstDisplay: Boolean, isLastDisplay: Boolean): Float {
    return if (isFirstDisplay
        || isLastDisplay
    ){
        0f
    } else { 1f}
}
