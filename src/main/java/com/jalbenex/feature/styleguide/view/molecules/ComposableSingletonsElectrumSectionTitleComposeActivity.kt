/*
 * Holds two fixed section-title rows for a style-guide list, one using the default title type and
 * one set to the secondary type. Both are stored as fields, so the same lambda instances can be
 * passed to item calls.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType

internal object ComposableSingletonsElectrumSectionTitleComposeActivity {
  @JvmField
  val primaryTitleItem: @Composable LazyItemScope.() -> Unit = @Composable {
      ElectrumSectionTitle(
          title = "PrimaryTitle",
      )
  }

  @JvmField
  val secondaryTitleItem: @Composable LazyItemScope.() -> Unit = @Composable {
      ElectrumSectionTitle(
          title = "SecondaryTitle",
          type = ElectrumSectionTitleType.Secondary,
      )
  }
}
