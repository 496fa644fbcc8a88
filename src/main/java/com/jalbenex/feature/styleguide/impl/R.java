package com.jalbenex.feature.styleguide.impl;

public final class R {
  public static final class id {
    public static int action_card=2131361898;

    public static int ad=2131362016;

    public static int agreement_list=2131362065;

    public static int callout_arrow_click=2131362361;

    public static int callout_button_click=2131362362;

    public static int callout_click=2131362363;

    public static int callout_link_click=2131362366;

    public static int callout_switch_click=2131362368;

    public static int checkbox=2131362483;

    public static int checkbox_line_all=2131362485;

    public static int clickable=2131362610;

    public static int clickable_with_drawable=2131362611;

    public static int compose_view=2131362739;

    public static int constraint_layout=2131362756;

    public static int electrum_agreement_1=2131363151;

    public static int electrum_agreement_2=2131363152;

    public static int electrum_agreement_3=2131363153;

    public static int electrum_agreement_4=2131363154;

    public static int electrum_bottom_sheet_alignment_left=2131363155;

    public static int electrum_bottom_sheet_alignment_left_image_layout=2131363156;

    public static int electrum_bottom_sheet_with_bullet_list_layout=2131363174;

    public static int electrum_bottom_sheet_with_content_layout=2131363175;

    public static int electrum_bottom_sheet_without_image=2131363176;

    public static int electrum_bottomsheet_alignment_center=2131363177;

    public static int electrum_popup_compose_full_icon=2131363179;

    public static int electrum_popup_compose_full_illustration=2131363180;

    public static int electrum_popup_compose_simple=2131363181;

    public static int electrum_popup_xml_full=2131363182;

    public static int electrum_popup_xml_simple=2131363183;

    public static int electrum_radio_choice_horizontal=2131363184;

    public static int electrum_radio_choice_vertical=2131363185;

    public static int input_1=2131363700;

    public static int input_2=2131363701;

    public static int input_3=2131363702;

    public static int input_4=2131363703;

    public static int input_5=2131363704;

    public static int interactivelineview_1=2131363733;

    public static int interactivelineview_10=2131363734;

    public static int interactivelineview_11=2131363735;

    public static int interactivelineview_12=2131363736;

    public static int interactivelineview_13=2131363737;

    public static int interactivelineview_14=2131363738;

    public static int interactivelineview_15=2131363739;

    public static int interactivelineview_16=2131363740;

    public static int interactivelineview_17=2131363741;

    public static int interactivelineview_18=2131363742;

    public static int interactivelineview_2=2131363743;

    public static int interactivelineview_3=2131363744;

    public static int interactivelineview_4=2131363745;

    public static int interactivelineview_5=2131363746;

    public static int interactivelineview_6=2131363747;

    public static int interactivelineview_7=2131363748;

    public static int interactivelineview_8=2131363749;

    public static int interactivelineview_9=2131363750;

    public static int linear=2131364005;

    public static int options=2131364293;

    public static int progresses_layout=2131364502;

    public static int refresh_progress_1=2131364655;

    public static int section_title_radio_choice=2131364820;

    public static int selectable=2131364832;

    public static int selectable_with_drawable=2131364833;

    public static int start_button=2131364958;

    public static int submit=2131364983;

    public static int success_button=2131365012;

    public static int view_pager=2131365261;
  }

  public static final class layout {
    public static int activity_electrum_action_cards=2131558526;

    public static int activity_electrum_agreement=2131558527;

    public static int activity_electrum_bottom_sheet=2131558528;

    public static int activity_electrum_buttons=2131558529;

    public static int activity_electrum_callouts=2131558530;

    public static int activity_electrum_carousel=2131558531;

    public static int activity_electrum_checkbox=2131558532;

    public static int activity_electrum_chips=2131558533;

    public static int activity_electrum_information_message_in_flow=2131558534;

    public static int activity_electrum_input=2131558535;

    public static int activity_electrum_interactive_lines=2131558536;

    public static int activity_electrum_labels=2131558537;

    public static int activity_electrum_popup=2131558538;

    public static int activity_electrum_radio_choice=2131558539;

    public static int activity_electrum_refresh_progress=2131558540;

    public static int activity_electrum_section_titles=2131558541;

    public static int activity_electrum_segmented_control=2131558542;

    public static int item_electrum_carousel_action_card=2131559626;

    public static int item_electrum_carousel_ad=2131559627;
  }
}
