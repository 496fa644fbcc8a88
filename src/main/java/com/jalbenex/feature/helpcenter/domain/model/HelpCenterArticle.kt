/*
 * Leaf help-center entry that holds an optional link and summary under a title.
 */
package com.jalbenex.feature.helpcenter.domain.model

class HelpCenterArticle(
    override val title: String,
    var url: String?,
    var description: String?): HelpCenterItem(title)
