/*
 * Checks how amounts are spelled in Arabic. Typing into the cash-in dialog's amount field must
 * update the words label immediately, and NumberWordsConverter is also checked directly on several
 * counting forms.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void cashInAmountIsSpelledOutWhileTyping() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The callback does nothing because only the label that updates while typing is checked;
        // the dialog is never submitted.
        DialogHelper.showCashInDialog(activity, "محمد علي", (amount, description) -> { });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.etAmount)).setText("1250");

        // For 1250 the thousands, hundreds and tens are joined by "and", followed by the currency
        // word.
        assertEquals("ألف ومائتان وخمسون ريال",
                ((TextView) dialog.findViewById(R.id.txtAmountInWord)).getText().toString());
    }

    /**
     * Each value exercises a different rule: units before tens, the dual thousand, plural
     * thousands with a hundreds remainder, the dual hundred before a thousand, and millions with a
     * teen remainder.
     */
    @Test
    public void arabicCountingRules() {
        assertEquals("واحد وعشرون", NumberWordsConverter.toWords(21));
        assertEquals("ألفان", NumberWordsConverter.toWords(2000));
        assertEquals("ثلاثة آلاف وخمسمائة", NumberWordsConverter.toWords(3500));
        assertEquals("مائتا ألف", NumberWordsConverter.toWords(200000));
        assertEquals("خمسة عشر مليون واثنا عشر", NumberWordsConverter.toWords(15000012));
    }
}
