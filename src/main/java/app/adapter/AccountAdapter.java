package app.adapter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.repository.BindingViewHolder;

/**
 * One card per transfer (transfer_to_account_item): the statement, the amount, the accounts it
 * went from and to, and its date, bound from the server's JsonObject.
 */
public class AccountAdapter extends BaseRecyclerAdapter<JsonObject> {

    private final OnAccountClickListener listener;

    public AccountAdapter(Context context, List<JsonObject> list, OnAccountClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_to_account_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, JsonObject transfer, int position) {
        // Sets variable id 1 to the raw JsonObject; if the layout has no variable with that id,
        // setVariable returns false and the card stays empty.
        holder.getBinding().setVariable(1, transfer);
        holder.getBinding().executePendingBindings();
    }

    /**
     * The rows have no actions yet; the screen passes an empty listener.
     */
    public interface OnAccountClickListener {
    }
}
