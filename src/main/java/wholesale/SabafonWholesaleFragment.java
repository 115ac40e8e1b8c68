/*
 * The wholesale tab for one operator. The base class builds and sends the payment, and this class
 * gives only the service name and the confirm-screen text.
 */
package wholesale;

import android.widget.EditText;

/**
 * The Sabafon wholesale tab.
 */
public class SabafonWholesaleFragment extends BaseWholesaleFragment {

    public SabafonWholesaleFragment() {
    }

    public SabafonWholesaleFragment(EditText numberInput) {
        super(numberInput);
    }

    @Override
    protected String getServiceName() {
        // The catalogue service that the payment is made on.
        return "سبأفون فوري";
    }

    @Override
    protected String getDescription() {
        return "سبأفون جملة";
    }
}
