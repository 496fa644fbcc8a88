/*
 * Models a KYC step as a parcelable voucher that wraps one Type. Each Type carries its icon and
 * title resources, optional video scan settings with upload paths, a path string and overlay
 * settings. Any argument an entry leaves out falls back to the constructor defaults. findByPath
 * maps an upload path back to its Type, and two vouchers are equal whenever their types match.
 */
package com.jalbenex.feature.kyc.model

import android.os.Parcelable
import com.jalbenex.core.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor property, so type is the only value
 * written to a parcel.
 */
@Parcelize
open class KycVoucher(
    val type: Type
) : Parcelable {
    enum class Type(
        val iconResId: Int = R.drawable.kyc_passport_no_ue,
        val nameId: Int = R.string.kyc_voucher_passport_title,
        val videoScanParams: KycVideoScanParams? = null,
        val path: String = "",
        val overlayParams: KycVoucherOverlayParams = KycVoucherOverlayParams.Default
    ) {
        // v4 types
        PASSPORT_V4(
            iconResId = R.drawable.kyc_passport,
            nameId = R.string.kyc_voucher_passport_title,
            videoScanParams = KycVideoScanParams(
                KycVideoScanType.PASSPORT,
                V4UploadPath(
                    rectoPicturePath = "passport_document_v4",
                    rectoVideoPath = "passport_video_v4"
                )
            ),
            path = "passport_v4",
            overlayParams = KycVoucherOverlayParams.Passport
        ),
        /**
         * Unlike the passport, this two-sided document sets verso paths too, and it keeps the
         * Default overlay.
         */
        RESIDENCE_PERMIT_V4(
            iconResId = R.drawable.kyc_residence_permit,
            nameId = R.string.kyc_voucher_residence_permit_title,
            videoScanParams = KycVideoScanParams(
                KycVideoScanType.RESIDENCE_PERMIT,
                V4UploadPath(
                    rectoPicturePath = "residence_permit_recto_v4",
                    rectoVideoPath = "residence_permit_video_recto_v4",
                    versoPicturePath = "residence_permit_verso_v4",
                    versoVideoPath = "residence_permit_video_verso_v4"
                )
            ),
            path = "residence_permit_v4"
        ),
        ID_V4(
            iconResId = R.drawable.kyc_id_front,
            nameId = R.string.kyc_voucher_id_card_title,
            videoScanParams = KycVideoScanParams(
                KycVideoScanType.DEFAULT,
                V4UploadPath(
                    rectoPicturePath = "id_card_recto_v4",
                    rectoVideoPath = "id_card_video_recto_v4",
                    versoPicturePath = "id_card_verso_v4",
                    versoVideoPath = "id_card_video_verso_v4"
                )
            ),
            path = "id_card_v4"
        ),

        /**
         * VIDEO sets no icon, so it shows the passport default icon and has no video scan
         * settings.
         */
        VIDEO(
            nameId = R.string.kyc_voucher_video_selfie_title,
            path = "video_selfie"
        ),
        BANK_ACCOUNT(
            iconResId = R.drawable.ic_popup_bank,
            nameId = R.string.kyc_voucher_bank_account_title,
            path = "bank_account"
        ),
        /**
         * This entry and those after it set only a path, so only the path tells them apart.
         */
        BIRTH_DAY_INFO(
            path = "birthdayInfo"
        ),
        PLACE_OF_BIRTH(
            path = "placeOfBirth"
        ),
        DATE_OF_BIRTH(
            path = "dateOfBirth"
        ),
        FIRSTNAME(
            path = "firstname"
        ),
        LASTNAME(
            path = "lastname"
        ),
        ADDRESS(
            path = "address"
        ),
        MINOR(
            path = "minor"
        ),
        TAX_REVENUE(
            path = "revenues_and_tax"
        ),
        QUALIFIED_E_SIGNATURE(
            path = "qeSignature"
        );

        companion object {
            // Recto and verso uploads share the path of their document type
            fun findByPath(path: String): Type? {
                // replace removes every occurrence, so "residence_permit_recto_v4" becomes
                // "residence_permit_v4" and "id_card_verso_v4" becomes "id_card_v4".
                val cleaned = path.replace("_recto", "").replace("_verso", "")
                // A path that matches no entry after cleaning gives null, and the first match in
                // declaration order wins.
                return values().find { it.path == cleaned }
            }
        }
    }

    /**
     * Only type is compared, so two different voucher instances with the same type count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is KycVoucher && other.type == type
    }

    companion object
}
