/*
 * Binds a card layout to a Gson JsonObject. setData stores the object and sets a dirty bit, and
 * the framework then calls executeBindings, which reads five keys and writes text into five
 * TextViews. In the view array from mapBindings, slot 0 is the card, slots 1 to 5 are the text
 * views and slots 6 to 8 come from viewIdsMap. dirtyFlags is shared by the setter, invalidateAll
 * and executeBindings, and each access to it takes the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

public class DeviceStatusBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        // Maps three view ids to slots 6, 7 and 8; the count of 9 given to mapBindings must stay
        // above the highest slot.
        viewIdsMap.put(R.id.view_status, 6);
        viewIdsMap.put(R.id.img_show, 7);
        viewIdsMap.put(R.id.img_options, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2; after that,
     * bit 0x1 marks a new data object and bit 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    private final TextView activeDevicesText;

    private final TextView customerNameText;

    private final TextView devicesText;

    private final TextView inactiveDevicesText;

    private final TextView userIdText;

    public DeviceStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdsMap));
    }
    private DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (View) bindings[6]
            );

        // Slots 0 to 5 are cast to the card and the five text views, and each view's tag is
        // cleared once it has been mapped.
        this.cardView.setTag(null);

        this.customerNameText = (TextView) bindings[1];

        this.customerNameText.setTag(null);

        this.userIdText = (TextView) bindings[2];

        this.userIdText.setTag(null);

        this.activeDevicesText = (TextView) bindings[3];

        this.activeDevicesText.setTag(null);

        this.inactiveDevicesText = (TextView) bindings[4];

        this.inactiveDevicesText.setTag(null);

        this.devicesText = (TextView) bindings[5];

        this.devicesText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setData call made during this pass sets
        // its bit again for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.google.gson.JsonObject data = this.data;

        java.lang.String dataUserIdToString = null;
        java.lang.String dataCustomerName = null;
        java.lang.String dataGetAsJsonArrayDevices = null;
        java.lang.String inactiveDevicesLabel = null;
        java.lang.String activeDevicesLabel = null;


        if ((dirtyFlags & 0x3L) != 0) {

                com.google.gson.JsonElement dataUnactiveDevicesCount = null;

                com.google.gson.JsonElement dataActiveDevicesCount = null;

                com.google.gson.JsonElement dataCustomerName1 = null;

                com.google.gson.JsonElement dataUserId = null;

                com.google.gson.JsonElement dataDevices = null;

                // A null data object, or a missing key, leaves the matching element null, because
                // data.get returns null for an absent key.
                if (data != null) {
                    dataUnactiveDevicesCount = data.get("UnactiveDevicesCount");
                    dataCustomerName1 = data.get("CustomerName");
                    dataUserId = data.get("TheUserId");
                    dataDevices = data.get("devices");
                    dataActiveDevicesCount = data.get("ActiveDevicesCount");
                }

                java.lang.String dataUnactiveDevicesCountToString = null;
                if (dataUnactiveDevicesCount != null) {
                    // toString gives the element's JSON text, so a count of 3 becomes "3", while a
                    // string value keeps its quotes.
                    dataUnactiveDevicesCountToString = dataUnactiveDevicesCount.toString();
                }

                if (dataCustomerName1 != null) {
                    // CustomerName is read with getAsString, so a string value shows without
                    // quotes.
                    dataCustomerName = dataCustomerName1.getAsString();
                }

                if (dataUserId != null) {
                    dataUserIdToString = dataUserId.toString();
                }

                com.google.gson.JsonArray devicesArray = null;
                if (dataDevices != null) {
                    // When present, devices must hold a JSON array, since getAsJsonArray throws on
                    // any other kind of element.
                    devicesArray = dataDevices.getAsJsonArray();
                }

                java.lang.String dataActiveDevicesCountToString = null;
                if (dataActiveDevicesCount != null) {
                    dataActiveDevicesCountToString = dataActiveDevicesCount.toString();
                }

                // Concatenating a null count yields the text null, so with no data this label is
                // the fixed prefix followed by null; with a count of 2 it ends in 2.
                inactiveDevicesLabel = "\u0623\u062c\u0647\u0632\u0629 \u0645\u0648\u0642\u0641\u0629 : " + dataUnactiveDevicesCountToString;
                // String.valueOf prints the whole array as JSON text, for example [1,2], or null
                // when the key or the data is missing.
                dataGetAsJsonArrayDevices = String.valueOf(devicesArray);
                activeDevicesLabel = "\u0623\u062c\u0647\u0632\u0629 \u0646\u0634\u0637\u0629 : " + dataActiveDevicesCountToString;
        }

        // Either bit of 0x3 triggers all five setText calls, so any data change rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeDevicesText, activeDevicesLabel);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, dataCustomerName);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicesText, dataGetAsJsonArrayDevices);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveDevicesText, inactiveDevicesLabel);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, dataUserIdToString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable. A value that is not a JsonObject fails the cast with
        // ClassCastException, and any other id returns false, which tells the caller it was not
        // handled.
        if (1 == variableId) {

            setData((com.google.gson.JsonObject) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }


    public void setData(com.google.gson.JsonObject data) {

        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules sees the new object; notifyPropertyChanged(1) tells observers in between.
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
