/*
 * Renders a scrollable list of KYC voucher types as tappable rows, each with an icon, a name and a
 * chevron, separated by thin dividers. Tapping a row first reports the click through
 * onVoucherClicked, then stores that voucher in remembered state, which makes the screen show
 * KycVideoScanPickerPopup for it. The popup gets isAvailable as its enabled flag and passes pick
 * and refuse on to the caller. Its dismiss request clears the stored voucher, which hides the
 * popup again.
 */
package com.jalbenex.feature.kycv4.picker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.impl.R

@Composable
fun KycVideoScanPickerScreen(
  modifier: Modifier = Modifier,
  vouchers: List<KycVoucher.Type>,
  isAvailable: Boolean,
  onVoucherClicked: (voucherType: KycVoucher.Type) -> Unit,
  onVoucherPicked: (voucher: KycVoucher.Type) -> Unit,
  onVoucherRefused: (voucher: KycVoucher.Type) -> Unit,
) {
  // Voucher whose confirmation popup is currently shown
  var selectedVoucher: KycVoucher.Type? by remember { mutableStateOf(null) }
  // The popup is composed only while a voucher is stored, so null means no popup. The value is
  // held with remember, so it survives recomposition but is lost when the screen leaves
  // composition.
  selectedVoucher?.let { voucherType: KycVoucher.Type ->
    KycVideoScanPickerPopup(
      type = voucherType,
      isEnabled = isAvailable,
      onVoucherPicked = onVoucherPicked,
      onVoucherRefused = onVoucherRefused,
      onDismissRequested = { selectedVoucher = null },
    )
  }
  // fillMaxHeight is added on top of whatever modifier the caller passes.
  LazyColumn(
    modifier = modifier.fillMaxHeight(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The header is the list's first item, so it scrolls away with the rows instead of staying
    // fixed above them.
    item(content = ComposableSingletonsKycVideoScanPickerScreen.kycHeaderLambda)
    // Each row's click reports the voucher before storing it, so the caller hears about the tap in
    // the same pass that opens the popup.
    itemsIndexed(
      items = vouchers,
    ) { index, voucherType ->
      VoucherEntry(
        voucherType = voucherType,
        onVoucherPicked = {
          onVoucherClicked.invoke(voucherType)
          selectedVoucher = voucherType
        },
      )
      // A divider follows every row except the last. With three vouchers, indices 0 and 1 get one
      // and index 2 does not. An empty list produces no rows and no dividers.
      if (index != vouchers.size - 1) {
        // Padding comes before background, so the coloured line is inset by spacers.m on each side
        // while the Box itself spans the full width.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(
              horizontal = ElectrumTheme.spacers.m,
            )
            .background(color = ElectrumTheme.colors.background.neutral.z0),
        )
      }
    }
  }
}

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun VoucherEntry(
  modifier: Modifier = Modifier,
  voucherType: KycVoucher.Type,
  onVoucherPicked: () -> Unit,
) {
  val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  // The whole 64dp-high row is the click target, and a click only invokes the callback.
  Surface(
    onClick = { onVoucherPicked.invoke() },
    modifier = modifier.height(64.dp).fillMaxWidth(),
    contentColor = contentColorFor(ElectrumTheme.colors.text.primary),
    interactionSource = interactionSource,
  ) {
    Row(
      modifier = Modifier
        .padding(
          horizontal = ElectrumTheme.spacers.m,
          vertical = ElectrumTheme.spacers.m,
        )
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A circular badge of size spacers.ml holds the voucher icon, which is inset by 6dp inside
      // it.
      Surface(
        modifier = Modifier.size(ElectrumTheme.spacers.ml),
        shape = CircleShape,
        color = ElectrumTheme.colors.background.neutral.z0,
      ) {
        Image(
          painter = painterResource(id = voucherType.iconResId),
          contentDescription = "",
          modifier = Modifier.fillMaxSize().padding(6.dp),
        )
      }
      // weight(1f) gives the name all leftover width, which keeps the chevron at the right edge.
      // Long names are cut to one line with an ellipsis.
      Text(
        text = stringResource(voucherType.nameId),
        modifier = Modifier
          .padding(
            horizontal = ElectrumTheme.spacers.xs,
          ).weight(1f),
        color = ElectrumTheme.colors.text.primary,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = ElectrumTheme.typography.body.semiBold,
      )
      Icon(
        painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_chevron_right_small),
        contentDescription = "",
        modifier = Modifier.size(ElectrumTheme.spacers.xs),
        tint = ElectrumTheme.colors.text.primary,
      )
    }
  }
}

/**
 * The preview passes an empty list, so it shows only the header.
 */
@Preview
@Composable
internal fun KycVideoScanPickerScreenPreview() {
  ElectrumTheme(
    false,
    content = {
      KycVideoScanPickerScreen(
        vouchers = emptyList(),
        isAvailable = true,
        onVoucherClicked = {},
        onVoucherPicked = {},
        onVoucherRefused = {},
      )
    },
  )
}
