package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.label.view.Label;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code payment_source_insufficient_label.xml}. */
public final class PaymentSourceInsufficientLabelBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** {@code insufficient_funds_label}. */
  @NonNull public final Label label;

  public PaymentSourceInsufficientLabelBinding(@NonNull ConstraintLayout root,
      @NonNull Label label) {
    this.root = root;
    this.label = label;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static PaymentSourceInsufficientLabelBinding bind(@NonNull View view) {
    int id;
    // break leaves the block with id set to insufficient_funds_label and falls through to the
    // throw.
    missingId: {
      id = R.ViewIds.insufficient_funds_label;
      Label label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      return new PaymentSourceInsufficientLabelBinding((ConstraintLayout) view, label);
    }
    throw new NullPointerException(NativeHelper.getString(10991).concat(view.getResources().getResourceName(id)));
  }

  /** Inflate a view binding for the given binder. */
  @NonNull
  public static PaymentSourceInsufficientLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /** Inflate a view binding for the given binder from the provided parent. */
  @NonNull
  public static PaymentSourceInsufficientLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.payment_source_insufficient_label, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
