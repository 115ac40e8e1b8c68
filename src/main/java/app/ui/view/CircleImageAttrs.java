/*
 * Attribute indexes for a circular image view. Each of the four index constants names a position,
 * 0 to 3, in the CircleImageView array.
 */
package app.ui.view;

/** Attrs for Android. */
public final class CircleImageAttrs {
  public static final int CircleImageView_civ_border_color = 0x00000000;

  public static final int CircleImageView_civ_border_overlay = 0x00000001;

  public static final int CircleImageView_civ_border_width = 0x00000002;

  public static final int CircleImageView_civ_circle_background_color = 0x00000003;

  public static final int[] CircleImageView = { 0x7f0400ca, 0x7f0400cb, 0x7f0400cc, 0x7f0400cd };
}
