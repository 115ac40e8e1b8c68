package ytelecom;

import android.widget.EditText;

import mtn.MtnTopUpFragment;

/**
 * Y balance top-up by a typed amount (Y has no price classes): the MTN top-up form on Y's service.
 */
public class YTopUpFragment extends MtnTopUpFragment {

    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public.
     */
    public YTopUpFragment() {
    }

    public YTopUpFragment(EditText subscriberInput) {
        super(subscriberInput);
    }

    @Override
    protected String getServiceName() {
        return "رصيد واي";
    }
}
