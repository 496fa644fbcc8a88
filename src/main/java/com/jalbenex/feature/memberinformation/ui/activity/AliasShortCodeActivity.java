/*
 * Collects a four-digit short code for an alias and sends it. The user types into one hidden
 * field, and a TextWatcher copies each new character into one of four visible digit boxes. When
 * the fourth character arrives, the watcher calls submitShortcode, which sends the id of the
 * PARAM_ALIAS alias with the typed text; success finishes the screen and an error clears the
 * input. If the launching intent carries both PARAM_ALIAS_ID and PARAM_SHORTCODE, onCreate sends
 * that pair at once and then opens AliasesActivity whatever the outcome. The help dialog can
 * request the code again or open the support sheet, and onDestroy disposes of both injected use
 * cases.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.jalbenex.core.platform.util.ContactUtil;
import com.jalbenex.feature.memberinformation.domain.model.Alias;
import com.jalbenex.feature.memberinformation.domain.usecase.GetAliasShortcode;
import com.jalbenex.feature.memberinformation.domain.usecase.SendAliasShortcode;
import com.jalbenex.monolith.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AliasShortCodeActivity extends Hilt_AliasShortCodeActivity {
    /**
     * Receives the real keystrokes; the four digit boxes only display its characters and send
     * focus back to it when tapped.
     */
    public EditText hiddenInput;
    public EditText firstDigitInput;
    public EditText secondDigitInput;
    public EditText thirdDigitInput;
    public EditText fourthDigitInput;
    public RelativeLayout helpLayout;
    /**
     * Shown in place of the R.id.numbers container while a send is in progress, through
     * setLoading.
     */
    public ProgressBar loadingBar;
    /**
     * Used only by the help dialog's first item, through fetchShortcode, and disposed in
     * onDestroy.
     */
    @Inject
    public GetAliasShortcode getAliasShortcodeUseCase;

    /**
     * Shared by the typed path (submitShortcode) and the intent path (sendShortcode); the two
     * paths differ only in where the id and code come from and in their callbacks.
     */
    @Inject
    public SendAliasShortcode sendAliasShortcodeUseCase;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alias_shortcode);

        clearTitle();

        // These lookups must follow setContentView, because findViewById returns null before the
        // layout is inflated.
        hiddenInput = findViewById(R.id.hidden);
        firstDigitInput = findViewById(R.id.number1);
        secondDigitInput = findViewById(R.id.number2);
        thirdDigitInput = findViewById(R.id.number3);
        fourthDigitInput = findViewById(R.id.number4);

        Typeface typeface = ResourcesCompat.getFont(this,
                com.jalbenex.designsystem.R.font.proxima_nova_regular);

        firstDigitInput.setTypeface(typeface);
        secondDigitInput.setTypeface(typeface);
        thirdDigitInput.setTypeface(typeface);
        fourthDigitInput.setTypeface(typeface);

        // mutate() gives each box its own copy of the background drawable, so the colour filter
        // does not spread to other views that share the same drawable state.
        firstDigitInput.getBackground().mutate().setColorFilter(
                getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0),
                PorterDuff.Mode.SRC_ATOP);

        secondDigitInput.getBackground().mutate().setColorFilter(
                getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0),
                PorterDuff.Mode.SRC_ATOP);

        thirdDigitInput.getBackground().mutate().setColorFilter(
                getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0),
                PorterDuff.Mode.SRC_ATOP);

        fourthDigitInput.getBackground().mutate().setColorFilter(
                getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0),
                PorterDuff.Mode.SRC_ATOP);

        helpLayout = findViewById(R.id.helplayout);

        loadingBar = findViewById(R.id.loading);

        // Each box gets the same listener, and that listener only refocuses hiddenInput.
        attachClickListener(firstDigitInput);
        attachClickListener(secondDigitInput);
        attachClickListener(thirdDigitInput);
        attachClickListener(fourthDigitInput);

        // Mirrors the hidden input into the four digit boxes and submits once all four are typed.
        hiddenInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // The string in value is appended after each newly typed character and written
                // into the box that comes next; its content is not interpreted here.
                final String value = app.strings.O.a(9584);

                // The text length picks the box: at length n the nth character goes into box n and
                // box n+1 is reset to value. For example, typing 7 then 3 gives length 2, so the
                // second box shows 3 followed by value and the third box is reset. A deletion also
                // lands here with the shorter length, which resets the box after it. Length 0
                // resets all four boxes, and a length above 4 matches no case and changes nothing.
                switch (s.toString().length()) {
                    case 0:
                        firstDigitInput.setText(value);
                        secondDigitInput.setText(value);
                        thirdDigitInput.setText(value);
                        fourthDigitInput.setText(value);
                        break;
                    case 1:
                        firstDigitInput.setText(s.toString().charAt(0) + value);
                        secondDigitInput.setText(value);
                        break;
                    case 2:
                        secondDigitInput.setText(s.toString().charAt(1) + value);
                        thirdDigitInput.setText(value);
                        break;
                    case 3:
                        thirdDigitInput.setText(s.toString().charAt(2) + value);
                        fourthDigitInput.setText(value);
                        break;
                    // Reaching four characters sends the code right away through submitShortcode.
                    case 4:
                        fourthDigitInput.setText(s.toString().charAt(3) + value);
                        submitShortcode();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        helpLayout.setOnClickListener(view1 -> onHelpClicked(view1));

        // Sends only when both extras are present; with either one missing, the screen waits for
        // typed input.
        if (getIntent().hasExtra("PARAM_ALIAS_ID") && getIntent().hasExtra("PARAM_SHORTCODE")) {
            sendShortcode(getIntent().getStringExtra("PARAM_ALIAS_ID"), getIntent().getStringExtra("PARAM_SHORTCODE"));
        }

    }

    /**
     * Calls dispose on both use cases when the activity is destroyed, so the work this screen
     * started is tied to its lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getAliasShortcodeUseCase.dispose();
        sendAliasShortcodeUseCase.dispose();
    }

    /**
     * Focus returns to the hidden field on every resume, so typing feeds the watcher again after
     * the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        hiddenInput.requestFocus();
    }

    private void onHelpClicked(View v) {
        showHelpDialog();
    }

    /**
     * Tapping a digit box moves focus to the hidden field, so typed characters reach the watcher
     * instead of the tapped box.
     */
    private void onDigitClicked(View view) {
        hiddenInput.requestFocus();
    }

    public final void attachClickListener(EditText digitInput) {
        final AliasShortCodeActivity self = this;
        digitInput.setOnClickListener(btn -> self.onDigitClicked(btn));
    }

    /**
     * The dialog items come from the shortcode_help_items array resource, and the chosen index
     * goes to onHelpItemSelected.
     */
    public final void showHelpDialog() {
        int items = com.jalbenex.core.R.array.shortcode_help_items;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AliasShortCodeActivity self = this;
        builder.setItems(items, (dialogInterface, i) -> self.onHelpItemSelected(dialogInterface, i));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Index 0 requests the code again; index 1 refocuses the input and opens the support sheet;
     * any other index is ignored.
     */
    private void onHelpItemSelected(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                fetchShortcode();
                break;
            case 1:
                hiddenInput.requestFocus();
                ContactUtil.showSupportSheet(this);
                break;
        }
    }

    /**
     * INVISIBLE keeps the digit row's space reserved while loading, whereas the progress bar uses
     * GONE when idle and so takes no space.
     */
    public final void setLoading(Boolean isLoading) {
        if (isLoading) {
            findViewById(R.id.numbers).setVisibility(View.INVISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.numbers).setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the Alias parcelable from PARAM_ALIAS and passes it to the use case; no result handler
     * is attached here.
     */
    public final void fetchShortcode() {
        Alias alias = getIntent().getParcelableExtra("PARAM_ALIAS");
        getAliasShortcodeUseCase.execute(alias);
    }

    /**
     * Needs the PARAM_ALIAS extra, because its id is read for the request. The code is the full
     * hidden text, four characters when called from the watcher. On success the screen finishes
     * and returns to whichever screen started it; on error control goes to onSendError.
     */
    public final void submitShortcode() {
        setLoading(true);
        final AliasShortCodeActivity self = this;
        Alias alias = getIntent().getParcelableExtra("PARAM_ALIAS");
        sendAliasShortcodeUseCase.executeWithHandlers(
                new SendAliasShortcode.Params(
                        alias.getId(),
                        hiddenInput.getText().toString()
                ),
                () -> self.finish(),
                error -> self.onSendError(error)
        );
        loadingBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Takes the alias id and code as arguments instead of reading them from PARAM_ALIAS and the
     * hidden field. On success it goes to navigateToAliases with that id, and on failure to
     * navigateToAliasesOnError.
     */
    public final void sendShortcode(String aliasId, String shortcode) {
        setLoading(true);
        final AliasShortCodeActivity self = this;
        sendAliasShortcodeUseCase.executeWithHandlers(
                new SendAliasShortcode.Params(
                        aliasId,
                        shortcode
                ),
                () -> self.navigateToAliases(aliasId),
                error -> self.navigateToAliasesOnError(error)
        );
        loadingBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Clearing the text drives the watcher through length 0, which resets all four boxes, so the
     * user can type a new code.
     */
    private void onSendError(Throwable throwable) throws Exception {
        setLoading(false);
        hiddenInput.setText("");
        hiddenInput.requestFocus();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an AliasesActivity that is already in the task and drops
     * the screens above it, instead of stacking a new one. The alias id goes in as an extra, and
     * this screen then finishes.
     */
    private void navigateToAliases(String aliasId) {
        startActivity(new Intent(this, AliasesActivity.class)
                .putExtra(app.strings.O.a(12324), aliasId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /**
     * Opens AliasesActivity with PARAM_TYPE set to Alias.Type.EMAIL, no alias id, and the same
     * flags. The throwable is neither shown nor logged.
     */
    private void navigateToAliasesOnError(Throwable throwable) throws Exception {
        startActivity(new Intent(this, AliasesActivity.class)
                .putExtra("PARAM_TYPE", Alias.Type.EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }


}
