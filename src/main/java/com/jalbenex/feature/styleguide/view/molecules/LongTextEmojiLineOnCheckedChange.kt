package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import com.jalbenex.designsystem.core.showRandomPraise

/**
 * Click action of a line
 *
 * @param context used when the line is clicked
 */
internal class LongTextEmojiLineOnCheckedChange(
    private val  context: Context
) : ((Boolean?) -> Unit) {

    /**
     * The checked value, even null, is ignored; every call shows a praise.
     */
    override fun invoke(checked: Boolean?) {
        context.showRandomPraise()
    }
}
