/*
 * Provides one composable lambda, built once via composableLambdaInstance, that renders Months
 * with thirty generated MonthStatement entries and an empty trailing lambda.
 */
package com.jalbenex.feature.bankstatement.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalbenex.core.extension.isEven
import com.jalbenex.core.extension.now
import com.jalbenex.feature.bankstatement.model.MonthStatement

object `ComposableSingletons$MonthsKt` {
    var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            1614738299,
            false,
            @Composable {
                Months(
                    monthStatements =
                        List(30) { index ->
                            MonthStatement(
                                date = if (index.isEven()) now() else now().I(3),
                                isCurrent = index.isEven(),
                            )
                        },
                ) {
                }
            },
        ) as @Composable () -> Unit
}
