/*
 * Holds one public string constant for shared use across the UI package.
 */
package app.ui;

public class Constants {

    public static final String KEY = "k";


}
