/*
 * Renders an onboarding summary block: a section title above a paragraph built from a formatted
 * string resource, in which each configured link key is restyled and tagged. SummaryClickableText
 * first styles the whole formatted text, then layers link spans and string annotations on a copy,
 * and maps each tap offset back to those annotations. A tap reaches the caller's callback only
 * when it lands on the first key's range.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.section.sumeriaplusmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.impl.R

import app.strings.O

/**
 * Only the first link key is clickable. Any later keys are styled as links but do nothing when
 * tapped.
 */
// Tag and key prefix of the link annotations; the tag is the one the click handler queries.
private val SUMERIA_PLUS_METHOD_TAG = O.a(5135)
private const val SUMERIA_PLUS_METHOD_LINK_ANNOTATION_PREFIX = "link_"

/**
 * The description is passed through untouched and ends up inside the formatted resource text;
 * onFirstLinkClicked is the only event sent back out.
 */
@Composable
fun SumeriaPlusMethodSummarySection(
    modifier: Modifier = Modifier,
    description: String,
    onFirstLinkClicked: () -> Unit
) {
    // The title and the text are stacked at full width, with theme spacing between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
        horizontalAlignment = Alignment.Start
    ) {
        ElectrumSectionTitle(
            title = stringResource(id = R.string.sumeria_plus_method_summary_section_title)
        )

        SummaryClickableText(
            description = description,
            onFirstLinkClicked = onFirstLinkClicked
        )
    }
}

@Composable
private fun SummaryClickableText(
    modifier: Modifier = Modifier,
    description: String,
    onFirstLinkClicked: () -> Unit
) {
    // This fixed line height is applied through a ParagraphStyle to the whole text, whatever line
    // height the body typography has.
    val lineHeight = 28.sp
    val typographyVariant = ElectrumTheme.typography.body
    val bodyTypography = typographyVariant.regular
    val linkTypography = typographyVariant.regular.copy(textDecoration = TextDecoration.Underline)

    // The description is passed as a format argument to the string resource, so the link keys are
    // matched against the final text, description included.
    // Composable reads happen here, outside the builder lambda.
    val primaryTextColor = ElectrumTheme.colors.text.primary
    val descriptionText = stringResource(id = R.string.sumeria_plus_method_summary_section_description, description)
    val text = buildAnnotatedString {
        withStyle(
            ParagraphStyle(lineHeight = lineHeight)
        ) {
            withStyle(
                SpanStyle(
                    color = primaryTextColor,
                    fontSize = bodyTypography.fontSize,
                    fontWeight = bodyTypography.fontWeight,
                    fontStyle = bodyTypography.fontStyle,
                    fontFamily = bodyTypography.fontFamily
                )
            ) {
                append(
                    descriptionText
                )
            }
        }
    }

    val rawPlantsText = stringArrayResource(R.array.sumeria_plus_method_summary_section_description_link_keys)
    // The array order sets the numbering: the first entry becomes link_1, the one the tap handler
    // reacts to.
    var linkKeys = rawPlantsText
    val builder = AnnotatedString.Builder(text)

    // It is incremented before use, so numbering starts at 1: keys ["a", "b"] get link_1 and
    // link_2.
    var index = 0

    linkKeys.forEach { link ->
        index++
        val startIndex = text.indexOf(link)
        val endIndex = startIndex + link.length

        // This span is added after the body span copied from text, so over the key's range the
        // action color and underline take precedence.
        builder.addStyle(
            SpanStyle(
                color = ElectrumTheme.colors.text.highlight.action,
                fontSize = linkTypography.fontSize,
                fontWeight = linkTypography.fontWeight,
                fontStyle = linkTypography.fontStyle,
                fontFamily = linkTypography.fontFamily,
                textDecoration = TextDecoration.Underline
            ),
            start = startIndex,
            end = endIndex
        )

        // The annotation uses the same range as the style span, so the tappable area matches the
        // underlined text.
        builder.addStringAnnotation(
            tag = SUMERIA_PLUS_METHOD_TAG,
            annotation = "${SUMERIA_PLUS_METHOD_LINK_ANNOTATION_PREFIX}$index",
            start = startIndex,
            end = endIndex
        )
    }

    val annotatedText = builder.toAnnotatedString()

    // Keying on the text and the callback rebuilds the handler whenever either changes, so a stale
    // callback is never kept.
    val onClickAnnotedText = remember(annotatedText, onFirstLinkClicked) {
        {
                // A zero-width range at the tapped offset returns only the annotations covering
                // that character; annotations with any other item are ignored.
                position: Int ->
            annotatedText.getStringAnnotations(O.a(5135), position, position)
                .forEach { annotation ->
                    //si le lien clické est le premier, on appelle la callback.
                    if (annotation.item == "${SUMERIA_PLUS_METHOD_LINK_ANNOTATION_PREFIX}1") {
                        onFirstLinkClicked()
                    }
                }
        }
    }

    // ClickableText passes the character offset of each tap to the handler.
    ClickableText(
        modifier = modifier.fillMaxWidth(),
        text = annotatedText,
        onClick = onClickAnnotedText
    )
}

@Composable
@Preview
private fun SumeriaPlusMethodSummarySectionPreview() {
    // A sample description shows how it reads once formatted into the resource text.
    SumeriaPlusMethodSummarySection(
        description = "Voyage à Madagascar",
        onFirstLinkClicked = {}
    )
}
