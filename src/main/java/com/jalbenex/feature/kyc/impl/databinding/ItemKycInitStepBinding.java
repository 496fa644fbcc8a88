/*
 * Binds the step item layout: a ConstraintLayout root with one TextView child. Only the
 * three-argument inflate exists, so callers always give a parent and an attach flag. bind throws
 * when the text view is missing.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

public final class ItemKycInitStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  public ItemKycInitStepBinding(@NonNull ConstraintLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemKycInitStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root explicitly. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_kyc_init_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycInitStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemKycInitStepBinding((ConstraintLayout) rootView, text);
    }
    // Reached only when text was not found. The id's resource name is appended to a prefix that
    // NativeHelper returns for a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23500).concat(missingId));
  }
}
