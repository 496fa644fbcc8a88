/*
 * Binds the main referral screen layout, a HeaderConstraintLayout root holding thirteen child
 * views: three section titles, three ConstraintLayout sections, two RecyclerViews, two
 * ElectrumCallouts, a Button, a TextView and an InteractiveLine. inflate delegates to
 * inflateWithParent, which inflates R.layout.referral_activity_layout, optionally attaches it to a
 * parent and hands the view to bind. bind resolves every child by id before constructing the
 * binding. A caller therefore gets either a binding whose fields are all non-null or a
 * NullPointerException naming the first id that failed.
 */
package com.jalbenex.feature.referral.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.referral.impl.R;

import app.strings.NativeHelper;

public final class ReferralActivityLayoutBinding implements ViewBinding {

    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final Button addCodeButton;

    @NonNull
    public final TextView addCodeDescription;

    @NonNull
    public final SectionTitle addCodeSectionTitle;

    /**
     * Found by R.id.add_section_constraint_layout. Several field names differ from their ids
     * (addCodeDescription comes from add_code_description_text_view), so match fields to layout
     * entries by the ids used in bind.
     */
    @NonNull
    public final ConstraintLayout addSectionLayout;

    @NonNull
    public final RecyclerView criteriaRecyclerView;

    @NonNull
    public final ElectrumCallout inviteFriendsCallout;

    @NonNull
    public final ConstraintLayout refereesLayout;

    @NonNull
    public final RecyclerView refereesRecyclerView;

    @NonNull
    public final SectionTitle refereesSectionTitle;

    @NonNull
    public final ElectrumCallout referrerCallout;

    @NonNull
    public final ConstraintLayout referrerLayout;

    @NonNull
    public final InteractiveLine referrerInteractiveLine;

    @NonNull
    public final SectionTitle referrerSectionTitle;

    /**
     * Arguments are positional and several share a type, so their order matters. The three
     * ConstraintLayouts map to addSectionLayout, refereesLayout and referrerLayout, the two
     * RecyclerViews to criteria then referees, and the two callouts to inviteFriends then
     * referrer. Swapping two arguments of the same type still compiles but binds the wrong views.
     */
    public ReferralActivityLayoutBinding(@NonNull HeaderConstraintLayout headerConstraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull SectionTitle sectionTitle, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ElectrumCallout electrumCallout, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView2, @NonNull SectionTitle sectionTitle2, @NonNull ElectrumCallout electrumCallout2, @NonNull ConstraintLayout constraintLayout3, @NonNull InteractiveLine interactiveLine, @NonNull SectionTitle sectionTitle3) {
        this.rootView = headerConstraintLayout;
        this.addCodeButton = button;
        this.addCodeDescription = textView;
        this.addCodeSectionTitle = sectionTitle;
        this.addSectionLayout = constraintLayout;
        this.criteriaRecyclerView = recyclerView;
        this.inviteFriendsCallout = electrumCallout;
        this.refereesLayout = constraintLayout2;
        this.refereesRecyclerView = recyclerView2;
        this.refereesSectionTitle = sectionTitle2;
        this.referrerCallout = electrumCallout2;
        this.referrerLayout = constraintLayout3;
        this.referrerInteractiveLine = interactiveLine;
        this.referrerSectionTitle = sectionTitle3;
    }

    /**
     * Checks the children in a fixed order, from the add code button to the referrer section
     * title, and nests each lookup inside the previous success. id is reassigned before every
     * lookup, so when a check fails, control falls out of all the nested blocks with id still
     * holding the failing child. For example, if the first nine children are found but
     * referrer_callout is missing, id equals R.id.referrer_callout.
     */
    @NonNull
    public static ReferralActivityLayoutBinding bind(@NonNull View view) {
        int id = R.id.add_code_button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.add_code_description_text_view;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.add_code_section_title;
                SectionTitle sectionTitle = ViewBindings.findChildViewById(view, id);
                if (sectionTitle != null) {
                    id = R.id.add_section_constraint_layout;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.criteria_recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.invite_friends_callout;
                            ElectrumCallout electrumCallout = ViewBindings.findChildViewById(view, id);
                            if (electrumCallout != null) {
                                id = R.id.referees_constraint_layout;
                                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                                if (constraintLayout2 != null) {
                                    id = R.id.referees_recycler_view;
                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
                                    if (recyclerView2 != null) {
                                        id = R.id.referees_section_title;
                                        SectionTitle sectionTitle2 = ViewBindings.findChildViewById(view, id);
                                        if (sectionTitle2 != null) {
                                            id = R.id.referrer_callout;
                                            ElectrumCallout electrumCallout2 = ViewBindings.findChildViewById(view, id);
                                            if (electrumCallout2 != null) {
                                                id = R.id.referrer_constraint_layout;
                                                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout3 != null) {
                                                    id = R.id.referrer_interactive_line;
                                                    InteractiveLine interactiveLine = ViewBindings.findChildViewById(view, id);
                                                    if (interactiveLine != null) {
                                                        id = R.id.referrer_section_title;
                                                        SectionTitle sectionTitle3 = ViewBindings.findChildViewById(view, id);
                                                        if (sectionTitle3 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. The root is cast to
                                                            // HeaderConstraintLayout here, so a root of any
                                                            // other type fails at this point with a
                                                            // ClassCastException.
                                                            return new ReferralActivityLayoutBinding(
                                                                    (HeaderConstraintLayout) view, button, textView, sectionTitle, constraintLayout, recyclerView, electrumCallout, constraintLayout2, recyclerView2,
                                                                    sectionTitle2, electrumCallout2, constraintLayout3, interactiveLine, sectionTitle3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is a NativeHelper.getString result joined with the resource name of id. That
        // name identifies the first missing child in the lookup order above.
        throw new NullPointerException(NativeHelper.getString(15012).concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReferralActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ReferralActivityLayoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, is given to the inflater only so that the root gets matching layout
        // parameters. Attaching is left to the attachToParent check below.
        View inflate = layoutInflater.inflate(R.layout.referral_activity_layout, viewGroup, false);
        // addView is called on the parent, so a true attachToParent needs a non-null parent.
        // Attaching happens before bind, which means the view remains in the parent if bind
        // throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public HeaderConstraintLayout getRoot() {
        return this.rootView;
    }
}
