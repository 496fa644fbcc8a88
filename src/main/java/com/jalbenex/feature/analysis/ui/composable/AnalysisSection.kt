/*
 * Renders an analysis section as a title followed by its items. Each item's text is resolved from
 * a localisation key and its arguments. AnalysisSection walks the items and passes each one a
 * 1-based index if the section is enumerated, or -1 otherwise. AnalysisItem turns that index into
 * a bold number prefix.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.annotatedLocalisationKeyWithArgs
import com.jalbenex.core.extension.stringResource
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.domain.model.Analysis

/**
 * An index of -1 means no prefix. Any other value n adds a bold "n. " before the text, so index 2
 * renders as "2. " followed by the item text.
 */
@Composable
private fun AnalysisItem(
    modifier: Modifier = Modifier,
    item: Analysis.AnalysisSection.AnalysisSectionItem,
    index: Int = -1,
) {
    // Declared var because the numbered branch replaces it with a copy that carries the prefix.
    // The item's vars are spread as the formatting arguments.
    var text = annotatedLocalisationKeyWithArgs(item.key, *item.vars.toTypedArray())
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (index != -1) {
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append("$index. ") }
                append(text)
            }
            // Only numbered rows get this xs gap, and it sits at the start of the row, before the
            // text.
            Spacer(Modifier.width(ElectrumTheme.spacers.xs))
        }
        Text(
            style = ElectrumTheme.typography.body.regular,
            text = text,
        )
    }
}

@Preview
@Composable
private fun AnalysisItemPreview() {
    ElectrumTheme {
        Column(Modifier.padding(ElectrumTheme.spacers.xs)) {
            AnalysisItem(item = analysisSectionItemPreview)
            AnalysisItem(item = analysisSectionItemPreview, index = 1)
        }
    }
}

@Composable
fun AnalysisSection(modifier: Modifier = Modifier, section: Analysis.AnalysisSection) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm),
    ) {
        ElectrumSectionTitle(
            modifier = Modifier.padding(bottom = ElectrumTheme.spacers.xs),
            title = stringResource(section.sectionHeader),
        )

        // forEachIndexed counts from 0, so adding 1 numbers the first item as 1. In a section that
        // is not enumerated, every item gets -1 and stays unnumbered.
        section.sectionItems.forEachIndexed { index, item ->
            AnalysisItem(
                item = item,
                index = if (section.isEnumerated) index + 1 else -1,
            )
        }
        // Besides the sm gap that spacedBy puts before it, this adds another sm of height after
        // the last item.
        Spacer(Modifier.height(ElectrumTheme.spacers.sm))
    }
}

@Preview
@Composable
private fun AnalysisSectionPreview() {
    ElectrumTheme {
        Column(Modifier.padding(ElectrumTheme.spacers.xs)) {
            AnalysisSection(
                modifier = Modifier.padding(ElectrumTheme.spacers.xs),
                section = analysisPreview.sections[0],
            )

            AnalysisSection(
                modifier = Modifier.padding(ElectrumTheme.spacers.xs),
                section = analysisPreview.sections[1],
            )
        }
    }
}
