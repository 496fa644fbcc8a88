/*
 * Describes the final screens of the KYC flow as a closed set of states, and each state fixes its
 * own title and description string resources. Remediation carries only text. Pending, Verified and
 * Rejected also implement the timeline contract: a close button label, an active flag, a style,
 * and the same three steps for document sending, automatic verification and manual verification.
 * The steps differ between states only in which ones are active and which description each shows.
 * A renderer can therefore switch on the sealed type and draw the whole screen from these fields
 * alone.
 */
package com.jalbenex.feature.kycv3.view.model

import androidx.annotation.StringRes

import com.jalbenex.designsystem.electrum.organism.timeline.TimelineItem
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineStyle
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.core.R as UCoreR

/**
 * Sealed, so a when over its subtypes is exhaustive without an else branch. isMandatory is the
 * only value callers supply, and Remediation fixes even that to false.
 */
sealed interface KycFinalUiState {
    val isMandatory: Boolean
    @get:StringRes
    val title: Int
    @get:StringRes
    val descriptionRes: Int

    /**
     * Holds the extra data for states that draw a timeline. Remediation does not implement it, so
     * callers must check the type before reading these fields.
     */
    sealed interface TimelineState: KycFinalUiState {
        @get:StringRes
        val closeButtonRes: Int
        val isActive: Boolean
        val timelineItems: List<TimelineItem.TimelineClassicItem>
        val style: TimelineStyle
    }

    /**
     * A singleton, because none of its content varies and it has no timeline.
     */
    data object Remediation: KycFinalUiState {
        override val isMandatory: Boolean = false
        override val title: Int
            @StringRes get() = R.string.kyc_remediation_validated_title

        override val descriptionRes: Int
            @StringRes get() = R.string.kyc_remediation_validated_description
    }

    /**
     * Equality, hashing and copy cover only isMandatory, since every other property is a fixed
     * override.
     */
    data class Pending(override val isMandatory: Boolean): TimelineState {
        override val title: Int
            @StringRes get() = R.string.kyc_pending_title
        override val descriptionRes: Int
            @StringRes get() = R.string.kyc_pending_description
        override val closeButtonRes: Int
            @StringRes get() = R.string.kyc_pending_close_button
        /**
         * The screen-level active flag is true only in this state; Verified and Rejected set it to
         * false.
         */
        override val isActive: Boolean = true
        /**
         * A getter, so each read builds a new list. Only the first step, document sending, is
         * active and shows the done text, while both verification steps show the pending text.
         */
        override val timelineItems: List<TimelineItem.TimelineClassicItem>
            get() = listOf(
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_envelope_reverse,
                    titleRes = R.string.kyc_pending_timeline_sending_documents_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_done,
                    isActive = true
                ),
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_scan,
                    titleRes = R.string.kyc_pending_timeline_automatic_verification_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_pending,
                    isActive = false
                ),
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_silhouette,
                    titleRes = R.string.kyc_pending_timeline_manual_verification_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_pending,
                    isActive = false
                ),
            )
        /**
         * The override narrows the type to Highlight, the style that Verified also uses; Rejected
         * uses Warning.
         */
        override val style: TimelineStyle.Wrap.Highlight
            get() = TimelineStyle.Wrap.Highlight
    }

    /**
     * Same three steps as Pending, but every step is active and shows the done text.
     */
    data class Verified(override val isMandatory: Boolean): TimelineState {
        override val title: Int
            @StringRes get() = R.string.kyc_pending_done_title
        override val descriptionRes: Int
            @StringRes get() = R.string.kyc_pending_done_subtitle
        override val closeButtonRes: Int
            @StringRes get() = R.string.kyc_pending_close_button
        override val isActive: Boolean = false
        override val timelineItems: List<TimelineItem.TimelineClassicItem>
            get() = listOf(
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_envelope_reverse,
                    titleRes = R.string.kyc_pending_timeline_sending_documents_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_done,
                    isActive = true
                ),
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_scan,
                    titleRes = R.string.kyc_pending_timeline_automatic_verification_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_done,
                    isActive = true
                ),
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_silhouette,
                    titleRes = R.string.kyc_pending_timeline_manual_verification_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_done,
                    isActive = true
                ),
            )

        override val style: TimelineStyle.Wrap.Highlight
            get() = TimelineStyle.Wrap.Highlight
    }

    /**
     * Uses its own title, description and close button texts rather than the pending ones.
     */
    data class Rejected(override val isMandatory: Boolean): TimelineState {
        override val title: Int
            @StringRes get() = R.string.kyc_rejected_title
        override val descriptionRes: Int
            @StringRes get() = R.string.kyc_rejected_description
        override val closeButtonRes: Int
            @StringRes get() = R.string.kyc_rejected_close_button
        override val isActive: Boolean = false
        /**
         * Only the last step is active. The first two keep the done text but are inactive, so the
         * timeline reads inactive, inactive, active, with the manual verification step described
         * as rejected.
         */
        override val timelineItems: List<TimelineItem.TimelineClassicItem>
            get() = listOf(
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_envelope_reverse,
                    titleRes = R.string.kyc_pending_timeline_sending_documents_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_done,
                    isActive = false
                ),
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_scan,
                    titleRes = R.string.kyc_pending_timeline_automatic_verification_title,
                    descriptionRes = R.string.kyc_pending_timeline_step_done,
                    isActive = false
                ),
                TimelineItem.TimelineClassicItem(
                    image = UCoreR.drawable.ic_silhouette,
                    titleRes = R.string.kyc_pending_timeline_manual_verification_title,
                    descriptionRes = R.string.kyc_rejected_timeline_step_rejected,
                    isActive = true
                ),
            )

        /**
         * Warning sets this state apart from the two states that use Highlight.
         */
        override val style: TimelineStyle.Wrap.Warning
            get() = TimelineStyle.Wrap.Warning
    }
}
