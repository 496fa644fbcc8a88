/*
 * Validates a birthdate field by turning its text into an age in years and checking that age with
 * SignupValidationFormUtil.isValidAge. On rejection, it writes a too-young or too-old message into
 * the form's info text.
 */
package com.jalbenex.feature.signup.impl.ui.form

import com.jalbenex.core.extension.yearsSince
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.DateForm
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.signup.impl.R
import com.jalbenex.feature.signup.impl.core.util.SignupValidationFormUtil

class SignupBirthdayForm(value: String = "", title: StringOrRes? = null, hint: StringOrRes? = null, enabled: Boolean = true) : DateForm(value, title, hint, enabled) {
  override fun validate(customForm: CustomForm): Boolean {
    // Any exception thrown while computing or checking the age is caught and treated as invalid,
    // and no message is set in that case.
    return runCatching {
      val birthdate = customForm.text.yearsSince()
      if (!SignupValidationFormUtil.isValidAge(birthdate)) {
        // Among rejected ages, anything under 18 gets the minimum message; for example, 16 picks
        // below_minimum. Every other rejected age gets the maximum message.
        val errorTextRes = if (birthdate < 18) {
          R.string.signup_form_validation_birthdate_below_minimum_allowed
        } else {
          R.string.signup_form_validation_birthdate_over_maximum_allowed
        }
        customForm.infos.text = customForm.context.getString(errorTextRes)
        false
      } else {
        true
      }
    }.getOrElse { false }
  }
}
