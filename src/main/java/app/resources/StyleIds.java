/*
 * Holds integer ids for style resources. Like the attribute ids, one of them is assigned in a
 * static block, so only that one is read when code runs rather than inlined.
 */
package app.resources;

public final class StyleIds {

  public static final int TextAppearance_Compat_Notification = 2131952020;

  public static final int TextAppearance_Compat_Notification_Info = 2131952021;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131952023;

  public static final int TextAppearance_Compat_Notification_Time = 2131952026;

  public static final int TextAppearance_Compat_Notification_Title = 2131952028;

  public static final int Widget_Compat_NotificationActionContainer = 2131952262;

  public static final int Widget_Compat_NotificationActionText = 2131952263;

  public static final int Widget_Support_CoordinatorLayout;

  static {
    Widget_Support_CoordinatorLayout = 2131952394;
  }
}
