/*
 * Returns composable content that draws a TimerToast with the wait list success message only when
 * visible was true at creation. The toast uses the design system's success icon and a neutral
 * background, and is padded clear of the navigation bar.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.applySafeNavigationBarPadding
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.TimerToast
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Shows the wait list success toast when visible is true.
internal fun successNewSubscriptionToast(visible: Boolean): @Composable () -> Unit = {
    if (visible) {
        // Visible is captured when the lambda is built, so a changed value needs a new lambda; if
        // it was false, the lambda emits nothing.
        TimerToast(
            modifier = Modifier.applySafeNavigationBarPadding(),
            iconResId = R.raw.success_check,
            message = stringResource(id = com.jalbenex.feature.savings.impl.R.string.savings_account_waiting_list_notification_success),
            backgroundColor = ElectrumTheme.colors.background.neutral.z0
        )
    }
}
