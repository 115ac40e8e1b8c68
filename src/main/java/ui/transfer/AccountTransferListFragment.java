/*
 * Shows a list of accounts in a RecyclerView with a layout animation. Data is loaded from the view
 * model by position through ListObserver and ResultCallback, which hand each successful result
 * back to showAccounts. Position 0 is loaded both in initData and again on every onResume.
 */
package ui.transfer;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AccountAdapter;
import app.binding.AbstractRecyclerBinding;
import app.repository.BaseFragment;

import com.google.gson.JsonObject;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountTransferListFragment extends BaseFragment<AccountViewModel, AbstractRecyclerBinding> {

    /**
     * This same list instance is handed to the adapter, so showAccounts changes it in place and
     * then notifies the adapter.
     */
    private ArrayList<JsonObject> accounts;
    private AccountAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();

        loadAccounts(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_to_account_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        accounts = new ArrayList<>();

        // The click listener is an empty anonymous implementation, so taps on accounts do nothing
        // here.
        adapter = new AccountAdapter(getContext(), accounts, new AccountAdapter.OnAccountClickListener() {

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                getActivity(), R.anim.layout_animation);

        binding.recyclerView.setLayoutAnimation(controller);

        binding.recyclerView.setAdapter(adapter);

        loadAccounts(0);
    }

    public void loadAccounts(int position) {

        // Each call observes a new LiveData with a new ListObserver, which carries the requested
        // position through to showAccounts.
        viewModel.getReportList(position).observe(getViewLifecycleOwner(), new ListObserver(this, position));

    }

    public void showAccounts(List<JsonObject> accounts, int position) {
        // Position 0 replaces the list, and any other position appends. Loading 0 with 5 rows
        // shown clears them first, while loading 20 adds after the existing rows.
        if (this.accounts.size() > 0 && position == 0)
            this.accounts.clear();

        this.accounts.addAll(accounts);
        this.adapter.notifyDataSetChanged();
    }

}
