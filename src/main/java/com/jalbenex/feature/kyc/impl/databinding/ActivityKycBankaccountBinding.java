/*
 * Binds the activity_kyc_bankaccount layout to typed fields for its ConstraintLayout root and four
 * child views. Both inflate overloads create the view tree unattached, add it to the parent only
 * on request, and pass the root to bind. bind looks up the children by id in a fixed order. It
 * then either builds the binding from them or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.misc.FailOrSuccessAnimView;
import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

/**
 * All fields are final and set only by the constructor; when built through bind, rootView is the
 * same object bind received.
 */
public final class ActivityKycBankaccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FailOrSuccessAnimView refreshProgress;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  public ActivityKycBankaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FailOrSuccessAnimView refreshProgress, @NonNull TextView refreshText,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.refreshProgress = refreshProgress;
    this.refreshText = refreshText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBankaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBankaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a given parent only supplies layout
    // params and the addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_kyc_bankaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBankaccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed; if
    // guideline_end is absent, the two views found before it are dropped and the message names
    // guideline_end.
    missingId: {
      id = R.id.activity_kyc_refresh_progress;
      FailOrSuccessAnimView refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.activity_kyc_refresh_text;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      return new ActivityKycBankaccountBinding((ConstraintLayout) rootView, refreshProgress,
          refreshText, guidelineEnd, guidelineStart);
    }
    // The message is a prefix string fetched from NativeHelper by a numeric key, followed by the
    // missing view's full resource name from Resources.getResourceName.
    String missingId = NativeHelper.getString(4232).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
