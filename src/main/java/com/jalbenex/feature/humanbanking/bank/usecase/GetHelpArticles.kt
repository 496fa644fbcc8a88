/*
 * Loads help articles for one language from the network repository and returns at most three of
 * them: featured first, then targeted, then default.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import com.jalbenex.feature.humanbanking.impl.domain.model.ArticleType
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingHelpArticle
import javax.inject.Inject
import javax.inject.Named

class GetHelpArticles @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingRepository
) : SingleUseCase<GetHelpArticles.Params, List<HumanBankingHelpArticle>>() {

    data class Params(val language: String)

    override suspend fun run(params: Params): List<HumanBankingHelpArticle> {
        /**
         * Sorting by index before filtering keeps ascending index order inside each type group,
         * because filter preserves order.
         */
        val list = networkRepository.getHelpArticles(params.language).sortedBy {
            it.index
        }

        /**
         * Articles of any other type are dropped. Example: featured at index 5, featured at 1,
         * default at 2 and default at 0 come out as featured 1, featured 5, default 0.
         */
        val orderedList = mutableListOf<HumanBankingHelpArticle>().apply {
            addAll(list.filter { it.type == ArticleType.FEATURED })
            addAll(list.filter { it.type == ArticleType.TARGETED })
            addAll(list.filter { it.type == ArticleType.DEFAULT })
        }

        // we should take only 3 articles...
        return orderedList.take(3)
    }
}
