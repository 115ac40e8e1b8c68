/*
 * Carries one wake lock event across a Parcel so it can be sent to another process. Fields are set
 * once in the constructor. writeToParcel emits them in declaration order, and CREATOR reads them
 * back in that same order straight into the constructor. Adding, removing or reordering a field
 * means changing all three places together. Otherwise every later value is read from the wrong
 * position.
 */
package wakelock.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One wake lock acquire or release, as WakeLockTracker sends it to the stats service. The fields
 * are written to a parcel in the constructor's order and read back in the same order.
 */
final class WakeLockEvent implements Parcelable {
    final long timeMillis;
    final int eventType;
    final String tag;
    final int timeout;
    final List<String> callingPackages;
    final String wakeLockKey;
    final long elapsedRealtime;
    final int deviceState;
    final String packageName;
    final String hostPackage;
    final float powerLevel;
    final long durationMillis;
    final String secondaryPackage;
    /**
     * Goes over the parcel as an int, 1 for true and 0 for false.
     */
    final boolean acquiredWithTimeout;

    WakeLockEvent(long timeMillis, int eventType, String tag, int timeout, List<String> callingPackages,
                  String wakeLockKey, long elapsedRealtime, int deviceState, String packageName,
                  String hostPackage, float powerLevel, long durationMillis, String secondaryPackage,
                  boolean acquiredWithTimeout) {
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.tag = tag;
        this.timeout = timeout;
        this.callingPackages = callingPackages;
        this.wakeLockKey = wakeLockKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.packageName = packageName;
        this.hostPackage = hostPackage;
        this.powerLevel = powerLevel;
        this.durationMillis = durationMillis;
        this.secondaryPackage = secondaryPackage;
        this.acquiredWithTimeout = acquiredWithTimeout;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(timeMillis);
        out.writeInt(eventType);
        out.writeString(tag);
        out.writeInt(timeout);
        // writeStringList records a null list as well as its length. createStringArrayList on the
        // read side then gives back null for it.
        out.writeStringList(callingPackages);
        out.writeString(wakeLockKey);
        out.writeLong(elapsedRealtime);
        out.writeInt(deviceState);
        out.writeString(packageName);
        out.writeString(hostPackage);
        out.writeFloat(powerLevel);
        out.writeLong(durationMillis);
        out.writeString(secondaryPackage);
        // A Parcel is used here without a boolean write, so the flag is stored as an int.
        out.writeInt(acquiredWithTimeout ? 1 : 0);
    }

    public static final Parcelable.Creator<WakeLockEvent> CREATOR = new Parcelable.Creator<WakeLockEvent>() {
        @Override
        public WakeLockEvent createFromParcel(Parcel in) {
            // Argument order must mirror writeToParcel exactly, and so must the read method's
            // type. A long read where an int was written would shift every value after it.
            return new WakeLockEvent(in.readLong(), in.readInt(), in.readString(), in.readInt(),
                    in.createStringArrayList(), in.readString(), in.readLong(), in.readInt(),
                    in.readString(), in.readString(), in.readFloat(), in.readLong(), in.readString(),
                    in.readInt() != 0);
        }

        @Override
        public WakeLockEvent[] newArray(int size) {
            return new WakeLockEvent[size];
        }
    };
}
