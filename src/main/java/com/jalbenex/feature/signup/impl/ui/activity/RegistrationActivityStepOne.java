/*
 * First registration screen: it collects a phone number with its country dial prefix, a password
 * and a four-digit security code, then hands them to the second screen. On creation it does one of
 * two things: it prefills and locks fields from the launching intent's "mobilenumber" extras, or
 * it offers the Play services phone number hint picker and fills the number from its result.
 * Submitting validates the fields and asks DataManager to determine the currency. The answer comes
 * back as a broadcast caught by currencyReceiver, which picks a currency (directly or through a
 * dialog) and starts step two with request code 2. Step two's result codes 3 and 4 either close
 * this screen too or leave its returned entries in prefilledData for the next launch.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbenex.core.extension.ActivityCoreExtKt;
import com.jalbenex.core.extension.BaseActivityExtKt;
import com.jalbenex.core.extension.PicassoExtKt;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.platform.util.NotificationsUtil;
import com.jalbenex.core.platform.util.PasswordUtil;
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetCountryPicker;
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.signup.impl.R;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates the Hilt_RegistrationActivityStepOne superclass that this extends, and injection
 * runs inside its onCreate.
 */
@AndroidEntryPoint
public class RegistrationActivityStepOne extends Hilt_RegistrationActivityStepOne {
    /**
     * Built only when no mobile number was supplied; requestPhoneHint obtains the hint picker
     * intent through it.
     */
    public GoogleApiClient googleApiClient;
    // Request code of the phone number hint picker
    public final int requestCode = 10;
    public EditText phoneNumberField;
    public EditText countryField;
    /**
     * Country whose prefix is put in front of the number. It is set by loadDefaultCountry, by the
     * picker or by the hint result, and stays null when the country list is empty; submitForm then
     * shows an error instead of continuing.
     */
    public CountryPhone selectedCountry;
    /**
     * Chosen in determineCurrency or onCurrencySelected and sent to step two as the "currency"
     * extra.
     */
    public String currency;
    public CustomForm securityCodeForm;
    public CustomForm passwordForm;
    public LottieAnimationView displayPasswordToggle;
    /**
     * Result intent from step two carrying email and names; while it is set, goToStepTwo copies
     * those values into the next launch.
     */
    public Intent prefilledData;
    public TextView phoneNumberTitle;
    public TextView phoneNumberError;

    /**
     * Tints the title and the field's background with the brand colour while the field has focus,
     * and with the tertiary text colour otherwise; SRC_ATOP recolours the drawable and keeps its
     * shape.
     */
    private void updateFieldFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            phoneNumberTitle.setTextColor(getResources().getColor(com.jalbenex.designsystem.R.color.brand_primary));
            phoneNumberField.getBackground().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.brand_primary), PorterDuff.Mode.SRC_ATOP);
        } else {
            phoneNumberTitle.setTextColor(getResources().getColor(com.jalbenex.designsystem.R.color.text_tertiary));
            phoneNumberField.getBackground().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.text_tertiary), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * The keyboard is hidden first because the picker opens from a non-focusable field while the
     * phone field may still hold the keyboard.
     */
    private void onCountryClick(View v) {
        KeyboardUtil.hideKeyboard(this);
        showCountryPicker();
    }

    /**
     * The keyboard's Done key on the security code submits the form; returning true consumes that
     * action, and any other action is left to the default handling.
     */
    private boolean onSecurityCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
            return true;
        }
        return false;
    }

    /**
     * which is the tapped row index; it maps straight back into getCurrencies because
     * determineCurrency built the dialog items in that list's order. Step two is started before
     * the dialog is dismissed.
     */
    private void onCurrencySelected(DialogInterface dialog, int which) {
        this.currency = DataManager.getInstance(this).getCurrencies().get(which);
        goToStepTwo();
        dialog.dismiss();
    }

    /**
     * Picker callback: stores the choice, shows its prefix and loads its flag as the field's left
     * drawable.
     */
    private void onCountrySelected(CountryPhone countryPhone) {
        selectedCountry = countryPhone;
        countryField.setText(countryPhone.getPrefix());
        PicassoExtKt.loadLeftDrawable(Picasso.get().load(countryPhone.getFlagURL()), countryField);
    }

    /**
     * Every check runs without stopping early, so all field errors show at once. The password
     * needs at least 8 characters. The security code needs at least 4, and with its input capped
     * at 4 in onCreate that means exactly 4.
     */
    public final void submitForm() {
        Boolean success = true;
        // A number of at least 4 characters is needed: "612" fails and "0612" passes.
        if (phoneNumberField.getText().length() < 4) {
            phoneNumberField.getBackground().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.danger_50), PorterDuff.Mode.SRC_ATOP);
            phoneNumberError.setVisibility(View.VISIBLE);
            success = false;
        } else {
            phoneNumberField.getBackground().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.text_tertiary), PorterDuff.Mode.SRC_ATOP);
            phoneNumberError.setVisibility(View.INVISIBLE);
        }
        if (passwordForm.getText().length() < 8) {
            success = false;
            passwordForm.setError(true);
        } else {
            passwordForm.setError(false);
        }
        if (securityCodeForm.getText().length() < 4) {
            success = false;
            securityCodeForm.setError(true);
        } else {
            securityCodeForm.setError(false);
        }
        if (success) {
            // Without a country there is no prefix to build the number with, so the flow stops
            // with the connection error message.
            if (selectedCountry != null) {
                showProgressDialog();
                // The lookup is asynchronous and takes the device country code in upper case plus
                // the selected prefix; the progress dialog stays until currencyReceiver gets a
                // success or failure broadcast.
                DataManager.getInstance(this).determineCurrencyForRegistration(MappingManager.getCountryCode(this).toUpperCase(), selectedCountry.getPrefix());
            } else {
                NotificationsUtil.showError(this, getString(com.jalbenex.core.R.string.connection_error_message));
            }
        }
    }

    /**
     * Only displays the country and does not change selectedCountry; every caller assigns
     * selectedCountry before calling this.
     */
    public final void showCountry(CountryPhone country) {
        PicassoExtKt.loadLeftDrawable(Picasso.get().load(country.getFlagURL()), countryField);
        countryField.setText(country.getPrefix());
    }

    /**
     * With an empty country list it returns at once and selectedCountry stays null.
     */
    public final void loadDefaultCountry() {
        if (DataManager.getInstance(this).getCountryPhones().isEmpty()) return;

        String dialCode = this.getIntent().getStringExtra(app.strings.O.a(14789));
        // A dial code extra on the launching intent takes priority; otherwise the device's country
        // code is used for the lookup.
        if (dialCode != null) {
            selectedCountry = DataManager.getInstance(this).findCountryPhoneByDialCode(this.getIntent().getStringExtra(app.strings.O.a(14789)));
        } else {
            selectedCountry = DataManager.getInstance(this).findCountryPhoneByCode(MappingManager.getCountryCode(this));
        }
        if (selectedCountry == null) {
            // Fallback when neither lookup matched.
            selectedCountry = DataManager.getInstance(this).findCountryPhoneByCode("FR");
        }
        showCountry(selectedCountry);
    }

    /**
     * Builds the step two intent in one of two shapes depending on whether this screen was
     * launched with a mobile number, then adds any entries step two returned earlier.
     */
    public void goToStepTwo() {
        Intent intent = new Intent(this, RegistrationActivityStepTwo.class);
        if (this.getIntent().getStringExtra("mobilenumber") != null) {
            // Mobile number already provided, no phone number checks here
            intent.putExtra("id", this.getIntent().getStringExtra("id"));
            // The supplied number gets the selected prefix in front of it, for example prefix
            // "+33" and extra "612345678" give "+33612345678"; the identity fields are forwarded
            // under their lower-case keys.
            intent.putExtra("mobilenumber", selectedCountry.getPrefix() + this.getIntent().getStringExtra("mobilenumber"));
            // The password travels as a char array, which matches step two reading it with
            // getCharArrayExtra.
            intent.putExtra("password", passwordForm.getText().toCharArray());
            intent.putExtra("email", this.getIntent().getStringExtra("email"));
            intent.putExtra("firstname", this.getIntent().getStringExtra("firstname"));
            intent.putExtra("lastname", this.getIntent().getStringExtra("lastname"));
            intent.putExtra("currency", currency);
        } else {
            // An empty number re-runs submitForm so the field shows its error instead of a number
            // being built; this check also keeps charAt(0) below in range.
            if (phoneNumberField.getText().length() == 0) {
                submitForm();
                return;
            }

            // A leading zero is dropped before prefixing: "0612345678" with "+33" becomes
            // "+33612345678", while a number without the zero is appended as typed.
            if (phoneNumberField.getText().toString().charAt(0) == '0') {
                intent.putExtra("phoneNumber", selectedCountry.getPrefix() + phoneNumberField.getText().toString().substring(1));
            } else {
                intent.putExtra("phoneNumber", selectedCountry.getPrefix() + phoneNumberField.getText().toString());
            }
            intent.putExtra("currency", currency);
            intent.putExtra("password", passwordForm.getText().toCharArray());
            intent.putExtra("securityCode", securityCodeForm.getText());
        }
        // Values step two handed back on an earlier visit are passed forward again under email,
        // firstName and lastName.
        if (prefilledData != null) {
            intent.putExtra("email", prefilledData.getStringExtra("email"));
            intent.putExtra("firstName", prefilledData.getStringExtra("firstName"));
            intent.putExtra("lastName", prefilledData.getStringExtra("lastName"));

        }
        // Request code 2 sends step two's result to the requestCode == 2 branch of
        // onActivityResult.
        startActivityForResult(intent, 2);
    }

    /**
     * Runs after a successful currency lookup. With exactly one currency it is taken and step two
     * starts at once. Otherwise a dialog lists the currencies in list order, and an empty list
     * also takes this path, giving a dialog with no items.
     */
    public void determineCurrency() {

        if ((DataManager.getInstance(this).getCurrencies()).size() == 1) {
            currency = DataManager.getInstance(this).getCurrencies().get(0);
            goToStepTwo();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.pickup_currency));
            String[] currencies = new String[DataManager.getInstance(this).getCurrencies().size()];
            for (int i = 0; i < currencies.length; i++) {
                currencies[i] = DataManager.getInstance(this).getCurrencies().get(i);
            }
            builder.setItems(currencies, (dialog, which) -> onCurrencySelected(dialog, which));

            builder.show();
        }
    }

    /**
     * Both outcomes dismiss the progress dialog shown by submitForm; success moves on to currency
     * selection, and failure passes the intent to handleErrorIntent.
     */
    public final BroadcastReceiver currencyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(app.strings.O.a(19986))) {
                dismissProgressDialog();
                determineCurrency();
            } else if (action.equals("DETERMINE_CURRENCY_KO")) {
                dismissProgressDialog();
                handleErrorIntent(intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logout90Enabled = false;
        setContentView(R.layout.activity_registration_step_one);
        BaseActivityExtKt.disableAutofill(this);

        IntentFilter itfilt = new IntentFilter();
        itfilt.addAction("DETERMINE_CURRENCY_OK");
        itfilt.addAction("DETERMINE_CURRENCY_KO");
        // Registered in onCreate, before any submit can start a lookup, so the answer broadcast
        // has a receiver; onDestroy unregisters it.
        ActivityCoreExtKt.registerBroadcastReceiver(this, currencyReceiver, itfilt);

        phoneNumberTitle = (TextView) findViewById(R.id.registration_phone_number_title);
        countryField = (EditText) findViewById(R.id.registration_country);
        phoneNumberField = (EditText) findViewById(R.id.registration_phone_number);
        phoneNumberError = (TextView) findViewById(R.id.registration_phone_number_error);
        passwordForm = (CustomForm) findViewById(R.id.registration_password);
        displayPasswordToggle = (LottieAnimationView) findViewById(R.id.registration_display_password);
        securityCodeForm = (CustomForm) findViewById(R.id.registration_security_code);

        phoneNumberField.requestFocus();
        phoneNumberField.setOnFocusChangeListener((v, hasFocus) -> updateFieldFocus(v, hasFocus));
        // The country field takes no focus, so no keyboard opens and a tap opens the picker
        // instead.
        countryField.setFocusable(false);
        countryField.setOnClickListener(v -> onCountryClick(v));
        // Must run after the views are bound, because showCountry writes to countryField.
        loadDefaultCountry();

        PasswordUtil.setUpPasswordToggle(displayPasswordToggle, passwordForm);

        // Caps the security code at 4 characters; together with the minimum check in submitForm
        // this makes the code exactly 4 long.
        securityCodeForm.getInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        securityCodeForm.getInput().setOnEditorActionListener((v, actionId, event) -> onSecurityCodeEditorAction(v, actionId, event));
        securityCodeForm.showInfosText();

        if (this.getIntent().getStringExtra("mobilenumber") != null) {
            // Mobile number already provided: prefill and lock the fields
            phoneNumberField.setText(this.getIntent().getStringExtra("mobilenumber"));
            phoneNumberField.setEnabled(false);

            // If no password extra is present, the password field stays editable.
            char[] password = this.getIntent().getCharArrayExtra("password");
            if (password != null) {
                passwordForm.getInput().setText(new String(password));
                passwordForm.getInput().setEnabled(false);
            }

            countryField.setEnabled(false);
            // The number and country are locked, so focus goes to the security code.
            securityCodeForm.getInput().requestFocus();
        } else {
            // With no supplied number, the credentials client is built and the phone number hint
            // picker is offered right away.
            googleApiClient = new GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API).build();
            requestPhoneHint();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.jalbenex.core.R.menu.register, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(currencyReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports RESULT_CANCELED to the caller and finishes, and the key event is still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Home finishes without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == com.jalbenex.core.R.id.register_item) {
            submitForm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void requestPhoneHint() {
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // The picker is skipped when the SIM is absent; when the telephony service is unavailable
        // it is still tried.
        if (telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return;
        }
        HintRequest hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);
        try {
            // The result comes back in onActivityResult under requestCode 10; if the sender fails
            // to start, the error is only printed and manual entry remains.
            startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCountryPicker() {
        // The current choice is passed along with the mobile-or-fixed country list, and the pick
        // comes back through onCountrySelected.
        BottomSheetCountryPicker.show(this, DataManager.getInstance(this).getMobileOrFixedCountryPhones(), selectedCountry, countryPhone -> onCountrySelected(countryPhone));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                final Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                // Scans countries in list order and uses the first whose prefix occurs in the
                // picked number, replacing the prefix with "0" to get the national form:
                // "+33612345678" with prefix "+33" becomes "0612345678", and goToStepTwo later
                // strips that zero again.
                for (int i = 0; i < DataManager.getInstance(this).getMobileOrFixedCountryPhones().size(); i++) {
                    final String prefix = DataManager.getInstance(this).getMobileOrFixedCountryPhones().get(i).getPrefix();
                    if (credential.getId().contains(prefix)) {
                        final String phoneNumber = credential.getId().replace(prefix, "0");
                        phoneNumberField.setText(phoneNumber);

                        // The dial code lookup is given the prefix without its plus sign.
                        selectedCountry = DataManager.getInstance(this).findCountryPhoneByDialCode(prefix.replace("+", ""));
                        showCountry(selectedCountry);
                        passwordForm.getInput().requestFocus();
                        break;
                    }
                }
            }
        } else if (requestCode == 2) {
            // For codes 3 and 4 from step two: when no email, firstName or lastName comes back,
            // the result is passed up and this screen closes. Otherwise the intent is kept and the
            // screen stays open so that the next goToStepTwo forwards those entries.
            if (resultCode == 4 || resultCode == 3) {
                if (data == null || (data.getStringExtra("email") == null && data.getStringExtra("firstName") == null && data.getStringExtra("lastName") == null)) {
                    setResult(resultCode, data);
                    finish();
                } else {
                    prefilledData = data;
                }
            }
        }
    }
}
