/*
 * Declares the contract for upload categories, each exposing a string code.
 */
package com.jalbenex.feature.pictureupload.api.domain.model

interface FileCategory {
    val code: String
}
