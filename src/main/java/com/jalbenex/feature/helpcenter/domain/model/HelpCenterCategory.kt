/*
 * Help-center tree node. Child categories and articles hang off mutable lists that default to
 * empty.
 */
package com.jalbenex.feature.helpcenter.domain.model

data class HelpCenterCategory(
    override val title: String,
    val categoryId: String,
    val categoryParentId: String = "",
    val subCategories: ArrayList<HelpCenterCategory> = arrayListOf(),
    val articles: ArrayList<HelpCenterArticle> = arrayListOf()
): HelpCenterItem(title)
