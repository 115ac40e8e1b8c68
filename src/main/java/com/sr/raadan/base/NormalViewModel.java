/*
 * A concrete BaseViewModel with a raw type that adds nothing of its own, so it can be created
 * directly.
 */
package com.sr.raadan.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class NormalViewModel extends BaseViewModel {


    public NormalViewModel(@NonNull Application application) {
        super(application);


    }


}
