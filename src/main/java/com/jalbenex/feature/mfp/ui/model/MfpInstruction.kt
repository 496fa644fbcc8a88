/*
 * Models one instruction step as a title string resource and a description string resource, plus a
 * raw media resource. Video carries a video clip, and Image carries an image.
 */
package com.jalbenex.feature.mfp.ui.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * MFP instruction.
 */
public sealed class MfpInstruction(
    @StringRes
    public open val title: Int,
    @StringRes
    public open val description: Int,
) {
    /**
     * The overriding properties hold the values and also pass them to the base constructor, so
     * title and description read the same through either type.
     */
    public data class Video(
        @StringRes
        override val title: Int,
        @StringRes
        override val description: Int,
        @RawRes
        public val video: Int,
    ) : MfpInstruction(
        title = title,
        description = description,
    )

    public data class Image private constructor(
        @StringRes
        override var title: Int,
        @StringRes
        override var description: Int,
        @RawRes
        public var image: Int,
    ) : MfpInstruction(
        title = 0,
        description = 0,
    )
}
