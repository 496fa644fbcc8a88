package com.jalbenex.feature.tickets.impl;

public final class R {
  public final static class id {
    public static int description_empty_state = 2131363062;

    public static int header_constraint_layout = 2131363522;

    public static int title_empty_state = 2131365126;
  }

  public final static class layout {
    public static int activity_tickets_list = 2131558647;
  }

  public final static class string {
    public static int tickets_title = 2132028347;
  }
}
