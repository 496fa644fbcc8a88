/*
 * Binds the views of R.layout.activity_lydia_card_help, whose root is a HeaderConstraintLayout
 * holding two section titles and five InteractiveLine rows. inflate() creates the layout and
 * passes the root to bind(). bind() looks up each child by id in a fixed order and either returns
 * a holder with all of them or throws an exception that names the first id it could not find.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardHelpBinding implements ViewBinding {
  /**
   * The root passed to bind(), cast to HeaderConstraintLayout. A root of any other class makes
   * bind() throw ClassCastException.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final SectionTitle assistanceSectionTitle;

  @NonNull
  public final InteractiveLine contactCaretakerLine;

  @NonNull
  public final InteractiveLine contactInsuranceLine;

  @NonNull
  public final InteractiveLine contactLine;

  @NonNull
  public final InteractiveLine howToLine;

  @NonNull
  public final InteractiveLine manualLine;

  @NonNull
  public final SectionTitle servicesSectionTitle;

  /**
   * Only assigns fields. Null checks happen in bind(), not here.
   */
  public ActivityLydiaCardHelpBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull SectionTitle assistanceSectionTitle, @NonNull InteractiveLine contactCaretakerLine,
      @NonNull InteractiveLine contactInsuranceLine, @NonNull InteractiveLine contactLine,
      @NonNull InteractiveLine howToLine, @NonNull InteractiveLine manualLine,
      @NonNull SectionTitle servicesSectionTitle) {
    this.rootView = rootView;
    this.assistanceSectionTitle = assistanceSectionTitle;
    this.contactCaretakerLine = contactCaretakerLine;
    this.contactInsuranceLine = contactInsuranceLine;
    this.contactLine = contactLine;
    this.howToLine = howToLine;
    this.manualLine = manualLine;
    this.servicesSectionTitle = servicesSectionTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityLydiaCardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, while parent still
    // supplies layout params. The view is attached by hand below when requested.
    View root = inflater.inflate(R.layout.activity_lydia_card_help, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardHelpBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after an early exit it names the view
    // that was missing.
    int id;
    // Any null result jumps past the return to the code that builds the exception.
    missingId: {
      id = R.id.assistance_section_title;
      SectionTitle assistanceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceSectionTitle == null) {
        break missingId;
      }

      id = R.id.contact_caretaker_line;
      // The lookup result is cast to InteractiveLine, so a view with this id but another class
      // throws ClassCastException.
      InteractiveLine contactCaretakerLine = ViewBindings.findChildViewById(rootView, id);
      if (contactCaretakerLine == null) {
        break missingId;
      }

      id = R.id.contact_insurance_line;
      InteractiveLine contactInsuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (contactInsuranceLine == null) {
        break missingId;
      }

      id = R.id.contact_line;
      InteractiveLine contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.how_to_line;
      InteractiveLine howToLine = ViewBindings.findChildViewById(rootView, id);
      if (howToLine == null) {
        break missingId;
      }

      id = R.id.manual_line;
      InteractiveLine manualLine = ViewBindings.findChildViewById(rootView, id);
      if (manualLine == null) {
        break missingId;
      }

      id = R.id.services_section_title;
      SectionTitle servicesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesSectionTitle == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null.
      return new ActivityLydiaCardHelpBinding((HeaderConstraintLayout) rootView,
          assistanceSectionTitle, contactCaretakerLine, contactInsuranceLine, contactLine, howToLine,
          manualLine, servicesSectionTitle);
    }
    // Resolves the failed id to a name such as one ending in id/manual_line when manual_line is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string for key 15221 followed by the resource name.
    throw new NullPointerException(NativeHelper.getString(15221).concat(missingId));
  }
}
