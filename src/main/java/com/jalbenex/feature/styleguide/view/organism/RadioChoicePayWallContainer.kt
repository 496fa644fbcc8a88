package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.paywall.PayWallContainer

/** Wraps the given content in a [PayWallContainer] with its default styling. */
internal val radioChoicePayWallContainer: @Composable (@Composable BoxScope.() -> Unit) -> Unit =
    { content ->
        PayWallContainer(
            content = content,
        )
    }
