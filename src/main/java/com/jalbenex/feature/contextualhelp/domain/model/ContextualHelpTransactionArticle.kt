/*
 * Turns a network article DTO into a domain article and replaces missing fields with defaults. It
 * also picks the title text that matches the device language.
 */
package com.jalbenex.feature.contextualhelp.domain.model

import com.jalbenex.feature.contextualhelp.data.network.dto.ContextualHelpTransactionArticleDto
import java.util.Locale

data class ContextualHelpTransactionArticle(
    val id: Int,
    val title: String,
    val actionType: ActionType,
    val onClickAction: String,
    val transactionType: String?,
    val displayFilter: String?,
) {
    companion object {
        fun fromDto(contextualHelpTransactionArticleDto: ContextualHelpTransactionArticleDto): ContextualHelpTransactionArticle {
            // Only the language part of the default locale is used, and it is read on each call.
            val currentLanguageCode = Locale.getDefault().language

            // A null index becomes 0, a null click target becomes "", and a null click type
            // becomes NONE. The first title whose languagesCode contains the language wins; if
            // none does, the title is "".
            return ContextualHelpTransactionArticle(
                id = contextualHelpTransactionArticleDto.index ?: 0,
                title = contextualHelpTransactionArticleDto.title.find { title ->
                    title.languagesCode?.contains(currentLanguageCode) == true
                }?.title ?: "",
                actionType = contextualHelpTransactionArticleDto.onClickType?.let { ActionType.fromAction(it) }
                    ?: ActionType.NONE,
                onClickAction = contextualHelpTransactionArticleDto.onClick ?: "",
                transactionType = contextualHelpTransactionArticleDto.transactionType,
                displayFilter = contextualHelpTransactionArticleDto.displayingCondition,
            )
        }
    }
}
