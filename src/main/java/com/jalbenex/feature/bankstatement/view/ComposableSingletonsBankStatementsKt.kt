/*
 * Holds four reusable composable lambdas for the bank statement views, each built once through
 * composableLambdaInstance and cast to its function type. The first draws a shimmer row for a lazy
 * list and ignores both its item scope and index. The second draws a 100 dp rounded box with a
 * centered spinner, the third shows callErrorPopup and the fourth shows progressDialog. Because
 * they are vars on an object, every caller reads the same shared instances.
 */
package com.jalbenex.feature.bankstatement.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.compose.components.InteractiveLineShimmer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object `ComposableSingletons$BankStatementsKt` {
    /**
     * The LazyItemScope.(Int) type lets it be passed directly as item content, and the same
     * shimmer is drawn for every index.
     */
    var `lambda-1`: @Composable LazyItemScope.(Int) -> Unit =
        composableLambdaInstance(
            -225598242,
            false,
            @Composable { _: LazyItemScope, _: Int ->
                InteractiveLineShimmer()
            },
        ) as @Composable LazyItemScope.(Int) -> Unit
    var `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(
            -981437646,
            false,
            @Composable {
                // size comes before background, so the rounded fill with the
                // ElectrumTheme.radius.l corners covers exactly 100 by 100 dp.
                Box(
                    modifier =
                        Modifier
                            .size(100.dp)
                            .background(
                                color = ElectrumTheme.colors.background.neutral.z0,
                                RoundedCornerShape(
                                    ElectrumTheme.radius.l,
                                ),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // No progress value is given, so the spinner is indeterminate.
                    CircularProgressIndicator(
                        color = ElectrumTheme.colors.brand.primary,
                    )
                }
            },
        ) as @Composable () -> Unit
    var `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(
            -1187085411,
            false,
            @Composable {
                // The trailing lambda is empty, so nothing runs when callErrorPopup invokes it.
                callErrorPopup {
                }
            },
        ) as @Composable () -> Unit
    var `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(
            -422956180,
            false,
            @Composable {
                progressDialog()
            },
        ) as @Composable () -> Unit
}
