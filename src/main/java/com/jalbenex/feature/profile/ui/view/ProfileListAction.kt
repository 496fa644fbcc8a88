/*
 * Wraps the view model as a no-argument function; each invocation calls onLogoutClicked once.
 */
package com.jalbenex.feature.profile.ui.view

import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

private class ProfileListAction(private val viewModel: ProfileFragmentViewModel) : () -> Unit {
  override fun invoke() {
    onAction()
  }

  private fun onAction() =
    viewModel.onLogoutClicked()
}
