/*
 * Shows a styleguide screen with one section-title component in three configurations, inside the
 * themed sub-page scaffold. onCreate sets the Compose content once. The scaffold's back click
 * finishes the activity, and every tap on a sample shows a toast whose text comes from O.a.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.extension.showToastTextDefaults
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
class ElectrumSectionTitleComposeActivity : Hilt_ElectrumSectionTitleComposeActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // super.onCreate runs before setContent, so the activity (and any Hilt injection) is ready
    // before content is composed.
    super.onCreate(savedInstanceState)
    setContent {
      ElectrumTheme {
        ElectrumSubPageStringScaffold(
          title = "Electrum Section Title (Compose)",
          onBackClick = { finish() },
          hasLazyContent = true
        ) {
          // `it` is the Modifier the scaffold passes in; the list builds on it, adds m spacing on
          // every side, and puts xs gaps between items.
          LazyColumn(
            modifier = it.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs)
          ) {
            item {
              Text(
                text = stringResource(R.string.electrum_section_title_section_secondary_title),
                style = ElectrumTheme.typography.headLine1
              )
            }
            // Variant with action text only; only onActionClick is supplied.
            item {
              ElectrumSectionTitle(
                title = "PrimaryTitle",
                actionText = "Action",
                onActionClick = { showToastTextDefaults(O.a(5460)) },
              )
            }
            // Variant with icon only; only onIconClick is supplied.
            item {
              ElectrumSectionTitle(
                title = "PrimaryTitle",
                icon = R.drawable.ic_information_fill,
                onIconClick = { showToastTextDefaults(O.a(17539)) }
              )
            }
            // Variant with both action text and icon, each wired to its own toast.
            item {
              ElectrumSectionTitle(
                title = "PrimaryTitle",
                actionText = "Action",
                icon = R.drawable.ic_information_fill,
                onActionClick = { showToastTextDefaults(O.a(3065)) },
                onIconClick = { showToastTextDefaults(O.a(7182)) }
              )
            }
            // Heading from a string resource; no items follow it in this list.
            item {
              Text(
                text = stringResource(R.string.electrum_section_title_section_android_view),
                style = ElectrumTheme.typography.headLine1
              )
            }
          }
        }
      }
    }
  }
}
