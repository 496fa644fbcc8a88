/*
 * Provides a composable that shows the card top-up limit screen, centred in a full-width column,
 * with LimitCircleScreen fed fixed sample values. A single Limit is converted into a view item
 * through toViewItem, and a TimelineFees holds one Fee. Both the timeline and the fee read the
 * current local time each time the lambda composes, so their timestamps change between
 * compositions.
 */
package com.jalbenex.feature.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.feature.domain.model.Fee
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType
import com.jalbenex.feature.ui.views.LimitCircleScreen
import org.joda.time.LocalDateTime

/**
 * Keeping the lambda in an object val creates it once, and every caller reuses that same instance.
 */
object ComposableSingletonsLimitCardTopUpActivityKt {
    // Card top-up limit screen filled with sample data
    val cardTopUpContent: @Composable (Modifier) -> Unit = { modifier ->
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The limit and the fee share LimitName.CARD_TOP_UP_SUM. The fee's date string is
            // Joda's ISO-8601 rendering of the current LocalDateTime, while the timeline start
            // keeps the LocalDateTime object itself.
            LimitCircleScreen(
                listOf(
                    Limit(
                        LimitName.CARD_TOP_UP_SUM,
                        2200.0f,
                        2000.0f,
                        MaxType.SUM,
                        null,
                        2.5f,
                        null,
                        null,
                        "CARD_TOP_UP_SUM"
                    ).toViewItem()
                ),
                TimelineFees(
                    LocalDateTime.now(),
                    listOf(
                        Fee(
                            LimitName.CARD_TOP_UP_SUM,
                            "CARD_TOP_UP",
                            100.0f,
                            "PAYED",
                            1,
                            LocalDateTime.now().toString()
                        )
                    )
                )
            )
        }
    }
}
