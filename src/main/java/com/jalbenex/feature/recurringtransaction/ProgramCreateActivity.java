/*
 * A screen for entering a program name: it creates a new program, or renames one when the
 * launching intent carries programName, and then waits for the save outcome by broadcast. Pressing
 * the create button or the keyboard Done action calls saveProgram(). saveProgram() starts the
 * button's loading state and hands the name, the status "active" and the intent's programID to
 * DataManager. The outcome reaches saveResultReceiver, which is registered in onCreate and
 * unregistered in onDestroy. On the action named by NativeHelper.lookup(16911), the screen returns
 * the copied program extras as RESULT_OK and closes. On SAVE_PROGRAM_KO it stops loading and
 * delegates error handling.
 */
package com.jalbenex.feature.recurringtransaction;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.strings.NativeHelper;

import com.jalbenex.core.extension.ActivityCoreExtKt;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.monolith.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProgramCreateActivity extends Hilt_ProgramCreateActivity {

    /**
     * Only actions in the filter built in onCreate arrive here. An action that matches neither
     * branch is ignored.
     */
    public final BroadcastReceiver saveResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(NativeHelper.lookup(16911))) {
                ((CustomProgressButton) findViewById(R.id.create)).resetProgress();
                
                // When this activity is hosted inside a parent activity, the result is set on the
                // parent rather than on this activity.
                if (getParent() == null) {
                    ProgramCreateActivity.this.setResult(Activity.RESULT_OK, createResultIntent(ProgramCreateActivity.this, intent));
                } else {
                    getParent().setResult(Activity.RESULT_OK, createResultIntent(ProgramCreateActivity.this, intent));
                }
                // Finishing after setResult is what delivers the copied extras to the caller.
                finish();
            } else if (action.equals("SAVE_PROGRAM_KO")) {
                ((CustomProgressButton) findViewById(R.id.create)).stopLoading();
                // handleErrorIntent is inherited, not defined here. The screen stays open so the
                // user can try saving again.
                handleErrorIntent(intent);
            }
        }
    };

    /**
     * A static wrapper that only delegates to copyProgramExtras on the given activity.
     */
    public static Intent createResultIntent(ProgramCreateActivity activity, Intent intent) {
        return activity.copyProgramExtras(intent);
    }

    /**
     * Only IME_ACTION_DONE saves and consumes the event. Returning false leaves any other editor
     * action to its default handling.
     */
    private boolean onEditorActionDone(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveProgram();
            return true;
        } else {
            return false;
        }
    }



    private void onSaveClicked(View view) {
        saveProgram();
    }

    /**
     * Builds a new intent with three string extras copied from the broadcast: the key from
     * NativeHelper.lookup(13189), programID and programName. An extra the broadcast lacks is
     * copied as null.
     */
    public final Intent copyProgramExtras(Intent intent){
        Intent result = new Intent();
        String extraKey = NativeHelper.lookup(13189);
        result.putExtra(extraKey, intent.getStringExtra(extraKey));
        result.putExtra("programID", intent.getStringExtra("programID"));
        result.putExtra("programName", intent.getStringExtra("programName"));
        return result;
    }

    /**
     * Each newline in the typed name becomes a space, so "Rent\nHouse" is saved as "Rent House".
     * programId is null when the launching intent has no programID extra.
     */
    public final void saveProgram(){
        ((CustomProgressButton)findViewById(R.id.create)).startLoading();
        String programId = getIntent().getStringExtra("programID");
        DataManager.getInstance(this).saveProgram(((EditText) findViewById(R.id.create_program_name)).getText().toString().replace("\n", " "), "active", programId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_create_program);
        ActivityCoreExtKt.setTransparentStatusBarDefault(this);
        setTitleRes(com.jalbenex.core.R.string.recurring_transaction_program_create_title);

        // The receiver hears only these two actions. This registration is paired with
        // unregisterReceiver in onDestroy.
        IntentFilter filter = new IntentFilter("SAVE_PROGRAM_OK");
        filter.addAction("SAVE_PROGRAM_KO");
        ActivityCoreExtKt.registerBroadcastReceiver(ProgramCreateActivity.this,this.saveResultReceiver,filter);

        Typeface font = ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.proxima_nova_bold);
        ((EditText)findViewById(R.id.create_program_name)).setTypeface(font);

        ((EditText)findViewById(R.id.create_program_name)).setOnEditorActionListener((view, actionId, event) -> onEditorActionDone(view,actionId,event));
        //if we want to rename a program, we precomplete the name field
        if (getIntent().getStringExtra("programName") != null) {
            ((EditText) findViewById(R.id.create_program_name)).setText(getIntent().getStringExtra("programName"));
            ((CustomProgressButton)findViewById(R.id.create)).setButtonText(getString(com.jalbenex.core.R.string.recurring_transaction_program_rename));
        }
        // The create button and the keyboard Done action share saveProgram, so both save paths
        // behave the same.
        findViewById(R.id.create).setOnClickListener(view -> onSaveClicked(view));

        // Opens the keyboard on the name field so the user can start typing right away.
        KeyboardUtil.showKeyboard(findViewById(R.id.create_program_name));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate, so outcome broadcasts are no longer
        // delivered to this destroyed activity.
        this.unregisterReceiver(this.saveResultReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen without saving and without setting a result on this
        // path.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
