/*
 * Fills a spinner with strings, drawing each entry with the app's spinner_item layout.
 */
package app.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.sr.raadan.shamel.R;

import java.util.List;

public class SpinnerHelper {

    //populate spinner
    public static void populateSpinner(Context context, Spinner spinner, List<String> items){

        // A raw ArrayAdapter shows each string as the text of one spinner_item row.
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, R.layout.spinner_item, items);
        spinner.setAdapter(spinnerArrayAdapter);

    }

}
