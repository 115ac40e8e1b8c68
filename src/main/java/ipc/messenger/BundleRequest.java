/*
 * A two-way request whose result is the reply's nested "data" bundle.
 */
package ipc.messenger;

import android.os.Bundle;

final class BundleRequest extends Request<Bundle> {
    BundleRequest(int id, int type, Bundle bundle) {
        super(id, 1, bundle);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        bundle = bundle.getBundle("data");
        // A reply without "data" still completes, with Bundle.EMPTY, so the caller never receives
        // null.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        complete(bundle);
    }

    @Override
    final boolean isOneWay() {
        return false;
    }
}
