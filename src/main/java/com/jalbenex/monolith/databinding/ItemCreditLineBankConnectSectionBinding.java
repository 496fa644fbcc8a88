/*
 * Binds a section header made of a title TextView and a search ImageButton under a
 * ConstraintLayout root. bind resolves cta_search before section_title, so when both are absent
 * the error names cta_search. When both exist, bind passes them with the cast root to the
 * constructor.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineBankConnectSectionBinding implements ViewBinding {
    @NonNull
    public final ImageButton ctaSearch;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor takes the button before the title, matching the lookup order in bind.
     */
    public ItemCreditLineBankConnectSectionBinding(@NonNull ConstraintLayout root,
                                                   @NonNull ImageButton ctaSearch,
                                                   @NonNull TextView sectionTitle) {
        this.root = root;
        this.ctaSearch = ctaSearch;
        this.sectionTitle = sectionTitle;
    }

    @NonNull
    public static ItemCreditLineBankConnectSectionBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.ViewIds.cta_search;
        ImageButton ctaSearch = ViewBindings.findChildViewById(view, id);
        if (ctaSearch == null) {
            break missing;
        }
        
        id = R.ViewIds.section_title;
        TextView sectionTitle = ViewBindings.findChildViewById(view, id);
        if (sectionTitle == null) {
            break missing;
        }
        
        return new ItemCreditLineBankConnectSectionBinding((ConstraintLayout) view, ctaSearch, sectionTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        // The exception text joins the NativeHelper.getString(14586) text with the resource name
        // held in id at the moment of the break. For example, if only section_title is missing,
        // cta_search was found first and the message names section_title.
        throw new NullPointerException(NativeHelper.getString(14586).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
