/*
 * Holds three preview lambdas that each build a Limit, convert it with toViewItem and render it
 * with limitCircleComponent. All three share the name, maxValue 1000, renewal period and zero
 * available, consumed and pending amounts. They differ only in minValue, limitType and size, so
 * each preview isolates one or two of those inputs.
 */
package com.jalbenex.feature.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.model.MaxType

internal object ComposableSingletonsLimitCircleKt {

    @JvmField
    val circlePreview1: @Composable() () -> Unit = @Composable {
        // This preview alone uses minValue 100. limitType takes the enum's name string, since
        // Limit receives it as a String.
        limitCircleComponent(
            limit = Limit(
                name = LimitName.LCARD_WITHDRAWAL_SUM,
                minValue = 100f,
                maxValue = 1000f,
                renewalPeriod = MaxType.SUM,
                associatedFeatureCode = "",
                amountAvailable = 0f,
                consumAmount = 0f,
                pendingAmount = 0f,
                limitType = LimitType.CARD_TOP_UP.name
            ).toViewItem(),
            size = 216.dp
        )
    }

    @JvmField
    val circlePreview2: @Composable() () -> Unit = @Composable {
        // No size is passed, so limitCircleComponent's default size applies. limitType is an empty
        // string here.
        limitCircleComponent(
            limit = Limit(
                name = LimitName.LCARD_WITHDRAWAL_SUM,
                minValue = 200f,
                maxValue = 1000f,
                renewalPeriod = MaxType.SUM,
                associatedFeatureCode = "",
                amountAvailable = 0f,
                consumAmount = 0f,
                pendingAmount = 0f,
                limitType = ""
            ).toViewItem()
        )
    }

    @JvmField
    val circlePreview3: @Composable() () -> Unit = @Composable {
        // The data matches circlePreview2 and only the explicit 150.dp size differs, so the pair
        // shows the effect of size alone.
        limitCircleComponent(
            limit = Limit(
                name = LimitName.LCARD_WITHDRAWAL_SUM,
                minValue = 200f,
                maxValue = 1000f,
                renewalPeriod = MaxType.SUM,
                associatedFeatureCode = "",
                amountAvailable = 0f,
                consumAmount = 0f,
                pendingAmount = 0f,
                limitType = ""
            ).toViewItem(),
            size = 150.dp
        )
    }
}
