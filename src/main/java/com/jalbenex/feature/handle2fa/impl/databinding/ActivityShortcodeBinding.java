/*
 * Holds typed references to the views of the shortcode screen: a digit-entry form, a progress bar
 * and two text views, all under a HeaderConstraintLayout root. Both inflate overloads build the
 * view tree from R.layout.activity_shortcode and hand it to bind. bind looks up the four children
 * by id in a fixed order and returns a binding only when every one is found. If one is missing, it
 * throws a NullPointerException whose message ends with that child's resource name.
 */
package com.jalbenex.feature.handle2fa.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.form.InputDigitsForm;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.handle2fa.impl.R;

import app.strings.NativeHelper;

public final class ActivityShortcodeBinding implements ViewBinding {
    @NonNull
    public final InputDigitsForm inputDigits;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final HeaderConstraintLayout root;
    @NonNull
    public final TextView retrySms;
    @NonNull
    public final TextView textView;

    /**
     * Parameter order differs from the field names: the first TextView becomes retrySms and
     * the second becomes textView. Swapping them compiles silently.
     */
    public ActivityShortcodeBinding(@NonNull HeaderConstraintLayout headerConstraintLayout, @NonNull InputDigitsForm inputDigitsForm, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = headerConstraintLayout;
        this.inputDigits = inputDigitsForm;
        this.loading = progressBar;
        this.retrySms = textView;
        this.textView = textView2;
    }

    @NonNull
    public static ActivityShortcodeBinding bind(@NonNull View view) {
        // tracks the id being looked up so the error names the missing view
        int id = R.id.input_digits;
        InputDigitsForm inputDigitsForm = (InputDigitsForm) ViewBindings.findChildViewById(view, id);
        if (inputDigitsForm != null) {
            id = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.retry_sms;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root view is cast, not looked up, so bind must receive the layout's
                        // top-level view; any view other than a HeaderConstraintLayout fails with
                        // a ClassCastException.
                        return new ActivityShortcodeBinding((HeaderConstraintLayout) view, inputDigitsForm, progressBar, textView, textView2);
                    }
                }
            }
        }
        // id still holds the last id tried, so this names the first child that was not found, e.g.
        // R.id.retry_sms when only that lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        // The message prefix comes from NativeHelper and the resource name is appended to it.
        throw new NullPointerException(NativeHelper.getString(8202).concat(resourceName));
    }

    @NonNull
    public static ActivityShortcodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityShortcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached and added by hand below, so with attachToParent true
        // the viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_shortcode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so the returned binding wraps the same view instance that
        // was attached.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return this.root;
    }
}
