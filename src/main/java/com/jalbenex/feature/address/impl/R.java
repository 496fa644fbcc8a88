package com.jalbenex.feature.address.impl;

public final class R {
  public static final class id {
    public static int fragment_search_address_edit = 2131363419;

    public static int fragment_search_address_recycler = 2131363420;

    public static int name = 2131364165;

    public static int name_shimmer = 2131364169;

    public static int zipcode_city = 2131365308;

    public static int zipcode_city_shimmer = 2131365309;
  }

  public static final class layout {
    public static int fragment_search_address = 2131559212;

    public static int item_address_search = 2131559571;

    public static int item_address_search_shimmer = 2131559572;
  }

  public static final class string {
    public static int address_search_field_hint = 2132017873;
  }
}
