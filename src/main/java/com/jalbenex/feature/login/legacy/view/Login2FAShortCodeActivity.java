/*
 * Screen where the user enters a four-digit two-factor short code. Typing goes into one hidden
 * EditText; a text watcher mirrors each character into four visible digit boxes and, at the
 * fourth, hides the digit row, shows a spinner and asks DataManager to check the code for the
 * email passed in the launching intent. smsReceiver handles the success and failure actions
 * registered in onCreate: it sets a result intent on this activity or its parent and finishes.
 * onCreate also starts the Play services SMS Retriever, and onDestroy unregisters the receiver.
 */
package com.jalbenex.feature.login.legacy.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.jalbenex.core.extension.ActivityCoreExtKt;
import com.jalbenex.core.platform.util.ContactUtil;
import com.jalbenex.feature.legacy.DataManager;

import app.strings.NativeHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class Login2FAShortCodeActivity extends Hilt_Login2FAShortCodeActivity {
    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts only while
     * the activity exists.
     */
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Success is detected by equality with the action string NativeHelper.a(13) returns; a
            // match sets the "ok" result through returnOk.
            if (action.equals(NativeHelper.a(13))) {
                returnOk();
            } else if (action.equals("SEND_2FA_SHORTCODE_KO")) {
                // The failure result carries "result" = "error" plus the broadcast's own "error"
                // text, so the caller can tell it from returnOk's "ok".
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", "error");
                String message = intent.getStringExtra("error");
                resultIntent.putExtra("error", message);
                // An embedded activity has a parent; the result then goes on the parent, otherwise
                // on this activity.
                Activity parent = getParent();
                if (parent == null) Login2FAShortCodeActivity.this.setResult(RESULT_OK, resultIntent);
                else parent.setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    };

    /**
     * The four digit boxes only display the code; hiddenInput holds what the user actually types,
     * and its length drives the watcher below.
     */
    public EditText digit1Input,digit2Input,digit3Input,digit4Input,hiddenInput;

    public RelativeLayout helpLayout;

    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.jalbenex.monolith.R.layout.activity_alias_shortcode);
        clearTitle();

        // Both actions share one receiver, whose onReceive branches on the action name.
        IntentFilter filter = new IntentFilter("SEND_2FA_SHORTCODE_OK");
        filter.addAction("SEND_2FA_SHORTCODE_KO");
        ActivityCoreExtKt.registerBroadcastReceiver(this, smsReceiver, filter);

        hiddenInput = findViewById(com.jalbenex.monolith.R.id.hidden);
        digit1Input = findViewById(com.jalbenex.monolith.R.id.number1);
        digit2Input = findViewById(com.jalbenex.monolith.R.id.number2);
        digit3Input = findViewById(com.jalbenex.monolith.R.id.number3);
        digit4Input = findViewById(com.jalbenex.monolith.R.id.number4);

        Typeface tf = ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.proxima_nova_regular);
        digit1Input.setTypeface(tf);
        digit2Input.setTypeface(tf);
        digit3Input.setTypeface(tf);
        digit4Input.setTypeface(tf);

        // mutate() gives each box its own drawable state, so tinting one background does not tint
        // other views that share the same drawable.
        digit1Input.getBackground().mutate().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0), PorterDuff.Mode.SRC_ATOP);
        digit2Input.getBackground().mutate().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0), PorterDuff.Mode.SRC_ATOP);
        digit3Input.getBackground().mutate().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0), PorterDuff.Mode.SRC_ATOP);
        digit4Input.getBackground().mutate().setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0), PorterDuff.Mode.SRC_ATOP);

        helpLayout = findViewById(com.jalbenex.monolith.R.id.helplayout);
        loadingBar = findViewById(com.jalbenex.monolith.R.id.loading);

        // Taps on any digit box send focus back to hiddenInput, so typing always reaches the
        // single hidden field.
        focusHiddenInputOnClick(digit1Input);
        focusHiddenInputOnClick(digit2Input);
        focusHiddenInputOnClick(digit3Input);
        focusHiddenInputOnClick(digit4Input);

        hiddenInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each case fills only the box for the newest character and resets the next box to
                // NativeHelper.a(6), so deleting a character also resets the box after it.
                // Example: with "12" typed, length is 2, box two gets '2' followed by
                // NativeHelper.a(6), and box three is reset; length 0 resets all four boxes.
                switch (editable.toString().length()) {
                    case 0:
                        digit1Input.setText( NativeHelper.a(6));
                        digit2Input.setText( NativeHelper.a(6));
                        digit3Input.setText( NativeHelper.a(6));
                        digit4Input.setText( NativeHelper.a(6));
                        break;
                    case 1:
                        digit1Input.setText( editable.toString().charAt(0) + NativeHelper.a(6));
                        digit2Input.setText( NativeHelper.a(6));
                        break;
                    case 2:
                        digit2Input.setText( editable.toString().charAt(1) + NativeHelper.a(6));
                        digit3Input.setText( NativeHelper.a(6));
                        break;
                    case 3:
                        digit3Input.setText( editable.toString().charAt(2) + NativeHelper.a(6));
                        digit4Input.setText( NativeHelper.a(6));
                        break;
                    case 4:
                        // The fourth character completes the code and triggers sendShortCode;
                        // lengths above four fall to default and change nothing.
                        digit4Input.setText( editable.toString().charAt(3) + NativeHelper.a(6));
                        sendShortCode();
                        break;
                    default:
                        break;
                }
            }
        });
        helpLayout.setOnClickListener(view -> onHelpLayoutClicked(view));

        startSmsRetriever();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; Android throws IllegalArgumentException when
        // unregistering a receiver that was never registered.
        super.onDestroy();

        // Unregister receiver
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus returns to hiddenInput on every resume so keyboard input keeps going into the code
        // field.
        hiddenInput.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item closes the screen without setting any result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onHiddenInputClicked(View view) {
        hiddenInput.requestFocus();
    }

    private void onHelpLayoutClicked(View view) {
        showShortCodeHelp();
    }

    // Tapping a digit box moves the focus back to the hidden input that holds the code
    public final void focusHiddenInputOnClick(EditText text) {
        text.setOnClickListener(view -> onHiddenInputClicked(view));
    }

    public final void sendShortCode() {
        // Hides the digit row and shows the spinner first, then sends the email from the "email"
        // intent extra together with the full four-character code.
        setLoading(true);

        // Send the 2 factor authentication shortcode
        DataManager.getInstance(this).checkTwoFactorShortCode(getIntent().getStringExtra("email"), hiddenInput.getText().toString());
        // Tints the spinner white with MULTIPLY blending after the check has been requested.
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
    }

    public final void showShortCodeHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Index 0 restarts two-factor auth for the value in the intent extra keyed by
        // NativeHelper.a(18400); index 1 refocuses the code field and opens the support sheet.
        // Other indices do nothing.
        builder.setItems(com.jalbenex.core.R.array.shortcode_help_items, (dialog, which) -> {
            if (which == 0) {
                DataManager.getInstance(this).initTwoFactorAuth(getIntent().getStringExtra(NativeHelper.a(18400)));
            } else if (which == 1) {
                hiddenInput.requestFocus();
                ContactUtil.showSupportSheet(this);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public final void setLoading(Boolean loading) {
        // INVISIBLE keeps the digit row's space in the layout while hidden, whereas GONE takes the
        // spinner out of the layout entirely.
        if (loading) {
            findViewById(com.jalbenex.monolith.R.id.numbers).setVisibility(View.INVISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            findViewById(com.jalbenex.monolith.R.id.numbers).setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    }

    public final void returnOk() {
        // Success result with "result" = "ok" and no error extra; it goes on the parent when
        // embedded, as in the failure path of smsReceiver.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", "ok");
        Activity parent = getParent();
        if (parent == null) setResult(RESULT_OK, resultIntent);
        else parent.setResult(RESULT_OK, resultIntent);
        finish();
    }

    /*
     * SMS RETRIEVER
     * */

    public final void startSmsRetriever() {
        // Asks Play services to start listening for an incoming SMS; the returned task reports
        // only whether listening started, and this class reads no SMS content itself.
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(v -> { /* Retriever started */ });
        task.addOnFailureListener(task1 -> { /* Failed to start retriever */ });
    }
}
