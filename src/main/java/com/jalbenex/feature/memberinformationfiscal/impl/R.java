package com.jalbenex.feature.memberinformationfiscal.impl;

public final class R {
  public static final class drawable {
    public static int ic_doc_close = 2131232468;

    public static int ic_fiscal_doc_add = 2131232569;

    public static int ic_fiscal_doc_open = 2131232570;
  }

  public static final class id {
    public static int discal_doc_delete = 2131363085;

    public static int fiscal_doc_add_title = 2131363326;

    public static int fiscal_doc_card = 2131363327;

    public static int fiscal_doc_create_icon = 2131363328;

    public static int fiscal_doc_icon = 2131363329;

    public static int fiscal_doc_list_recyclerview = 2131363330;

    public static int fiscal_doc_list_subtitle = 2131363331;

    public static int fiscal_doc_list_title = 2131363332;

    public static int fiscal_doc_space = 2131363333;

    public static int fiscal_doc_state = 2131363334;

    public static int fiscal_doc_title = 2131363335;

    public static int fiscal_doc_type = 2131363336;

    public static int guideline_bottom = 2131363504;

    public static int guideline_end = 2131363505;

    public static int guideline_start = 2131363508;

    public static int guideline_top = 2131363509;
  }

  public static final class layout {
    public static int view_fiscal_document = 2131560466;

    public static int view_fiscal_document_add = 2131560467;

    public static int view_fiscal_document_list = 2131560468;
  }

  public static final class string {
    public static int profile_edit_form_fiscal_residency_subtitle = 2132025423;

    public static int profile_fiscal_docs_add = 2132025425;

    public static int profile_fiscal_docs_add_popup_cancel = 2132025426;

    public static int profile_fiscal_docs_add_popup_import = 2132025427;

    public static int profile_fiscal_docs_add_popup_photo = 2132025428;

    public static int profile_fiscal_docs_added_popup_add_button = 2132025429;

    public static int profile_fiscal_docs_added_popup_close_button = 2132025430;

    public static int profile_fiscal_docs_added_popup_subtitle = 2132025431;

    public static int profile_fiscal_docs_added_popup_title = 2132025432;

    public static int profile_fiscal_docs_delete_popup_close_button = 2132025433;

    public static int profile_fiscal_docs_delete_popup_delete_button = 2132025434;

    public static int profile_fiscal_docs_delete_popup_subtitle = 2132025435;

    public static int profile_fiscal_docs_delete_popup_title = 2132025436;

    public static int profile_fiscal_docs_item = 2132025437;

    public static int profile_fiscal_docs_state_rejected = 2132025438;

    public static int profile_fiscal_docs_state_sent = 2132025439;

    public static int profile_fiscal_docs_state_valid = 2132025440;

    public static int profile_fiscal_docs_subtitle = 2132025441;

    public static int profile_fiscal_docs_title = 2132025442;

    public static int profile_nationality_title = 2132025596;
  }
}
