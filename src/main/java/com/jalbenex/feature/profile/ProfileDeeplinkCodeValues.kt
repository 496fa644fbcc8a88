/*
 * Lists profile sections reachable by deep link, each paired with its string code.
 */
package com.jalbenex.feature.profile

enum class ProfileDeeplinkCodeValues(val deeplinkCode: String) {
  EDIT_NAME("edit_name"),
  PHONES("phones"),
  EMAILS("emails"),
  HOME_ADDRESS("home_address"),
  BIRTH_INFOS("birth_infos"),
  FISCAL_INFO("fiscal_info"),
  UPLOAD_PICTURE("upload_picture"),
  TICKETS("tickets")
}
