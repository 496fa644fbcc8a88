/*
 * Holds fixed composable lambdas that draw CheckpointsWidget with a single checkpoint, checked or
 * unchecked, under either the current colors or bankHomeColors. The wrapper lambdas reuse sibling
 * lambdas as their content.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.jalbenex.designsystem.electrum.theme.LocalElectrumColors
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.shared_ui.bankHomeColors

internal object CheckpointsWidgetSingletons {
  val lambda: @Composable () -> Unit = {
    CheckpointsWidget(checkpoints = listOf(CheckPoint.HasLydiaCard(isChecked = true)))
  }

  // Content shown inside the dark bank home colors provider
  val doneContent: @Composable () -> Unit = {
    CheckpointsWidget(checkpoints = listOf(CheckPoint.HasLydiaCard(isChecked = true)))
  }

  /**
   * doneContent is declared above this property, so it is already set when this initializer runs;
   * moving it below would pass null as content.
   */
  val lambda_1: @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalElectrumColors provides bankHomeColors(), content = doneContent)
  }

  val lambda_2: @Composable () -> Unit = {
    CheckpointsWidget(checkpoints = listOf(CheckPoint.HasLydiaCard(isChecked = false)))
  }

  /**
   * Same wrapping as lambda_1, but around the unchecked checkpoint, so bankHomeColors applies only
   * inside lambda_2's subtree.
   */
  val lambda_3: @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalElectrumColors provides bankHomeColors(), content = lambda_2)
  }
}
