/*
 * Plays the reveal of a token game inside a transaction bottom sheet. Four tokens sit around the
 * middle of the screen, and the one at the user's chosen index spins three full turns once. At
 * each 90° to 270° stretch of the first two turns that token shows its face. After the third turn
 * every token shows its amount and onTokenRevealed is called. Except for the sheet and animation
 * state, everything drawn is read from game and every user action is only forwarded through a
 * callback, so the caller must send back an updated game for the screen to change.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.token

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token.InsufficientFundsPopup
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token.Token
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token.TransactionBottomSheet
import com.jalbenex.feature.sumeriaplussavingsgame.ui.model.TokenRotationAnimationStatus
import com.jalbenex.feature.sumeriaplussavingsgame.ui.model.uistate.TokenGameUiState
import com.tbuonomo.viewpagerdotsindicator.dpToPx

@Composable
fun TokenGameRevealGameScreen(
    modifier: Modifier = Modifier,
    game: TokenGameUiState.RevealGame,
    onTokenRevealed: () -> Unit,
    onTransactionBottomSheetDismissed: () -> Unit,
    onTransactionBottomSheetReopened: () -> Unit,
    onAccountSelected: (PaymentSource) -> Unit,
    onTransactionConfirmButtonClicked: () -> Unit,
    onUserNeedsToTopUp: () -> Unit,
    onInsufficientFundsPopupDismissed: () -> Unit,
    onTopUpClicked: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // The effect only calls show(), so a false flag does not hide the sheet from here. Because the
    // effect reruns only when the key changes, the flag must go false and then true again before
    // the sheet is shown a second time.
    LaunchedEffect(key1 = game.isTransactionBottomSheetOpened) {
        if (game.isTransactionBottomSheetOpened) {
            sheetState.show()
        }
    }

    // Winnings and amountPlayed are turned into Float before BalanceFormat formats them into the
    // title and description.
    TransactionBottomSheet(
        state = sheetState,
        title = stringResource(
            id = R.string.transaction_bottom_sheet_title,
            BalanceFormat(balance = game.winnings.toFloat()).formatBalance()
        ),
        description = stringResource(
        id = R.string.transaction_bottom_sheet_description,
        if (game.amountPlayed == game.winnings) {
            "1"
        } else {
            // When the user only got their stake back (for example amountPlayed 2 and winnings 2)
            // the description shows "1". Otherwise it shows the multiplier, for example "3" when 2
            // became 6.
            game.multiplier.toString()
        },
        BalanceFormat(balance = game.amountPlayed.toFloat()).formatBalance()
    ),
        accountEmitterId = game.accountToPayWith?.label ?: "",
        accountEmitterType = (game.accountToPayWith as? ActiveAccount)?.meansCode ?: "",
        hasSufficientBalance = game.canAfford,
        content = {
        BoxWithConstraints(
            modifier = modifier
                .fillMaxSize()
                .modifierIf(!game.isTransactionBottomSheetOpened && game.isTokenRevealed) {
                    // The whole area becomes tappable only after the reveal and while the sheet is
                    // closed. Until then no click handler is attached, so taps during the
                    // animation do nothing.
                    noRippleClickable { onTransactionBottomSheetReopened() }
                },
        ) {
            // The anchor is the centre minus 50dp, in pixels. For example, with a maxWidth of
            // 360dp, 180dp - 50dp = 130dp is converted to px and used as the X anchor.
            val centerXOffset = (maxWidth / 2f).dpToPx()
            val centerXTokenTargetPosition =
                centerXOffset - 50.dp.dpToPx()
            val centerYOffset = (maxHeight / 2f).dpToPx()
            val centerYTokenTargetPosition =
                centerYOffset - 50.dp.dpToPx()

            // Each token's click goes through the same guard as the background. Without it, a
            // token tap could ask to reopen the sheet while it is open or before the reveal ends.
            Tokens(
                offsetX = centerXTokenTargetPosition,
                offsetY = centerYTokenTargetPosition,
                userTokenNumberChosen = game.userTokenNumberChosen,
                tokenNumberHighlighted = game.tokenNumberHighlighted,
                amountPlayed = game.amountPlayed,
                multiplier = game.multiplier,
                onTokenRevealed = onTokenRevealed,
                onTransactionBottomSheetReopened =  {
                        if (!game.isTransactionBottomSheetOpened && game.isTokenRevealed) {
                            onTransactionBottomSheetReopened()
                        }
                })
        }
    },
        onTransactionBottomSheetDismissed = onTransactionBottomSheetDismissed,
        onAccountSelected = onAccountSelected,
        onTransactionConfirmButtonClicked = onTransactionConfirmButtonClicked,
        onUserNeedsToTopUp = onUserNeedsToTopUp,
    )

    // The popup is drawn after the sheet, so it is composed over it. Dismissing it or topping up
    // only calls back; the flag itself comes from the caller.
    if (game.isTopUpPopupOpened) {
        InsufficientFundsPopup(
            onDismiss = onInsufficientFundsPopupDismissed,
            onTopUpClicked = onTopUpClicked
        )
    }
}

@Preview
@Composable
fun TokenGameRevealGameScreenPreview() {
    // The chosen index 3 differs from the highlighted index 2. After the spin, the token at index
    // 3 therefore shows 2, and the one at index 2 shows 2 × 3 = 6.
    TokenGameRevealGameScreen(
        game = TokenGameUiState.RevealGame(
            amountPlayed = 2,
            multiplier = 3,
            userTokenNumberChosen = 3,
            tokenNumberHighlighted = 2,
        ),
        onTokenRevealed = {},
        onTransactionBottomSheetDismissed = {},
        onTransactionBottomSheetReopened = {},
        onAccountSelected = {},
        onTransactionConfirmButtonClicked = {},
        onUserNeedsToTopUp = {},
        onInsufficientFundsPopupDismissed = {},
        onTopUpClicked = {},
    )
}

/**
 * Rotation and its status are owned here and reset only when Tokens leaves composition. The parent
 * gets only onTokenRevealed when the sequence ends.
 */
@Composable
private fun Tokens(
    modifier: Modifier = Modifier,
    offsetX: Float,
    offsetY: Float,
    userTokenNumberChosen: Int,
    tokenNumberHighlighted: Int,
    amountPlayed: Int,
    multiplier: Int,
    onTokenRevealed: () -> Unit,
    onTransactionBottomSheetReopened: () -> Unit,
) {
    val tokenSize = 64.dp.dpToPx()
    // The rotation is in degrees and applies only to the chosen token's rotationZ.
    val rotation = remember { Animatable(initialValue = 0f) }
    val rotationAnimationStatus = remember {
        mutableStateOf(TokenRotationAnimationStatus.IDLE)
    }

    // With the Unit key, the sequence runs once per entry into composition. Each animateTo
    // suspends until it ends, so the three 400 ms turns (ease-in, linear, ease-out) run one after
    // another, about 1200 ms in all.
    LaunchedEffect(Unit) {
        rotationAnimationStatus.value = TokenRotationAnimationStatus.IN_PROGRESS
        rotation.animateTo(
            360f,
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = EaseIn,
            )
        )
        // The snap back to 0 lets the next animateTo make a new full turn. An animation from 360
        // to 360 would not move.
        rotation.snapTo(0f)
        rotation.animateTo(
            360f,
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = LinearEasing,
            )
        )
        rotation.snapTo(0f)
        // Status returns to IDLE for the last turn. The chosen token still rotates, but every
        // token shows its generic face and no balance until DONE.
        rotationAnimationStatus.value = TokenRotationAnimationStatus.IDLE
        rotation.animateTo(
            360f,
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 0,
                easing = EaseOut,
            )
        )
        // DONE is set before the callback, so the final values are already in state when the
        // parent reacts to the reveal.
        rotationAnimationStatus.value = TokenRotationAnimationStatus.DONE
        onTokenRevealed()
    }

    // Each index is offset by one token size from the anchor. Index 0 goes up-left, 1 down-right,
    // 2 up-right and 3 down-left.
    repeat(4) { index ->
        val translationX = when (index) {
            0 -> offsetX - tokenSize
            1 -> offsetX + tokenSize
            2 -> offsetX + tokenSize
            3 -> offsetX - tokenSize
            else -> 0f
        }
        val translationY = when (index) {
            0 -> offsetY - tokenSize
            1 -> offsetY + tokenSize
            2 -> offsetY - tokenSize
            3 -> offsetY + tokenSize
            else -> 0f
        }

        Token(
            modifier = modifier.graphicsLayer {
                this.translationX = translationX
                this.translationY = translationY
                // The chosen token gets a shadow of 5 and the others 8.
                this.shadowElevation = if (index == userTokenNumberChosen) 5f else 8f
                // Only the chosen token follows the animated rotation; the others stay at 0°.
                this.rotationZ = if (index == userTokenNumberChosen) rotation.value else 0f
            },
            generic = when (rotationAnimationStatus.value) {
                TokenRotationAnimationStatus.IDLE -> true
                // In the first two turns, the chosen token shows its face only while rotation is
                // in [90, 270). Within that window it is highlighted if it is also the highlighted
                // token, and it shows a balance.
                TokenRotationAnimationStatus.IN_PROGRESS -> {
                    (index != userTokenNumberChosen || rotation.value < 90f || rotation.value in 270f..360f)
                }

                else -> {
                    false
                }
            },
            highlighted = (rotationAnimationStatus.value == TokenRotationAnimationStatus.DONE && tokenNumberHighlighted == index) ||
                    (rotationAnimationStatus.value == TokenRotationAnimationStatus.IN_PROGRESS && index == userTokenNumberChosen && index == tokenNumberHighlighted && rotation.value >= 90f && rotation.value < 270f),
            balance = when(rotationAnimationStatus.value) {
                TokenRotationAnimationStatus.IN_PROGRESS -> {
                    // With amountPlayed 2 and multiplier 3, the chosen token shows 6 during this
                    // window if it is the highlighted one, or 2 otherwise. Every other token shows
                    // nothing.
                    if (rotation.value >= 90f && rotation.value < 270f && index == userTokenNumberChosen) {
                        if (index == tokenNumberHighlighted) {
                            amountPlayed * multiplier
                        } else {
                            amountPlayed
                        }
                    } else {
                        null
                    }
                }
                TokenRotationAnimationStatus.IDLE -> null
                // Once the reveal is done, every token shows a value: amountPlayed × multiplier on
                // the highlighted index and amountPlayed on the rest.
                TokenRotationAnimationStatus.DONE -> {
                    if (index == tokenNumberHighlighted) {
                        amountPlayed * multiplier
                    } else {
                        amountPlayed
                    }
                }
            },
            alpha = if ((rotationAnimationStatus.value == TokenRotationAnimationStatus.DONE) && index != userTokenNumberChosen) {
                // After the reveal, every token except the chosen one is drawn at 30% alpha.
                0.3f
            } else {
                1f
            },
            rotation = if (rotationAnimationStatus.value == TokenRotationAnimationStatus.IN_PROGRESS) 180f else 0f,
            onClick = onTransactionBottomSheetReopened
        )
    }
}
