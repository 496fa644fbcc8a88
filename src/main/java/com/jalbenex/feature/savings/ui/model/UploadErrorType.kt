/*
 * Maps each upload failure kind to the string resources for its alert title and description, and
 * is Parcelable so it can be carried inside UploadFileStatus.Error.
 */
package com.jalbenex.feature.savings.ui.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalbenex.feature.savings.impl.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UploadErrorType(
    @StringRes val errorTitle: Int,
    val errorMessage: Int
) : Parcelable {

    /**
     * A network failure maps to the fail alert strings.
     */
    @Parcelize
    data object NetworkError : UploadErrorType(
        R.string.savings_justificatif_domicile_upload_screen_alert_fail_title,
        R.string.savings_justificatif_domicile_upload_screen_alert_fail_description
    )

    /**
     * TooBigError maps to the heavy-file alert strings.
     */
    @Parcelize
    data object TooBigError : UploadErrorType(
        R.string.savings_justificatif_domicile_upload_screen_alert_heavy_title,
        R.string.savings_justificatif_domicile_upload_screen_alert_heavy_description
    )
}
