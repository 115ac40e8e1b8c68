package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.ui.components.LegacyTableView;

/**
 * Base for the account sheet: the included toolbar, the period spinner, the two date fields, the
 * show button and the result table; the end-date row is shown only for a range. The "from" label
 * is accepted but not stored.
 */
public abstract class ActivityAccountSheetBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final TextView endDateLabel;
    public final LinearLayout endDateSection;
    public final LegacyTableView tableView;
    public final Button showButton;
    public final Spinner periodSpinner;
    public final TextView startDateText;
    public final TextView endDateText;

    /**
     * The parameter order must match the casts in the subclass. Four parameters are TextViews, so
     * a swap among them still compiles and shows dates or labels in the wrong place.
     */
    protected ActivityAccountSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbar, TextView lblfrom, TextView lblto, LegacyTableView legacyTableView
        , Button showAccountSheet, Spinner spPeriod, TextView txtFromDate, TextView txtToDate
        , LinearLayout endDateSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.endDateLabel = lblto;
        this.endDateSection = endDateSection;
        this.tableView = legacyTableView;
        this.showButton = showAccountSheet;
        this.periodSpinner = spPeriod;
        this.startDateText = txtFromDate;
        this.endDateText = txtToDate;
    }
}
