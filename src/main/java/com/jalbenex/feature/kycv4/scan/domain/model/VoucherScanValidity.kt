/*
 * Classifies scan results as valid, not valid or breaking, and gives each outcome a debug text.
 * Every debug text is built through buildVoucherScan, so each message starts with the same prefix.
 * Failures also carry an error type and a user hint that gets stronger as the iteration number
 * passed to infoStateFor grows. Most of these take iteration 1 as the first attempt and throw
 * WrongIterationException below 1; the Idle and NonEuropeanIdCard cases ignore the number.
 * fromOcrTypeResult maps an OCR type identification result onto these outcomes, checking the first
 * matching condition in a fixed order.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import app.strings.NativeHelper
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.util.replaceLeadingTwoChars
import com.jalbenex.feature.kycv4.scan.util.toUpperCaseRoot

// Builds a string that starts with a fixed prefix, then whatever the block appends
internal inline fun buildVoucherScan(block: StringBuilder .() -> Unit) = buildString {
    // Appended before the block runs so the prefix always comes first, whatever the block writes.
    append(NativeHelper.a(5374))
    // The block's receiver is the same StringBuilder, so its appends land after the prefix.
    block()
}

/**
 * This class allows to classify the current scan result data.
 */
sealed interface VoucherScanValidity {

    /**
     * Every implementation computes this in a getter, so the text is rebuilt on each read rather
     * than stored.
     */
    val debugText: String

    sealed interface Valid : VoucherScanValidity {

        // At this point it's part of the success scenario -> ID card verso is detected
        data object IdCardVersoFound : Valid {
            override val debugText: String
                get() = buildVoucherScan {
                    append("ID card verso found !\n")
                }
        }

        // At this point it's part of the success scenario -> ID card type has been identified!
        data class IdentifiedOcrType(
            val ocrType: OcrType,
        ) : Valid {
            override val debugText: String
                get() = buildVoucherScan {
                    append("Identified ID card !\n")
                    append("Card type = ${ocrType.javaClass.simpleName}\n")
                }
        }

        /**
         * Holds the MRZ lines that passed validation; expectedPrefix is only used when the first
         * line is written into the debug text.
         */
        data class ValidMrz(
            val mrzLines: List<String>,
            val foundByRecomposition: Boolean = false,
            val expectedPrefix: String,
        ) : Valid {
            override val debugText: String
                get() = buildVoucherScan {
                    // The recomposition note is added only when foundByRecomposition is true,
                    // which defaults to false.
                    append("MRZ is valid !${if (foundByRecomposition) " (found by recomposition)" else ""}\n")
                    // The first line goes through replaceLeadingTwoChars with expectedPrefix;
                    // every later line goes through toUpperCaseRoot, one line per entry.
                    mrzLines.forEachIndexed { index, line ->
                        if (index == 0) {
                            append("${line.replaceLeadingTwoChars(expectedPrefix)}\n")
                        } else {
                            append("${line.toUpperCaseRoot()}\n")
                        }
                    }
                }
        }
    }

    sealed interface NotValid : VoucherScanValidity {
        /**
         * Each failure class fixes this to a single constant, so it depends only on the kind of
         * failure, not on the scanned data.
         */
        val errorType: SidvErrorType

        /**
         * The argument picks which hint to show. In the classes that switch on it, 1 gives the
         * first hint, higher values give later ones, and the last hint covers everything up to
         * Int.MAX_VALUE.
         */
        fun infoStateFor(iteration: Int): VoucherScanInfoState

        data class UnhandledEuropeanIdCard(
            val data: String,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.NO_VOUCHER

            /**
             * Returns Idle for any iteration, including zero or negative values, so this case
             * never throws.
             */
            override fun infoStateFor(iteration: Int) = VoucherScanInfoState.Idle

            override val debugText: String
                get() = buildVoucherScan {
                    append("Unhandled European ID card found :\n")
                    append("$data\n")
                }
        }

        data class ForeignIdCard(
            val data: String,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.NO_VOUCHER

            /**
             * The same non-European hint is shown on every attempt; the iteration is ignored.
             */
            override fun infoStateFor(iteration: Int) = VoucherScanInfoState.NonEuropeanIdCard

            override val debugText: String
                get() = buildVoucherScan {
                    append("Unhandled foreign country ID card found :\n")
                    append("$data\n")
                }
        }

        data class OverflowDetected(
            val potentialMrz: VoucherPotentialMrz? = null,
            val overflowResult: VoucherOverflowResult,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.CROPPED_DOCUMENT

            /**
             * For example, iteration 1 gives KeepDocumentInArea, 2 gives DocumentOutOfTheFrame, 7
             * gives PartiallyVisibleDocument, and 0 throws WrongIterationException.
             */
            override fun infoStateFor(iteration: Int): VoucherScanInfoState {
                return when (iteration) {
                    1 -> VoucherScanInfoState.KeepDocumentInArea
                    2 -> VoucherScanInfoState.DocumentOutOfTheFrame
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.PartiallyVisibleDocument
                    else -> throw WrongIterationException(iteration)
                }
            }

            override val debugText: String
                get() = buildVoucherScan {
                    // Lists only the sides whose flag is true, always in the order left, top,
                    // right, bottom, each followed by a space except bottom. If no flag is set,
                    // the text ends right after the colon; unlike most messages here, no newline
                    // is appended.
                    append(
                        "Overflow detected : " +
                            (if (overflowResult.left) "left " else "") +
                            (if (overflowResult.top) "top " else "") +
                            (if (overflowResult.right) "right " else "") +
                            (if (overflowResult.bottom) "bottom" else ""),
                    )
                }
        }

        data class IdCardNotFound(
            val data: String,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.NO_VOUCHER

            /**
             * Uses the same three-hint sequence as CannotIdentifyIdCard and IdCardVersoNotFound,
             * so the user sees the same guidance for all three.
             */
            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.IdCardNotDetected
                    2 -> VoucherScanInfoState.IdCardCheckLighting
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.IdCardNotDetectedHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    append("Can't find MRZ in this data :\n")
                    append("$data\n")
                }
        }

        data class PassportNotFound(
            val data: String,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.NO_VOUCHER

            /**
             * Mirrors the ID card sequence with passport-specific hints; iteration 2 uses the
             * generic CheckLighting state.
             */
            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.PassportNotDetected
                    2 -> VoucherScanInfoState.CheckLighting
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.PassportNotDetectedHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    append("Can't find MRZ in this data :\n")
                    append("$data\n")
                }
        }

        data class CannotIdentifyIdCard(
            val mostLikelyType: OcrType,
            val reliability: OcrTypeIdentificationResult.Reliability,
            val detectedText: String,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.NO_VOUCHER

            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.IdCardNotDetected
                    2 -> VoucherScanInfoState.IdCardCheckLighting
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.IdCardNotDetectedHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    append("Can't identify an ID card with this data.\n")
                    // The type is shown by its runtime class's simple name and the reliability by
                    // its toString.
                    append("Found ${mostLikelyType.javaClass.simpleName} with reliability=$reliability\n")
                    append("Raw data :\n")
                    append("$detectedText\n")
                }
        }

        data class InvalidChecksum(
            val potentialMrz: VoucherPotentialMrz? = null,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.INCONSISTENT_MRZ

            /**
             * This is the only sequence here with four stages: iteration 3 suggests checking the
             * lighting, and help appears only from 4 on.
             */
            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.HiddenCharacters
                    2 -> VoucherScanInfoState.HiddenCharactersHandPosition
                    3 -> VoucherScanInfoState.CheckLighting
                    in 4..Int.MAX_VALUE -> VoucherScanInfoState.HiddenCharactersHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    // Debug validity check digits
                    potentialMrz?.let {
                        // Writes one line per check digit, with its index in the MRZ, its value
                        // and whether it passed, before the MRZ text itself.
                        for (checkDigitValidation in it.checksumDigitsValidationList) {
                            val isValid = checkDigitValidation.isValid
                            val index = checkDigitValidation.indexInMrz
                            append(
                                "Checksum digit [$index] in ${checkDigitValidation.value} is ${if (isValid) "valid" else "invalid"}\n",
                            )
                        }
                        append("Potential MRZ found :\n")
                        append("${it.mrz}\n")
                    } ?: append("Document detected but can't read MRZ\n")
                }
        }

        data class IdCardVersoNotFound(
            val data: String,
        ) : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.NO_VOUCHER

            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.IdCardNotDetected
                    2 -> VoucherScanInfoState.IdCardCheckLighting
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.IdCardNotDetectedHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    append("Can't find ID card verso data from this :\n")
                    append("$data\n")
                }
        }

        /**
         * Used when an MRZ is read but does not belong to a passport; it is reported as a wrong
         * voucher rather than a missing one.
         */
        data object NotAPassport : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.WRONG_VOUCHER

            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.NotAPassport
                    2 -> VoucherScanInfoState.NotAPassportCheckLighting
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.NotAPassportHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    append("MRZ found but it's not a passport\n")
                }
        }

        data object NotAnIdCard : NotValid {
            override val errorType: SidvErrorType = SidvErrorType.WRONG_VOUCHER

            override fun infoStateFor(iteration: Int) =
                when (iteration) {
                    1 -> VoucherScanInfoState.NotAnIdCard
                    2 -> VoucherScanInfoState.NotAnIdCardCheckLighting
                    in 3..Int.MAX_VALUE -> VoucherScanInfoState.NotAnIdCardHelp
                    else -> throw WrongIterationException(iteration)
                }

            override val debugText: String
                get() = buildVoucherScan {
                    append("A document is found but it's not an ID card\n")
                }
        }
    }

    /**
     * Extends NotValid, so a breaking result still supplies an error type and an info state and
     * can be handled wherever a NotValid is expected.
     */
    sealed interface BreakingResult : NotValid {

        data object DocumentExpired : BreakingResult {
            override val errorType: SidvErrorType = SidvErrorType.EXPIRED_DOCUMENT

            /**
             * Returns Idle whatever the iteration, so an expired document never escalates hints or
             * throws.
             */
            override fun infoStateFor(iteration: Int) = VoucherScanInfoState.Idle

            override val debugText: String
                get() = buildVoucherScan {
                    // No trailing newline is appended here, unlike most other messages.
                    append("Voucher expired")
                }
        }
    }

    companion object {
        /**
         * Classifies an [OcrTypeIdentificationResult].
         */
        internal fun fromOcrTypeResult(
            scanResult: OcrTypeIdentificationResult,
        ): VoucherScanValidity {
            // The branches are checked top to bottom and the first match wins, so the order
            // decides the result. An overflowing IdCardNew becomes OverflowDetected even when its
            // reliability is high, and it carries no potentialMrz. Any type that lacks high
            // reliability, or matches no branch, falls to CannotIdentifyIdCard with the raw type,
            // reliability and text; a low-reliability UnexpectedDocument, for instance, ends up
            // there rather than as NotAnIdCard.
            return when {
                // Don't even try to do anything with this voucher,
                // it doesn't fit in the targeted frame.
                scanResult.mostLikelyType is OcrType.IdCardNew &&
                    scanResult.overflowResult.isOverflowing ->
                    NotValid.OverflowDetected(
                        overflowResult = scanResult.overflowResult,
                    )

                // An Identified type counts as valid only when isHighReliability is true. An
                // IdCardNew type reaches this branch only if it did not overflow.
                scanResult.mostLikelyType is OcrType.Identified &&
                    scanResult.isHighReliability() ->
                    Valid.IdentifiedOcrType(
                        ocrType = scanResult.mostLikelyType,
                    )

                // In this case we know we're dealing with an European ID Card.
                scanResult.mostLikelyType is OcrType.UnidentifiedEuropeanIdCard &&
                    scanResult.isHighReliability() ->
                    NotValid.UnhandledEuropeanIdCard(scanResult.detectedText)

                // The detected text is kept so the debug output can show what was read from the
                // foreign card.
                scanResult.mostLikelyType is OcrType.UnidentifiedNonEuropeanIdCard &&
                    scanResult.isHighReliability() ->
                    NotValid.ForeignIdCard(scanResult.detectedText)

                // Maps to the shared NotAnIdCard object, dropping the detected text.
                scanResult.mostLikelyType is OcrType.UnexpectedDocument &&
                    scanResult.isHighReliability() ->
                    NotValid.NotAnIdCard

                else ->
                    NotValid.CannotIdentifyIdCard(
                        mostLikelyType = scanResult.mostLikelyType,
                        reliability = scanResult.reliability,
                        detectedText = scanResult.detectedText,
                    )
            }
        }
    }
}
