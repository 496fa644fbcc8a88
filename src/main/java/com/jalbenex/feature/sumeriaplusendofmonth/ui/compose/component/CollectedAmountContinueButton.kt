/*
 * Shows a continue button that stays hidden for a fixed wait after it enters composition, then
 * fades in. A remembered visibility flag starts false. A one-shot LaunchedEffect sets it to true
 * after the delay, and AnimatedVisibility turns that change into the fade-in.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.compose.util.AnimationSpecUtil
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import kotlinx.coroutines.delay

/**
 * ボタン出現前の待機時間を定義。
 *
 * @property DELAY_ANIMATION_TIME ボタンが出現するまで待機する時間
 */
private object CollectedAmountContinueButtonConst {

    /**
     * Milliseconds, as passed to delay, so the button appears two seconds after composition.
     */
    const val DELAY_ANIMATION_TIME = 2_000L
}

/**
 * 一定時間待機した後にフェードインで表示される続行ボタン。
 *
 * @param modifier Modifier
 * @param onClick ボタンを押した際の処理
 */
@Composable
fun CollectedAmountContinueButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Survives recomposition but resets to false if the button leaves composition and returns,
    // which restarts the wait.
    var visible: Boolean by remember { mutableStateOf(false) }

    // The Unit key runs this once per entry into composition; leaving earlier cancels it before
    // visible is set.
    LaunchedEffect(key1 = Unit) {
        delay(CollectedAmountContinueButtonConst.DELAY_ANIMATION_TIME)
        visible = true
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec as FiniteAnimationSpec<Float>,
        ),
    ) {
        // While hidden, AnimatedVisibility does not compose this content, so onClick cannot fire
        // before the fade-in.
        ElectrumButton(
            shape = ElectrumButtonShape.Floating,
            text = stringResource(id = R.string.sumeria_plus_end_of_month_collected_amount_continue_button),
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun CollectedAmountContinueButtonPreview() {
    // Uses an empty click handler; the button still waits out the delay.
    CollectedAmountContinueButton(onClick = {})
}
