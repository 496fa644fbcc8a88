/*
 * Defines the fixed text sets shown after a validated card payment, one object per case: other
 * cards, or an ephemeral card that was or was not deleted. Each object holds string resource ids
 * for a title, an optional description, an optional callout title, a callout description and two
 * action buttons.
 */
package com.jalbenex.feature.lydiacard.model

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

import com.jalbenex.core.R

/**
 * Description and callout title default to null, so a case that omits them shows no such text. The
 * other four ids are required.
 */
sealed class ValidatedLydiaCardPaymentInfos(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
    @StringRes val calloutTitleResId: Int? = null,
    @StringRes val calloutDescriptionResId: Int,
    @StringRes val primaryActionButtonResId: Int,
    @StringRes val secondaryActionButtonResId: Int,
) {
    /**
     * The only case with no description or callout title. Its secondary action offers to create an
     * ephemeral card.
     */
    object OtherCards : ValidatedLydiaCardPaymentInfos(
        titleResId = R.string.validated_payment_title,
        calloutDescriptionResId = R.string.validated_payment_other_card_callout_description,
        primaryActionButtonResId = R.string.validated_payment_see_transaction_action_button,
        secondaryActionButtonResId = R.string.validated_payment_create_ephemeral_card_action_button,
    )

    object EphemeralCardDeleted : ValidatedLydiaCardPaymentInfos(
        titleResId = R.string.validated_payment_title,
        descriptionResId = R.string.validated_payment_ephemeral_card_deleted_description,
        calloutTitleResId = R.string.validated_payment_ephemeral_card_deleted_callout_title,
        calloutDescriptionResId = R.string.validated_payment_ephemeral_card_deleted_callout_description,
        primaryActionButtonResId = R.string.validated_payment_see_transaction_action_button,
        secondaryActionButtonResId = R.string.validated_payment_create_card_action_button,
    )

    /**
     * Unlike the deleted case, the secondary action here offers to delete the card rather than
     * create one.
     */
    object EphemeralCardNotDeleted : ValidatedLydiaCardPaymentInfos(
        titleResId = R.string.validated_payment_title,
        descriptionResId = R.string.validated_payment_ephemeral_card_not_deleted_description,
        calloutTitleResId = R.string.validated_payment_ephemeral_card_not_deleted_callout_title,
        calloutDescriptionResId = R.string.validated_payment_ephemeral_card_not_deleted_callout_description,
        primaryActionButtonResId = R.string.validated_payment_see_transaction_action_button,
        secondaryActionButtonResId = R.string.validated_payment_delete_card_action_button,
    )
}
