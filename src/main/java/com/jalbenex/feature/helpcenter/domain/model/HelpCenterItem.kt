/*
 * Common base that gives articles and categories a title and a mutable link to their parent
 * category.
 */
package com.jalbenex.feature.helpcenter.domain.model

abstract class HelpCenterItem(
    open val title: String,
    var categoryParent: HelpCenterCategory? = null
)
