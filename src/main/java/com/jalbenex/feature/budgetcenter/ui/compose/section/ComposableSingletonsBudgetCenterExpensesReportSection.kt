/*
 * Holds a single composable that takes a Modifier but has an empty body, so that modifier is
 * ignored.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("KDocMissingDocumentation")
internal object ComposableSingletonsBudgetCenterExpensesReportSectionKt {
  // Renders nothing.
  public val `lambda-1`: @Composable (Modifier) -> Unit = {
  }
}
