package com.jalbenex.feature.helpcenter.impl;

public final class R {
  public static final class layout {
    public static int activity_helpcenter = 2131558554;
  }

  public static final class ViewIds {
    public static int contact_support = 2131362777;

    public static int contact_support_gradient = 2131362778;

    public static int help_center_recycler = 2131363560;

    public static int search = 2131364796;

    public static int space = 2131364924;
  }
}
