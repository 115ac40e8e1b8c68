/*
 * Carries a view's parent saved state plus a map from string keys to Bundles, so several
 * independent pieces of state can travel in one Parcelable. writeToParcel writes the parent state,
 * an entry count, the keys as a string array, then the Bundles as a typed array in the same index
 * order. The private constructor reads them back in exactly that order and pairs key i with Bundle
 * i. Both CREATOR entry points build through that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;

import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends AbsSavedState {

	/**
	 * Callers fill this after using the public constructor; its entries are what writeToParcel
	 * saves.
	 */
	public final SimpleArrayMap<String, Bundle> states;

	private ExtendableSavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
		super(source, loader);

		final int size = source.readInt();
		// Both arrays are sized from the count just read, so the string and Bundle reads expect
		// exactly that many items.
		final String keys[] = new String[size];
		source.readStringArray(keys);
		final Bundle[] array = new Bundle[size];
		source.readTypedArray(array, Bundle.CREATOR);

		states = new SimpleArrayMap<>(size);
		for (int i = 0; i < size; i++)
			states.put(keys[i], array[i]);
	}

	public ExtendableSavedState(@NonNull Parcelable superState) {
		super(superState);
		states = new SimpleArrayMap<>();
	}

	@NonNull
	@Override
	public String toString() {
		return "ExtendableSavedState{"
				+ Integer.toHexString(System.identityHashCode(this))
				+ " states=" + states + "}";
	}

	@Override
	public void writeToParcel(@NonNull Parcel out, int flags) {
		super.writeToParcel(out, flags);

		final int size = states.size();
		out.writeInt(size);
		final String[] keys = new String[size];
		final Bundle[] array = new Bundle[size];
		for (int i = 0; i < size; i++) {
			keys[i] = states.keyAt(i);
			array[i] = states.valueAt(i);
		}

		out.writeStringArray(keys);
		out.writeTypedArray(array, 0);
	}

	public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
			new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
				@Override
				@NonNull
				public ExtendableSavedState createFromParcel(@NonNull Parcel in, @Nullable ClassLoader loader) {
					return new ExtendableSavedState(in, loader);
				}

				@Override
				@NonNull
				public ExtendableSavedState createFromParcel(@NonNull Parcel in) {
					return new ExtendableSavedState(in, null);
				}

				@NonNull
				@Override
				public ExtendableSavedState[] newArray(int size) {
					return new ExtendableSavedState[size];
				}
			};

}
