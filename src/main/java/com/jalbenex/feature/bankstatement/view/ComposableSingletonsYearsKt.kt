/*
 * Provides one composable lambda that renders Years with thirty selectable years and an empty
 * trailing lambda.
 */
package com.jalbenex.feature.bankstatement.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalbenex.feature.bankstatement.model.SelectableYear

object `ComposableSingletons$YearsKt` {
    var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            -1824984813,
            false,
            @Composable {
                Years(
                    selectableYears =
                        List(30) { index ->
                            SelectableYear(("20" + index).toInt(), true)
                        },
                ) {
                }
            },
        ) as @Composable () -> Unit
}
