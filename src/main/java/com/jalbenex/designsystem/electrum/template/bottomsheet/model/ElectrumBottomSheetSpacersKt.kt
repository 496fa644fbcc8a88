/*
 * Turns each spacer token into a size from the current ElectrumTheme. Because the function is
 * @Composable, it can only be called during composition. JvmName fixes the class name that Java
 * callers see.
 */
@file:JvmName("ElectrumBottomSheetSpacersKt")

package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Resolves a spacer token to its theme size; no token means no spacing.
@Composable
fun spacerSize(
    spacer: ElectrumBottomSheetSpacers?,
): Dp = when (spacer) {
    // The when is exhaustive over null and all nine constants, so it has no else branch. Adding a
    // token stops compilation until it gets a branch here.
    null -> 0.dp
    ElectrumBottomSheetSpacers.XXS -> ElectrumTheme.spacers.xxs
    ElectrumBottomSheetSpacers.XS -> ElectrumTheme.spacers.xs
    ElectrumBottomSheetSpacers.S -> ElectrumTheme.spacers.s
    ElectrumBottomSheetSpacers.SM -> ElectrumTheme.spacers.sm
    ElectrumBottomSheetSpacers.M -> ElectrumTheme.spacers.m
    ElectrumBottomSheetSpacers.ML -> ElectrumTheme.spacers.ml
    ElectrumBottomSheetSpacers.L -> ElectrumTheme.spacers.l
    ElectrumBottomSheetSpacers.XL -> ElectrumTheme.spacers.xl
    ElectrumBottomSheetSpacers.XXL -> ElectrumTheme.spacers.xxl
}
