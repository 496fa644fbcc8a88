/*
 * Sealed wrapper over four image sources (URL string, file, drawable resource id, drawable); each
 * variant's composable data getter returns its wrapped value unchanged.
 */
package com.jalbenex.designsystem.core.compose

import androidx.compose.runtime.Composable

sealed interface ElectrumImageType {

    /**
     * Typed Any so callers can pass on any variant's source; each subclass narrows the type to its
     * own.
     */
    val data: Any
        @Composable get

    data class Url(val url: String) : ElectrumImageType {
        override val data: String
            @Composable get() = url
    }

    data class File(val file: java.io.File) : ElectrumImageType {
        override val data: java.io.File
            @Composable get() = file
    }

    data class DrawableRes(val res: Int) : ElectrumImageType {
        override val data: Int
            @Composable get() = res
    }

    data class Drawable(val drawable: android.graphics.drawable.Drawable) : ElectrumImageType {
        override val data: android.graphics.drawable.Drawable
            @Composable get() = drawable
    }
}
