/*
 * Runs a free-text help center article search as a Single. It maps each returned article to a
 * domain article and emits that list, or a NetworkError that names the query.
 */
package com.jalbenex.feature.helpcenter.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterArticle
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class SearchHelpCenterArticles @Inject constructor(
        private val networkService: HelpCenterNetworkService
) : SingleUseCase<String, List<HelpCenterArticle>>() {

    override fun buildUseCaseObservable(params: String?): Single<List<HelpCenterArticle>> {
        return Single.create {
            searchArticles(params, it)

        }
    }


    private fun searchArticles(query: String?, emitter: SingleEmitter<List<HelpCenterArticle>>) {
        // query must not be null. Unlike the category listing, search results keep private
        // articles and get no parent category.
        val response = networkService.searchArticles(query!!).execute()
        if (isSuccessful(response)) {
            // A missing body or article list throws here, and Single.create turns that into an
            // error.
            emitter.onSuccess(response.body()!!.articles!!.map {
                HelpCenterArticle(
                        title = it.title,
                        url = it.url,
                        description = it.description
                )
            })
        } else {
            emitter.onError(NetworkError("Unable to search help center articles for query " + query))
        }
    }

}
