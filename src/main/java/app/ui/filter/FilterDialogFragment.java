/*
 * Shows a dialog that collects payment-history filters and hands them back as a
 * PaymentHistoryRequest through closeWithResult. setupDialog binds the views, fills the spinners,
 * builds both date pickers and wires the Show button. The period spinner's listener keeps
 * periodMode in step with its position, and the Show handler reads periodMode to decide how the
 * start and end dates are derived. The service spinner starts with one entry and is refilled each
 * time the top-up repository's service-name LiveData emits, for as long as this fragment is alive.
 */
package app.ui.filter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.shamel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.SpinnerHelper;
import app.ui.DateFormatHelper;

import app.base.BaseDialogFragment;

/***
 * This class is used to filter payment history using simple parameters like period, status, top-up service and phone number
 */
public class FilterDialogFragment extends BaseDialogFragment implements View.OnClickListener{

    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat dateFormat;
    /**
     * Holds the period spinner position: 0 is one day, 1 a whole month, 2 a from–to range. It is
     * set to 0 in setupDialog to match the spinner's first item and changed afterwards only by the
     * spinner listener.
     */
    private int periodMode;

    Spinner periodSpinner;
    Spinner statusSpinner;
    Spinner serviceSpinner;
    TextView fromDateText;
    TextView toDateText;
    TextView fromLabel;
    TextView toLabel;
    EditText phoneEdit;
    Button showButton;

    /**
     * Sets no arguments bundle; all state is built in setupDialog.
     */
    public static FilterDialogFragment newInstance() {
        FilterDialogFragment fragment = new FilterDialogFragment();


        return fragment;
    }




    /**
     * Needs the date views and periodSpinner bound and dateFormat already created, which
     * setupDialog does before calling this. Both picker dialogs are created once and open on
     * today's date.
     */
    private void initDatePickers()
    {

        final SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        String formattedDate=formatter.format(Calendar.getInstance().getTime());
        // Show today's date in both date fields

        fromDateText.setText(DateFormatHelper.formatDate(formattedDate));
        toDateText.setText(DateFormatHelper.formatDate(formattedDate));
        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);

                // Both branches format with the pattern yyyy-MM-dd in Locale.US, so the same text
                // is written whichever period is selected.
                if(periodSpinner.getSelectedItemPosition()==2)
                    fromDateText.setText(formatter.format(newDate.getTime()));
                else
                    fromDateText.setText(dateFormat.format(newDate.getTime()));
            }

        },newCalendar.get(Calendar.YEAR),newCalendar.get(Calendar.MONTH),newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // The to date is read only in range mode, when the spinner listener has made this
                // view visible.
                toDateText.setText(dateFormat.format(newDate.getTime()));
            }

        },newCalendar.get(Calendar.YEAR),newCalendar.get(Calendar.MONTH),newCalendar.get(Calendar.DAY_OF_MONTH));

    }


    public void setupSpinners()
    {
        // The order of these items fixes the positions that periodMode and the Show handler switch
        // on, so reordering them changes which date logic runs.
        final List<String> periodList=new ArrayList<>();
        periodList.add("خلال يوم");
        periodList.add("خلال شهر");
        periodList.add("خلال الفترة من");
        SpinnerHelper.populateSpinner(getContext(),periodSpinner,periodList);

        final List<String> statusList=new ArrayList<>();
        // The selected label text itself becomes the request's status, so these strings are what
        // the server receives.
        statusList.add("الكل");
        statusList.add("ناجحة");
        statusList.add("معلقة");
        statusList.add("فاشلة");
        statusList.add("مرفوضة");
        statusList.add("مجهولة");
        SpinnerHelper.populateSpinner(getContext(),statusSpinner,statusList);
        statusSpinner.setSelection(0);

        // "الكل" (all) until the service names have loaded, so Show always has a service to send.
        final List<String> serviceList=new ArrayList<>();
        serviceList.add("الكل");
        SpinnerHelper.populateSpinner(getContext(),serviceSpinner,serviceList);


    }

    @Override
    public void setupDialog(Dialog dialog, int style) {

        View contentView = View.inflate(getContext(), R.layout.filter_sample_view, null);
        periodSpinner=contentView.findViewById(R.id.spPeriod);
        statusSpinner=contentView.findViewById(R.id.spStatus);
        serviceSpinner=contentView.findViewById(R.id.spTopUpService);
        fromDateText=contentView.findViewById(R.id.txtFromDate);
        toDateText=contentView.findViewById(R.id.txtToDate);
        fromLabel=contentView.findViewById(R.id.lblfrom);
        toLabel=contentView.findViewById(R.id.lblto);
        phoneEdit=contentView.findViewById(R.id.etPhone);
        periodMode=0;
        LinearLayout relMain = (LinearLayout) contentView.findViewById(R.id.rl_content);

        // Created before initDatePickers and the Show handler, since both format or parse with it.
        dateFormat=new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        showButton=contentView.findViewById(R.id.btn_show);
        setupSpinners();
        initDatePickers();

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PaymentHistoryRequest request=new PaymentHistoryRequest();
                String startDate="";
                String endDate="";
                switch(periodMode)
                {
                    case 0:
                    {
                        startDate=fromDateText.getText().toString();
                        // Day mode uses the from date as both the start and the end of the range.
                        endDate=fromDateText.getText().toString();
                        break;
                    }
                    case 1:
                    {
                        // whole month of the chosen date
                        String strDate=fromDateText.getText().toString();

                        Date date = null;
                        try {
                            // Parsing succeeds only if the from text is in yyyy-MM-dd; on
                            // ParseException the stack trace is printed and date is still null
                            // when it reaches cal.setTime.
                            date = dateFormat.parse(strDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        // For a date in February of a leap year, the start becomes day 01 and the
                        // end day 29, because getActualMinimum and getActualMaximum follow the
                        // length of the calendar's current month.
                        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));

                        startDate = dateFormat.format(cal.getTime());
                        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                        endDate=dateFormat.format(cal.getTime());
                        break;
                    }
                    case 2:
                    {
                        startDate=fromDateText.getText().toString();
                        endDate=toDateText.getText().toString();
                        break;
                    }
                }

                // The phone field is sent exactly as typed, including when it is empty.
                request.setSubscriberNumber(phoneEdit.getText().toString());
                request.setEndDate(endDate);
                request.setStartDate(startDate);
                // The service is the spinner's visible label, so picking the first entry sends
                // "الكل" literally rather than leaving the field unset.
                request.setTopupServiceName(serviceSpinner.getSelectedItem().toString());
                request.setStatus(statusSpinner.getSelectedItem().toString());
                closeWithResult(request);
            }
        });
        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              periodMode=position;
              // Only range mode shows the to date and both labels; the from date stays visible in
              // every mode.
              if(position==2)
              {
                  fromLabel.setVisibility(View.VISIBLE);
                  toLabel.setVisibility(View.VISIBLE);
                  toDateText.setVisibility(View.VISIBLE);
              }
              else
              {
                  fromLabel.setVisibility(View.GONE);
                  toLabel.setVisibility(View.GONE);
                  toDateText.setVisibility(View.GONE);
              }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        setAnimationDuration(600);
        // The host returned by getActivity() must implement BaseDialogFragment.Callbacks, or this
        // cast throws ClassCastException.
        setCallbacks((BaseDialogFragment.Callbacks) getActivity());
        // The callbacks, the content container and the dialog view are all set before
        // super.setupDialog is called.
        setContentContainer(relMain);
        setDialogView(contentView);
        super.setupDialog(dialog, style);
        // Observed with this fragment as the lifecycle owner, so updates stop once the fragment is
        // destroyed.
        MyApplication.getAppComponent().getApiRepository().getTopUpRepository().getServiceNames().observe(this, new Observer<List<String>>() {
            /**
             * Called when the data is changed.
             *
             * @param strings The new data
             */
            @Override
            public void onChanged(List<String> strings) {
                // Inserts the all entry at the front of the list the LiveData delivered, changing
                // that list in place. The spinner is then rebuilt and reset to the first entry, so
                // any service the user had already picked is dropped.
                strings.add(0,"الكل");
                SpinnerHelper.populateSpinner(getContext(), serviceSpinner, strings);
                serviceSpinner.setSelection(0);
            }
        });

    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // initDatePickers registers this fragment as the click listener of both date texts; a
        // click from any other view does nothing.
        if(v.equals(fromDateText))
        {
            fromDatePickerDialog.show();
        }
        else if(v.equals(toDateText))
        {
            toDatePickerDialog.show();
        }
    }
}
