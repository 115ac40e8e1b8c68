/*
 * Binds one device card to a JsonObject. setDevice stores the object, marks flag 0x1 and schedules
 * a rebind, and executeBindings then reads its DeviceId and DeviceName members into two private
 * text views. The card, a status view and two icons come through DeviceCardBindingBase. Flag 0x2
 * is the one that invalidateAll sets, and either flag causes both texts to be recomputed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.gson.JsonObject;

public class DeviceItemBinding extends DeviceCardBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by resource id; slots 0 to 2 (the card and both texts) come from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.view_status, 3);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.img_disable, 4);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.img_delete, 5);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public DeviceItemBinding(DataBindingComponent bindingComponent,
                             View root) {
        // Six slots: the card, the id text, the name text, then the status view and the two icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Local field count is 0 because this layout watches no observables, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[4]
              , (android.view.View) bindings[3]
        );
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x2 and schedules the first pass, which sets both
        // texts to null until a device is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the device; any other id returns false, so the caller knows the value
        // was not taken.
        if (1 == variableId) {
            setDevice((JsonObject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(JsonObject Device) {
        this.device = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the same id that setVariable accepts, before
        // requesting the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setDevice that races with this
            // pass sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.google.gson.JsonElement deviceMDeviceNameJsonElement = null;
        java.lang.String mboundView1MDeviceDeviceIdJavaLangString = null;
        com.google.gson.JsonElement deviceMDeviceIdJsonElement = null;
        com.google.gson.JsonObject device = this.device;
        java.lang.String mboundView2MDeviceDeviceNameJavaLangString = null;
        java.lang.String deviceNameString = null;
        java.lang.String deviceIdString = null;


        // Mask 0x3 covers both flags. After construction the flags are 0x2 and after setDevice
        // they are 0x1; either way both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves both elements null, so both texts are set to null.
                if (device != null) {
                    // read device.deviceName
                    deviceMDeviceNameJsonElement = device.get("DeviceName");
                    // read device.deviceId
                    deviceMDeviceIdJsonElement = device.get("DeviceId");
                }


                // A key missing from the object also makes get return null, and that text stays
                // null.
                if (deviceMDeviceNameJsonElement != null) {
                    // read device.deviceName.getAsString()
                    deviceNameString = deviceMDeviceNameJsonElement.getAsString();
                }
                if (deviceMDeviceIdJsonElement != null) {
                    // read device.deviceId.getAsString()
                    deviceIdString = deviceMDeviceIdJsonElement.getAsString();
                }


                // mboundView1 receives DeviceId and mboundView2 receives DeviceName.
                mboundView1MDeviceDeviceIdJavaLangString = deviceIdString;
                mboundView2MDeviceDeviceNameJavaLangString = deviceNameString;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1MDeviceDeviceIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2MDeviceDeviceNameJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
