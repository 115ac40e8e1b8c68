/*
 * Holds integer ids for attribute resources, one per public static final field. The code only
 * stores the numbers and gives them no meaning.
 */
package app.resources;

public final class AttrIds {

  public static final int alpha = 2130968625;

  /**
   * This field is assigned in the static block, not in its declaration, so it is not a
   * compile-time constant. Code that uses it reads the field when it runs instead of having the
   * number copied in at compile time.
   */
  public static final int coordinatorLayoutStyle;

  public static final int font = 2130969018;

  public static final int fontProviderAuthority = 2130969020;

  public static final int fontProviderCerts = 2130969021;

  public static final int fontProviderFetchStrategy = 2130969022;

  public static final int fontProviderFetchTimeout = 2130969023;

  public static final int fontProviderPackage = 2130969024;

  public static final int fontProviderQuery = 2130969025;

  public static final int fontStyle = 2130969027;

  public static final int fontVariationSettings = 2130969028;

  public static final int fontWeight = 2130969029;

  public static final int keylines = 2130969156;

  public static final int layout_anchor = 2130969166;

  public static final int layout_anchorGravity = 2130969167;

  public static final int layout_behavior = 2130969168;

  public static final int layout_dodgeInsetEdges = 2130969217;

  public static final int layout_insetEdge = 2130969227;

  public static final int layout_keyline = 2130969228;

  public static final int statusBarBackground = 2130969600;

  public static final int ttcIndex = 2130969764;

  static {
    coordinatorLayoutStyle = 2130968861;
  }
}
