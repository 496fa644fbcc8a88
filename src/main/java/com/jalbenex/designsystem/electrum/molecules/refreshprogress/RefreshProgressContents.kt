/*
 * Provides composable content builders as extensions on the refresh progress companion, so callers
 * reach them through the type name without creating a view. The demo builder creates one state
 * object and passes it to the progress composable and to two buttons that write its refreshing
 * flag. The spinner and success icon builders return lambdas with an AnimatedVisibilityScope
 * receiver, so they can only be invoked inside an animated-visibility block. Both draw at the same
 * small spacer size in the brand primary colour, so switching between them keeps the layout
 * steady.
 */
package com.jalbenex.designsystem.electrum.molecules.refreshprogress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Demo content that toggles the refresh state with a Start and a Stop button.
fun RefreshProgress.Companion.buttonsContent(): @Composable () -> Unit {
    return {
        // This one instance is shared by the progress composable and both buttons, so a click
        // reaches what the progress composable is given.
        val state = rememberRefreshProgressState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = ElectrumTheme.spacers.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RefreshProgress(state = state)
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))

            // Start and Stop only assign the flag, so pressing either one twice just writes the
            // same value again.
            ElectrumButton(text = "Start", onClick = { state.refreshing = true })
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            ElectrumButton(text = "Stop", onClick = { state.refreshing = false })
        }
    }
}

fun RefreshProgress.Companion.progressIndicatorContent(): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        CircularProgressIndicator(
            modifier = Modifier
                .size(ElectrumTheme.spacers.s),
            color = ElectrumTheme.colors.brand.primary,
            strokeWidth = 2.dp
        )
    }
}

fun RefreshProgress.Companion.successIconContent(): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        // A null contentDescription marks the check icon as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_check_circle2),
            contentDescription = null,
            modifier = Modifier.size(ElectrumTheme.spacers.s),
            tint = ElectrumTheme.colors.brand.primary
        )
    }
}
