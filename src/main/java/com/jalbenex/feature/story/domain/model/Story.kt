/*
 * Base for a story: an optional id and a title string resource.
 */
package com.jalbenex.feature.story.domain.model

import androidx.annotation.StringRes

abstract class Story {

    var id: String? = null

    @get:StringRes
    abstract val titleResId: Int

}
