/*
 * Maps a picture origin to an attachment source value, which Gson writes as "camera", "files" or
 * "recent".
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.HistoryNavigator

enum class SourceType {
    @SerializedName("camera")
    CAMERA,

    @SerializedName("files")
    FILES,

    @SerializedName("recent")
    RECENT_FILES,
    ;

    companion object {

        /**
         * The when has no else branch, so any new PictureOrigin case must be mapped here before
         * the code compiles.
         */
        fun fromPictureOrigin(pictureOrigin: HistoryNavigator.PictureOrigin): SourceType {
            return when (pictureOrigin) {
                HistoryNavigator.PictureOrigin.Camera -> CAMERA
                HistoryNavigator.PictureOrigin.MediaFiles -> FILES
                HistoryNavigator.PictureOrigin.RecentFiles -> RECENT_FILES
            }
        }
    }
}
