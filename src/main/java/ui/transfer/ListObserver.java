/*
 * Observes one page load and, on each change, passes the resource to a ResultCallback. The
 * fragment and position it was created with are stored so the callback can return the result to
 * the right fragment and page.
 */
package ui.transfer;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Resource;

import java.util.List;

class ListObserver implements Observer<Resource<List<JsonObject>>> {

    final AccountTransferListFragment fragment;
    final int position;

    ListObserver(AccountTransferListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onChanged(Resource<List<JsonObject>> listResource) {
        listResource.handler(new ResultCallback(this));

    }
}
