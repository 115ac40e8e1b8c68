/*
 * The wholesale tab for one operator. The base class does all the work, and this class supplies
 * only the service name and the title shown on the confirm screen.
 */
package wholesale;

import android.widget.EditText;

/**
 * The MTN wholesale tab.
 */
public class MtnWholesaleFragment extends BaseWholesaleFragment {

    public MtnWholesaleFragment() {
    }

    public MtnWholesaleFragment(EditText numberInput) {
        super(numberInput);
    }

    @Override
    protected String getServiceName() {
        // Names the same top-up service as the non-wholesale balance form.
        return "رصيد ام تي ان";
    }

    @Override
    protected String getDescription() {
        return "إم تي إن جملة";
    }
}
