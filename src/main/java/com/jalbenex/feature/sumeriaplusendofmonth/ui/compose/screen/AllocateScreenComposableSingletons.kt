package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.AllocateVerticalPipe

// Static list items shared by the allocate screen.
object AllocateScreenComposableSingletons {
    //region verticalPipeItem
    val verticalPipeItem: @Composable LazyItemScope.() -> Unit = {
        AllocateVerticalPipe(
            modifier = Modifier
                .padding(start = ElectrumTheme.spacers.m)
                .size(64.dp)
        )
    }
    //endregion

    //region bottomSpacerItem
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(70.dp))
    }
    //endregion
}
