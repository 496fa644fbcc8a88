package com.jalbenex.feature.identity.impl;

public final class R {
  public static final class id {
    public static int identity = 2131363641;

    public static int identityFragment = 2131363642;

    public static int identity_address_interactive_line = 2131363643;

    public static int identity_dop_pob_interactive_line = 2131363644;

    public static int identity_email_interactive_line = 2131363645;

    public static int identity_fiscal_interactive_line = 2131363646;

    public static int identity_name_interactive_line = 2131363657;

    public static int identity_phone_interactive_line = 2131363658;

    public static int identity_picture_interactive_line = 2131363659;

    public static int identity_verified_interactive_line = 2131363660;

    public static int nav_host_fragment_identity = 2131364181;
  }

  public static final class layout {
    public static int activity_identity = 2131558567;

    public static int fragment_identity = 2131559175;
  }

  public static final class navigation {
    public static int navigation_identity = 2131820552;
  }

  public static final class string {
    public static int identity_row_not_kyc = 2132021694;

    public static int personal_info_not_verified_right_component_text = 2132025170;

    public static int personal_info_row_kyc_pending_title = 2132025171;

    public static int personal_info_title = 2132025172;
  }
}
