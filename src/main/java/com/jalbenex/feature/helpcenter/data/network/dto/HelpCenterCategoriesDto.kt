/*
 * Gson shape of the category response. The hierarchy is carried only by the parent_category_id on
 * each entry of one flat list.
 */
package com.jalbenex.feature.helpcenter.data.network.dto

import com.google.gson.annotations.SerializedName

data class HelpCenterCategoriesDto(
    @SerializedName("categories") var categories: List<HelpCenterCategoryDto>
) {

    /**
     * parent_category_id lands in categoryParentId, the same name HelpCenterCategory uses for its
     * parent link. accountId and description are the only nullable fields.
     */
    data class HelpCenterCategoryDto(
        @SerializedName("account_id") var accountId: String?,
        @SerializedName("category_id") var categoryId: String,
        @SerializedName("description") var description: String?,
        @SerializedName("parent_category_id") var categoryParentId: String,
        @SerializedName("title") var title: String,
        @SerializedName("url") var url: String
    )
}
