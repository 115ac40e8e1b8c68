/*
 * The wholesale tab for one operator. The base class builds and sends the payment, and this class
 * gives only the service name and the confirm-screen text.
 */
package wholesale;

import android.widget.EditText;

/**
 * The Yemen Mobile wholesale tab.
 */
public class YmWholesaleFragment extends BaseWholesaleFragment {

    public YmWholesaleFragment() {
    }

    public YmWholesaleFragment(EditText numberInput) {
        super(numberInput);
    }

    @Override
    protected String getServiceName() {
        // The catalogue service that the payment is made on.
        return "يمن موبايل";
    }

    @Override
    protected String getDescription() {
        return "يمن موبايل جملة";
    }
}
