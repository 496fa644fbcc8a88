/*
 * Builds the help center category tree as a Single. It fetches one flat page of categories and
 * maps them to domain categories. Those with an empty parent id go under a root titled from a
 * string resource, and each level's children are then linked by parent id, depth first. It emits
 * the root or a NetworkError.
 */
package com.jalbenex.feature.helpcenter.domain.usecase

import android.content.Context
import com.jalbenex.core.R
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterCategory
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetHelpCenterRoot @Inject constructor(
        private val networkService: HelpCenterNetworkService,
        @ApplicationContext private val appContext: Context
) : SingleUseCase<Any?, HelpCenterCategory>() {

    override fun buildUseCaseObservable(params: Any?): Single<HelpCenterCategory> {
        return Single.create {
            fetchRootCategories(it)

        }
    }


    private fun fetchRootCategories(emitter: SingleEmitter<HelpCenterCategory>) {
        val response = networkService.getCategories().execute()
        if (isSuccessful(response)) {
            // map the whole page into a flat list of categories
            val pageCategories = response.body()!!.categories.map {
                HelpCenterCategory(
                        title = it.title,
                        categoryId = it.categoryId,
                        categoryParentId = it.categoryParentId
                )
            }
            // create the root category
            val rootCategory = HelpCenterCategory(
                    title = appContext.getString(R.string.help_center_title),
                    categoryId = "root"
            )
            // For example, A with parent "" and B, C with parent "A" give {"": [A], "A": [B, C]},
            // so the root gets [A] and A gets [B, C].
            val groupedByParent = pageCategories.groupBy { it.categoryParentId }
            val rootSubCategories = rootCategory.subCategories
            // At least one category must have an empty parent id. Otherwise the lookup is null and
            // !! throws, which Single.create reports as an error.
            rootSubCategories.addAll(groupedByParent[""]!!)
            attachChildCategories(rootCategory, groupedByParent)
            emitter.onSuccess(rootCategory)
        } else {
            emitter.onError(NetworkError("Unable to get help center categories"))
        }
    }

    private fun attachChildCategories(parent: HelpCenterCategory, groupedByParent: Map<String, List<HelpCenterCategory>>) {
        for (c in parent.subCategories) {
            val subCategories = groupedByParent[c.categoryId]
            // The back link is set on every child, leaves included; a leaf's lookup is null, so it
            // gets no children and the recursion stops there.
            c.categoryParent = parent
            if (subCategories != null) {
                c.subCategories.addAll(subCategories)
                attachChildCategories(c, groupedByParent)
            }
        }
    }

}
