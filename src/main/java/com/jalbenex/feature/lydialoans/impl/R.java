package com.jalbenex.feature.lydialoans.impl;

public final class R {
  public static final class Id {
    public static int call_out = 2131362358;

    public static int lydiaLoansPaymentFragment = 2131364036;

    public static int nav_host_fragment_lydia_loans_payment = 2131364183;

    public static int navigation_lydia_loans_payments = 2131364191;

    public static int payment_source_balance = 2131364359;

    public static int payment_source_checkbox = 2131364362;

    public static int payment_source_name = 2131364371;

    public static int payments = 2131364380;

    public static int submit = 2131364983;
  }

  public static final class layout {
    public static int activity_lydia_loans_payments = 2131558605;

    public static int fragment_lydia_loans_payments = 2131559188;

    public static int item_lydia_loans_call_out = 2131559679;

    public static int item_lydia_loans_payment_source = 2131559680;
  }

  public static final class navigation {
    public static int navigation_lydia_loans_payments = 2131820554;
  }

  public static final class string {
    public static int lydia_loan_change_amount_button = 2132023838;

    public static int lydia_loan_change_amount_text = 2132023839;

    public static int lydia_loan_change_amount_title = 2132023840;

    public static int lydia_loans_account_credit_popup_button = 2132023845;

    public static int lydia_loans_account_credit_popup_description = 2132023846;

    public static int lydia_loans_account_credit_popup_title = 2132023847;

    public static int lydia_loans_ineligible_for_scoring_connect_account = 2132023848;

    public static int lydia_loans_ineligible_for_scoring_exit = 2132023849;

    public static int lydia_loans_ineligible_for_scoring_text = 2132023850;

    public static int lydia_loans_ineligible_for_scoring_title = 2132023851;

    public static int lydia_loans_loan_label = 2132023852;

    public static int lydia_loans_payments_accounts_section_title = 2132023853;

    public static int lydia_loans_payments_add_card = 2132023854;

    public static int lydia_loans_payments_cards_section_title = 2132023855;

    public static int lydia_loans_payments_screen_call_out_text = 2132023856;

    public static int lydia_loans_payments_screen_subtitle = 2132023857;

    public static int lydia_loans_payments_screen_title = 2132023858;

    public static int lydia_loans_payments_submit = 2132023859;

    public static int lydia_loans_popup_add_card_choose = 2132023860;

    public static int lydia_loans_popup_add_card_close = 2132023861;

    public static int lydia_loans_popup_add_card_description = 2132023862;

    public static int lydia_loans_popup_add_card_title = 2132023863;

    public static int lydia_loans_terms_submit_text = 2132023867;
  }
    public static final class id {
        public static int nav_host_fragment_lydia_loans_payment = 2131364183;
    }
}
