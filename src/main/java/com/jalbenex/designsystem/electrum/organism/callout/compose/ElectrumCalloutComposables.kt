/*
 * Defines a fixed catalogue of callout setups, each stored as a `@Composable () -> Unit` lambda
 * that calls `callout`, `calloutWithAnnotatedDescription`, `CalloutAction` or `CalloutButton` with
 * fixed text and style arguments. The object keeps no mutable state, and no entry refers to
 * another, so callers can invoke any entry on its own inside a composition. Most entries vary only
 * in type, shape, button, action and title size, and any argument an entry leaves out takes the
 * default declared by the function it calls.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType

object ElectrumCalloutComposables {
  /**
   * This entry and the next one have identical arguments except for `titleType`, so putting them
   * side by side isolates the effect of `Large` against `Normal`.
   */
  val largeTitleHighlightCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Highlight,
      buttonType = ElectrumCalloutButtonType.Button("Action Verb"),
      actionType = ElectrumCalloutActionType.Switch(true),
      titleType = ElectrumCalloutTitleType.Large,
    )
  }

  val normalTitleHighlightCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Highlight,
      buttonType = ElectrumCalloutButtonType.Button("Action Verb"),
      actionType = ElectrumCalloutActionType.Switch(true),
      titleType = ElectrumCalloutTitleType.Normal,
    )
  }

  /**
   * This entry pairs the `Neutral` type with a `Link` button and an `Arrow` action, where the two
   * entries above use a `Button` and a `Switch`.
   */
  val normalTitleNeutralCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Neutral,
      buttonType = ElectrumCalloutButtonType.Link("Callout Link"),
      actionType = ElectrumCalloutActionType.Arrow(),
      titleType = ElectrumCalloutTitleType.Normal,
    )
  }

  /**
   * No `buttonType` or `titleType` is passed here, so both come from `callout`'s own defaults.
   */
  val warningCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Warning,
      actionType = ElectrumCalloutActionType.Arrow(),
    )
  }

  /**
   * Only the title, description and type are given, which leaves every other option at `callout`'s
   * defaults.
   */
  val errorCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Error,
    )
  }

  val stickyHighlightCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Highlight,
      shape = ElectrumCalloutShape.Sticky,
      buttonType = ElectrumCalloutButtonType.Button("Action Verb"),
    )
  }

  /**
   * With `areOnTheSameLine` set to true, the button and the link are requested on one line, unlike
   * the single `Button` in the previous entry.
   */
  val stickyHighlightLinkCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Highlight,
      shape = ElectrumCalloutShape.Sticky,
      buttonType =
        ElectrumCalloutButtonType.ButtonAndLink(
          buttonTitle = "Action Verb",
          linkTitle = "Callout Link",
          areOnTheSameLine = true,
        ),
    )
  }

  /**
   * This entry uses the same title for both buttons and differs from the entry above only in
   * asking for `TwoButtons` instead of a button plus a link.
   */
  val stickyHighlightTwoButtonsCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Highlight,
      shape = ElectrumCalloutShape.Sticky,
      buttonType =
        ElectrumCalloutButtonType.TwoButtons(
          firstButtonTitle = "Action Verb",
          secondButtonTitle = "Action Verb",
          areOnTheSameLine = true,
        ),
    )
  }

  /**
   * Here `None` is passed explicitly for both button and action, and start alignment is set for
   * both layout and text, where the other entries rely on defaults.
   */
  val normalTitleNeutralStartCallout: @Composable () -> Unit = {
    callout(
      title = "Callout Title",
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Neutral,
      buttonType = ElectrumCalloutButtonType.None,
      actionType = ElectrumCalloutActionType.None,
      titleType = ElectrumCalloutTitleType.Normal,
      horizontalAlignment = Alignment.Start,
      textAlign = TextAlign.Start,
    )
  }

  /**
   * This entry passes no title, and its description is first converted with
   * `toElectrumAnnotatedString` because `calloutWithAnnotatedDescription` takes an annotated
   * description rather than a plain string.
   */
  val stackedNeutralCallout: @Composable () -> Unit = {
    calloutWithAnnotatedDescription(
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros"
          .toElectrumAnnotatedString(),
      type = ElectrumCalloutType.Neutral,
      shape = ElectrumCalloutShape.Stacked,
    )
  }

  /**
   * Identical to the entry above except that `textAlign` is set to `Start`.
   */
  val stackedNeutralTextAlignCallout: @Composable () -> Unit = {
    calloutWithAnnotatedDescription(
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros"
          .toElectrumAnnotatedString(),
      type = ElectrumCalloutType.Neutral,
      shape = ElectrumCalloutShape.Stacked,
      textAlign = TextAlign.Start,
    )
  }

  /**
   * Only the action element is drawn here, tinted with the `Neutral` type's `iconColor`, and
   * `Arrow()` is built with its default arguments.
   */
  val arrowActionCallout: @Composable () -> Unit = {
    CalloutAction(
      type = ElectrumCalloutActionType.Arrow(),
      color = ElectrumCalloutType.Neutral.iconColor,
    )
  }

  /**
   * `Switch()` is built with no argument here, while the highlight entries above pass `true`.
   */
  val switchActionCallout: @Composable () -> Unit = {
    CalloutAction(
      type = ElectrumCalloutActionType.Switch(),
      color = ElectrumCalloutType.Neutral.iconColor,
    )
  }

  val linkCallout: @Composable () -> Unit = {
    CalloutButton(
      type = ElectrumCalloutButtonType.Link("Callout Link"),
      color = ElectrumCalloutType.Neutral.iconColor,
    )
  }

  /**
   * Only a description and a type are given, so this entry shows a callout with no title.
   */
  val neutralCallout: @Composable () -> Unit = {
    callout(
      description =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
      type = ElectrumCalloutType.Neutral,
    )
  }
}
