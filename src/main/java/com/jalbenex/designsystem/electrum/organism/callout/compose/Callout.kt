/*
 * Offers two entry points to ElectrumCallout, one for plain strings and one for annotated text.
 * The plain-string version converts its title and description with toElectrumAnnotatedString and
 * forwards to the annotated version. That version passes every argument on unchanged, so the two
 * share behaviour and differ only in the text type they accept.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType

/**
 * Callout with plain-text title and description; the click handlers, when given, make the
 * description clickable as in [ElectrumCallout].
 */
@Composable
fun callout(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String,
    type: ElectrumCalloutType = ElectrumCalloutType.Neutral,
    shape: ElectrumCalloutShape = ElectrumCalloutShape.Stacked,
    buttonType: ElectrumCalloutButtonType = ElectrumCalloutButtonType.None,
    actionType: ElectrumCalloutActionType = ElectrumCalloutActionType.None,
    titleType: ElectrumCalloutTitleType = ElectrumCalloutTitleType.Normal,
    horizontalAlignment: Alignment.Horizontal? = null,
    textAlign: TextAlign? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null title stays null instead of being converted, so ElectrumCallout receives null rather
    // than an annotated string. The style arguments, alignment and both click handlers go through
    // exactly as the caller gave them.
    calloutWithAnnotatedDescription(
        modifier = modifier,
        title = title?.toElectrumAnnotatedString(),
        description = description.toElectrumAnnotatedString(),
        type = type,
        shape = shape,
        buttonType = buttonType,
        actionType = actionType,
        titleType = titleType,
        horizontalAlignment = horizontalAlignment,
        textAlign = textAlign,
        onLongClick = onLongClick,
        onClick = onClick,
    )
}

/**
 * Callout whose title and description carry spans and inline content.
 */
@Composable
fun calloutWithAnnotatedDescription(
    modifier: Modifier = Modifier,
    title: ElectrumAnnotatedString? = null,
    description: ElectrumAnnotatedString,
    type: ElectrumCalloutType = ElectrumCalloutType.Neutral,
    shape: ElectrumCalloutShape = ElectrumCalloutShape.Stacked,
    buttonType: ElectrumCalloutButtonType = ElectrumCalloutButtonType.None,
    actionType: ElectrumCalloutActionType = ElectrumCalloutActionType.None,
    titleType: ElectrumCalloutTitleType = ElectrumCalloutTitleType.Normal,
    horizontalAlignment: Alignment.Horizontal? = null,
    textAlign: TextAlign? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The description is handed over as annotatedDescription, and the handlers are passed on
    // without any check, so ElectrumCallout alone decides how a null handler behaves. Both
    // wrappers repeat the same default values, so a changed default has to be changed in both to
    // keep the two entry points alike.
    ElectrumCallout(
        modifier = modifier,
        title = title,
        annotatedDescription = description,
        type = type,
        shape = shape,
        buttonType = buttonType,
        actionType = actionType,
        titleType = titleType,
        horizontalAlignment = horizontalAlignment,
        textAlign = textAlign,
        onLongClick = onLongClick,
        onClick = onClick,
    )
}
