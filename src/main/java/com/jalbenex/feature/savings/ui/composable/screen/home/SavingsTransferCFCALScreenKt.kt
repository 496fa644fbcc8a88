/*
 * Provides lazy-list item content that draws one fixed image banner, with bannerContent handing
 * its LazyItemScope receiver to RateBanner.drawRateBanner, which does not read the scope.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

object SavingsTransferCFCALScreenKt {

    /**
     * Typed as a LazyItemScope extension so it fits where a lazy list item's content is expected,
     * and this is that item's scope.
     */
    val bannerContent: @Composable (LazyItemScope.() -> Unit) = {
        RateBanner.drawRateBanner(this)
    }

    object RateBanner {

        // Full-width rate banner with the theme spacing above and below it
        @Composable
        fun drawRateBanner(lazyItemScope: LazyItemScope) {
            // The null description makes accessibility services treat the image as decorative, and
            // FillWidth scales it to the width while keeping its aspect ratio, so the height
            // follows the drawable's proportions.
            Image(
                painter = painterResource(R.drawable.savings_cfcal_rate_banner),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ElectrumTheme.spacers.xs),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
