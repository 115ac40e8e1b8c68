package ui.transfer;

import androidx.lifecycle.p_2;

import com.google.gson.o_2;
import com.sr.raadan.bean.Resource;

import java.util.List;

class ListObserver implements p_2<Resource<List<o_2>>> {

    final AccountTransferListFragment fragment;
    final int position;

    ListObserver(AccountTransferListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void a(Resource<List<o_2>> listResource) {
        // Each emission gets a new callback bound to this observer's fragment and position.
        listResource.handler(new ResultCallback(this));

    }
}
