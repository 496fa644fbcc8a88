/*
 * Binds a list of shared-account participants to rows showing each person's picture, name,
 * recipient, status dots and four permission switches, and writes switch changes straight back
 * into the participant objects. getView reuses recycled rows through the wrapper kept in the view
 * tag, clears old listeners, copies the model into the switches, then reattaches handlers that
 * each capture the row position. For owner lists, lockOwnerPermissions runs last and overrides
 * that row. Tapping the country prefix opens a bottom sheet whose choice updates the participant
 * and redraws the list, and turning invite on for non-owners opens a warning pop-up linking to the
 * terms page.
 */
package com.jalbenex.feature.account.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalbenex.core.R;
import com.jalbenex.core.extension.PicassoExtKt;
import com.jalbenex.core.platform.util.CircleTransform;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.platform.view.activity.BaseActivity;
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp;
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity;
import com.jalbenex.feature.account.model.SharedAccountParticipant;
import com.jalbenex.feature.account.view.adapter.item.SharedAccountParticipantWrapper;
import com.jalbenex.feature.country.CountriesAdapter;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.legacy.DataManager;
import com.squareup.picasso.Picasso;

import app.strings.O;

import java.util.ArrayList;
import java.util.List;

public class SharedAccountParticipantsAdapter extends BaseAdapter {

    /**
     * Receives taps on a row's participant info area, identified by adapter position.
     */
    public interface Delegate {
        void onParticipantClicked(int position);
    }

    public final Context context;
    /**
     * Held as passed to the constructor, but replaced by a copy in setParticipants; the handlers
     * mutate the participant objects in place either way.
     */
    public List<SharedAccountParticipant> participants;
    public final LayoutInflater inflater;
    /**
     * Non-null only while a country sheet opened by showCountryPicker is showing; its dismiss
     * listener clears it.
     */
    public BottomSheetDialog bottomSheetDialog;
    public final Delegate delegate;
    public final Boolean isOwner;
    /**
     * Holder of the row most recently bound by getView, so lockOwnerPermissions must run right
     * after that row's binding to reach the right switches.
     */
    public SharedAccountParticipantWrapper wrapper;

    public SharedAccountParticipantsAdapter(Context context, List<SharedAccountParticipant> participants, Boolean isOwner, Delegate delegate) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.participants = participants;
        this.isOwner = isOwner;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return participants.size();
    }

    @Override
    public SharedAccountParticipant getItem(int position) {
        return participants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its wrapper stored as the tag; a recycled row reuses the
        // tagged wrapper so its cached view lookups carry over.
        if (convertView == null) {
            convertView = inflater.inflate(com.jalbenex.monolith.R.layout.item_shared_account_participiant, null);
            wrapper = new SharedAccountParticipantWrapper(convertView);
            convertView.setTag(wrapper);

        } else {
            wrapper = (SharedAccountParticipantWrapper) convertView.getTag();
        }
        // The wrapper field is reassigned on every getView call, so the spend handler captures
        // this local to keep pointing at its own row's balance switch.
        final SharedAccountParticipantWrapper rowWrapper = wrapper;

        wrapper.getParticipantInfos().setOnClickListener(v -> onInfoClicked(position, v));

        // A null picture leaves the image view as it is. A value starting with "http" is loaded
        // remotely and cropped to a circle, three fixed names map to bundled drawables, and any
        // other string is treated as a URI.
        if (participants.get(position).getPicture() != null) {
            if (participants.get(position).getPicture().startsWith("http")) {
                Picasso.get().load(participants.get(position).getPicture()).transform(new CircleTransform()).into(wrapper.getImg());
            } else {
                if (participants.get(position).getPicture().equals("default_user_picture")) {
                    wrapper.getImg().setImageDrawable(context.getResources().getDrawable(R.drawable.default_user_picture));
                } else if (participants.get(position).getPicture().equals("ic_lydia_icon")) {
                    wrapper.getImg().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lydia_grey_50));
                } else if (participants.get(position).getPicture().equals("ic_iban_icon")) {
                    wrapper.getImg().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_iban_icon));
                } else {
                    wrapper.getImg().setImageURI(Uri.parse(participants.get(position).getPicture()));
                }
            }
        }

        // A KYC participant shows the first dot, plus the second when also meta; a non-KYC meta
        // participant shows only the first dot tinted yellow; a participant with neither flag
        // shows no dot.
        if (participants.get(position).isKyc()) {
            wrapper.getBall1().setVisibility(View.VISIBLE);
            if (participants.get(position).isMeta()) {
                wrapper.getBall2().setVisibility(View.VISIBLE);
            } else {
                wrapper.getBall2().setVisibility(View.GONE);
            }
        } else {
            wrapper.getBall2().setVisibility(View.GONE);
            if (participants.get(position).isMeta()) {
                wrapper.getBall1().setVisibility(View.VISIBLE);
                wrapper.getBall1().setImageDrawable(context.getResources().getDrawable(R.drawable.circle_filled_yellow));
            } else {
                wrapper.getBall1().setVisibility(View.GONE);
            }
        }

        wrapper.getName().setText(participants.get(position).getName());

        if (!MappingManager.matchesValidationPattern(participants.get(position).getRecipient().replace(" ", "")) &&
                !participants.get(position).getRecipient().contains("@") &&
                !participants.get(position).getRecipient().startsWith("00") &&
                !participants.get(position).getRecipient().startsWith("+")) {

            // When the name is just the raw recipient, the name line shows the formatted recipient
            // instead of repeating it on a second line.
            if (!participants.get(position).getName().equals(participants.get(position).getRecipient())) {
                wrapper.getData().setVisibility(View.VISIBLE);
                wrapper.getData().setText(participants.get(position).getDisplayRecipient());
            } else {
                wrapper.getName().setText(participants.get(position).getDisplayRecipient());
            }

            wrapper.getRecipientCountry().setVisibility(View.VISIBLE);
            // The chip shows the selected country's prefix with its flag as a left drawable, so
            // getSelectedCountry must be non-null for these rows.
            wrapper.getRecipientCountry().setText(participants.get(position).getSelectedCountry().getPrefix());
            PicassoExtKt.loadLeftDrawable(Picasso.get().load(participants.get(position).getSelectedCountry().getFlagURL()), wrapper.getRecipientCountry());

            wrapper.getRecipientCountry().setOnClickListener(v -> onPhoneClicked(position, v));

        } else {
            wrapper.getData().setVisibility(View.GONE);
            wrapper.getRecipientCountry().setVisibility(View.GONE);
        }

        // Listeners bound to an earlier position are cleared before the switches show this
        // participant's permissions.
        wrapper.getBalanceSwitch().setOnCheckedChangeListener(null);
        wrapper.getSpendSwitch().setOnCheckedChangeListener(null);
        wrapper.getHistorySwitch().setOnCheckedChangeListener(null);
        wrapper.getInviteSwitch().setOnCheckedChangeListener(null);
        // Set while no listener is attached, so restoring this participant's values neither writes
        // to the model nor, for invite, opens the warning pop-up.
        wrapper.getBalanceSwitch().setChecked(participants.get(position).getCanSeeBalance());
        wrapper.getSpendSwitch().setChecked(participants.get(position).getCanSpend());
        wrapper.getHistorySwitch().setChecked(participants.get(position).getCanAccessHistory());
        wrapper.getInviteSwitch().setChecked(participants.get(position).getCanInvite());

        // Each handler captures the position, so a change updates the participant this row was
        // bound to.
        wrapper.getBalanceSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onBalanceToggled(position, buttonView, isChecked));
        wrapper.getSpendSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onSpendToggled(position, rowWrapper, buttonView, isChecked));
        wrapper.getHistorySwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onHistoryToggled(position, buttonView, isChecked));
        wrapper.getInviteSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onInviteToggled(position, buttonView, isChecked));

        // Runs after the handlers are attached, so any of its setChecked calls that change a
        // switch also fire that switch's handler, which stores the same value; unchecking invite
        // never opens the pop-up because that needs isChecked.
        if (isOwner) {
            lockOwnerPermissions(position);
        }

        return convertView;
    }

    /** Grants every permission except inviting and disables the switches of the current row. */
    public final void lockOwnerPermissions(int position) {

        // Each label is greyed and each switch disabled so the row cannot be edited; the model is
        // also set directly because setChecked fires no handler when the switch already has that
        // state.
        wrapper.getBalanceLabel().setTextColor(context.getColor(com.jalbenex.designsystem.R.color.text_disabled));
        wrapper.getBalanceSwitch().setChecked(true);
        wrapper.getBalanceSwitch().setEnabled(false);
        participants.get(position).setCanSeeBalance(true);

        wrapper.getHistoryLabel().setTextColor(context.getColor(com.jalbenex.designsystem.R.color.text_disabled));
        wrapper.getHistorySwitch().setChecked(true);
        wrapper.getHistorySwitch().setEnabled(false);
        participants.get(position).setCanAccessHistory(true);

        wrapper.getSpendLabel().setTextColor(context.getColor(com.jalbenex.designsystem.R.color.text_disabled));
        wrapper.getSpendSwitch().setChecked(true);
        wrapper.getSpendSwitch().setEnabled(false);
        participants.get(position).setCanSpend(true);

        wrapper.getInviteLabel().setTextColor(context.getColor(com.jalbenex.designsystem.R.color.text_disabled));
        wrapper.getInviteSwitch().setChecked(false);
        wrapper.getInviteSwitch().setEnabled(false);
        participants.get(position).setCanInvite(false);
    }

    private void onInfoClicked(int position, View v) {
        delegate.onParticipantClicked(position);
    }

    private void onPhoneClicked(int position, View v) {
        showCountryPicker(position);
    }

    private void onBalanceToggled(int position, CompoundButton buttonView, boolean isChecked) {
        participants.get(position).setCanSeeBalance(isChecked);
    }

    /**
     * Turning spend on also checks balance, whose own handler then sets canSeeBalance; turning
     * spend off leaves balance as it is.
     */
    private void onSpendToggled(int position, SharedAccountParticipantWrapper rowWrapper, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rowWrapper.getBalanceSwitch().setChecked(isChecked);
        }
        participants.get(position).setCanSpend(isChecked);
    }

    private void onHistoryToggled(int position, CompoundButton buttonView, boolean isChecked) {
        participants.get(position).setCanAccessHistory(isChecked);
    }

    private void onInviteToggled(int position, CompoundButton buttonView, boolean isChecked) {
        // The model is updated first; the warning appears only when invite is turned on in a
        // non-owner list.
        participants.get(position).setCanInvite(isChecked);
        if (isChecked && !isOwner) {
            showWarningPopUp();
        }
    }

    public final void showWarningPopUp() {

        // The pop-up is configured through intent extras holding resource ids for its icon, text
        // and two button labels.
        Intent intentDetails = new Intent();
        intentDetails.putExtra("ICON_DRAWABLE_REF", R.drawable.popup_icon_alert);
        intentDetails.putExtra("TEXT_STRING_REF", R.string.shared_account_warn_auth_invite_popup_text);
        intentDetails.putExtra("BLUE_BUTTON_STRING_REF", R.string.shared_account_warn_auth_invite_popup_ok);
        intentDetails.putExtra("FIRST_BUTTON_STRING_REF", R.string.shared_account_warn_auth_invite_popup_cgu);

        CustomPopUp popUp = new CustomPopUp(context, R.style.Lydia_Popup_V10, intentDetails, false);
        popUp.show();

        // The blue button only closes the pop-up; the first button opens the terms page.
        popUp.getBlueButton().setOnClickListener(v -> dismissPopUp(popUp, v));

        popUp.getFirstButton().setOnClickListener(v -> openCguLink(popUp, v));
    }

    public static void dismissPopUp(CustomPopUp popUp, View v) {
        popUp.dismiss();
    }

    private void openCguLink(CustomPopUp popUp, View v) {
        // Opens the terms link in a web view screen, passing it under the extra key from O.a, then
        // closes the pop-up.
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        String link = context.getString(R.string.shared_account_cgu_link);
        intent.putExtra(O.a(12154), link);
        context.startActivity(intent);
        popUp.dismiss();
    }

    public final void showCountryPicker(int position) {
        bottomSheetDialog = new BottomSheetDialog(context);
        // The context must be a BaseActivity, or this cast throws.
        View bottomSheetView = ((BaseActivity) context).getLayoutInflater().inflate(
                com.jalbenex.monolith.R.layout.activity_registration_step_one_bottom_sheet, null
        );
        RecyclerView countries_list = (RecyclerView) bottomSheetView.findViewById(com.jalbenex.monolith.R.ViewIds.countries_list);

        ArrayList<CountryPhone> countriesAvailable = DataManager.getInstance(context).getEnabledCountryPhones();
        // With five or fewer countries the list is sized to fit at 66 dp per row, e.g. 3 countries
        // give 198 dp converted to pixels; longer lists keep the layout's height.
        if (countriesAvailable.size() <= 5) {
            countries_list.getLayoutParams().height = MappingManager.dpToPx(countriesAvailable.size() * 66);
        }
        countries_list.setLayoutManager(new LinearLayoutManager(context));
        // The participant's current country is passed to the picker, and the callback captures the
        // position so the choice is stored on the right participant.
        countries_list.setAdapter(new CountriesAdapter(context, countriesAvailable, participants.get(position).getSelectedCountry(),
                country -> onCountrySelected(position, country))
        );

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        // Clears the field once the sheet closes by any route.
        bottomSheetDialog.setOnDismissListener(dialog -> onSheetDismissed(dialog));
    }

    private void onCountrySelected(int position, CountryPhone country) {
        participants.get(position).setSelectedCountry(country);
        // Dismissing also triggers onSheetDismissed; notifyDataSetChanged rebinds the rows so the
        // new prefix and flag appear.
        if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
        notifyDataSetChanged();
    }

    private void onSheetDismissed(DialogInterface dialog) {
        bottomSheetDialog = null;
    }

    public void setParticipants(List<SharedAccountParticipant> participants) {
        // Copies the list so later changes to the caller's list do not change the rows, though the
        // participant objects themselves stay shared.
        this.participants = new ArrayList<>(participants);
        notifyDataSetChanged();
    }
}
