/*
 * Shows the end-of-month success screen by wrapping the design system's success message. The
 * caller supplies the title, text and button string resource ids and the button callback. These go
 * into one state object along with a fixed animation and the Opposite message type. The preview
 * below renders it with the reserve-success strings.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageType
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import com.jalbenex.designsystem.R as DesignSystemR

@Composable
fun SumeriaPlusEndOfMonthSuccessScreen(
    @StringRes titleResId: Int,
    @StringRes textResId: Int,
    @StringRes mainButtonTextResId: Int,
    onMainAction: () -> Unit
) {
    // The type is always Opposite, and the animation resource passed beside it is the opposite
    // success check.
    val type = ElectrumSuccessMessageType.Opposite
    ElectrumSuccessMessage(
        state = ElectrumSuccessMessageState(
            iconOrAnim = IconOrAnim.Anim(DesignSystemR.raw.success_check_opposite),
            titleResId = titleResId,
            textResId = textResId,
            mainButtonTextResId = mainButtonTextResId,
            type = type,
            onMainAction = onMainAction,
        )
    )
}

@Composable
@Preview
fun SumeriaPlusEndOfMonthSuccessScreenPreview() {
    // The trailing empty lambda is onMainAction, so tapping the button in the preview does
    // nothing.
    SumeriaPlusEndOfMonthSuccessScreen(
        titleResId = R.string.sumeria_plus_end_of_month_reserve_success_title,
        textResId = R.string.sumeria_plus_end_of_month_reserve_success_description,
        mainButtonTextResId = R.string.sumeria_plus_end_of_month_reserve_success_primary_button,
    ) {}
}
