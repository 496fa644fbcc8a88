/*
 * Models the KYC start screen as Loading or one of two fixed Content variants, Classic and
 * Mandatory. Each variant supplies its own title, description, button and skip-label string
 * resources, plus a tracking name and a button tag. A screen can render any Content through the
 * shared interface without checking which variant it holds. Only Classic reports itself skippable.
 */
package com.jalbenex.feature.signup.impl.ui.activity

import androidx.annotation.StringRes
import com.jalbenex.feature.signup.impl.R
import app.strings.O

sealed interface SignupKycInitUiState {
  data object Loading : SignupKycInitUiState

  sealed interface Content : SignupKycInitUiState {
    @get:StringRes val titleRes: Int

    @get:StringRes val descriptionRes: Int

    val trackingName: String
    val isSkippable: Boolean
    val buttonTag: String

    @get:StringRes val buttonRes: Int

    @get:StringRes val skipLabelRes: Int
  }

  data object Classic : Content {
    /**
     * isSkippable simply returns this constant, which is true here.
     */
    val skippable: Boolean = true

    override val titleRes: Int
      get() = R.string.signup_kyc_init_title

    override val descriptionRes: Int
      get() = R.string.signup_kyc_init_description

    override val trackingName: String
      get() = O.a(17638)

    override val isSkippable: Boolean
      get() = skippable

    override val buttonTag: String
      get() = "signup_kyc_verify_identity_button"

    @get:StringRes
    override val buttonRes: Int
      get() = R.string.signup_kyc_init_button

    override val skipLabelRes: Int
      get() = R.string.signup_kyc_init_do_it_later
  }

  /**
   * Same contract as Classic, but isSkippable is false, and its skip label comes from a help-label
   * resource instead.
   */
  data object Mandatory : Content {
    val skippable: Boolean = false

    override val titleRes: Int
      get() = R.string.signup_kyc_init_mandatory_title

    override val descriptionRes: Int
      get() = R.string.signup_kyc_init_mandatory_description

    override val trackingName: String
      get() = O.a(21207)

    override val isSkippable: Boolean
      get() = skippable

    override val buttonTag: String
      get() = "signup_kyc_finalize_button"

    @get:StringRes
    override val buttonRes: Int
      get() = R.string.signup_kyc_init_mandatory_button

    override val skipLabelRes: Int
      get() = R.string.signup_kyc_init_mandatory_help_label
  }
}
