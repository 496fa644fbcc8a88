/*
 * Holds one contact row's views for a RecyclerView and finds each child view on first request.
 * Each getter looks up its id in the root view once, caches the result in its field and returns
 * the cached view on later calls.
 */
package com.jalbenex.feature.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbenex.monolith.R;

public class ContactWrapper extends RecyclerView.ViewHolder {

    /**
     * These public fields stay null until their getter runs, so reading a field directly before
     * that returns null.
     */
    public TextView dataView, inviteButton, recipientCountryView;
    public ImageView imgView, ball1View, ball2View, cupView;
    public TextView nameView;
    public View separatorView;
    /**
     * The root view that every getter searches; it is set once in the constructor.
     */
    public View view;

    public ContactWrapper(View v) {
        super(v);
        this.view = v;
    }

    public TextView getRecipientCountry() {
        // If the id is absent from the layout, findViewById returns null. Since null is never
        // cached, the lookup is repeated on every call; the same holds for each getter below.
        if (recipientCountryView == null) {
            recipientCountryView = view.findViewById(R.ViewIds.recipient_country);
        }
        return recipientCountryView;
    }

    public ImageView getCup() {
        if (cupView == null) {
            cupView = view.findViewById(R.ViewIds.cup);
        }
        return cupView;
    }

    public TextView getInviteButton() {
        if (inviteButton == null) {
            inviteButton = view.findViewById(R.ViewIds.invite_button);
        }
        return inviteButton;
    }

    public ImageView getBall1() {
        if (ball1View == null) {
            ball1View = view.findViewById(R.ViewIds.ball1);
        }
        return ball1View;
    }

    public ImageView getBall2() {
        if (ball2View == null) {
            ball2View = view.findViewById(R.ViewIds.ball2);
        }
        return ball2View;
    }

    public TextView getData() {
        if (dataView == null) {
            dataView = view.findViewById(R.ViewIds.contact_data);
        }
        return dataView;
    }

    public ImageView getImg() {
        if (imgView == null) {
            imgView = view.findViewById(R.ViewIds.contact_img);
        }
        return imgView;
    }

    public TextView getName() {
        if (nameView == null) {
            nameView = view.findViewById(R.ViewIds.contact_name);
        }
        return nameView;
    }

    public View getSeparator() {
        if (separatorView == null) {
            separatorView = view.findViewById(R.ViewIds.separator);
        }
        return separatorView;
    }
}
