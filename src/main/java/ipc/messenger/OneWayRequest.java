/*
 * A request with no result value: the reply must carry "ack" set to true to complete, otherwise it
 * fails with code 4.
 */
package ipc.messenger;

import android.os.Bundle;

final class OneWayRequest extends Request<Void> {
    OneWayRequest(int id, int type, Bundle bundle) {
        super(id, 2, bundle);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        // A missing "ack" key reads as false, so it takes the failure path.
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException(4, "Invalid response to one way request"));
        }
    }

    @Override
    final boolean isOneWay() {
        return true;
    }
}
