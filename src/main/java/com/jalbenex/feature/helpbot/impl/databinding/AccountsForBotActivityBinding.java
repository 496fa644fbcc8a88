/*
 * Binds the accounts_for_bot_activity layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and hands it to bind, which finds the RecyclerView child and
 * wraps it together with the root.
 */
package com.jalbenex.feature.helpbot.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.helpbot.impl.R;

import app.strings.NativeHelper;

public final class AccountsForBotActivityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView accounts;
    @NonNull
    public final HeaderConstraintLayout rootView;

    public AccountsForBotActivityBinding(@NonNull HeaderConstraintLayout rootView, @NonNull RecyclerView accounts) {
        this.rootView = rootView;
        this.accounts = accounts;
    }

    @NonNull
    public static AccountsForBotActivityBinding bind(@NonNull View rootView) {
        // bind requires a HeaderConstraintLayout root that contains a RecyclerView with the
        // accounts id. If that child is missing, it throws a NullPointerException whose message is
        // a NativeHelper string followed by the view's resource name.
        int id = R.id.accounts;
        RecyclerView accounts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (accounts != null) {
            return new AccountsForBotActivityBinding((HeaderConstraintLayout) rootView, accounts);
        }
        throw new NullPointerException(NativeHelper.getString(11753).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AccountsForBotActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsForBotActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params during inflation. When attachToParent is
        // true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.accounts_for_bot_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public HeaderConstraintLayout getRoot() {
        return rootView;
    }
}
