/*
 * Wraps the image file shown as one gallery picker item.
 */
package com.jalbenex.core.platform.view.gallery.model

import java.io.File

data class GalleryPicture(
    val file: File)
