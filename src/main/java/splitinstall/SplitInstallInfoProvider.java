/*
 * Builds a Logger tagged with the class name when the class loads; the constructor reads the
 * package name but keeps nothing.
 */
package splitinstall;

import android.content.Context;

import core.Logger;

public final class SplitInstallInfoProvider {

    static {
        new Logger("SplitInstallInfoProvider");
    }

    SplitInstallInfoProvider(Context context) {
        context.getPackageName();
    }
}
