/*
 * Binds the loan questions screen, a HeaderConstraintLayout root containing a ViewPager2. bind
 * takes the root itself as rootLayout, so rootView and rootLayout are the same object. It looks up
 * only the pager, under id view_pager_acpr. A missing pager throws with that resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityLoanQuestionsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Not a child view: this is the root passed to bind, cast once more.
   */
  @NonNull
  public final HeaderConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityLoanQuestionsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull HeaderConstraintLayout rootLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_questions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanQuestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before the pager is looked for.
      HeaderConstraintLayout rootLayout = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.view_pager_acpr;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLoanQuestionsBinding((HeaderConstraintLayout) rootView, rootLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the pager lookup can break out, so the appended name is always the view_pager_acpr
    // resource.
    throw new NullPointerException(NativeHelper.getString(9361).concat(missingId));
  }
}
