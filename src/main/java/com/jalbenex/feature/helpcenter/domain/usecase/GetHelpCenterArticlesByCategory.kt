/*
 * Loads one help center category's articles as a Single. On subscribe it calls the network service
 * and drops articles flagged private. It maps the rest to domain articles that point back to the
 * given category, then emits the list or a NetworkError.
 */
package com.jalbenex.feature.helpcenter.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterArticle
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterCategory
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetHelpCenterArticlesByCategory @Inject constructor(
        private val networkService: HelpCenterNetworkService
) : SingleUseCase<HelpCenterCategory, List<HelpCenterArticle>>() {


    /**
     * Each subscription sends a fresh request, because the fetch runs inside Single.create and not
     * once when the Single is built.
     */
    override fun buildUseCaseObservable(params: HelpCenterCategory?): Single<List<HelpCenterArticle>> {
        return Single.create {
            fetchArticlesByCategory(params, it)

        }
    }


    private fun fetchArticlesByCategory(category: HelpCenterCategory?, emitter: SingleEmitter<List<HelpCenterArticle>>) {
        // params must not be null. A null category, a missing body or a missing article list
        // throws, and Single.create turns that into an error signal.
        val response = networkService.getArticlesByCategory(category!!.categoryId).execute()
        if (isSuccessful(response)) {
            val body = response.body()!!
            emitter.onSuccess(body
                    .articles!!
                    .filter { !it.isPrivate }
                    .map {
                        HelpCenterArticle(
                                title = it.title,
                                url = it.url,
                                description = it.description
                        ).apply {
                            categoryParent = category
                        }
                    }
            )
        } else {
            emitter.onError(NetworkError("Unable to get help center articles for category " + category))
        }
    }

}
