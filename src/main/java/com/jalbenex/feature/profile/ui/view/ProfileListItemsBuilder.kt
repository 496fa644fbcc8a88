/*
 * Fills a lazy list with the profile screen: for each section of the UI state, a title followed by
 * one interactive line per item, then a final logout block. Item lines read both pending states
 * while they compose, so their notification style follows the latest counts. Clicks pass the
 * item's values to onValuesClick, and logout goes to onLogout.
 */
package com.jalbenex.feature.profile.ui.view

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.profile.ui.values.ProfileFragmentItemValues
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

/**
 * Builder for the chunks content of lazycolumn.
 */
private class ProfileListItemsBuilder(
  private val state: ProfileFragmentViewModel.ProfileUiState,
  private val pendingAccounts: State<List<PendingAccount>?>,
  private val pendingCount: State<Int>,
  private val onValuesClick: (ProfileFragmentItemValues) -> Unit,
  private val onLogout: () -> Unit,
  private val fragment: ProfileFragment,
  private val context: Context,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    addItems(scope)
  }

  private fun addItems(scope: LazyListScope) = with(scope) {
    // A null sections list adds no section items and goes straight to the logout block; sections
    // keep their given order.
    state.sections?.forEachIndexed { index, section ->
      if (index != 0) {
        // The spacer goes only between sections, so three sections give two spacers and the first
        // title sits at the top.
        item { Spacer8dp() }
      }
      item {
        // The title is padded on start, top and bottom only; the end side gets no padding.
        val commonModifier =
          Modifier
            .padding(
              start = ElectrumTheme.spacers.m,
              top = ElectrumTheme.spacers.m,
              bottom = ElectrumTheme.spacers.m,
            )
        ElectrumSectionTitle(
          modifier = commonModifier,
          text = stringResource(section.title),
          type = ElectrumSectionTitleType.Tertiary,
        )
      }
      section.items.forEach { values ->
        item {
          // A null pending-accounts list counts as zero accounts when the notification style is
          // resolved, so a missing list never fails here.
          electrumInteractiveLine(
            modifier = Modifier.testTag(values.accessibilityType),
            title = stringResource(values.title),
            startLineStyle = StartLineStyle.Icon(values.icon),
            notificationStyle = resolveNotificationStyle(
              values,
              pendingAccounts.value?.size ?: 0,
              pendingCount.value,
            ),
            backgroundColor = Color.Transparent,
            onClick = { onValuesClick(values) },
          )
        }
      }
    }
    // Added after the section loop, so the logout block is the last item even when sections is
    // null.
    item {
      // The debug action navigates through the fragment's debug navigator using the builder's
      // context.
      LogoutSection(
        isLogoutPasswordless = state.isLogoutPasswordless,
        onLogout = onLogout,
        versionInfo = state.versionInfo,
        debugAction = { fragment.debugNavigator.navigate(context) },
      )
    }
  }
}
