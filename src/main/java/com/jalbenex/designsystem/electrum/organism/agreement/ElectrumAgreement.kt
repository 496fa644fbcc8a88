/*
 * Renders an agreement row made of text, with optional tappable link spans, next to a checkbox,
 * and reports changes to one checked value that the caller owns. ElectrumAgreement picks where the
 * text comes from and builds it through buildAgreementAnnotatedString when clickable items and a
 * resource id are given. It resolves each item's URL in the same order and passes both to
 * ElectrumAgreementContent. That content reads an index from the string annotation at the tap
 * offset, then opens the matching URL or calls onLinkClick; other taps flip checked through
 * onCheckedChange. URL positions and annotation indexes must stay aligned.
 */
package com.jalbenex.designsystem.electrum.organism.agreement

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckbox
import com.jalbenex.designsystem.electrum.organism.agreement.model.ElectrumAgreementClickableItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import app.strings.O

@Composable
fun ElectrumAgreement(
    modifier: Modifier = Modifier,
    @StringRes textId: Int = -1,
    text: String? = null,
    clickableItems: List<ElectrumAgreementClickableItem> = emptyList(),
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: ((Int) -> Unit)? = null,
) {
    // Links are built only when there is at least one item and a positive resource id. Otherwise
    // the plain resource text is used, or the text argument; with textId -1 and text null the row
    // shows an empty string.
    val annotatedString = if (clickableItems.isNotEmpty() && textId > 0) {
        buildAgreementAnnotatedString(textId, clickableItems)
    } else {
        val value = if (textId > 0) stringResource(id = textId) else text
        AnnotatedString(value ?: "")
    }

    // Each entry is the URL for the item at the same index: a resource id wins over linkUrl, and
    // the entry is null when both are absent.
    val linkUrls = clickableItems.map { clickableItem ->
        clickableItem.linkUrlId?.let { urlId ->
            stringResource(id = urlId)
        } ?: clickableItem.linkUrl
    }
    ElectrumAgreementContent(
        modifier = modifier,
        string = annotatedString,
        onCheckedChange = onCheckedChange,
        checked = checked,
        links = linkUrls,
        onLinkClick = onLinkClick,
    )
}

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun ElectrumAgreementContent(
    modifier: Modifier = Modifier,
    string: AnnotatedString,
    checked: Boolean = false,
    links: List<String?> = emptyList(),
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: ((Int) -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Tapping anywhere on the surface outside the text and checkbox flips the current value, the
    // same effect as tapping the checkbox.
    val onRootClick = {
        onCheckedChange.invoke(!checked)
    }
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        color = ElectrumTheme.colors.background.neutral.z0,
        shape = ElectrumTheme.radius.mShape,
        interactionSource = interactionSource,
        onClick = onRootClick,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = ElectrumTheme.spacers.s,
                    horizontal = ElectrumTheme.spacers.m,
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            val uriHandler = LocalUriHandler.current
            // Weight with fill false lets long text shrink to leave room for the checkbox instead
            // of pushing it off the row.
            ClickableText(
                modifier = Modifier.weight(1f, fill = false),
                onClick = { offset ->
                    val clicked = string.getStringAnnotations(
                        O.a(14003),
                        offset,
                        offset,
                    ).firstOrNull()?.let {
                        // The annotation item is the item index written as a string by
                        // buildAgreementAnnotatedString, so it selects both the URL and the
                        // onLinkClick argument.
                        val index = it.item.toInt()
                        when {
                            // A URL takes priority; onLinkClick is called only for items without
                            // one, and a link with neither counts as not clicked, so the tap
                            // toggles the checkbox.
                            links[index] != null -> {
                                uriHandler.openUri(links[index].orEmpty())
                                true
                            }

                            onLinkClick != null -> {
                                onLinkClick.invoke(index)
                                true
                            }

                            else -> false
                        }
                    } ?: false
                    // A tap outside any link toggles the checkbox
                    if (!clicked) {
                        onCheckedChange.invoke(!checked)
                    }
                },
                text = string,
                style = ElectrumTheme.typography.body.regular.copy(color = ElectrumTheme.colors.text.primary),
            )
            // The checkbox state is derived from checked on each composition, and its change is
            // mapped back to a boolean for the caller.
            ElectrumCheckbox(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.m),
                state = if (checked) ElectrumCheckboxState.CHECKED else ElectrumCheckboxState.DEFAULT,
                onCheckedChange = {
                    onCheckedChange.invoke(it == ElectrumCheckboxState.CHECKED)
                },
            )
        }
    }
}

/**
 * Builds the agreement text, replacing each placeholder with the text of the matching clickable item,
 * styled as a link and annotated with the item's index.
 */
@Composable
fun buildAgreementAnnotatedString(
    @StringRes textId: Int,
    clickableItems: List<ElectrumAgreementClickableItem>,
): AnnotatedString {
    // Placeholders are passed as format arguments so the resource string embeds unique markers
    // that indexOf can locate later.
    val placeholders = clickableItems.mapIndexed { index, _ -> clickablePlaceholder(index) }
    val fullText = stringResource(textId, *placeholders.toTypedArray())
    // Starts empty, and each iteration concatenates one piece: the text before the link, then the
    // styled and annotated link text.
    var result = AnnotatedString.Builder().toAnnotatedString()
    var startIndex = 0
    clickableItems.forEachIndexed { index, clickableItem ->
        val builder = AnnotatedString.Builder()
        // Example with "Accept %1$s and %2$s." and two items. In step 0 the text before is "Accept
        // ", and startIndex moves to the end of placeholder 0. In step 1 the text before is " and
        // ", then the trailing "." is added.
        val placeholderStart = fullText.indexOf(placeholders[index])
        val placeholderEnd = placeholders[index].length + placeholderStart
        val textBefore = fullText.substring(startIndex, placeholderStart)
        val textAfter = fullText.substring(placeholderEnd, fullText.length)
        // The link text comes from a resource id if present, then from the literal linkText, and
        // falls back to empty.
        val linkText = clickableItem.linkTextId?.let { textResId ->
            stringResource(id = textResId)
        } ?: clickableItem.linkText ?: ""
        builder.append(textBefore)
        // The annotation spans exactly the appended link text, so a tap offset inside it returns
        // this index.
        builder.pushStringAnnotation("URL", index.toString())
        builder.withStyle(
            SpanStyle(
                color = ElectrumTheme.colors.text.highlight.action,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(linkText)
        }
        builder.pop()
        // Text after a placeholder is appended only once, after the last link. For earlier items,
        // the next iteration's textBefore already covers the gap up to the following placeholder.
        if (index == clickableItems.lastIndex) {
            builder.append(textAfter)
        } else {
            startIndex = placeholderEnd
        }
        result = result.plus(builder.toAnnotatedString())
    }
    return result
}

/**
 * The index makes each marker unique, so indexOf finds the placeholder belonging to each item.
 */
fun clickablePlaceholder(index: Int): String = "%%Clickable-text-placeholder-$index%%"

/**
 * Shows two literal link items with URLs in the unchecked state, using a resource string that
 * takes two format arguments.
 */
@Preview
@Composable
internal fun ElectrumAgreementPreview() {
    ElectrumTheme {
        ElectrumAgreement(
            textId = R.string.agreement_lydia_terms,
            clickableItems = listOf(
                ElectrumAgreementClickableItem(
                    linkText = "Terms of Service",
                    linkUrl = "https://www.example.com/",
                ),
                ElectrumAgreementClickableItem(
                    linkText = "Privacy Policy",
                    linkUrl = "https://www.example.com/",
                ),
            ),
            checked = false,
            onCheckedChange = {},
        )
    }
}
