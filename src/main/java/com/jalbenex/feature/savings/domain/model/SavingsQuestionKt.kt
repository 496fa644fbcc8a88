/*
 * Builds a question's title as semibold primary-colored text for Compose. A clickable question
 * also gets underlining and a TAG_URL string annotation, so a click handler can find the span.
 */
@file:JvmName("SavingsQuestionKt")

package com.jalbenex.feature.savings.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun SavingsQuestion.getAnnotatedTitle(): AnnotatedString = buildAnnotatedString {
    if (isClickable) {
        // The annotation covers only the title text; pop() closes it, so anything appended
        // afterwards is outside the clickable range.
        pushStringAnnotation(tag = "TAG_URL", annotation = "TAG_URL")
        withStyle(style = ElectrumTheme.typography.body.semiBold.toSpanStyle().copy(
            color = ElectrumTheme.colors.text.primary,
            textDecoration = TextDecoration.Underline
        )) {
            append(stringResource(questionTitle))
        }
        pop()
    } else {
        withStyle(style = ElectrumTheme.typography.body.semiBold.toSpanStyle().copy(
            color = ElectrumTheme.colors.text.primary,
        )) {
            append(stringResource(questionTitle))
        }
    }
}
