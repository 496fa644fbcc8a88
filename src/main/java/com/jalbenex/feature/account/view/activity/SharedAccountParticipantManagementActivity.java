/*
 * Shows one shared-account participant passed in the launching intent and lets the user edit five
 * permissions, cancel a pending invite or revoke access. onCreate fills the participant row,
 * avatar, badges and switches, then attaches change listeners that reveal the save action, and
 * showSaveProgress sends the switch states through DataManager. DataManager results come back as
 * broadcasts handled by actionReceiver, which finishes the screen, restores the save button or
 * reports an error. Revoking an accepted participant instead goes through AccountViewModel and
 * ends the screen when its state reports the access revoked. The receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.core.extension.ActivityCoreExtKt;
import com.jalbenex.core.platform.util.CircleTransform;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp;
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity;
import com.jalbenex.feature.account.model.Contributor;
import com.jalbenex.feature.account.model.SharedAccountParticipant;
import com.jalbenex.feature.account.viewmodel.AccountViewModel;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.monolith.R;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.text.StringsKt;

/**
 * Hilt injects this activity through the Hilt_ base class it extends, and that class and its
 * ancestors supply toolbar, displaySave, showProgressDialog and the other helpers called here.
 */
@AndroidEntryPoint
public class SharedAccountParticipantManagementActivity extends Hilt_SharedAccountParticipantManagementActivity {

    // Reacts to the results of permission edits, invite cancellations and access revocations.
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is matched in two steps: its hash code picks a candidate case and equals
            // confirms the exact string. An action whose hash matches but whose text differs gets
            // 65535, the largest char, which no branch below handles.
            String action = intent.getAction();
            char c;
            switch (action.hashCode()) {
                case -1724354519:
                    if (action.equals("CANCEL_PARTICIPANT_INVITE_KO")) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case -1724354399:
                    if (action.equals("CANCEL_PARTICIPANT_INVITE_OK")) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                case -1346988294:
                    if (action.equals("REVOKE_PARTICIPANT_ACCESS_KO")) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1346988174:
                    if (action.equals("REVOKE_PARTICIPANT_ACCESS_OK")) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case 318945568:
                    if (action.equals("EDIT_PARTICIPANT_PERMISSIONS_KO")) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case 318945688:
                    // This branch compares against a string from the app.strings lookup rather
                    // than a literal, and a match selects index 5.
                    if (action.equals(app.strings.O.a(15414))) {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            // Indexes 0 and 2 are the cancel and revoke failures, 1 and 3 their successes, 4 the
            // permission edit failure, and 5 the branch that confirms the permissions were
            // updated.
            switch (c) {
                case 0:
                case 2:
                    // A failed cancel or revoke keeps the screen open: the error is reported
                    // first, then the progress dialog shown by onRevokeConfirmed is dismissed.
                    SharedAccountParticipantManagementActivity.this.handleErrorIntent(intent);
                    SharedAccountParticipantManagementActivity.this.dismissProgressDialog();
                    return;
                case 1:
                case 3:
                    SharedAccountParticipantManagementActivity.this.finish();
                    return;
                case 4:
                    // After a failed save the save button comes back and the toolbar spinner is
                    // hidden, so the user can retry with the switches as they stand.
                    SharedAccountParticipantManagementActivity.this.findViewById(R.id.toolbar_save).setVisibility(View.VISIBLE);
                    SharedAccountParticipantManagementActivity.this.findViewById(R.id.toolbar_progress).setVisibility(View.GONE);
                    SharedAccountParticipantManagementActivity.this.handleErrorIntent(intent);
                    return;
                case 5:
                    Toast.makeText(SharedAccountParticipantManagementActivity.this, com.jalbenex.core.R.string.shared_account_permissions_updated, Toast.LENGTH_LONG).show();
                    // The switches keep the values that were just sent, because refreshContent
                    // only hides the save button and spinner.
                    SharedAccountParticipantManagementActivity.refreshContent(SharedAccountParticipantManagementActivity.this);
                    return;
                default:
            }
        }
    };

    public SharedAccountParticipantManagementActivity() {
    }

    /**
     * Read from the "participant" extra in onCreate. Every handler below dereferences it, so it
     * must be set before any of them runs.
     */
    public SharedAccountParticipant participant;

    /**
     * Scoped to this activity through its default factory. It is used only to watch account state
     * and to revoke accepted participants.
     */
    public AccountViewModel viewModel;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewModel = new ViewModelProvider(this, this.getDefaultViewModelProviderFactory())
                .get(AccountViewModel.class);

        this.setContentView(R.layout.activity_shared_account_participant_management);

        // Only a ContributorAccessRevoked state acts, closing the screen after a revoke started
        // from onRevokeConfirmed.
        this.viewModel.getAccountState().observe(this, this::onAccountStateChanged);

        clearTitle();

        // actionReceiver matches these same six actions, so an action added here also needs a
        // branch there.
        IntentFilter actionFilter = new IntentFilter("EDIT_PARTICIPANT_PERMISSIONS_OK");
        actionFilter.addAction("EDIT_PARTICIPANT_PERMISSIONS_KO");
        actionFilter.addAction("CANCEL_PARTICIPANT_INVITE_OK");
        actionFilter.addAction("CANCEL_PARTICIPANT_INVITE_KO");
        actionFilter.addAction("REVOKE_PARTICIPANT_ACCESS_OK");
        actionFilter.addAction("REVOKE_PARTICIPANT_ACCESS_KO");
        ActivityCoreExtKt.registerBroadcastReceiver(this, this.actionReceiver, actionFilter);

        // The extra is required: toString and every later access dereference the participant
        // without a null check.
        this.participant = (SharedAccountParticipant) getIntent().getSerializableExtra("participant");
        Logger.i(this.participant.toString());

        ((TextView) this.toolbar.findViewById(R.id.toolbar_title)).setText(this.participant.getName());

        // A null picture leaves the avatar as the layout defines it. Three keys name bundled
        // images and map to local drawables. Any other value is loaded with a circular crop.
        if (this.participant.getPicture() != null) {
            // The "http" prefix also matches https addresses, so every absolute web URL takes this
            // branch. Only its hash parameter is kept and reused on a fixed photo endpoint.
            if (this.participant.getPicture().startsWith("http")) {
                // Remote pictures are reloaded from the photo endpoint using their hash parameter.
                Uri uri = Uri.parse(this.participant.getPicture());
                Picasso.get().load("https://photos.example/site/photos/user/?hash=" + uri.getQueryParameter("hash")).transform(new CircleTransform()).into((ImageView) this.findViewById(R.id.item).findViewById(R.id.contact_img));
            } else if (this.participant.getPicture().equals("default_user_picture")) {
                ((ImageView) this.findViewById(R.id.item).findViewById(R.id.contact_img)).setImageDrawable(this.getResources().getDrawable(com.jalbenex.core.R.drawable.default_user_picture));
            } else if (this.participant.getPicture().equals("ic_lydia_icon")) {
                ((ImageView) this.findViewById(R.id.item).findViewById(R.id.contact_img)).setImageDrawable(this.getResources().getDrawable(com.jalbenex.core.R.drawable.ic_lydia_grey_50));
            } else if (this.participant.getPicture().equals("ic_iban_icon")) {
                ((ImageView) this.findViewById(R.id.item).findViewById(R.id.contact_img)).setImageDrawable(this.getResources().getDrawable(com.jalbenex.core.R.drawable.ic_iban_icon));
            } else {
                // Values that neither start with "http" nor equal a bundled-image key go to
                // Picasso unchanged.
                Picasso.get().load(this.participant.getPicture()).transform(new CircleTransform()).into((ImageView) this.findViewById(R.id.item).findViewById(R.id.contact_img));
            }
        }

        // Two badges encode two flags. KYC and meta shows ball1 and ball2, and KYC alone shows
        // only ball1. Meta alone shows ball1 with the filled yellow circle, and neither flag hides
        // both.
        if (this.participant.isKyc()) {
            this.findViewById(R.id.item).findViewById(R.id.ball1).setVisibility(View.VISIBLE);
            if (this.participant.isMeta()) {
                this.findViewById(R.id.item).findViewById(R.id.ball2).setVisibility(View.VISIBLE);
            } else {
                this.findViewById(R.id.item).findViewById(R.id.ball2).setVisibility(View.GONE);
            }
        } else {
            this.findViewById(R.id.item).findViewById(R.id.ball2).setVisibility(View.GONE);
            if (this.participant.isMeta()) {
                this.findViewById(R.id.item).findViewById(R.id.ball1).setVisibility(View.VISIBLE);
                ((ImageView) this.findViewById(R.id.item).findViewById(R.id.ball1))
                        .setImageDrawable(this.getResources().getDrawable(com.jalbenex.core.R.drawable.circle_filled_yellow));
            } else {
                this.findViewById(R.id.item).findViewById(R.id.ball1).setVisibility(View.GONE);
            }
        }

        ((TextView) this.findViewById(R.id.item).findViewById(R.id.contact_name))
                .setText(MappingManager.formatFrenchPhoneNumber(
                        this.participant.getName()
                                + (this.participant.getOwner() ? " " + getString(com.jalbenex.core.R.string.shared_account_admin_tag) : "")));

        // A pending invite reuses the recipient_country view as a status badge: background and
        // text are cleared and a tinted clock sits on its left. All five switches are disabled and
        // the row is drawn at half opacity, so an unaccepted participant's permissions cannot be
        // changed here.
        if (!this.participant.getStatusAccepted()) {
            this.findViewById(R.id.item).findViewById(R.id.recipient_country).setVisibility(View.VISIBLE);
            this.findViewById(R.id.item).findViewById(R.id.recipient_country).setBackgroundDrawable(null);
            ((TextView) this.findViewById(R.id.item).findViewById(R.id.recipient_country)).setText("");
            Drawable dr = this.getResources().getDrawable(com.jalbenex.core.R.drawable.clock);
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // uses of the same clock resource.
            dr.mutate().setColorFilter(this.getResources().getColor(com.jalbenex.designsystem.R.color.text_tertiary), PorterDuff.Mode.SRC_ATOP);
            ((TextView) this.findViewById(R.id.item).findViewById(R.id.recipient_country))
                    .setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_spend).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_history).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_invite).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_money_pot).setEnabled(false);
            this.findViewById(R.id.item).setAlpha(0.5f);
        }

        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance)).setChecked(this.participant.canSeeBalance());
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_history)).setChecked(this.participant.canAccessHistory());
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_spend)).setChecked(this.participant.canSpend());
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_invite)).setChecked(this.participant.canInvite());
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_money_pot)).setChecked(this.participant.canMoneyPot());
        this.findViewById(R.id.item).findViewById(R.id.divider).setVisibility(View.GONE);

        // An admin row is forced to full permissions and locked, whatever the participant's flags
        // say. Every setChecked up to here runs before the change listeners are attached, so
        // filling the switches does not reveal the save action. Attaching the listeners earlier
        // would show save as soon as the screen opens.
        if (this.participant.getOwner()) {
            ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance)).setChecked(true);
            ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_spend)).setChecked(true);
            ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_history)).setChecked(true);
            ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_invite)).setChecked(true);
            ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_money_pot)).setChecked(true);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_spend).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_history).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_invite).setEnabled(false);
            this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_money_pot).setEnabled(false);
        }

        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance)).setOnCheckedChangeListener(this::onBalancePermissionChanged);
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_spend)).setOnCheckedChangeListener(this::onSpendPermissionChanged);
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_history)).setOnCheckedChangeListener(this::onHistoryPermissionChanged);
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_invite)).setOnCheckedChangeListener(this::onInvitePermissionChanged);
        ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_money_pot)).setOnCheckedChangeListener(this::onMoneyPotPermissionChanged);

        // Admins get no delete or leave action.
        if (this.participant.getOwner()) {
            this.findViewById(R.id.delete).setVisibility(View.GONE);
        }

        // When the participant is the current user, the button reads as leaving the account but
        // still opens the same revoke dialog.
        if (getIntent().getBooleanExtra("isCurrent", false)) {
            ((TextView) this.findViewById(R.id.delete)).setText(com.jalbenex.core.R.string.shared_account_leave_this_account);
        }

        this.findViewById(R.id.delete).setOnClickListener(this::onDeleteClick);

        // The add member block is shown only when the participant may invite, and tapping it just
        // finishes this activity.
        if (this.participant.canInvite()) {
            this.findViewById(R.id.add_member_block).setVisibility(View.VISIBLE);
            this.findViewById(R.id.add_member_block).setOnClickListener(this::onAddMemberBlockClick);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so no result broadcast reaches this activity
        // after it is destroyed.
        this.unregisterReceiver(this.actionReceiver);
    }

    @Override
    public void showSaveProgress() {
        super.showSaveProgress();

        // Each permission is sent as a "1"/"0" flag.
        String permissionBalance = ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance)).isChecked() ? "1" : "0";
        String permissionHistory = ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_history)).isChecked() ? "1" : "0";
        String permissionSpend = ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_spend)).isChecked() ? "1" : "0";
        final String permissionInvite = ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_invite)).isChecked() ? "1" : "0";
        final String permissionMoneyPot = ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_money_pot)).isChecked() ? "1" : "0";

        // Arguments are positional: the participant type as a decimal string, the "accountID"
        // extra, then balance, history, spend, invite and money pot. For example, spend and
        // balance on with the rest off sends "1","0","1","0","0". The outcome arrives later
        // through actionReceiver.
        DataManager.getInstance(this).editParticipantPermissions("" + this.participant.getType(), this.getIntent().getStringExtra("accountID"), permissionBalance, permissionHistory, permissionSpend, permissionInvite, permissionMoneyPot);
    }

    private void onAccountStateChanged(AccountViewModel.AccountState state) {
        if (state instanceof AccountViewModel.AccountState.ContributorAccessRevoked) {
            this.finish();
        }
    }

    /**
     * Changing a permission only reveals the save action, and nothing is sent until
     * showSaveProgress.
     */
    private void onBalancePermissionChanged(CompoundButton view, boolean isChecked) {
        this.displaySave(true);
    }

    private void onHistoryPermissionChanged(CompoundButton view, boolean isChecked) {
        this.displaySave(true);
    }

    /**
     * Turning invite on shows the terms warning. Neither of its buttons turns the switch back off.
     */
    private void onInvitePermissionChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            this.showAuthInvitePopup();
        }

        this.displaySave(true);
    }

    private void onMoneyPotPermissionChanged(CompoundButton view, boolean isChecked) {
        this.displaySave(true);
    }

    /**
     * Spending implies seeing the balance, so switching spend on also switches balance on, which
     * fires the balance listener too. Switching spend off, or balance off while spend is on,
     * changes no other switch.
     */
    private void onSpendPermissionChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            ((Switch) this.findViewById(R.id.item).findViewById(R.id.switch_shared_account_permission_balance)).setChecked(isChecked);
        }

        this.displaySave(true);
    }

    private void onDeleteClick(View view) {
        this.showRevokeDialog();
    }

    /**
     * The progress dialog shown here is dismissed only by the failure broadcasts; the success
     * paths finish the activity instead.
     */
    private void onRevokeConfirmed(CustomPopUp popup, View v) {
        popup.dismiss();
        this.showProgressDialog();
        if (this.participant.getStatusAccepted()) {
            // Accepted participants are revoked through the view model, which ends the screen
            // through onAccountStateChanged. The account id comes from an intent extra parsed with
            // toLongOrNull, which yields null rather than throwing for text such as "12a".
            viewModel.revokeContributorAccess(
                    Contributor.Companion.fromParticipant(participant),
                    StringsKt.toLongOrNull(getIntent().getStringExtra(app.strings.O.a(24540)))
            );
        } else {
            // Pending participants have their invite cancelled instead, and the result comes back
            // as a CANCEL_PARTICIPANT_INVITE broadcast.
            DataManager.getInstance(this).cancelParticipantInvite(this.participant.getInviteId());
        }
    }

    /**
     * Builds the confirmation popup from Intent extras, with the description formatted around the
     * participant's name. Only the first button gets a listener, and it starts the revoke or
     * cancel.
     */
    public final void showRevokeDialog() {
        Intent parameters = new Intent();
        parameters.putExtra("ICON_DRAWABLE_REF", com.jalbenex.core.R.drawable.popup_icon_alert);
        parameters.putExtra("TITLE_STRING_REF", com.jalbenex.core.R.string.shared_account_revoke_participant_popup_title);
        parameters.putExtra("TEXT_STRING", this.getString(com.jalbenex.core.R.string.shared_account_revoke_participant_popup_description, this.participant.getName()));
        parameters.putExtra("FIRST_BUTTON_STRING_REF", com.jalbenex.core.R.string.shared_account_revoke_participant_popup_ok);
        parameters.putExtra("CLOSE_BUTTON_STRING_REF", com.jalbenex.core.R.string.shared_account_revoke_participant_popup_cancel);

        final CustomPopUp popup = new CustomPopUp(this, com.jalbenex.core.R.style.Lydia_Popup_V10, parameters);
        popup.show();
        popup.getFirstButton().setOnClickListener((v) -> {
            onRevokeConfirmed(popup, v);
        });
    }

    private void onAddMemberBlockClick(View view) {
        this.finish();
    }

    /**
     * Builds an informational warning: the blue button only dismisses it and the first button
     * opens the terms. The trailing false is passed to CustomPopUp as is.
     */
    public final void showAuthInvitePopup() {
        Intent parameters = new Intent();
        parameters.putExtra("ICON_DRAWABLE_REF", com.jalbenex.core.R.drawable.popup_icon_alert);
        parameters.putExtra("TEXT_STRING_REF", com.jalbenex.core.R.string.shared_account_warn_auth_invite_popup_text);
        parameters.putExtra("BLUE_BUTTON_STRING_REF", com.jalbenex.core.R.string.shared_account_warn_auth_invite_popup_ok);
        parameters.putExtra("FIRST_BUTTON_STRING_REF", com.jalbenex.core.R.string.shared_account_warn_auth_invite_popup_cgu);

        final CustomPopUp popup = new CustomPopUp(this, com.jalbenex.core.R.style.Lydia_Popup_V10, parameters, false);
        popup.show();

        popup.getBlueButton().setOnClickListener((v) -> {
            SharedAccountParticipantManagementActivity.dismissPopup(popup, v);
        });
        popup.getFirstButton().setOnClickListener((v) -> {
            onCguLinkClick(popup, v);
        });
    }

    /**
     * Ignores the clicked view and only dismisses the given popup.
     */
    public static void dismissPopup(CustomPopUp popup, View v) {
        popup.dismiss();
    }

    /**
     * Opens the terms link in SimpleWebViewActivity through the "p-u" extra, then dismisses the
     * popup. The invite switch stays on.
     */
    private void onCguLinkClick(CustomPopUp popup, View v) {
        Intent parameters = new Intent(SharedAccountParticipantManagementActivity.this, SimpleWebViewActivity.class);
        parameters.putExtra("p-u", this.getString(com.jalbenex.core.R.string.shared_account_cgu_link));
        SharedAccountParticipantManagementActivity.this.startActivity(parameters);
        popup.dismiss();
    }

    /**
     * Called after a successful save. It only hides the toolbar save button and spinner and does
     * not reload the participant.
     */
    public static void refreshContent(SharedAccountParticipantManagementActivity activityCast) {
        activityCast.hideSaveAndProgress();
    }
}
