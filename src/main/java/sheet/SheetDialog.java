package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A material bottom sheet opened with a theme (0 for the default sheet theme) and whether the user
 * may close it by tapping outside or pressing back.
 */
public class SheetDialog extends BottomSheetDialog {

    public SheetDialog(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setCancelable(cancelable);
    }
}
