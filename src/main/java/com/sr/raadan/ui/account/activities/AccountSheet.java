/*
 * An Android screen that lists account entries as a table for a period the user chooses. A spinner
 * picks one of three modes, stored in filterMode: a single day, the whole month of the start date,
 * or a start-to-end range. The mode also shows or hides the end-date widgets. Tapping a date field
 * opens a picker that writes the chosen date back as text. Tapping the show button turns the mode
 * and the field texts into start and end strings and requests entries from AccountViewModel. On
 * success it fills LegacyTableView's static title and content buffers, then styles and builds the
 * table.
 */
package com.sr.raadan.ui.account.activities;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import app.binding.ActivityAccountSheetBinding;
import app.repository.BaseActivity;
import app.ui.Constants;
import app.ui.DateFormatHelper;
import app.ui.SpinnerHelper;

import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;
import com.sr.raadan.ui.components.LegacyTableView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountSheet extends BaseActivity<AccountViewModel, ActivityAccountSheetBinding> {
    /**
     * Set from binding.tableView in initView, then configured and built in the success callback of
     * onClick.
     */
    LegacyTableView table;
    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;
    /**
     * Pattern yyyy-MM-dd in Locale.US, assigned in initView before initDatePickers. The pickers
     * use it to write dates, and month mode uses it to parse and format.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Spinner position: 0 is one day, 1 is a whole month, 2 is a range. The spinner listener
     * writes it and onClick reads it; it stays 0 until a selection is reported.
     */
    private int filterMode;

    /**
     * Both fields start with today's date as shaped by DateFormatHelper.formatDate. Both pickers
     * are created once, opening on today's date as read from startCal at setup.
     */
    private void initDatePickers() {
        SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        String defaultDate = defaultFormat.format(calendar.getTime());
        binding.startDateText.setText(DateFormatHelper.formatDate(defaultDate));
        binding.endDateText.setText(DateFormatHelper.formatDate(defaultDate));

        // Taps on either date field go to this activity's onClick, which opens the matching
        // picker.
        binding.startDateText.setOnClickListener(this);
        binding.endDateText.setOnClickListener(this);

        Calendar startCal = Calendar.getInstance();
        startDatePicker = new DatePickerDialog(getHostContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                // defaultFormat and dateFormat share the pattern yyyy-MM-dd and Locale.US, so both
                // branches give the same text. The picker's month is zero-based like Calendar.set,
                // so month index 2 with day 5 formats as 03-05.
                if (binding.periodSpinner.getSelectedItemPosition() == 2) {
                    binding.startDateText.setText(defaultFormat.format(newDate.getTime()));
                } else {
                    binding.startDateText.setText(dateFormat.format(newDate.getTime()));
                }
            }
        }, startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH));

        // Only reachable in range mode, because the end field is hidden otherwise. It writes the
        // picked date through dateFormat.
        endDatePicker = new DatePickerDialog(getHostContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                binding.endDateText.setText(dateFormat.format(newDate.getTime()));
            }
        }, startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_sheet;
    }

    @Override
    protected void initView() {

        // The spinner is filled here, and its selection listener is attached in initData.
        setupSpinner();
        binding.toolbar.titleView.setText("كشف الحساب");
        // Must be set before a date is picked, since both picker callbacks format with this field.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        table = binding.tableView;
        initDatePickers();
    }

    @Override
    protected void initData() {
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.showButton.setOnClickListener(this);
        // Position 2 shows the end-date label, section and field together; any other position
        // hides all three.
        binding.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                filterMode = pos;
                if (pos == 2) {
                    binding.endDateLabel.setVisibility(View.VISIBLE);
                    binding.endDateSection.setVisibility(View.VISIBLE);
                    binding.endDateText.setVisibility(View.VISIBLE);
                } else {
                    binding.endDateLabel.setVisibility(View.GONE);
                    binding.endDateSection.setVisibility(View.GONE);
                    binding.endDateText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The list order fixes the positions stored in filterMode: day is 0, month is 1, range is 2.
     */
    public void setupSpinner() {
        List<String> categories = new ArrayList<>();
        categories.add("خلال يوم");
        categories.add("خلال شهر");
        categories.add("خلال الفترة من");
        SpinnerHelper.populateSpinner(getHostContext(), binding.periodSpinner, categories);
    }

    @Override
    public void onClick(View view) {
        // Handles three sources: the show button, the start date field and the end date field.
        // Other views do nothing.
        if (view.equals(binding.showButton)) {
            String startDate = "";
            String endDate = "";

            switch (filterMode) {
                // Both bounds come from the start field, so the query covers just that day.
                case 0: // Selected day only
                    startDate = binding.startDateText.getText().toString();
                    endDate = binding.startDateText.getText().toString();
                    break;

                // Parses the start field with dateFormat, then moves the day to the first and last
                // day of that month. For example, a February start date in a leap year gives day
                // 01 and day 29 of February.
                case 1: // Whole month of the selected day
                    String dateStr = binding.startDateText.getText().toString();
                    Date date = null;
                    try {
                        date = dateFormat.parse(dateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    // getActualMinimum and getActualMaximum follow the real length of the month,
                    // so 30-day, 31-day and leap-year months each get the right last day.
                    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
                    startDate = dateFormat.format(cal.getTime());
                    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                    endDate = dateFormat.format(cal.getTime());
                    break;

                // Both field texts are passed to the query as they stand.
                case 2: // Range
                    startDate = binding.startDateText.getText().toString();
                    endDate = binding.endDateText.getText().toString();
                    break;
            }

            // Each press attaches a new observer bound to this activity's lifecycle. Only
            // onSuccess is overridden, so other states fall to ActivityLoadCallback.
            viewModel.getAccountEntries(startDate, endDate).observe(this, new Observer<Resource<List<EntryDetails>>>() {
                @Override
                public void onChanged(Resource<List<EntryDetails>> listResource) {
                    listResource.handler(new ActivityLoadCallback<List<EntryDetails>>() {
                        @Override
                        public void onSuccess(List<EntryDetails> entryDetails) {
                            // The header columns are debit, credit, statement and date. Each row
                            // passed to insertLegacyContent below must keep this same order.
                            LegacyTableView.insertLegacyTitle("مدين", "دائن", "البيان", "التاريخ");
                            for (int i = 0; i < entryDetails.size(); i++) {
                                // Each entry becomes one row: debit, credit, statement, then the
                                // creation date shaped by DateFormatHelper.formatDateTime.
                                LegacyTableView.insertLegacyContent(entryDetails.get(i).getDebit(), entryDetails.get(i).getCredit(), entryDetails.get(i).getStatement(), DateFormatHelper.formatDateTime(entryDetails.get(i).getDateCreated()));
                                // Writes each row's statement to the debug log under
                                // Constants.KEY.
                                Log.d(Constants.KEY, "onSuccess: " + entryDetails.get(i).getStatement());
                            }
                            // Content and title are handed to the table only after all rows are
                            // added, and build() is called last to draw it.
                            table.setContent(LegacyTableView.readLegacyContent());
                            table.setTitle(LegacyTableView.readLegacyTitle());
                            // The setters from here to build() style the table: odd rows get a red
                            // background and the header a top-to-bottom gradient. Text is centred,
                            // with content at size 25 and titles at 20, and zoom controls are
                            // turned on.
                            table.setBottomShadowVisible(true);
                            table.setHighlight(LegacyTableView.ODD);
                            table.setBottomShadowVisible(true);
                            table.setFooterTextAlignment(LegacyTableView.CENTER);
                            table.setContentTextSize(25);
                            table.setTitleTextSize(20);
                            table.setTitleTextAlignment(LegacyTableView.CENTER);
                            table.setContentTextAlignment(LegacyTableView.CENTER);
                            table.setTablePadding(5);
                            table.setBackgroundOddColor("#FF0000");
                            table.setHeaderBackgroundLinearGradientBOTTOM("#FF5722");
                            table.setHeaderBackgroundLinearGradientTOP("#009688");
                            table.setBorderSolidColor("#009688");
                            table.setTitleFont(LegacyTableView.BOLD);
                            table.setZoomEnabled(true);
                            table.setShowZoomControls(true);
                            table.setContentTextColor("#009688");
                            table.build();
                        }
                    });
                }
            });
        } else {
            // A date field was tapped, so the matching picker dialog opens.
            if (view.equals(binding.startDateText)) {
                startDatePicker.show();
            } else {
                if (view.equals(binding.endDateText)) {
                    endDatePicker.show();
                }
            }
        }
    }
}
