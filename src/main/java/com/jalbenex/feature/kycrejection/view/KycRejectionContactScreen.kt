/*
 * Shows a KYC rejection contact page in a titled sub-page scaffold whose lazy body stacks an
 * illustration, a description and two buttons. The primary button fires onCloseKycClicked. The
 * secondary button and the scaffold's back action both fire onRetryClicked.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kycdesign.KycWithHeaderArrangement
import com.jalbenex.feature.kyc.impl.R

@Composable
fun KycRejectionContactScreen(
  onRetryClicked: () -> Unit,
  onCloseKycClicked: () -> Unit,
) {
  ElectrumSubPageStringScaffold(
    title = stringResource(R.string.kyc_rejection_contact_title),
    onBackClick = onRetryClicked,
    hasLazyContent = true,
  ) {
    KycRejectionNeedHelpContent(onRetryClicked = onRetryClicked, onCloseKycClicked = onCloseKycClicked)
  }
}

@Composable
private fun KycRejectionNeedHelpContent(
  onRetryClicked: () -> Unit,
  onCloseKycClicked: () -> Unit,
) {
  // Padding comes before fillMaxWidth, so the column spans the full width and its content is inset
  // by the m spacer on both sides.
  LazyColumn(
    modifier = Modifier
      .padding(horizontal = ElectrumTheme.spacers.m)
      .fillMaxWidth(),
    verticalArrangement = KycWithHeaderArrangement,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    item {
      // The illustration and the description each come from a member of a singleton object, called
      // with this LazyItemScope as the receiver.
      ComposableSingletonsKycRejectionContactScreen.contactIllustration(this)
    }
    item { ComposableSingletonsKycRejectionContactScreen.contactDescription(this) }
    // Both buttons and the spacer sit in one list item, so they scroll as a single row. The gap
    // between the buttons comes from the primary button's vertical padding, not from
    // KycWithHeaderArrangement.
    item {
      ElectrumButton(
        modifier = Modifier.padding(vertical = ElectrumTheme.spacers.sm),
        text = stringResource(R.string.kyc_rejection_contact_ok_button),
        onClick = onCloseKycClicked,
      )

      ElectrumButton(
        type = ElectrumButtonType.Secondary,
        text = stringResource(R.string.kyc_rejection_contact_retry_button),
        onClick = onRetryClicked,
      )

      // Leaves sm space below the retry button at the end of the list.
      Spacer(Modifier.height(ElectrumTheme.spacers.sm))
    }
  }
}

@Preview
@Composable
internal fun KycRejectionContactScreenPreview() {
  // The preview fixes the light theme and passes no-op callbacks, so the buttons do nothing when
  // clicked.
  ElectrumTheme(darkTheme = false) {
    KycRejectionContactScreen(
      onRetryClicked = {},
      onCloseKycClicked = {},
    )
  }
}
