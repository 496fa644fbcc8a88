/*
 * Defines every message state the voucher scan screen can show in its info box, each paired with a
 * category in Type: Idle (no box), Information or Error. Subclasses fill the base constructor's
 * boxState with a VoucherScanInfoBoxState (title, description, optional image, style, optional
 * link, optional scan stage), so a renderer can read boxState and type without branching per
 * subclass. Most error cases are singletons, so their box is built once when the object is first
 * loaded. The movement cases are data classes that take an animation resource, and
 * stateForMovement in the companion picks one of them from a MovementState and a retry count.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxImage
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxLink
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxLinkType
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxState
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxStyle
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.sidvmovement.domain.model.MovementState

/**
 * A null boxState means there is nothing to show; among the shown subclasses, only Idle leaves it
 * at that default.
 */
sealed class VoucherScanInfoState(val boxState: VoucherScanInfoBoxState? = null, val type: Type) {

    /**
     * The only state with Type.None and no box, so code that reads boxState must handle null here.
     */
    data object Idle : VoucherScanInfoState(type = Type.None)

    /**
     * Type is the coarse category stored beside the box; every subclass except Idle and
     * Instruction passes Error.
     */
    sealed interface Type {
        data object None : Type
        data object Information : Type
        data object Error : Type
    }

    /**
     * The only state built from caller-supplied content; its box copies the four properties one to
     * one, and no style is passed, so it takes VoucherScanInfoBoxState's default. As a data class,
     * two instructions compare equal only when title, description, image and stage all match.
     */
    data class Instruction(
        val title: StringOrRes,
        val description: StringOrRes?,
        val image: VoucherScanInfoBoxImage?,
        val stage: VoucherScanStage
    ) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = title,
            description = description,
            image = image,
            voucherScanStage = stage
        ),
        type = Type.Information
    )

    /**
     * Marker with no members, implemented only by the six Recording-stage movement states below,
     * so callers can tell a movement prompt apart from document or lighting errors with an
     * is-check.
     */
    interface MovementErrorInfo

    /**
     * Passport-wording lighting warning with a bulb icon and no link; the ID card variant follows
     * with its own strings.
     */
    data object CheckLighting : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_passport_check_lighting_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_passport_check_lighting_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_bulb_light),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    data object IdCardCheckLighting : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_id_card_check_lighting_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_id_card_check_lighting_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_bulb_light),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    /**
     * Uses the same bulb icon as the lighting states, not a distinct one.
     */
    data object PassportNotDetected : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_passport_not_detected_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_passport_not_detected_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_bulb_light),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    data object IdCardNotDetected : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_id_card_not_detected_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_id_card_not_detected_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_bulb_light),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    /**
     * The Help variant repeats the not-detected warning and adds a get-help link of type HelpOcr()
     * with its default arguments; IdCardNotDetectedHelp below has the same shape for ID cards.
     */
    data object PassportNotDetectedHelp : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_passport_not_detected_help_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_passport_not_detected_help_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_bulb_light),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpOcr()
            )
        ),
        type = Type.Error
    )

    data object IdCardNotDetectedHelp : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_id_card_not_detected_help_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_id_card_not_detected_help_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_bulb_light),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpOcr()
            )
        ),
        type = Type.Error
    )

    /**
     * Wrong-document states link to ChangeDocumentType, so the user can switch the selected
     * document type instead of asking for help; they carry no image.
     */
    data object NotAPassport : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_not_a_passport_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_not_a_passport_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_voucher_scan_info_change_document_type_link.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.ChangeDocumentType
            )
        ),
        type = Type.Error
    )

    data object NotAnIdCard : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_not_an_id_card_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_not_an_id_card_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_voucher_scan_info_change_document_type_link.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.ChangeDocumentType
            )
        ),
        type = Type.Error
    )

    /**
     * Warning with neither image nor link, so no action is offered from the box itself.
     */
    data object NonEuropeanIdCard : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_outside_EU_ID_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_outside_EU_ID_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    /**
     * Combines the wrong-document text with lighting advice, but its link is still
     * ChangeDocumentType and it has no bulb icon, unlike CheckLighting.
     */
    data object NotAPassportCheckLighting : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_not_a_passport_check_lighting_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_not_a_passport_check_lighting_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_voucher_scan_info_change_document_type_link.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.ChangeDocumentType
            )
        ),
        type = Type.Error
    )

    data object NotAnIdCardCheckLighting : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_not_an_id_card_check_lighting_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_not_an_id_card_check_lighting_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_voucher_scan_info_change_document_type_link.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.ChangeDocumentType
            )
        ),
        type = Type.Error
    )

    /**
     * The Help versions of the wrong-document states replace the ChangeDocumentType link with a
     * HelpOcr() help link.
     */
    data object NotAPassportHelp : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_not_a_passport_help_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_not_a_passport_help_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpOcr()
            )
        ),
        type = Type.Error
    )

    data object NotAnIdCardHelp : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_not_an_id_card_help_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_not_an_id_card_help_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpOcr()
            )
        ),
        type = Type.Error
    )

    /**
     * This and the next five movement states differ only in strings and link. Each sets
     * voucherScanStage to Recording and maps a null animationRes to a null image through the let
     * call. Data-class equality uses only animationRes, so TiltVoucher(null) equals any other
     * TiltVoucher(null).
     */
    data class TiltVoucher(val animationRes: Int?) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kyc_voucher_scan_info_tilt_voucher_title.styledOrPlain(),
            description = R.string.kyc_voucher_scan_info_tilt_voucher_description.styledOrPlain(),
            image = animationRes?.let { VoucherScanInfoBoxImage.Animated(it) },
            style = VoucherScanInfoBoxStyle.Warning,
            voucherScanStage = VoucherScanStage.Recording
        ),
        type = Type.Error
    ), MovementErrorInfo

    /**
     * Same box as TiltVoucher plus a help link; movement help uses HelpMovement, not the HelpOcr()
     * used by document and character help states.
     */
    data class TiltVoucherHelp(val animationRes: Int?) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kyc_voucher_scan_info_tilt_voucher_help_title.styledOrPlain(),
            description = R.string.kyc_voucher_scan_info_tilt_voucher_help_description.styledOrPlain(),
            image = animationRes?.let { VoucherScanInfoBoxImage.Animated(it) },
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpMovement
            ),
            voucherScanStage = VoucherScanStage.Recording
        ),
        type = Type.Error
    ), MovementErrorInfo

    /**
     * Returned by stateForMovement for the first ValidMovement iteration.
     */
    data class TiltMore(val animationRes: Int?) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kyc_voucher_scan_info_tilt_more_title.styledOrPlain(),
            description = R.string.kyc_voucher_scan_info_tilt_more_description.styledOrPlain(),
            image = animationRes?.let { VoucherScanInfoBoxImage.Animated(it) },
            style = VoucherScanInfoBoxStyle.Warning,
            voucherScanStage = VoucherScanStage.Recording
        ),
        type = Type.Error
    ), MovementErrorInfo

    /**
     * The fallback for ValidMovement when iteration is neither 1 nor 2, and it carries the
     * HelpMovement link.
     */
    data class TiltMoreHelp(val animationRes: Int?) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kyc_voucher_scan_info_tilt_more_help_title.styledOrPlain(),
            description = R.string.kyc_voucher_scan_info_tilt_more_help_description.styledOrPlain(),
            image = animationRes?.let { VoucherScanInfoBoxImage.Animated(it) },
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpMovement
            ),
            voucherScanStage = VoucherScanStage.Recording
        ),
        type = Type.Error
    ), MovementErrorInfo

    /**
     * Returned for the first InvalidMovement iteration.
     */
    data class NoMovement(val animationRes: Int?) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kyc_voucher_scan_info_no_movement_title.styledOrPlain(),
            description = R.string.kyc_voucher_scan_info_no_movement_description.styledOrPlain(),
            image = animationRes?.let { VoucherScanInfoBoxImage.Animated(it) },
            style = VoucherScanInfoBoxStyle.Warning,
            voucherScanStage = VoucherScanStage.Recording
        ),
        type = Type.Error
    ), MovementErrorInfo

    /**
     * Second ValidMovement step, reached when iteration is 2; like TiltMore it has no link.
     */
    data class TiltMoreBackAndForth(val animationRes: Int?) : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kyc_voucher_scan_info_tilt_more_back_and_forth_title.styledOrPlain(),
            description = R.string.kyc_voucher_scan_info_tilt_more_back_and_forth_description.styledOrPlain(),
            image = animationRes?.let { VoucherScanInfoBoxImage.Animated(it) },
            style = VoucherScanInfoBoxStyle.Warning,
            voucherScanStage = VoucherScanStage.Recording
        ),
        type = Type.Error
    ), MovementErrorInfo

    /**
     * First of the three edge-detection states: plain warning, no image, no link.
     */
    data object KeepDocumentInArea : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_edge_detection_1_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_edge_detection_1_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    /**
     * Shares the visibility-off icon with HiddenCharacters and HiddenCharactersHandPosition, and
     * adds a HelpOcr() help link.
     */
    data object HiddenCharactersHelp : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_hidden_characters_help_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_hidden_characters_help_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_visibility_off),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_scan_info_get_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpOcr()
            )
        ),
        type = Type.Error
    )

    /**
     * Second edge-detection message, again with no image or link.
     */
    data object DocumentOutOfTheFrame : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_edge_detection_2_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_edge_detection_2_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    /**
     * The only state that passes a reason to HelpOcr, EDGE_DETECTION, so tracking for its help
     * link can be told apart from the default HelpOcr() links above. It also uses its own button
     * text instead of the shared get-help string.
     */
    data object PartiallyVisibleDocument : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_edge_detection_3_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_edge_detection_3_description.styledOrPlain(),
            style = VoucherScanInfoBoxStyle.Warning,
            link = VoucherScanInfoBoxLink(
                text = R.string.kycv4_voucher_scan_info_edge_detection_3_help_button.styledOrPlain(),
                type = VoucherScanInfoBoxLinkType.HelpOcr(
                    reason = VoucherScanTrackingEvent.Reason.EDGE_DETECTION
                )
            )
        ),
        type = Type.Error
    )

    /**
     * Plain hidden-characters warning with the icon and no link; the Help variant above adds the
     * link.
     */
    data object HiddenCharacters : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_hidden_characters_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_hidden_characters_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_visibility_off),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    /**
     * Same icon and shape as HiddenCharacters, differing only in its strings.
     */
    data object HiddenCharactersHandPosition : VoucherScanInfoState(
        boxState = VoucherScanInfoBoxState(
            title = R.string.kycv4_voucher_scan_info_hidden_characters_hand_position_title.styledOrPlain(),
            description = R.string.kycv4_voucher_scan_info_hidden_characters_hand_position_description.styledOrPlain(),
            image = VoucherScanInfoBoxImage.Still.Icon(R.drawable.ic_visibility_off),
            style = VoucherScanInfoBoxStyle.Warning
        ),
        type = Type.Error
    )

    companion object {

        // Escalates the movement prompt by retry count. ValidMovement gives TiltMore, then
        // TiltMoreBackAndForth, then TiltMoreHelp; InvalidMovement gives NoMovement, then
        // TiltVoucher, then TiltVoucherHelp. Because when is used as an expression, the two
        // branches must cover every MovementState for this to compile. animationRes is passed
        // unchanged, so a null gives a box with no image. Every result implements
        // MovementErrorInfo and has type Error.
        fun stateForMovement(state: MovementState, iteration: Int, animationRes: Int?): VoucherScanInfoState = when (state) {
            is MovementState.ValidMovement -> when (iteration) {
                // Only an exact 1 selects the first prompt. For example, ValidMovement with
                // iteration 1 gives TiltMore(animationRes).
                1 -> TiltMore(animationRes)
                // With iteration 2 the message changes from tilting more to tilting back and
                // forth; the help link is still withheld.
                2 -> TiltMoreBackAndForth(animationRes)
                else -> TiltMoreHelp(animationRes)
            }

            is MovementState.InvalidMovement -> when (iteration) {
                // The first failed-movement prompt is NoMovement. The else below catches 0,
                // negative values and anything above 2, so iteration 0 goes straight to
                // TiltVoucherHelp.
                1 -> NoMovement(animationRes)
                // For example, InvalidMovement with iteration 2 gives TiltVoucher(animationRes),
                // and iteration 3 or higher gives TiltVoucherHelp with its HelpMovement link.
                2 -> TiltVoucher(animationRes)
                else -> TiltVoucherHelp(animationRes)
            }
        }
    }
}
