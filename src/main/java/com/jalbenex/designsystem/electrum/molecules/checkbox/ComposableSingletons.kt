/*
 * Defines ready-made composable lambdas that show an electrum checkbox and a checkbox line, each
 * keeping its own checked state. Two more lambdas wrap them in a Surface painted with the theme's
 * neutral z0 background. Each getter returns its stored lambda rather than building a new one.
 */
package com.jalbenex.designsystem.electrum.molecules.checkbox

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletons {
    // Checkbox that starts unchecked and keeps its own state
    val ElectrumCheckboxKt: @Composable () -> Unit =
        {
            var state by remember {
                // remember keeps the state across recompositions; without it every recomposition
                // would reset the box to DEFAULT and discard the value written back by
                // onCheckedChange.
                mutableStateOf(ElectrumCheckboxState.DEFAULT)
            }
            ElectrumCheckbox(
                state = state,
                onCheckedChange = {
                    state = it
                },
            )
        }
    /**
     * The getter returns the same stored lambda instance on every read.
     */
    val CheckboxLambda: @Composable () -> Unit
        get() = ElectrumCheckboxKt

    // Checkbox line that starts checked and keeps its own state
    val ElectrumCheckboxLineKt: @Composable () -> Unit =
        {
            var state by remember {
                mutableStateOf(ElectrumCheckboxState.CHECKED)
            }
            ElectrumCheckboxLine(
                state = state,
                name = "Name",
                supportingText = "Description",
                trailingText = "3 min",
                onCheckedChange = {
                    state = it
                },
            )
        }
    val CheckboxLineLambda: @Composable () -> Unit
        get() = ElectrumCheckboxLineKt

    /**
     * CheckboxLambda is read only when this lambda runs, so the object's initialization order does
     * not matter here.
     */
    val ElectrumCheckboxKtSurface: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = ElectrumTheme.colors.background.neutral.z0,
                content = CheckboxLambda,
            )
        }
    val CheckboxSurfaceLambda: @Composable () -> Unit
        get() = ElectrumCheckboxKtSurface

    /**
     * Without fillMaxSize, this surface takes only the size of the line it wraps.
     */
    val ElectrumCheckboxLineKtSurface: @Composable () -> Unit =
        {
            Surface(
                color = ElectrumTheme.colors.background.neutral.z0,
                content = CheckboxLineLambda,
            )
        }
    val CheckboxLineSurfaceLambda: @Composable () -> Unit
        get() = ElectrumCheckboxLineKtSurface
}
