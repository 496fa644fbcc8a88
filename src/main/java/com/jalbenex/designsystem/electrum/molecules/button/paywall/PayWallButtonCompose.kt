/*
 * Renders a paywall button in three layouts chosen by the PayWallButtonType subtype: a lone icon,
 * centred text, or an icon followed by text in a row. PayWallButton puts that content inside a
 * PayWallContainer. The container takes its border width and shape from the type, and the click
 * handler is attached only when the button is enabled. Both text variants can append an icon to
 * the text, and they take their padding either from the theme spacers or from an
 * ElectrumButtonSize. PayWallButtonLydiaPlusText and PayWallButtonUnlockTextAndIcon are preset
 * wrappers that fall back to string resources when no label is given, and the previews render each
 * layout inside ElectrumTheme.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.appendLydiaPlusIcon
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.organism.paywall.PayWallContainer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun PayWallButton(
  type: PayWallButtonType,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  enabled: Boolean = true,
  onClick: () -> Unit = {},
) {
  // When disabled, the modifier passes through unchanged, so taps are simply not handled; nothing
  // in this function changes the styling for the disabled state.
  PayWallContainer(
    modifier = if (enabled) modifier.noRippleClickable(onClick) else modifier,
    borderWidth = type.borderWidth,
    elevation = elevation,
    shape = type.backgroundShape,
  ) {
    when (type) {
      is PayWallButtonType.Icon -> {
        // A null iconRes falls back to the filled lock drawable, and the null contentDescription
        // makes accessibility services skip the image.
        Image(
          painter = painterResource(id = type.iconRes ?: R.drawable.ic_lock_filled),
          contentDescription = null,
          modifier = Modifier
            .padding(ElectrumTheme.spacers.s)
            .size(ElectrumTheme.spacers.m)
        )
      }
      is PayWallButtonType.Text -> {
        // The Text call below reads both annotatedString and inlineContentMap from the same
        // finalText, which keeps the appended icon's placeholder paired with its inline content;
        // taking them from different objects would leave the placeholder drawn as nothing.
        val finalText = if (type.appendLydiaPlusIcon) {
          type.text.appendLydiaPlusIcon()
        } else {
          type.text
        }
        // With smallPadding set, the theme spacers give m horizontally and l vertically; otherwise
        // the Normal button size's padding applies, while the TextWithIcon branch uses the Small
        // size instead.
        val horizontalPadding = if (type.smallPadding) {
          ElectrumTheme.spacers.m
        } else {
          ElectrumButtonSize.Normal.paddingHorizontal
        }
        val verticalPadding = if (type.smallPadding) {
          ElectrumTheme.spacers.l
        } else {
          ElectrumButtonSize.Normal.paddingVertical
        }
        // align comes from the container's content scope and centres the label inside the
        // container.
        Text(
          text = finalText.annotatedString,
          modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .align(Alignment.Center),
          color = ElectrumTheme.colors.text.primary,
          style = ElectrumTheme.typography.body.regular,
          textAlign = TextAlign.Center,
          inlineContent = finalText.inlineContentMap
        )
      }
      is PayWallButtonType.TextWithIcon -> {
        val finalText = if (type.appendLydiaPlusIcon) {
          type.text.appendLydiaPlusIcon()
        } else {
          type.text
        }
        val horizontalPadding = if (type.smallPadding) {
          ElectrumTheme.spacers.m
        } else {
          ElectrumButtonSize.Small.paddingHorizontal
        }
        val verticalPadding = if (type.smallPadding) {
          ElectrumTheme.spacers.l
        } else {
          ElectrumButtonSize.Small.paddingVertical
        }
        // The padding sits on the Row rather than the Text, so it surrounds the icon and the label
        // together.
        Row(
          modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          Image(
            painter = painterResource(id = type.iconRes ?: R.drawable.ic_lock_filled),
            contentDescription = null,
            modifier = Modifier.size(ElectrumTheme.spacers.m),
          )
          // The fixed gap between icon and label is the l spacer, independent of smallPadding.
          Spacer(modifier = Modifier.width(ElectrumTheme.spacers.l))
          Text(
            text = finalText.annotatedString,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.small.regular,
            textAlign = TextAlign.Center,
            inlineContent = finalText.inlineContentMap
          )
        }
      }
    }
  }
}

/**
 * appendLydiaPlusIcon is false here, so this preview shows the plain text path with no appended
 * icon.
 */
@Preview
@Composable
fun PayWallButtonNormalPreview() {
  ElectrumTheme {
    PayWallButton(
      type = PayWallButtonType.Text(
        text = "Paywall button normal",
        appendLydiaPlusIcon = false
      ),
    )
  }
}

@Preview
@Composable
fun PayWallButtonLydiaPlusTextIconPreview() {
  ElectrumTheme {
    PayWallButtonLydiaPlusText()
  }
}

@Preview
@Composable
fun PayWallButtonIconPreview() {
  ElectrumTheme {
    PayWallButton(
      type = PayWallButtonType.Icon()
    )
  }
}

@Preview
@Composable
fun PayWallButtonTextWithIconPreview() {
  ElectrumTheme {
    PayWallButton(
      type = PayWallButtonType.TextWithIcon(
        text = "".toElectrumAnnotatedString(),
      )
    )
  }
}

@Preview
@Composable
fun PayWallButtonTextWithIconSmallPaddingPreview() {
  ElectrumTheme {
    PayWallButton(
      type = PayWallButtonType.TextWithIcon(
        text = "".toElectrumAnnotatedString(),
        smallPadding = true
      )
    )
  }
}

@Composable
fun PayWallButtonLydiaPlusText(
  modifier: Modifier = Modifier,
  label: String? = null,
  onClick: () -> Unit = {},
) {
  // The four true flags are passed by position in Text's parameter order, so reordering that
  // constructor's parameters would silently change what they set; a null label falls back to the
  // paywall_lydia string.
  PayWallButton(
    type = PayWallButtonType.Text(
      label ?: stringResource(R.string.paywall_lydia),
      true,
      true,
      true,
      true,
    ),
    modifier = modifier,
    onClick = onClick,
  )
}

@Preview
@Composable
fun PayWallButtonUnlockTextAndIconPreview() {
  ElectrumTheme {
    PayWallButtonUnlockTextAndIcon()
  }
}

@Composable
fun PayWallButtonUnlockTextAndIcon(
  modifier: Modifier = Modifier,
  label: String? = null,
  smallPadding: Boolean = false,
  onClick: () -> Unit = {}
) {
  // iconRes is set explicitly to the same lock drawable that the null fallback would give, so the
  // icon stays the same even if the fallback changes.
  PayWallButton(
    type = PayWallButtonType.TextWithIcon(
      text = (label ?: stringResource(R.string.paywall_call_out_default_unlock_cta)).toElectrumAnnotatedString(),
      iconRes = R.drawable.ic_lock_filled,
      smallPadding = smallPadding,
    ),
    modifier = modifier,
    onClick = onClick,
  )
}
