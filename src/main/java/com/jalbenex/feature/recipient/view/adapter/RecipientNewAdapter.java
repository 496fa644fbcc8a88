/*
 * Shows a list of RecipientNew entries in an AdapterView and lets the country prefix of a row be
 * changed through a bottom sheet. getView reuses row views through a ContactWrapper kept in the
 * view tag. It then sets the picture, the badge dots and the name, and for entries that match none
 * of the recipient or code tests it adds a tappable country prefix with its flag. Tapping the
 * prefix calls showCountryPicker. A pick writes the country back into the recipient, dismisses the
 * sheet and redraws the list. The open sheet is held in bottomSheet until its dismiss listener
 * clears it.
 */
package com.jalbenex.feature.recipient.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalbenex.core.extension.PicassoExtKt;
import com.jalbenex.core.platform.util.CircleTransform;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.platform.view.activity.BaseActivity;
import com.jalbenex.feature.contact.ContactWrapper;
import com.jalbenex.feature.country.CountriesAdapter;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.recipient.model.RecipientNew;
import com.jalbenex.monolith.R;
import com.squareup.picasso.Picasso;

import strings.StringPool;

import java.util.ArrayList;
import java.util.List;

public class RecipientNewAdapter extends BaseAdapter {


    public final LayoutInflater inflater;
    public final Context context;

    /**
     * Holds the row being bound and is overwritten on every getView call. It refers only to the
     * last row drawn and is not per-position state.
     */
    public ContactWrapper contactHolder;
    public List<RecipientNew> recipients;
    /**
     * The country sheet currently shown, or null once it has been dismissed. onCountrySelected
     * checks it before calling dismiss.
     */
    public BottomSheetDialog bottomSheet;

    /**
     * The list reference is kept as passed, not copied, so changes the caller makes to it appear
     * on the next redraw. updateRecipients, by contrast, copies the list.
     */
    public RecipientNewAdapter(Context context, List<RecipientNew> recipients) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.recipients = recipients;
    }


    @Override
    public int getCount() {
        return recipients.size();
    }

    @Override
    public RecipientNew getItem(int position) {
        return recipients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not stay with an entry when updateRecipients
        // reorders the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ContactWrapper in the tag, so a wrapper is created
        // only when a row is first inflated. Inflating with a null parent means the layout's root
        // parameters are not resolved against the list.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact, null);
            contactHolder = new ContactWrapper(convertView);
            convertView.setTag(contactHolder);
        } else {
            contactHolder = (ContactWrapper) convertView.getTag();
        }

        // The picture string selects one of five sources. A value starting with the pooled prefix
        // is loaded by Picasso and cropped to a circle. Three fixed names map to bundled
        // drawables. Anything else is parsed as a Uri. A null picture cancels any pending Picasso
        // load, so a recycled row cannot later receive the previous entry's image.
        if (recipients.get(position).getPicture() != null) {
            if (recipients.get(position).getPicture().startsWith(StringPool.get(14587))) {
                Picasso.get().load(recipients.get(position).getPicture()).transform(new CircleTransform()).into(contactHolder.getImg());
            } else if (recipients.get(position).getPicture().equals("default_user_picture")) {
                contactHolder.getImg().setImageDrawable(context.getResources().getDrawable(com.jalbenex.core.R.drawable.default_user_picture));
            } else if (recipients.get(position).getPicture().equals("ic_lydia_icon")) {
                contactHolder.getImg().setImageDrawable(context.getResources().getDrawable(com.jalbenex.core.R.drawable.ic_lydia_grey_50));
            } else if (recipients.get(position).getPicture().equals("ic_iban_icon")) {
                contactHolder.getImg().setImageDrawable(context.getResources().getDrawable(com.jalbenex.core.R.drawable.ic_iban_icon));
            } else {
                contactHolder.getImg().setImageURI(Uri.parse(recipients.get(position).getPicture()));
            }
        } else {
            Picasso.get().cancelRequest(contactHolder.getImg());
            contactHolder.getImg().setImageDrawable(null);
        }

        // The two dots encode the flags: kyc alone shows only ball1, kyc with meta shows both,
        // meta alone shows ball1 with the yellow circle, and neither hides both. Every branch sets
        // the visibility of both dots, so no recycled row keeps a stale visibility.
        if (recipients.get(position).isKyc()) {
            contactHolder.getBall1().setVisibility(View.VISIBLE);
            if (recipients.get(position).isMeta()) {
                contactHolder.getBall2().setVisibility(View.VISIBLE);
            } else {
                contactHolder.getBall2().setVisibility(View.GONE);
            }
        } else {
            contactHolder.getBall2().setVisibility(View.GONE);
            if (recipients.get(position).isMeta()) {
                contactHolder.getBall1().setVisibility(View.VISIBLE);
                contactHolder.getBall1().setImageDrawable(context.getResources().getDrawable(com.jalbenex.core.R.drawable.circle_filled_yellow));
            } else {
                contactHolder.getBall1().setVisibility(View.GONE);
            }
        }

        contactHolder.getName().setText(recipients.get(position).getName());

        if (MappingManager.matchesValidationPattern(recipients.get(position).getRecipient().replace(" ","")) || recipients.get(position).getRecipient().contains("@") || recipients.get(position).getRecipient().startsWith("00") || recipients.get(position).getRecipient().startsWith("+") || recipients.get(position).getCode().equals("0") || recipients.get(position).getCode().equals("4") || recipients.get(position).getCode().equals("member_id") || recipients.get(position).getCode().equals("collect")) {
            contactHolder.getData().setVisibility(View.GONE);
            contactHolder.getRecipientCountry().setVisibility(View.GONE);
        } else {
            // When the name is just the recipient text, the display form replaces the name instead
            // of repeating it on a second line.
            if (!recipients.get(position).getName().equals(recipients.get(position).getRecipient())) {
                contactHolder.getData().setVisibility(View.VISIBLE);
                contactHolder.getData().setText(recipients.get(position).getDisplayRecipient());
            } else {
                contactHolder.getName().setText(recipients.get(position).getDisplayRecipient());
            }

            contactHolder.getRecipientCountry().setVisibility(View.VISIBLE);
            // getSelectedCountry() must be non-null on this branch. Its prefix becomes the label,
            // and Picasso loads its flag URL as the label's left drawable.
            contactHolder.getRecipientCountry().setText(recipients.get(position).getSelectedCountry().getPrefix());
            PicassoExtKt.loadLeftDrawable(
                    Picasso.get().load(recipients.get(position).getSelectedCountry().getFlagURL()),
                    contactHolder.getRecipientCountry());

            // The listener is set on every bind of this branch and captures the position.
            // showCountryPicker uses that position to find the entry to edit.
            contactHolder.getRecipientCountry().setOnClickListener(v -> onActionClick(position, v));
        }

        return convertView;
    }

    /**
     * Copies the incoming list, so later changes the caller makes to it no longer reach the
     * adapter. It then asks the attached view to redraw.
     */
    public void updateRecipients(List<RecipientNew> recipients) {
        this.recipients = new ArrayList<>(recipients);
        notifyDataSetChanged();
    }

    private void onActionClick(int position, View v) {
        showCountryPicker(position);
    }

    /**
     * Builds a new sheet on each call. It casts the context to BaseActivity to inflate the
     * content, so the adapter must be created with a BaseActivity context or this throws a
     * ClassCastException.
     */
    public final void showCountryPicker(final int position) {
        bottomSheet = new BottomSheetDialog(context);
        View view = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.activity_registration_step_one_bottom_sheet, null);
        RecyclerView countriesList = view.findViewById(R.id.countries_list);
        ArrayList<CountryPhone> countryPhones = DataManager.getInstance(context).getEnabledCountryPhones();
        // With five or fewer countries, the list height is set to MappingManager.dpToPx(count ×
        // 66); for example, three countries give dpToPx(198). Longer lists keep the height from
        // the layout.
        if (countryPhones.size() <= 5) {
            final int TEMP_ITEM_HEIGHT = 66;
            countriesList.getLayoutParams().height = MappingManager.dpToPx(countryPhones.size() * TEMP_ITEM_HEIGHT);
        }
        countriesList.setLayoutManager(new LinearLayoutManager(context));
        // The recipient's current country and a callback bound to this position go to
        // CountriesAdapter. That callback is how a pick reaches onCountrySelected.
        CountriesAdapter adapter = new CountriesAdapter(context, countryPhones, recipients.get(position).getSelectedCountry(), country -> onCountrySelected(position, country));
        countriesList.setAdapter(adapter);
        bottomSheet.setContentView(view);
        bottomSheet.show();
        // The listener clears bottomSheet however the sheet closes, whether through a selection or
        // by the user.
        bottomSheet.setOnDismissListener(this::onSheetDismissed);
    }

    /**
     * Changes the RecipientNew object in the list in place. It then closes the sheet if it is
     * still open and redraws, so the row shows the new prefix and flag.
     */
    private void onCountrySelected(int position, CountryPhone country) {
        recipients.get(position).setSelectedCountry(country);
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        notifyDataSetChanged();
    }

    /**
     * Dropping the reference lets onCountrySelected skip dismiss once the sheet has already
     * closed.
     */
    private void onSheetDismissed(DialogInterface dialog) {
        bottomSheet = null;
    }

}
