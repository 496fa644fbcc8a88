/*
 * View binding for the activity_electrum_action_cards layout, whose root is a
 * HeaderConstraintLayout and which exposes no child views. Both inflate overloads end in bind(),
 * which only checks the root for null and casts it.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumActionCardsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  public ActivityElectrumActionCardsBinding(@NonNull HeaderConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumActionCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and attaching is
    // done here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_electrum_action_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumActionCardsBinding bind(@NonNull View rootView) {
    // A null root throws with a message from NativeHelper.decode.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.decode(4540));
    }
    // The cast throws ClassCastException if the root is not a HeaderConstraintLayout.
    return new ActivityElectrumActionCardsBinding((HeaderConstraintLayout) rootView);
  }
}
