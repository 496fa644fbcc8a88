/*
 * Body for creating a money-pot contribution IBAN; the default fills creation_context from
 * MONEY_POT_CONTRIBUTION, so an instance built with no arguments is enough.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext

data class CreateMoneyPotContributionIbanDto(
    @SerializedName("creation_context")
    val creationContext: String = LydiaAccountIbanCreationContext.MONEY_POT_CONTRIBUTION.creationContext,
)
