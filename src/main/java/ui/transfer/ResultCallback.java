/*
 * Load callback for one page of accounts. On success it calls showAccounts on the observer's
 * fragment with the observer's position.
 */
package ui.transfer;

import com.google.gson.JsonObject;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import java.util.List;

import app.binding.AbstractRecyclerBinding;
import app.repository.BaseFragment;

class ResultCallback extends BaseFragment<AccountViewModel, AbstractRecyclerBinding>.FragmentLoadCallback<List<JsonObject>> {

    final ListObserver observer;

    ResultCallback(ListObserver listObserver) {
        // FragmentLoadCallback is an inner class of BaseFragment, so its constructor needs an
        // enclosing fragment instance. That instance is supplied through this qualified super
        // call.
        listObserver.fragment.super();
        this.observer = listObserver;
    }

    @Override
    public void onSuccess(List<JsonObject> result) {
        observer.fragment.showAccounts(result, observer.position);
    }
}
