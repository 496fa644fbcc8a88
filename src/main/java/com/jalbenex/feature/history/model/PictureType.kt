/*
 * Tells which of a receipt's two pictures an action concerns.
 */
package com.jalbenex.feature.history.model

/**
 * The two pictures a receipt can carry: the proof of purchase and a souvenir photo.
 */
enum class PictureType {
    RECEIPT,
    SOUVENIR,
}
