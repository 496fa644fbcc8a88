/*
 * Describes the documents the scanner handles. Unidentified markers carry no layout. Each
 * Identified object gives MRZ prefixes, a pattern, line geometry, checksum positions, an aspect
 * ratio and a card side. The companion maps a KycVoucher.Type to a starting OcrType and lists the
 * Identified alternatives to a given one. The hierarchy is sealed, so a when over OcrType can be
 * exhaustive. Prefix lists come from the top-level getters in this package, and each pattern is
 * fetched from NativeHelper.a every time it is read.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import app.strings.NativeHelper
import com.jalbenex.feature.kyc.model.KycVoucher

sealed interface OcrType {

    /**
     * Marker for a scan whose layout is not yet known; none of its objects define prefixes, a
     * pattern or checksums.
     */
    sealed interface Unidentified : OcrType

    object UnidentifiedIdCard : Unidentified

    object UnidentifiedEuropeanIdCard : Unidentified

    object UnidentifiedNonEuropeanIdCard : Unidentified

    object UnexpectedDocument : Unidentified

    /**
     * Layout of a known document; each object must supply every member except expiryIndexInMrz and
     * documentCode, which have defaults.
     */
    sealed interface Identified : OcrType {
        val prefixes: List<String>
        val mrzPattern: String
        val displayName: String
        val lineLength: Int
        /**
         * Nullable so a layout may leave the count open; Passport and IdCardNew narrow it to a
         * non-null Int, while the other three return null.
         */
        val lineCount: Int?
        val checksumPositions: List<ChecksumPosition>
        val documentLength: Int
        val aspectRatio: Float
        val side: VoucherSide
        /**
         * Only IdCardNew returns a non-null range (0..59); the other objects return null.
         */
        val scanRange: IntRange?
        /**
         * Index in checksumPositions of the expiry date part; null when the layout has none.
         */
        val expiryIndexInMrz: Int?
            get() = null
        /**
         * Two-character document code that opens the MRZ, e.g. "P<" or "ID": the first prefix.
         */
        val documentCode: String
            get() = prefixes.first()
    }

    companion object {
        /**
         * PASSPORT_V4 and RESIDENCE_PERMIT_V4 map straight to an Identified object. ID_V4 maps to
         * UnidentifiedIdCard rather than to IdCardOld or IdCardNew. Any other voucher type throws
         * IllegalArgumentException.
         */
        fun fromVoucherType(type: KycVoucher.Type): OcrType = when (type) {
            KycVoucher.Type.PASSPORT_V4 -> Passport
            KycVoucher.Type.ID_V4 -> UnidentifiedIdCard
            KycVoucher.Type.RESIDENCE_PERMIT_V4 -> ResidencePermit
            else -> throw IllegalArgumentException("Unknown OCR type for voucher type ${KycVoucher.Type::class.java.simpleName}")
        }

        /**
         * Returns a list of identified types excluding the provided type.
         *
         * @param type The type to exclude from the list.
         *
         * @return A list of [Identified] types excluding the provided [type].
         */
        fun getOtherIdentifiedTypes(type: Identified): List<Identified> {
            // The objects compare by identity, so passing any of these five leaves the other four
            // in this fixed order; for example, IdCardOld gives Passport, IdCardNew,
            // ResidencePermit, DriverLicense.
            return listOf(Passport, IdCardOld, IdCardNew, ResidencePermit, DriverLicense)
                .filter { it != type }
        }
    }

    object Passport : Identified {
        override val prefixes: List<String>
            get() = getPassportPrefixes()
        /**
         * A getter, so NativeHelper.a runs again on every read and the result is not cached.
         */
        override val mrzPattern: String
            get() = NativeHelper.a(753)
        override val displayName: String
            get() = "passport"
        override val lineLength: Int
            get() = 44
        override val lineCount: Int
            get() = 2
        /**
         * Built once when the object initialises, unlike the getter properties. The first three
         * entries each cover one range; the last spans three ranges, 0..9, 13..19 and 21..42.
         */
        override val checksumPositions: List<ChecksumPosition> = listOf(
            ChecksumPosition(
                indexInMrz = 44,
                ranges = listOf(0..8),
            ),
            ChecksumPosition(
                indexInMrz = 57,
                ranges = listOf(13..18),
            ),
            ChecksumPosition(
                indexInMrz = 65,
                ranges = listOf(21..26),
            ),
            ChecksumPosition(
                indexInMrz = 44,
                ranges = listOf(0..9, 13..19, 21..42),
            ),
        )
        /**
         * Equals lineLength times lineCount: 44 × 2 = 88.
         */
        override val documentLength: Int
            get() = 88
        override val aspectRatio: Float
            get() = 1.4F
        override val side: VoucherSide
            get() = VoucherSide.RECTO
        override val scanRange: IntRange?
            get() = null

        /**
         * Overrides the null default to select checksumPositions[2], the entry with range 21..26
         * and indexInMrz 65.
         */
        override val expiryIndexInMrz: Int
            get() = 2

        val checkDigitRange = 54..56
        private val checkDigitLength = 8
    }

    object IdCardOld : Identified {
        override val prefixes: List<String>
            get() = getIdCardPrefixes()
        override val mrzPattern: String
            get() = NativeHelper.a(11197)
        override val displayName: String
            get() = "carte nationale"
        override val lineLength: Int
            get() = 36
        override val lineCount: Int?
            get() = null
        override val checksumPositions: List<ChecksumPosition> = listOf(
            ChecksumPosition(
                indexInMrz = 36,
                ranges = listOf(36..47),
            ),
            ChecksumPosition(
                indexInMrz = 63,
                ranges = listOf(63..68),
            ),
            ChecksumPosition(
                indexInMrz = 0,
                ranges = listOf(0..70),
            ),
        )
        /**
         * Equals two lines of lineLength, 36 × 2 = 72, even though lineCount is null here.
         */
        override val documentLength: Int
            get() = 72
        override val aspectRatio: Float
            get() = 0.75F
        override val side: VoucherSide
            get() = VoucherSide.RECTO
        override val scanRange: IntRange?
            get() = null

        private val checkDigitLength = 8
    }

    object IdCardNew : Identified {
        override val prefixes: List<String>
            get() = getIdCardPrefixes()
        override val mrzPattern: String
            get() = NativeHelper.a(17192)
        override val displayName: String
            get() = "carte nationale"
        override val lineLength: Int
            get() = 30
        override val lineCount: Int
            get() = 2
        override val checksumPositions: List<ChecksumPosition> = listOf(
            ChecksumPosition(
                indexInMrz = 5,
                ranges = listOf(5..13),
            ),
            ChecksumPosition(
                indexInMrz = 30,
                ranges = listOf(30..35),
            ),
            ChecksumPosition(
                indexInMrz = 38,
                ranges = listOf(38..43),
            ),
            ChecksumPosition(
                indexInMrz = 5,
                ranges = listOf(5..14, 30..36, 38..44),
                59,
            ),
        )
        override val documentLength: Int
            get() = 90
        override val aspectRatio: Float
            get() = 0.75F
        /**
         * IdCardNew and ResidencePermit are the only VERSO layouts here; the other three are
         * RECTO.
         */
        override val side: VoucherSide
            get() = VoucherSide.VERSO

        /**
         * A stored value rather than a getter; 0..59 spans 60 positions.
         */
        override val scanRange: IntRange = 0..59

        /**
         * Selects checksumPositions[2], the entry whose range is 38..43 with indexInMrz 38.
         */
        override val expiryIndexInMrz: Int
            get() = 2

        /**
         * A shorter scan range, not used at the moment.
         */
        @Suppress("unused")
        private val shortScanRange = 45..47

        private val checkDigitLength = 8
    }

    object ResidencePermit : Identified {
        override val prefixes: List<String>
            get() = getResidencePermitPrefixes()
        override val mrzPattern: String
            get() = NativeHelper.a(17735)
        override val displayName: String
            get() = "sejour"
        override val lineLength: Int
            get() = 30
        override val lineCount: Int?
            get() = null
        /**
         * Empty, and expiryIndexInMrz keeps its null default, so no expiry entry exists for this
         * layout.
         */
        override val checksumPositions: List<ChecksumPosition> = emptyList()
        override val documentLength: Int
            get() = 90
        override val aspectRatio: Float
            get() = 0.75F
        override val side: VoucherSide
            get() = VoucherSide.VERSO
        override val scanRange: IntRange?
            get() = null

        private val checkDigitLength = 8
    }

    object DriverLicense : Identified {
        override val prefixes: List<String>
            get() = getDriverLicensePrefixes()
        override val mrzPattern: String
            get() = NativeHelper.a(400)
        override val displayName: String
            get() = "permis de conduire"
        override val lineLength: Int
            get() = 30
        override val lineCount: Int?
            get() = null
        override val checksumPositions: List<ChecksumPosition> = emptyList()
        /**
         * Matches lineLength, one line of 30 characters.
         */
        override val documentLength: Int
            get() = 30
        override val aspectRatio: Float
            get() = 0.75F
        override val side: VoucherSide
            get() = VoucherSide.RECTO
        override val scanRange: IntRange?
            get() = null

        private val checkDigitLength = 8
    }
}
