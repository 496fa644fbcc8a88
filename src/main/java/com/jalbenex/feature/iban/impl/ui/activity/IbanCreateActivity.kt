/*
 * Collects an IBAN, an owner name and a label for a new beneficiary account, then asks for
 * confirmation and an authentication step before saving it. onCreate binds the form views and
 * prefills them from intent extras. setupViews adds uppercase filtering and automatic spacing to
 * the IBAN field. onSaveClicked validates the fields and opens a dialog that launches the
 * authentication screen with request code 12. onActivityResult then builds the BeneficiaryIban and
 * passes it to the use case, finishing with RESULT_OK on success or showing an error popup on
 * failure.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalbenex.core.extension.removeNonAlphanumeric
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.iban.domain.usecase.CreateBeneficiaryIban
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class IbanCreateActivity : Hilt_IbanCreateActivity() {

    private lateinit var ibanForm: CustomForm
    private lateinit var ownerNameForm: CustomForm
    private lateinit var nameForm: CustomForm
    private lateinit var saveButton: CustomProgressButton

    @Inject lateinit var synchronizer: FeatureSynchronizer
    @Inject lateinit var createBeneficiaryIban: CreateBeneficiaryIban

    /**
     * When there is no IBAN_PARAM extra, onCreate hides the owner switch, so ownership comes from
     * PARAM_IS_OWNER, which defaults to true. When an IBAN was prefilled, the visible switch
     * decides.
     */
    private fun isOwner(): Boolean {
        return if (intent.getStringExtra("IBAN_PARAM") == null) {
            intent.getBooleanExtra("PARAM_IS_OWNER", true)
        } else {
            (findViewById<View>(R.id.switch_is_owner) as SwitchMaterial).isChecked
        }
    }

    private fun setupViews() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        KeyboardUtil.showKeyboard(ibanForm)
        ibanForm.input.filters = arrayOf(InputFilter.AllCaps())
        ibanForm.input.addTextChangedListener(object : TextWatcher {
            // Holds the text length from before each edit, so afterTextChanged can tell typing
            // apart from deleting. Deleting never inserts a space.
            var previousLength = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = ibanForm.text.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing to do
            }

            override fun afterTextChanged(s: Editable) {
                ibanForm.setError(false)
                // While typing, insert a space after each group of four characters
                if (previousLength < ibanForm.text.length && s.length % 5 == 4) {
                    // Typing the fourth character gives length 4, and 4 % 5 == 4, so the text
                    // becomes "ABCD ". The ninth character gives length 9 and adds the next space.
                    // The append re-enters this watcher, but the length is then 5 or 10, so no
                    // second space is added.
                    ibanForm.input.append(" ")
                }
            }
        })

        saveButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(v: View) {
        // All three checks run before this flag is read, so every empty field is marked at once,
        // not only the first one.
        var ibanError = false
        if (ibanForm.text.isEmpty()) {
            ibanForm.setError(true)
            ibanError = true
        }
        if (ownerNameForm.text.isEmpty()) {
            ownerNameForm.setError(true)
            ibanError = true
        }
        // The label is required only for the owner. Otherwise an empty label later falls back to
        // the owner name.
        if (nameForm.text.isEmpty() && isOwner()) {
            nameForm.setError(true)
            ibanError = true
        }
        if (!ibanError) {
            // The positive button launches authentication with request code 12, and
            // onActivityResult only acts on that code.
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.iban_confirm_save, formattedIban))
                .setPositiveButton(getString(R.string.iban_confirm)) { _: DialogInterface?, _: Int ->
                    startActivityForResult(navigator.checkAuthNavigator.checkAuthIntent(this), 12)
                }
                .setNegativeButton(getString(com.jalbenex.core.R.string.cancel)) { _: DialogInterface?, _: Int -> }
                .show()
        }
    }

    /**
     * Stripping non-alphanumeric characters first stops the spaces added while typing from
     * doubling up with the grouping done by groupIban.
     */
    private val formattedIban: String
        get() {
            val newText = ibanForm.text.removeNonAlphanumeric()
            return Iban.groupIban(newText)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed authentication leaves the form untouched, so the user can try
        // again.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            val isOwner = isOwner()
            val ownerName = if (isOwner)
                // For the owner, the name comes from the member profile, matching the locked field
                // that onCreate filled.
                MemberManager.obtain(this).member.firstName + " " + MemberManager.obtain(this).member.lastName
            else
                ownerNameForm.text
            saveButton.startLoading()

            // The IBAN is sent with its display spaces removed. The name falls back to the owner
            // name when the label field is empty.
            val iban = BeneficiaryIban(
                id = "",
                ibanId = "",
                isOwner = isOwner,
                isFavorite = false,
                isSanctioned = false,
                iban = ibanForm.text.removeNonAlphanumeric(),
                bic = "",
                label = ownerName,
                name = nameForm.text.takeIf { it.isNotEmpty() } ?: ownerName
            )
            // The arguments are the params, a success callback, a failure callback and a trailing
            // null.
            createBeneficiaryIban.execute(
                CreateBeneficiaryIban.Params(iban),
                {
                    // Resets the IBAN_V2 sync feature before the result is returned to the caller.
                    synchronizer.resetFeature(SyncFeature.IBAN_V2)
                    saveButton.resetProgress()
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                {
                    saveButton.stopLoading()
                    // A NetworkError passes its code and message to the popup, and any other
                    // failure shows the popup with nulls.
                    if (it is NetworkError) {
                        navigator.ibanNavigator.showIbanSaveErrorPopup(this, it.code, it.message)
                    } else {
                        navigator.ibanNavigator.showIbanSaveErrorPopup(this, null, null)
                    }
                },
                null
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iban_create)
        ibanForm = findViewById(R.id.iban)
        ownerNameForm = findViewById(R.id.owner_name)
        nameForm = findViewById(R.id.name)
        saveButton = findViewById(R.id.save_bank_account_button)

        val recipientName = intent.getStringExtra("PARAM_RECIPIENT")
        val iban = intent.getStringExtra("IBAN_PARAM")
        // A prefilled IBAN is grouped for display. Without one, the owner switch's container and
        // divider are hidden, which matches the fallback in isOwner.
        if (iban != null) {
            ibanForm.setText(Iban.groupIban(iban))
        } else {
            findViewById<View>(R.id.owner_container).visibility = View.GONE
            findViewById<View>(R.id.owner_divider).visibility = View.GONE
        }
        val isOwner = intent.getBooleanExtra("PARAM_IS_OWNER", true)
        // The owner gets a locked field filled from the member profile. A non-owner gets the
        // recipient name in an editable field. With neither, the field stays empty and the save
        // validation catches it.
        if (isOwner) {
            ownerNameForm.input.let { input ->
                input.setText(MemberManager.obtain(this).member.firstName + " " + MemberManager.obtain(this).member.lastName)
                ownerNameForm.input.isEnabled = false
            }
        } else if (recipientName != null) {
            ownerNameForm.input.setText(recipientName)
            ownerNameForm.input.isEnabled = true
        }
        ibanForm.visibility = View.VISIBLE
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button closes the screen without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
