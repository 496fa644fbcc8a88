/*
 * Binds a ConstraintLayout root with one AppCompatTextView footer; bind finds that child by id and
 * stores both views in final fields for getRoot and for callers.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_payment_source_footer</code> view layout.
 */
public final class ItemPaymentSourceFooterBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final AppCompatTextView footerText;

    public ItemPaymentSourceFooterBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentSourceFooterBinding bind(@NonNull View view) {
        // A single lookup needs no labeled block. The footer_text id is repeated in the throw so
        // the message can name it.
        AppCompatTextView footerText = ViewBindings.findChildViewById(view, R.ViewIds.footer_text);
        if (footerText != null) {

            return new ItemPaymentSourceFooterBinding((ConstraintLayout) view, footerText);
        }
        // This is reached only when footer_text is absent; the message is
        // NativeHelper.getString(642) plus that id's resource name.
        throw new NullPointerException(NativeHelper.getString(642).concat(view.getResources().getResourceName(R.ViewIds.footer_text)));
    }
}
