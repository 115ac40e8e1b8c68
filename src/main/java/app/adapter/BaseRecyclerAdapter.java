package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.repository.BindingViewHolder;

/**
 * List adapter whose rows are data-binding layouts: each row inflates getLayoutId() and is filled
 * by bindItem. The list is kept as given, so a screen may change it in place and notify.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private final Context context;
    private final List<T> items;
    private boolean loading;
    private boolean loadingMore;
    private boolean refreshing;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        // The list is held by reference and not copied, so changes made through getItems or by the
        // caller show after a notify call.
        this.items = items;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(BindingViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView adds the row itself; the parent is still passed
        // so the row's layout params are built for it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The position comes from RecyclerView, so the list must not shrink without a notify call,
        // or get throws IndexOutOfBoundsException.
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    // Load state of the screen that owns the list; the screens clear it when a load ends.
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
