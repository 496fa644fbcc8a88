/*
 * Binds the activity_electrum_radio_choice layout and gives typed access to a horizontal and a
 * vertical ElectrumRadioChoice and a SectionTitle. inflate builds the tree and hands its root to
 * bind. bind resolves the three ids in order and throws on the first one it cannot find. On
 * success it casts the root to HeaderConstraintLayout, which getRoot then returns.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumRadioChoiceBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ElectrumRadioChoice electrumRadioChoiceHorizontal;

  @NonNull
  public final ElectrumRadioChoice electrumRadioChoiceVertical;

  @NonNull
  public final SectionTitle sectionTitle;

  /**
   * The parameter names differ from the field names; the horizontal choice goes to
   * electrumRadioChoiceHorizontal and the vertical one to electrumRadioChoiceVertical, in that
   * argument order.
   */
  public ActivityElectrumRadioChoiceBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ElectrumRadioChoice horizontalChoice, @NonNull ElectrumRadioChoice verticalChoice,
      @NonNull SectionTitle sectionTitle) {
    this.rootView = rootView;
    this.electrumRadioChoiceHorizontal = horizontalChoice;
    this.electrumRadioChoiceVertical = verticalChoice;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumRadioChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which bind casts. If attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_electrum_radio_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumRadioChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out with id set to the view that was missing, and the error path
    // resolves that id to its name.
    missingId: {
      id = R.id.electrum_radio_choice_horizontal;
      ElectrumRadioChoice horizontalChoice = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChoice == null) {
        break missingId;
      }

      id = R.id.electrum_radio_choice_vertical;
      ElectrumRadioChoice verticalChoice = ViewBindings.findChildViewById(rootView, id);
      if (verticalChoice == null) {
        break missingId;
      }

      id = R.id.section_title_radio_choice;
      SectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a HeaderConstraintLayout.
      return new ActivityElectrumRadioChoiceBinding((HeaderConstraintLayout) rootView,
          horizontalChoice, verticalChoice, sectionTitle);
    }
    // Example: when both radio choices are found but section_title_radio_choice is missing, id is
    // that third id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23015).concat(missingId));
  }
}
