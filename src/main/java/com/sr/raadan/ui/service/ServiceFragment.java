/*
 * Shows the service menu as a grid of labelled icons. initData builds a fixed list of ten items in
 * display order and gives it to ItemAdapter on the fragment's RecyclerView with a three-column
 * grid layout. It is typed to HomeViewModel but reads nothing from it here.
 */
package com.sr.raadan.ui.service;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Item;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeViewModel;

import java.util.ArrayList;

import app.item.ItemAdapter;
import app.binding.ServiceGridBinding;
import app.repository.BaseFragment;

public class ServiceFragment extends BaseFragment<HomeViewModel, ServiceGridBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The order of the add calls is the order of the tiles. They fill rows of three from the
        // start, so ten items give three full rows and a fourth row with one tile.
        ArrayList<Item> list = new ArrayList<>();
        list.add(new Item("تسديد فواتير",R.drawable.ic_pay_bill));
        list.add(new Item("تحويل لحساب",R.drawable.ic_money_transfer));
        list.add(new Item("إدارة العملاء",R.drawable.ic_customer_management));
        list.add(new Item("كشف الحساب",R.drawable.ic_balance_sheet));
        list.add(new Item("رصيد جملة",R.drawable.ic_whole_payment));
        list.add(new Item("الشرائح",R.drawable.ic_sim_card));
        list.add(new Item("طلب ايداع",R.drawable.ic_cashin));
        list.add(new Item("يمن موبايل",R.drawable.ic_ym_service));
        list.add(new Item("تقارير",R.drawable.ic_reports));
        list.add(new Item("السجل",R.drawable.ic_history));

        // The span count 3 sets the number of columns. Changing it reflows the same ten items, so
        // a span of 2 would give five rows.
        GridLayoutManager layoutManagerHome = new GridLayoutManager(getActivity(),3);
        ItemAdapter adapterHome = new ItemAdapter(getActivity(), list);
        LinearLayoutManager layoutManagerOffer = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManagerHome);
        binding.recyclerView.setAdapter(adapterHome);

    }

    @Override
    public void onClick(View v) {

    }
}
