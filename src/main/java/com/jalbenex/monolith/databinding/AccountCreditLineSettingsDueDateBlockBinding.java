/*
 * Binds a ConstraintLayout-rooted layout of eight children: text views, an info ImageView and two
 * plain View spacers. bind() resolves them in declaration order and returns a binding holding them
 * all. On the first missing id it throws NullPointerException, whose message ends with that id's
 * resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.monolith.R;

public final class AccountCreditLineSettingsDueDateBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView editMaturity;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView makeSimulation;

  @NonNull
  public final TextView maturity;

  /**
   * spaceBottom and spaceTop are typed as plain View, so any widget carrying those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Takes the eight children in the same order bind() finds them. The arguments are positional and
   * several share the TextView type, so swapping two still compiles.
   */
  public AccountCreditLineSettingsDueDateBlockBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView editMaturity, @NonNull ImageView infoIcon,
      @NonNull TextView makeSimulation, @NonNull TextView maturity, @NonNull View spaceBottom,
      @NonNull View spaceTop, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.editMaturity = editMaturity;
    this.infoIcon = infoIcon;
    this.makeSimulation = makeSimulation;
    this.maturity = maturity;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountCreditLineSettingsDueDateBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.edit_maturity;
      TextView editMaturity = ViewBindings.findChildViewById(rootView, id);
      if (editMaturity == null) {
        break missingId;
      }

      // infoIcon uses the id info, which the callout binding also uses; each bind() searches only
      // under the root it is given.
      id = R.ViewIds.info;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.make_simulation;
      TextView makeSimulation = ViewBindings.findChildViewById(rootView, id);
      if (makeSimulation == null) {
        break missingId;
      }

      id = R.ViewIds.maturity;
      TextView maturity = ViewBindings.findChildViewById(rootView, id);
      if (maturity == null) {
        break missingId;
      }

      // Spacers are checked like any other view: if space_bottom is missing, the error names it,
      // and space_top, subtitle and title are never searched.
      id = R.ViewIds.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.ViewIds.space_top;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AccountCreditLineSettingsDueDateBlockBinding((ConstraintLayout) rootView,
          editMaturity, infoIcon, makeSimulation, maturity, spaceBottom, spaceTop, subtitle, title);
    }
    // Example: a layout lacking title passes seven lookups and leaves id at R.ViewIds.title, so
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(201).concat(missingId));
  }
}
