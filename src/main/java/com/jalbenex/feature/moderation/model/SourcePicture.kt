/*
 * Picture origins; each constant's type string is the value sent in the request's source field.
 */
package com.jalbenex.feature.moderation.model

enum class SourcePicture(val type: String) {
    SOUVENIR("history_souvenir_picture"),
    RECEIPT("receipt_picture")
}
