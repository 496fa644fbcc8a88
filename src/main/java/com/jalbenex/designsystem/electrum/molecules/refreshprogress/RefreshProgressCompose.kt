/*
 * Drives and draws a small refresh indicator that fades between a spinner while loading and a
 * check icon on success. The state object keeps the phase and a refreshing flag in Compose
 * snapshot state, so changing either one recomposes this view. In automatic mode a caller sets
 * refreshing to true, and an effect plays a timed Loading, Success, Idle sequence. In manual mode
 * the phase follows the syncState given when the state was remembered.
 */
package com.jalbenex.designsystem.electrum.molecules.refreshprogress

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.delay

@Composable
fun RefreshProgress(
    modifier: Modifier = Modifier,
    keepState: Boolean = false,
    state: RefreshProgressState
) {
    if (!state.manualRefresh) {
        // This restarts whenever refreshing changes. With default delays the spinner shows for 800
        // ms and the check for 800 ms, then the flag is cleared, which restarts this effect into
        // the Idle branch.
        LaunchedEffect(state.refreshing) {
            if (state.refreshing && state.state != RefreshState.Loading) {
                state.state = RefreshState.Loading
                delay(state.loadingDelay.value ?: 800)
                state.state = RefreshState.Success
                delay(state.successDelay.value ?: 800)
                state.state = RefreshState.Idle
                state.refreshing = false
            } else if (!state.refreshing) {
                state.state = RefreshState.Idle
            }
        }
    } else {
        // syncState is fixed for each state object, so this runs again only when
        // rememberRefreshProgressState builds a new object for a changed syncState.
        LaunchedEffect(state.syncState) {
            if (state.syncState) {
                state.state = RefreshState.Loading
            } else {
                // Success is shown only if a load was in progress, and keepState leaves the last
                // phase on screen instead of returning to Idle.
                if (state.state == RefreshState.Loading) {
                    state.state = RefreshState.Success
                    delay(state.loadingDelay.value ?: 800)
                }
                if (!keepState) state.state = RefreshState.Idle
            }
        }
    }

    // Both layers sit centered in one Box, so a fading spinner and an appearing check overlap.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = state.state == RefreshState.Loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }

        AnimatedVisibility(
            visible = state.state == RefreshState.Success,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = "Success",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewRefreshProgress() {
    ElectrumTheme {
        RefreshProgress(state = rememberRefreshProgressState())
    }
}

@Composable
fun rememberRefreshProgressState(
    manualRefresh: Boolean = false,
    syncState: Boolean = false,
    state: RefreshState = RefreshState.Idle
): RefreshProgressState {
    // Any change to these keys builds a fresh object, which resets refreshing to false and both
    // delays to null.
    return remember(manualRefresh, syncState, state) {
        RefreshProgressState(
            manualRefresh = manualRefresh,
            syncState = syncState,
            initialState = state
        )
    }
}
