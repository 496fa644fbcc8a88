/*
 * Models each field of a KYC form as a typed value plus a validation result, linked to an EditText
 * through two callbacks. bind pushes the stored value into the widget with applyFormatterListener,
 * then feeds the widget back through onUpdatedListener, which sets value and validation. Free-text
 * fields read the text, while country, address, civility and department fields read the EditText
 * tag. Zipcode, the tax id forms and BirthDepartment install their CountryKycForm's
 * countryChangeListener, so a change of country re-runs their own validation. validation is
 * lateinit and must be assigned by bind, an update or an init-time check before it is read.
 */
package com.jalbenex.feature.kycv3.model

import android.text.InputType
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.parseFlexibleDate
import com.jalbenex.core.extension.printLocalDateSlash
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.util.ValidationUtil
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.kyc.api.domain.model.KycDepartment
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycDepartmentImpl
import app.strings.O
import kotlin.properties.Delegates
import org.joda.time.LocalDate
import com.jalbenex.core.R as CoreR

/**
 * T is the field's value type; titleId and hintId are string resources, and hintId is null for
 * fields without a hint. Subclasses supply both listeners, while this class holds only value and
 * validation.
 */
sealed class KycForm<T>(
    initialValue: T?,

    @StringRes
    val titleId: Int,

    @StringRes
    val hintId: Int?,

    val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
    val maxSize: Int = -1,
    val autofillHint: String? = null
) {

    /**
     * Open so that CountryKycForm can replace it with an observed property.
     */
    open var value: T? = initialValue

    /**
     * errorId stays -1 for a valid result, and an invalid result carries the string resource of
     * its message.
     */
    class Validation(val valid: Boolean, @StringRes val errorId: Int = -1)

    /**
     * Reading it before the first assignment throws UninitializedPropertyAccessException. Plain
     * text fields and Zipcode only assign it on an update or, for Zipcode, on a country change.
     */
    lateinit var validation: Validation

    /**
     * A field can validate as true while value is still null, for example FiscalResidenceSecond
     * with no country, and this call then throws IllegalArgumentException.
     */
    fun requireValue() = value ?: throw IllegalArgumentException(O.a(3952).toString())

    /**
     * Writes a value into the widget: the text, plus the tag for fields whose value is not plain
     * text.
     */
    abstract val applyFormatterListener: (T?, EditText) -> Unit
    /**
     * Receives the widget's current text and the widget, stores the resulting value and sets
     * validation.
     */
    abstract val onUpdatedListener: (String, EditText) -> Unit

    /** Shows the current value in [editText], then validates the text it now holds. */
    fun bind(editText: EditText) {
        applyFormatterListener(value, editText)
        // Reading back the text that was just written means value is derived again from the
        // widget. For example, a DateOfBirth shown with printLocalDateSlash is parsed again with
        // parseFlexibleDate.
        onUpdatedListener(editText.text.toString(), editText)
    }

    class Email(initialValue: String) : DefaultKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_minor_form_title,
        hintId = R.string.kyc_minor_form_hint,
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    ) {

        /**
         * Unlike the default rule, blank input and malformed input both give
         * kyc_minor_form_error_invalid rather than the mandatory message.
         */
        override val onUpdatedListener = { v: String, _: EditText ->
            value = v
            this.validation = if (v.isNotBlank() && ValidationUtil.isValidEmail(v)) {
                Validation(true)
            } else {
                val errorId = R.string.kyc_minor_form_error_invalid
                Validation(false, errorId)
            }
        }
    }

    /**
     * Base for free-text String fields: the text is the value, and any non-blank text is valid. No
     * maxSize is passed, so its subclasses keep the default.
     */
    abstract class DefaultKycForm(
        initialValue: String?,
        titleId: Int,
        hintId: Int?,

        inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        autofillHint: String? = null
    ) : KycForm<String>(initialValue, titleId, hintId, inputType, autofillHint = autofillHint) {

        /**
         * Example: "  " is stored as the value, but it is blank, so validation fails with
         * kyc_form_mandatory.
         */
        override val onUpdatedListener = { v: String, _: EditText ->
            value = v
            this.validation = if (v.isBlank()) {
                Validation(false, R.string.kyc_form_mandatory)
            } else {
                Validation(true)
            }
        }

        /**
         * A null value clears the field's text.
         */
        override val applyFormatterListener = { v: String?, et: EditText ->
            et.setText(v)
        }
    }

    class LastName(initialValue: String) : DefaultKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_lastname_form_title,
        hintId = null,
        InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        autofillHint = "personGivenName"
    )

    class FirstName(initialValue: String) : DefaultKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_firstname_form_title,
        hintId = null,
        InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        autofillHint = "personGivenName"
    )

    class City(initialValue: String) : DefaultKycForm(
        initialValue = initialValue,
        titleId = CoreR.string.kyc_address_city_form_title,
        hintId = R.string.kyc_address_city_form_hint,
        autofillHint = "addressLocality"
    )

    class BirthCity(initialValue: String) : DefaultKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_address_birth_city_form_title,
        hintId = R.string.kyc_address_city_form_hint,
        autofillHint = "addressLocality"
    )

    class Zipcode(
        initialValue: String,
        private val countryForm: CountryKycForm,
        private val zipCodeFormats: Map<String, ZipCodeFormat>
    ) : DefaultKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_address_postal_code_form_title,
        hintId = R.string.kyc_address_postal_code_form_hint,
        autofillHint = "postalCode"
    ) {

        /**
         * countryChangeListener holds a single callback, so this assignment replaces any listener
         * already on countryForm. No validation runs here, so validation stays unset until bind,
         * an update or a country change.
         */
        init {
            countryForm.countryChangeListener = {
                refreshValidation()
            }
        }

        /**
         * Runs the same check as a country change, so the zip code is always judged against the
         * currently selected country.
         */
        override val onUpdatedListener = { v: String, _: EditText ->
            value = v
            refreshValidation()
        }

        /**
         * The format is looked up by the selected country's code, so no country, or a code missing
         * from zipCodeFormats, gives a null format. Example: with no country selected, "12" passes
         * at step 2, while a blank value fails at step 1 before any format is consulted.
         */
        private fun updateValidation() {
            val zipcode = this.value
            val display = countryForm.value
            val format = display?.code?.let { zipCodeFormats[it] }

            this.validation = when {
                // 1. Check if empty first
                zipcode.isNullOrBlank() -> {
                    Validation(false, R.string.kyc_form_mandatory)
                }

                // 2. No known format for the country: accept the value
                format == null -> {
                    Validation(true)
                }

                // 3. Check against the country's format
                !format.isValid(zipcode) -> {
                    Validation(false, R.string.kyc_form_invalid_zip)
                }

                // 4. All checks passed
                else -> Validation(true)
            }
        }

        private fun refreshValidation() = updateValidation()

    }

    /**
     * Country-picker fields keep the selected CountryDisplay in the EditText tag, and the visible
     * text is only a label.
     */
    abstract class CountryKycForm(
        initialValue: CountryDisplay?,

        @StringRes
        titleId: Int,

        @StringRes
        hintId: Int?
    ) : KycForm<CountryDisplay>(
        initialValue,
        titleId,
        hintId
    ) {

        /**
         * One callback slot: each dependent form that assigns it replaces the previous one. It
         * fires after every assignment of value, including one that repeats the same country, but
         * not for the initial value given at construction.
         */
        internal var countryChangeListener: ((CountryDisplay?) -> Unit)? = null

        // Notifies the dependent form whenever the selected country changes
        override var value: CountryDisplay? by Delegates.observable(initialValue) { _, _, _ ->
            countryChangeListener?.invoke(value)
        }

        /**
         * The text argument is ignored, and a tag that is not a CountryDisplay counts as no
         * selection.
         */
        override val onUpdatedListener = { _: String, et: EditText ->
            val valueSet: CountryDisplay? = et.tag as? CountryDisplay
            value = valueSet

            this.validation = if (valueSet == null) {
                Validation(false, R.string.kyc_form_mandatory)
            } else {
                Validation(true)
            }
        }

        /**
         * Stores the selection in the tag and shows the emoji and the localized name separated by
         * three spaces. A null value clears both the tag and the text.
         */
        override val applyFormatterListener = { v: CountryDisplay?, et: EditText ->
            et.tag = v
            if (v != null) {
                et.setText("${v.emoji}   ${v.localizedName}")
            } else {
                et.setText(null)
            }
        }
    }

    /**
     * A tax id tied to a fiscal-residence country. It is required only once a country is chosen
     * and that country's code is not "FR".
     */
    abstract class BaseTaxIdNumber(
        private val countryForm: CountryKycForm,
        initialValue: String?,
        @StringRes titleId: Int,
        @StringRes hintId: Int?,
    ) : DefaultKycForm(
        initialValue = initialValue,
        titleId = titleId,
        hintId = hintId
    ) {

        /**
         * Declared before init, so it already exists when init's first updateValidation writes to
         * it. Kotlin runs initializers in textual order, so placing it after init would leave it
         * null at that point.
         */
        private val mutableRequired: MutableLiveData<Boolean> = MutableLiveData(false)
        val required: LiveData<Boolean> = mutableRequired.asLiveData()


        /**
         * Validates at construction so that validation and required are set before any bind. This
         * also takes countryForm's single change slot.
         */
        init {
            countryForm.countryChangeListener = {
                refreshValidation()
            }
            refreshValidation()
        }

        override val onUpdatedListener = { s: String, _: EditText ->
            value = s
            refreshValidation()
        }

        override val applyFormatterListener = { s: String?, et: EditText ->
            et.setText(s)
        }

        private fun refreshValidation() = updateValidation()

        /**
         * Examples: no country means not required, so even a blank value is valid; "FR" is also
         * not required. Any other code with a blank value gives kyc_form_mandatory. required is
         * published after validation is set.
         */
        fun updateValidation() {
            val countryDisplay = countryForm.value
            val taxIdNumber = this.value

            val required = countryDisplay != null && countryDisplay.code != "FR"
            val valid = !required || !taxIdNumber.isNullOrBlank()
            this.validation = if (valid) {
                Validation(true)
            } else {
                Validation(false, R.string.kyc_form_mandatory)
            }

            mutableRequired.value = required
        }
    }

    /**
     * Uses FiscalResidence as the country that decides whether the number is required.
     */
    class TaxIdNumber(fiscalResidence: FiscalResidence, initialValue: String?) : BaseTaxIdNumber(
        countryForm = fiscalResidence,
        initialValue = initialValue,
        titleId = CoreR.string.profile_fiscal_tin_title,
        hintId = null
    )

    /**
     * Uses FiscalResidenceSecond as the country that decides whether the number is required.
     */
    class TaxIdNumberSecond(fiscalResidence: FiscalResidenceSecond, initialValue: String?) : BaseTaxIdNumber(
        countryForm = fiscalResidence,
        initialValue = initialValue,
        titleId = CoreR.string.profile_fiscal_tin_second_title,
        hintId = null
    )

    class Country(initialValue: CountryDisplay) : CountryKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_address_country_form_title,
        hintId = R.string.kyc_address_country_form_hint
    )

    class FiscalResidence(initialValue: CountryDisplay?) : CountryKycForm(
        initialValue = initialValue,
        titleId = CoreR.string.profile_fiscal_residency_title,
        hintId = null
    )

    class FiscalResidenceSecond(initialValue: CountryDisplay?) : CountryKycForm(
        initialValue = initialValue,
        titleId = CoreR.string.profile_fiscal_residency_second_title,
        hintId = null
    ) {
        /**
         * Replaces the country rule so that any tag, including none, is valid. value is still
         * updated and still notifies any dependent form.
         */
        override val onUpdatedListener = { _: String, et: EditText ->
            val valueSet: CountryDisplay? = et.tag as? CountryDisplay
            value = valueSet

            this.validation = Validation(true)
        }
    }

    class BirthCountry(initialValue: CountryDisplay?) : CountryKycForm(
        initialValue = initialValue,
        titleId = R.string.kyc_pob_country_form_title,
        hintId = R.string.kyc_pob_country_form_hint
    )

    /**
     * initialValue becomes an AddressResult holding only that name, so bind places it in the tag.
     * As a result, even an empty string validates as present.
     */
    class Address(initialValue: String) : KycForm<AddressResult>(
        initialValue = AddressResult(name = initialValue),
        titleId = CoreR.string.kyc_address_form_title,
        hintId = R.string.kyc_address_form_hint,
        inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        autofillHint = "streetAddress"
    ) {
        /**
         * Only the tag counts: typed text without an AddressResult tag leaves value null and fails
         * as mandatory.
         */
        override val onUpdatedListener = { _: String, et: EditText ->
            val valueSet = et.tag as? AddressResult
            value = valueSet

            this.validation = if (valueSet != null) {
                Validation(true)
            } else {
                Validation(false, R.string.kyc_form_mandatory)
            }
        }

        override val applyFormatterListener = { v: AddressResult?, et: EditText ->
            et.tag = v
            et.setText(v?.name)
        }
    }

    class DateOfBirth(initialValue: LocalDate?) : KycForm<LocalDate>(
        initialValue = initialValue,
        titleId = R.string.kyc_dob_form_title,
        hintId = R.string.kyc_dob_form_hint,
        inputType = InputType.TYPE_CLASS_DATETIME,
        maxSize = 10
    ) {

        /**
         * value is set inside the try, so a failed parse never leaves an earlier date behind. Any
         * Throwable from parseFlexibleDate clears value and reports kyc_dob_form_error_invalid.
         */
        override val onUpdatedListener = { v: String, _: EditText ->
            this.validation = try {
                value = v.parseFlexibleDate()
                Validation(true)
            } catch (e: Throwable) {
                value = null
                Validation(false, R.string.kyc_dob_form_error_invalid)
            }
        }

        /**
         * A null date clears the field.
         */
        override val applyFormatterListener = { v: LocalDate?, et: EditText ->
            et.setText(v?.printLocalDateSlash())
        }
    }

    class Civility(initialValue: Member.Civility?) :
        KycForm<Member.Civility>(
            initialValue = initialValue,
            titleId = R.string.kyc_civility_form_title,
            hintId = null
        ) {

        /**
         * The tag is read as a Member.Civility or a DropdownForm.Entry. The cast of an entry's id throws ClassCastException if
         * the id is not a Member.Civility.
         */
        override val onUpdatedListener = { _: String, et: EditText ->
            val valueSet = et.tag as? DropdownForm.Entry<*>
            val civility = et.tag as? Member.Civility ?: valueSet?.id as Member.Civility?
            value = civility

            this.validation = if (civility != null) {
                Validation(true)
            } else {
                Validation(false, R.string.kyc_form_mandatory)
            }
        }

        /**
         * The tag holds the civility itself, while the text shows its stringKey. Casting null to
         * String? selects the CharSequence overload of setText.
         */
        override val applyFormatterListener = { v: Member.Civility?, et: EditText ->
            val entry = v?.stringKey
            et.tag = v
            if (entry != null) {
                et.setText(entry)
            } else {
                et.setText(null as String?)
            }
        }
    }

    /**
     * Birth department, required only when the birth country's code is "FR". Its value is read
     * from the tag as a KycDepartment.
     */
    class BirthDepartment(
        initialValue: KycDepartmentImpl?,
        private val countryForm: BirthCountry,
        val departmentList: List<KycDepartmentImpl>
    ) : KycForm<KycDepartment>(
        initialValue = initialValue,
        titleId = R.string.kyc_pob_departement_form_title,
        hintId = null
    ) {

        /**
         * Declared before init for the same reason as in BaseTaxIdNumber: init writes to it.
         */
        private val mutableRequired: MutableLiveData<Boolean> = MutableLiveData(false)
        val required: LiveData<Boolean> = mutableRequired.asLiveData()

        /**
         * Takes the birth country's single change slot, then validates once so that validation and
         * required exist before bind.
         */
        init {
            countryForm.countryChangeListener = {
                refreshValidation()
            }

            refreshValidation()
        }

        /**
         * The text is ignored, and a tag that is not a KycDepartment leaves value null.
         */
        override val onUpdatedListener = { _: String, et: EditText ->
            val valueSet = et.tag as? KycDepartment
            value = valueSet

            refreshValidation()
        }

        override val applyFormatterListener = { v: KycDepartment?, et: EditText ->
            et.tag = v
            et.setText(v?.name)
        }

        private fun refreshValidation() = updateValidation()

        /**
         * Examples: a null country gives a null code, so the department is not required. "FR" with
         * no department gives kyc_form_mandatory, and "FR" with a department is valid.
         */
        fun updateValidation() {
            val countryDisplay = countryForm.value
            val departmentNo = this.value

            val required = countryDisplay?.code == "FR"
            val valid = !required || departmentNo != null
            this.validation = if (valid) {
                Validation(true)
            } else {
                Validation(false, R.string.kyc_form_mandatory)
            }
            mutableRequired.value = required
        }
    }

}
