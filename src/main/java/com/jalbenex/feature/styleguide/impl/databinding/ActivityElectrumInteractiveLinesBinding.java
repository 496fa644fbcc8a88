/*
 * Binds the R.layout.activity_electrum_interactive_lines screen, whose root is a ScrollView. The
 * binding exposes eighteen ElectrumInteractiveLineView fields and one LinearLayout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id and builds the
 * binding only when all nineteen are present. Fields, constructor parameters and lookups all
 * follow the same sorted order, where 10 through 18 come between 1 and 2. That shared order is
 * what keeps each argument matched to its field.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumInteractiveLinesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Set from the view with id interactivelineview_1. Like every field here, it is final and
   * non-null once the binding exists.
   */
  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView1;

  /**
   * interactiveLineView10 through interactiveLineView18 sit between 1 and 2 because the names sort
   * as text, not as numbers. Reordering them into numeric order only in some places would shift
   * views onto the wrong fields.
   */
  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView10;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView11;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView12;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView13;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView14;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView15;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView16;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView17;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView18;

  /**
   * interactiveLineView2 follows interactiveLineView18 in this text order. interactiveLineView2
   * through interactiveLineView9 continue from here.
   */
  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView2;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView3;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView4;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView5;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView6;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView7;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView8;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLineView9;

  /**
   * The LinearLayout with id linear comes last, after all eighteen line views, in the fields, the
   * constructor and bind.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * Nineteen parameters, eighteen of them the same type, so a swap between any two line views
   * compiles and silently binds the wrong view. Callers other than bind must pass arguments in
   * exactly this text order.
   */
  public ActivityElectrumInteractiveLinesBinding(@NonNull ScrollView rootView,
      @NonNull ElectrumInteractiveLineView interactiveLineView1,
      @NonNull ElectrumInteractiveLineView interactiveLineView10,
      @NonNull ElectrumInteractiveLineView interactiveLineView11,
      @NonNull ElectrumInteractiveLineView interactiveLineView12,
      @NonNull ElectrumInteractiveLineView interactiveLineView13,
      @NonNull ElectrumInteractiveLineView interactiveLineView14,
      @NonNull ElectrumInteractiveLineView interactiveLineView15,
      @NonNull ElectrumInteractiveLineView interactiveLineView16,
      @NonNull ElectrumInteractiveLineView interactiveLineView17,
      @NonNull ElectrumInteractiveLineView interactiveLineView18,
      @NonNull ElectrumInteractiveLineView interactiveLineView2,
      @NonNull ElectrumInteractiveLineView interactiveLineView3,
      @NonNull ElectrumInteractiveLineView interactiveLineView4,
      @NonNull ElectrumInteractiveLineView interactiveLineView5,
      @NonNull ElectrumInteractiveLineView interactiveLineView6,
      @NonNull ElectrumInteractiveLineView interactiveLineView7,
      @NonNull ElectrumInteractiveLineView interactiveLineView8,
      @NonNull ElectrumInteractiveLineView interactiveLineView9, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.interactiveLineView1 = interactiveLineView1;
    this.interactiveLineView10 = interactiveLineView10;
    this.interactiveLineView11 = interactiveLineView11;
    this.interactiveLineView12 = interactiveLineView12;
    this.interactiveLineView13 = interactiveLineView13;
    this.interactiveLineView14 = interactiveLineView14;
    this.interactiveLineView15 = interactiveLineView15;
    this.interactiveLineView16 = interactiveLineView16;
    this.interactiveLineView17 = interactiveLineView17;
    this.interactiveLineView18 = interactiveLineView18;
    this.interactiveLineView2 = interactiveLineView2;
    this.interactiveLineView3 = interactiveLineView3;
    this.interactiveLineView4 = interactiveLineView4;
    this.interactiveLineView5 = interactiveLineView5;
    this.interactiveLineView6 = interactiveLineView6;
    this.interactiveLineView7 = interactiveLineView7;
    this.interactiveLineView8 = interactiveLineView8;
    this.interactiveLineView9 = interactiveLineView9;
    this.linear = linear;
  }

  /**
   * Returns the ScrollView root, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumInteractiveLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumInteractiveLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root params that match parent's layout type,
    // without adding it. attachToParent then decides the add.
    View root = inflater.inflate(R.layout.activity_electrum_interactive_lines, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumInteractiveLinesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id of that view.
    int id;
    missingId: {
      // Lookups run in the same text order as the fields, and id is reassigned before each one, so
      // a break leaves id pointing at the first missing view. For example, if
      // interactivelineview_10 and interactivelineview_2 are both absent, _10 is reported, since
      // it is checked second and _2 eleventh.
      id = R.id.interactivelineview_1;
      ElectrumInteractiveLineView interactiveLineView1 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView1 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_10;
      ElectrumInteractiveLineView interactiveLineView10 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView10 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_11;
      ElectrumInteractiveLineView interactiveLineView11 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView11 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_12;
      ElectrumInteractiveLineView interactiveLineView12 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView12 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_13;
      ElectrumInteractiveLineView interactiveLineView13 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView13 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_14;
      ElectrumInteractiveLineView interactiveLineView14 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView14 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_15;
      ElectrumInteractiveLineView interactiveLineView15 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView15 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_16;
      ElectrumInteractiveLineView interactiveLineView16 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView16 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_17;
      ElectrumInteractiveLineView interactiveLineView17 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView17 == null) {
        break missingId;
      }

      // interactivelineview_18 is the last of the two-digit ids. The single-digit ids 2 through 9
      // are checked after it.
      id = R.id.interactivelineview_18;
      ElectrumInteractiveLineView interactiveLineView18 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView18 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_2;
      ElectrumInteractiveLineView interactiveLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView2 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_3;
      ElectrumInteractiveLineView interactiveLineView3 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView3 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_4;
      ElectrumInteractiveLineView interactiveLineView4 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView4 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_5;
      ElectrumInteractiveLineView interactiveLineView5 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView5 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_6;
      ElectrumInteractiveLineView interactiveLineView6 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView6 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_7;
      ElectrumInteractiveLineView interactiveLineView7 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView7 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_8;
      ElectrumInteractiveLineView interactiveLineView8 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView8 == null) {
        break missingId;
      }

      id = R.id.interactivelineview_9;
      ElectrumInteractiveLineView interactiveLineView9 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLineView9 == null) {
        break missingId;
      }

      // Checked after all eighteen line views, so a missing linear is reported only when every
      // line view was found.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeed. The ScrollView cast throws
      // ClassCastException if the root is another type, and the argument order must match the
      // constructor.
      return new ActivityElectrumInteractiveLinesBinding((ScrollView) rootView, interactiveLineView1,
          interactiveLineView10, interactiveLineView11, interactiveLineView12, interactiveLineView13,
          interactiveLineView14, interactiveLineView15, interactiveLineView16, interactiveLineView17,
          interactiveLineView18, interactiveLineView2, interactiveLineView3, interactiveLineView4,
          interactiveLineView5, interactiveLineView6, interactiveLineView7, interactiveLineView8,
          interactiveLineView9, linear);
    }
    // id holds the first failed lookup, and getResourceName gives its package:id/name form. That
    // name is appended to the NativeHelper.a(7319) text in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(7319).concat(missingId));
  }
}
