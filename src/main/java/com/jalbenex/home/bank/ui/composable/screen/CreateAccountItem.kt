package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.composable.widget.BankHomeCreateAccountWidget

/**
 * Represents a lazy item that renders create account widget for new account creation.
 *
 * This class creates a widget allowing users to create new accounts,
 * managing padding and height constraints within lazy list layouts.
 *
 * @param startPadding Horizontal padding applied around the widget content
 * @param onCreateAccountClick Callback invoked when create account is clicked
 */
internal class CreateAccountItem(
    private val startPadding: Dp,
    private val onCreateAccountClick: () -> Unit
) {

    /**
     * Renders the create account widget for new account creation.
     *
     * Displays create account widget with fixed height constraint,
     * padding, and creation action callback.
     *
     * @param scope LazyItemScope for lazy layout composition
     */
    @Composable
    fun renderCreateAccountWidget(scope: LazyItemScope) {
        // The two horizontal paddings add up on each side. For example, a startPadding of 16.dp
        // and a widgetInset of 8.dp leave a 24.dp margin on each side.
        BankHomeCreateAccountWidget(
            modifier = scope.run {
                // Height is applied after the paddings, so 96.dp is the widget's own height. The
                // item's total height is 96.dp plus sectionSpacing.
                Modifier
                    .padding(horizontal = startPadding)
                    .padding(top = ElectrumTheme.spacers.ml)
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .height(96.dp)
            },
            onClick = onCreateAccountClick
        )
    }
}
