/*
 * Screen that adds either an email alias or a phone alias, chosen by the serializable "PARAM_TYPE"
 * intent extra; any value other than Alias.Type.EMAIL, including a missing extra, is handled as a
 * phone alias. onCreate hides the form that is not needed. For phones it also sets a starting
 * country from the intent, the device, or "FR". On submit, submitAlias checks the input and runs
 * the injected AddAlias use case. Success either returns the alias as the result (email) or opens
 * AliasShortCodeActivity (phone); failure only stops the button's loading state.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalbenex.core.extension.PicassoExtKt;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetCountryPicker;
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.core.util.ValidationUtil;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.memberinformation.domain.model.Alias;
import com.jalbenex.feature.memberinformation.domain.usecase.AddAlias;
import com.jalbenex.monolith.R;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.strings.NativeHelper;

@AndroidEntryPoint
public class AddAliasActivity extends Hilt_AddAliasActivity {

    /**
     * Filled in by the Hilt-generated injector, reused for each submit, and disposed in onDestroy.
     */
    @Inject
    public AddAlias addAlias;

    /**
     * Only one group of these views is assigned, depending on the alias type: emailForm for email,
     * or countryInput, phoneNumberInput and phoneNumberError for phone; the others stay null.
     */
    public EditText countryInput;
    public EditText phoneNumberInput;
    public TextView phoneNumberError;
    public CustomForm emailForm;
    /**
     * Its prefix is prepended to the typed number on submit; loadDefaultCountry and the country
     * picker set it.
     */
    public CountryPhone selectedCountry;
    public CustomProgressButton submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alias);

        clearTitle();
        if (getIntent().getSerializableExtra("PARAM_TYPE") == Alias.Type.EMAIL) {
            ((TextView) toolbar.findViewById(R.ViewIds.toolbar_title)).setText(
                    com.jalbenex.feature.memberinformation.impl.R.string.alias_add_email_title);
            KeyboardUtil.showKeyboard(findViewById(R.ViewIds.add_email));
        } else {
            ((TextView) toolbar.findViewById(R.ViewIds.toolbar_title)).setText(
                    com.jalbenex.feature.memberinformation.impl.R.string.alias_add_phone_title);
            KeyboardUtil.showKeyboard(findViewById(R.ViewIds.registration_phone_number));
        }

        submitButton = findViewById(R.ViewIds.progress_button);

        if (getIntent().getSerializableExtra("PARAM_TYPE") == Alias.Type.EMAIL) {
            findViewById(R.ViewIds.add_phone).setVisibility(View.GONE);
            emailForm = findViewById(R.ViewIds.add_email);
        } else {
            findViewById(R.ViewIds.add_email).setVisibility(View.GONE);
            countryInput = findViewById(R.ViewIds.registration_country);
            // Not focusable, so a tap opens the country picker through the click listener instead
            // of placing a cursor for typing.
            countryInput.setFocusable(false);
            countryInput.setOnClickListener(this::onCountryClicked);
            phoneNumberInput = findViewById(R.ViewIds.registration_phone_number);
            phoneNumberError = findViewById(R.ViewIds.registration_phone_number_error);

            // Must run after countryInput is assigned, since showCountryFlag writes the flag and
            // prefix into it.
            loadDefaultCountry();

            submitButton.setButtonText(getString(com.jalbenex.feature.memberinformation.impl.R.string.alias_add_phone));
        }

        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addAlias.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void onCountryClicked(View view) {
        KeyboardUtil.hideKeyboard(this);
        showCountryPicker();
    }

    private void onSubmitClicked(View view) {
        submitAlias();
    }

    public final void loadDefaultCountry() {
        // A "countryCode" extra is matched as a dial code; without it the device country from
        // MappingManager is matched as a country code, and if either lookup finds nothing, "FR" is
        // used.
        if (getIntent().getStringExtra("countryCode") != null) {
            selectedCountry = DataManager.getInstance(this).findCountryPhoneByDialCode(getIntent().getStringExtra("countryCode"));
        } else {
            selectedCountry = DataManager.getInstance(this).findCountryPhoneByCode(MappingManager.getCountryCode(this));
        }
        if (selectedCountry == null)
            selectedCountry = DataManager.getInstance(this).findCountryPhoneByCode("FR");
        showCountryFlag(selectedCountry);
    }

    public final void showCountryFlag(CountryPhone country) {
        // The flag image loads asynchronously as the field's left drawable, while the prefix text
        // is set right away.
        PicassoExtKt.loadLeftDrawable(Picasso.get().load(country.getFlagURL()), countryInput);
        countryInput.setText(country.getPrefix());
    }

    public final void finishWithAlias(Alias alias) {
        submitButton.resetProgress();
        if (getIntent().getSerializableExtra("PARAM_TYPE") == Alias.Type.EMAIL) {
            // getParent is non-null only when this activity is embedded in a parent activity, in
            // which case the result has to be set on the parent for the caller to receive it.
            if (getParent() == null) {
                setResult(RESULT_OK, new Intent().putExtra("PARAM_ALIAS", alias));
            } else {
                getParent().setResult(RESULT_OK, new Intent().putExtra("PARAM_ALIAS", alias));
            }
            finish();
        } else {
            // Phone aliases go on to the short-code screen, which receives the alias; this
            // activity finishes without setting a result.
            startActivity(new Intent(this, AliasShortCodeActivity.class).putExtra("PARAM_ALIAS", alias));
            finish();
        }
    }

    public final void showCountryPicker() {
        BottomSheetCountryPicker.show(this, DataManager.getInstance(this).getMobileOrFixedCountryPhones(),
                selectedCountry, this::onCountrySelected);
    }

    /**
     * Same display work as showCountryFlag, plus it updates selectedCountry, which submitAlias
     * reads for the prefix.
     */
    private void onCountrySelected(CountryPhone country) {
        selectedCountry = country;
        countryInput.setText(country.getPrefix());
        PicassoExtKt.loadLeftDrawable(Picasso.get().load(country.getFlagURL()), countryInput);
    }

    public final void submitAlias() {
        boolean canSendForm = false;
        String phoneNumber = "";
        // The type is read again from the intent, under a key returned by NativeHelper.decode, and
        // is sent unchanged in AddAlias.Params.
        Alias.Type type = (Alias.Type) getIntent().getSerializableExtra(NativeHelper.decode(20577));
        if (type == Alias.Type.EMAIL) {
            // For email the variable holds the email text, read from the same add_email view that
            // emailForm points to.
            phoneNumber = ((CustomForm) findViewById(R.ViewIds.add_email)).getText();
            if (!ValidationUtil.isValidEmail(emailForm.getText())) {
                emailForm.setError(true);
            } else {
                emailForm.setError(false);
                canSendForm = true;
            }
        } else {
            // The value sent is the prefix followed by the typed digits: a prefix of "+33" and
            // input "612345678" give "+33612345678".
            phoneNumber = this.selectedCountry.getPrefix() + ((EditText) findViewById(R.ViewIds.registration_phone_number)).getText().toString();
            // Length is the only check here: "123" tints the field with the danger color and shows
            // the error, while "1234" passes. INVISIBLE hides the error but keeps its space in the
            // layout.
            if (phoneNumberInput.getText().length() < 4) {
                phoneNumberInput.getBackground().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.danger_50), PorterDuff.Mode.SRC_ATOP);
                phoneNumberError.setVisibility(View.VISIBLE);
            } else {
                phoneNumberInput.getBackground().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.text_tertiary), PorterDuff.Mode.SRC_ATOP);
                phoneNumberError.setVisibility(View.INVISIBLE);
                canSendForm = true;
            }

        }
        if (canSendForm) {
            // Loading starts before the call, and each outcome undoes it: success through
            // resetProgress in finishWithAlias, failure through stopLoading.
            submitButton.startLoading();
            addAlias.execute(
                    new AddAlias.Params(type, phoneNumber),
                    this::onAliasCreated,
                    null,
                    this::onAddAliasError
            );
        }
    }

    private void onAliasCreated(Alias alias) throws Exception {
        finishWithAlias(alias);
    }

    /**
     * The error is not shown or logged; stopping the loading state lets the user submit again.
     */
    private void onAddAliasError(Throwable throwable) throws Exception {
        submitButton.stopLoading();
    }
}
