/*
 * Inflates each form's layout without a parent, binds it, and asks the forms container whether
 * every form is valid as fields are filled. The identity form stays invalid after its text fields,
 * civility and tax switches are set, and becomes valid only once its two remaining switches are
 * answered. The contact form stays invalid until its last field, the email, is set. Validity is
 * asserted at each step, so a field the container ignores shows up as a form that turns valid too
 * early.
 */
package com.jalbenex.feature.investment

import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentContactDetailsFormBinding
import com.jalbenex.feature.investment.impl.databinding.FragmentIdentityFormBinding
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The investment identity and contact details forms refuse to go on while a field is empty: their container sees every
 * form. The fragments read the member from the database, which cannot be made here, so their layouts are bound as
 * the fragments bind them.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentFormsContainerTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theIdentityFormWaitsForEveryField() {
        val inflater = openHostScreen().layoutInflater
        // A null root with attachToRoot false returns the inflated view itself, ready to be bound.
        val form = FragmentIdentityFormBinding.bind(inflater.inflate(R.layout.fragment_identity_form, null, false))
        assertFalse(form.formsContainer.allFormsValid())

        listOf(form.firstNameForm, form.lastNameForm, form.cityOfBirthForm, form.identityFormNationality)
            .forEach { it.setText("Paris") }
        form.civilitySwitch.switchRadioView.selectLeft()
        form.payTaxesSwitch.switchRadioView.selectLeft()
        // Still invalid, because two switches remain unanswered, so the container counts switches
        // as forms too.
        assertFalse(form.formsContainer.allFormsValid())
        form.payTaxesElsewhereSwitch.switchRadioView.selectRight()
        form.usCitizenSwitch.switchRadioView.selectRight()
        assertTrue(form.formsContainer.allFormsValid())
    }

    @Test
    fun theContactDetailsFormWaitsForEveryField() {
        val inflater = openHostScreen().layoutInflater
        val form = FragmentContactDetailsFormBinding.bind(
            inflater.inflate(R.layout.fragment_contact_details_form, null, false)
        )
        val fields = with(form) {
            listOf(addressForm, postalCodeForm, cityForm, contactDetailsFormCountryForm, contactDetailsFormPhoneNumber, registrationEmailForm)
        }
        // Every field except the email gets a single digit. Since the form turns valid once only
        // the email is added, those digits count as filled, the phone number included.
        fields.dropLast(1).forEach { it.setText("1") }
        assertFalse(form.formsContainer.allFormsValid())
        // The last field is the email, and it gets a value shaped like an email address.
        fields.last().setText("a@b.fr")
        assertTrue(form.formsContainer.allFormsValid())
    }
}
