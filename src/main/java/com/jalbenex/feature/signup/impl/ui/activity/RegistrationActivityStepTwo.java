/*
 * Second registration screen: it collects email, first and last name and a birthdate, on top of
 * the phone number, currency, password and security code that step one sends as intent extras.
 * Without a supplied mobile number it builds a credentials client, connected between onStart and
 * onStop, and opens the email hint picker, whose result fills email and names. Submitting
 * validates the form, swaps it for a loading view and asks for cookie consent, and consent builds
 * registrationParams. Back or Home return code 4 with the typed entries so step one can keep them.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbenex.core.extension.BaseActivityExtKt;
import com.jalbenex.core.extension.LocalDateTimeExtKt;
import com.jalbenex.core.interactor.rx.Disposable;
import com.jalbenex.core.network.security.SerializationUtil;
import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.core.platform.util.StringOrRes;
import com.jalbenex.core.platform.view.form.DateForm;
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.core.util.ValidationUtil;
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences;
import com.jalbenex.feature.cookies.api.domain.usecase.UpdateCookie;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.legacy.StorageOperations;
import com.jalbenex.feature.member.MemberManager;
import com.jalbenex.feature.signup.impl.R;
import com.jalbenex.feature.signup.impl.domain.model.RegistrationParams;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Hilt injects cookieNavigator and updateCookie through the generated
 * Hilt_RegistrationActivityStepTwo superclass during super.onCreate.
 */
@AndroidEntryPoint
public class RegistrationActivityStepTwo extends Hilt_RegistrationActivityStepTwo {
    // Request code of the email hint picker
    public final int requestCode = 10;

    /**
     * Carried over from step one's extras; phoneNumber is replaced by the "mobilenumber" extra
     * when that is present.
     */
    public String phoneNumber, currency;
    /**
     * Kept as a char array and turned into a String only inside buildRegistrationParams.
     */
    public char[] password;
    public String securityCode;
    public String userId;
    public GoogleApiClient googleApiClient;
    /**
     * Null until cookie consent succeeds; once it is set, onResume refills the email and name
     * fields from it.
     */
    public RegistrationParams registrationParams;
    public CustomForm emailForm, firstNameForm, lastNameForm, birthdateForm;
    /**
     * Parses and validates the birthdate; initBirthdateForm binds it, and submitForm and
     * buildRegistrationParams rely on it being bound.
     */
    public DateForm birthdateDateForm;

    @Inject
    public CookieNavigator cookieNavigator;
    @Disposable
    @Inject
    public UpdateCookie updateCookie;
    /**
     * Starts true, is cleared in onPause and set again in onResume.
     */
    public AtomicBoolean isResumed = new AtomicBoolean(true);

    /**
     * The keyboard's Done key on the birthdate submits the form; other actions are not consumed.
     */
    private boolean onBirthdateEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
            return true;
        }
        return false;
    }

    /**
     * Consent given with preferences present builds the params; otherwise the form comes back and
     * the loading view is hidden, undoing requestCookieConsent.
     */
    private void onCookiePreferencesResult(boolean cookiePoliciesConsented, CookiePreferences cp) {
        if (cookiePoliciesConsented && cp != null) {
            buildRegistrationParams();
        } else {
            findViewById(com.jalbenex.monolith.R.id.header_constraint_layout_scroll).setVisibility(View.VISIBLE);
            findViewById(R.id.form_load).setVisibility(View.GONE);
        }
    }

    /**
     * Checks every field so all errors show at once: the email must be valid after trimming, both
     * names need at least 2 characters, and DateForm judges the birthdate. Only a fully valid form
     * goes on to cookie consent.
     */
    public final void submitForm() {
        boolean success = true;

        if (!ValidationUtil.isValidEmail(emailForm.getText().trim())) {
            success = false;
            emailForm.setError(true);
        } else {
            emailForm.setError(false);
        }

        // "A" fails and "Al" passes.
        if (firstNameForm.getText().length() < 2) {
            success = false;
            firstNameForm.setError(true);
        } else {
            firstNameForm.setError(false);
        }

        if (lastNameForm.getText().length() < 2) {
            success = false;
            lastNameForm.setError(true);
        } else {
            lastNameForm.setError(false);
        }

        if (!birthdateDateForm.validate(birthdateForm)) {
            success = false;
            birthdateForm.setError(true);
        } else {
            birthdateForm.setError(false);
        }

        if (success) {
            requestCookieConsent();
        }
    }

    public final void initBirthdateForm(String value) {
        // onCreate passes an empty value, so the birthdate starts blank.
        birthdateDateForm = new DateForm(value, StringOrRes.of(com.jalbenex.core.R.string.profile_birthday_form_title), StringOrRes.of(com.jalbenex.core.R.string.profile_birthday_form_hint), true);
        birthdateDateForm.bind(birthdateForm);
    }

    public final void requestCookieConsent() {
        KeyboardUtil.hideKeyboard(this);
        // The form is hidden behind the loading view before navigating, and
        // onCookiePreferencesResult reverses this when consent is refused.
        findViewById(com.jalbenex.monolith.R.id.header_constraint_layout_scroll).setVisibility(View.GONE);
        findViewById(R.id.form_load).setVisibility(View.VISIBLE);
        cookieNavigator.navigateToRegistration(this, false, false, false, (b, cp) -> onCookiePreferencesResult(b, cp));
    }

    public final void finishIfMemberLoggedIn() {
        KeyboardUtil.hideKeyboard(this);

        final MemberManager memberManager = MemberManager.obtain(this);
        // Only with a member present: the security code is encoded before being stored,
        // DISPLAY_WELCOMING is set, and the screen finishes with code 4. Without a member the
        // screen stays open.
        if (memberManager.hasMember()) {
            final String encryptedPinCode2 = SerializationUtil.encodePinCode2(this, securityCode);
            StorageOperations.putStringPreference(this, app.strings.O.a(22797), encryptedPinCode2);

            SharedPreferencesManager.getInstance(this).putBoolean("DISPLAY_WELCOMING", true);
            setResult(4);
            finish();
        }
    }

    public final void requestEmailHint() {
        HintRequest hintRequest = new HintRequest.Builder().setEmailAddressIdentifierSupported(true).build();

        // Reads googleApiClient, so buildCredentialsClient must run first; a failure to start the
        // picker is only printed.
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void buildCredentialsClient() {
        CredentialsOptions credentialsOptions = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
        // The save dialog is force-enabled on the credentials options; onStart and onStop connect
        // and disconnect this client.
        googleApiClient = new GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API, credentialsOptions).build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Email hint result: the credential id fills the email. Without a given name, focus moves
        // to the first name field; otherwise the names are filled and focus goes to the last name
        // field.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                final Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                emailForm.getInput().setText(credential.getId());
                if (credential.getGivenName() == null) {
                    firstNameForm.getInput().requestFocus();
                    return;
                }
                firstNameForm.getInput().setText(credential.getGivenName());

                if (credential.getFamilyName() != null) {
                    lastNameForm.getInput().setText(credential.getFamilyName());
                    // The cursor goes to the end of the filled last name.
                    lastNameForm.getInput().setSelection(lastNameForm.getInput().getText().length());
                }
                lastNameForm.getInput().requestFocus();
            }
        } else if (requestCode == 1) {
            finishIfMemberLoggedIn();
        } else if (requestCode == 21) {
            if (resultCode == RESULT_OK) {
                finishIfMemberLoggedIn();
            }
        } else if (requestCode == 2) {
            // Finishes with code 4 and forwards the data, so step one applies its code 4 rules to
            // it.
            setResult(4, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns code 4 with the trimmed email and both names instead of a plain cancel, so step
        // one can keep them and stay open; the screen finishes directly.
        final Intent resultIntent = new Intent();

        resultIntent.putExtra("email", emailForm.getText().trim());
        resultIntent.putExtra("firstName", firstNameForm.getText());
        resultIntent.putExtra("lastName", lastNameForm.getText());

        setResult(4, resultIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_step_two);
        BaseActivityExtKt.disableAutofill(this);

        IntentFilter itfilt = new IntentFilter(DataManager.REGISTER_OK);
        itfilt.addAction(DataManager.REGISTER_KO);
        emailForm = (CustomForm) findViewById(R.id.registration_email);
        firstNameForm = (CustomForm) findViewById(R.id.registration_firstname);
        lastNameForm = (CustomForm) findViewById(R.id.registration_lastname);
        birthdateForm = findViewById(R.id.registration_birthdate);
        // Must come before the listener below, because birthdateForm's input is configured through
        // the bound form.
        initBirthdateForm("");

        birthdateForm.getInput().setOnEditorActionListener((v, actionId, event) -> onBirthdateEditorAction(v, actionId, event));

        phoneNumber = this.getIntent().getStringExtra("phoneNumber");
        currency = this.getIntent().getStringExtra("currency");

        password = this.getIntent().getCharArrayExtra("password");
        securityCode = this.getIntent().getStringExtra("securityCode");

        userId = this.getIntent().getStringExtra("id");

        if (this.getIntent().getStringExtra("mobilenumber") != null) {
            // Identity already provided: prefill and lock the fields
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            // On this path step one sends the prefixed number under "mobilenumber", and it
            // replaces the "phoneNumber" value read above.
            phoneNumber = this.getIntent().getStringExtra("mobilenumber");

            emailForm.getInput().setText(this.getIntent().getStringExtra("email"));
            emailForm.getInput().setEnabled(false);

            firstNameForm.getInput().setText(this.getIntent().getStringExtra("firstname"));
            firstNameForm.getInput().setEnabled(false);

            lastNameForm.getInput().setText(this.getIntent().getStringExtra("lastname"));
            lastNameForm.getInput().setEnabled(false);
        } else {
            // The client is built before requestEmailHint, which reads it.
            buildCredentialsClient();
            requestEmailHint();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.jalbenex.core.R.menu.register, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            // Same result as back: code 4 with the typed email and names.
            final Intent resultIntent = new Intent();
            resultIntent.putExtra("email", emailForm.getText().trim());
            resultIntent.putExtra("firstName", firstNameForm.getText());
            resultIntent.putExtra("lastName", lastNameForm.getText());

            setResult(4, resultIntent);

            finish();
            return true;
        } else if (id == com.jalbenex.core.R.id.register_item) {
            submitForm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed.set(true);
        // When the params were already built, the non-null email and names are written back into
        // the form on return to the foreground.
        if (registrationParams != null) {
            final String email = registrationParams.getEmail();
            final String firstName = registrationParams.getFirstName();
            final String lastName = registrationParams.getLastName();
            if (email != null) {
                emailForm.getInput().setText(email);
            }
            if (firstName != null) {
                firstNameForm.getInput().setText(firstName);
            }
            if (lastName != null) {
                lastNameForm.getInput().setText(lastName);
            }
        }
    }

    @Override
    public void onStart() {
        // Null on the mobile number path, where buildCredentialsClient is skipped.
        if (googleApiClient != null)
            googleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (googleApiClient != null)
            googleApiClient.disconnect();
        super.onStop();
    }

    public final void buildRegistrationParams() {
        String campaign = StorageOperations.getCampaign(this);
        // A missing stored campaign becomes an empty string.
        if (campaign == null) {
            campaign = "";
        }

        // Combines the carried extras with the current form: trimmed email, birthdate as an ISO
        // date, password as a String, the device id, the campaign, the user id, and the default
        // locale's country in lower case, so a locale country "FR" becomes "fr".
        registrationParams = new RegistrationParams(
                phoneNumber,
                currency,
                emailForm.getText().trim(),
                firstNameForm.getText(),
                lastNameForm.getText(),
                LocalDateTimeExtKt.printLocalDateIso(birthdateDateForm.getDate()),
                new String(password),
                DeviceIdentifier.getDeviceId(this),
                campaign,
                userId,
                null,
                true,
                "Android",
                Locale.getDefault().getCountry().toLowerCase());
    }
}
