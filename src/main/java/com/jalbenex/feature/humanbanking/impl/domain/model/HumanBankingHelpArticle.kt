/*
 * Builds help article items from two kinds of network objects and gives them value equality over
 * all five fields. Suggested articles pick a translation by language and derive their id from its
 * URL through extractSlug. Dynamic articles get the TARGETED type and an index equal to the size
 * passed in, and their URL gets the hide query added.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

import android.net.Uri
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingDynamicArticleDto
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingSuggestedArticleDto

class HumanBankingHelpArticle(
    val index: Int,
    val articleId: String,
    val type: ArticleType,
    val title: String,
    val url: String,
) {
    companion object {
        /**
         * A language of "fr" matches a code such as "fr-FR" because contains is used.
         * translations.first() throws NoSuchElementException when the list is empty.
         */
        fun fromSuggestedDto(
            dto: HumanBankingSuggestedArticleDto,
            language: String,
        ): HumanBankingHelpArticle {
            // Translation whose language code contains the requested language, else the first one
            val translation = dto.translations.firstOrNull { it.languageCode.contains(language) }
                ?: dto.translations.first()

            return HumanBankingHelpArticle(
                index = dto.index,
                articleId = extractSlug(translation.url),
                type = ArticleType.fromLabel(dto.type),
                title = translation.title,
                url = translation.url,
            )
        }

        fun fromDynamicDto(
            dto: HumanBankingDynamicArticleDto,
            totalSize: Int,
        ): HumanBankingHelpArticle {
            // index is set to totalSize, so passing the current list size places the article at
            // the next position after the existing items.
            return HumanBankingHelpArticle(
                index = totalSize,
                articleId = dto.articleId,
                type = ArticleType.TARGETED,
                title = dto.title,
                url = if (!dto.url.contains("?hide=true")) {
                    // For example, ".../articles/42" becomes ".../articles/42?hide=true", while a
                    // URL that already contains the parameter is kept as it is.
                    dto.url + "?hide=true"
                } else {
                    dto.url
                },
            )
        }

        /**
         * Returns the part of the URL's last path segment before the first "-",
         * or an empty string when there is none.
         */
        fun extractSlug(url: String): String {
            // A last segment "1234-reset-pin" yields "1234", and a segment without "-" is returned
            // whole, because split then gives a single element.
            return Uri.parse(url)
                .lastPathSegment
                ?.split("-")
                ?.firstOrNull() ?: ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HumanBankingHelpArticle) return false

        if (index != other.index) return false
        if (articleId != other.articleId) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + articleId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "HumanBankingHelpArticle(index=$index, articleId=$articleId, type=$type, title=$title, url=$url)"
    }
}
