package com.jalbenex.feature.myloan.impl;

public final class R {
  public static final class id {
    public static int my_loan_compose_view = 2131364162;
  }

  public static final class layout {
    public static int activity_myloan_main = 2131558610;
  }

  public static final class string {
    public static int my_loan_section_installments_title = 2132024830;

    public static int my_loan_section_manage_contact = 2132024831;

    public static int my_loan_section_manage_early_reimbursement = 2132024832;

    public static int my_loan_section_manage_statements = 2132024833;

    public static int my_loan_section_manage_title = 2132024834;

    public static int my_loan_section_manage_tos = 2132024835;

    public static int my_loan_section_manage_tos_subtitle_clel = 2132024836;

    public static int my_loan_section_manage_tos_subtitle_floa = 2132024837;

    public static int my_loan_section_manage_tos_subtitle_yc = 2132024838;

    public static int my_loan_section_reimbursement_mean = 2132024839;

    public static int myloan_bottom_sheet_subtitle_email = 2132024857;

    public static int myloan_bottom_sheet_subtitle_telephone = 2132024858;

    public static int myloan_bottom_sheet_title_contact = 2132024859;

    public static int myloan_bottom_sheet_title_early_reimbursement = 2132024860;

    public static int myloan_bottom_sheet_title_reimbursement = 2132024861;

    public static int myloan_details_installment_recover_button = 2132024862;

    public static int myloan_details_installment_title_deadline = 2132024863;

    public static int myloan_details_installment_title_fees = 2132024864;

    public static int myloan_header_amount_delivery_date = 2132024865;

    public static int myloan_manage_bottom_sheet_close = 2132024866;

    public static int myloan_manage_bottom_sheet_copy_email = 2132024867;

    public static int myloan_manage_contact_floa_email = 2132024868;

    public static int myloan_manage_contact_floa_phone = 2132024869;

    public static int myloan_manage_contact_yc_email = 2132024870;

    public static int myloan_manage_contact_yc_phone = 2132024871;
  }
}
