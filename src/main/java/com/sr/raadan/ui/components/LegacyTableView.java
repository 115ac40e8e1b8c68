package com.sr.raadan.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A scrolling table: one title row and the data rows under it, each cell a TextView. Callers
 * collect the titles and the cells with insertLegacyTitle and insertLegacyContent, hand them over
 * with setTitle and setContent, set the styling, and call build(), which lays the rows out. The
 * content is read row by row: with four titles, cells 0 to 3 make the first row.
 */
public class LegacyTableView extends FrameLayout {

    /** setHighlight: rows 1, 3, 5... (counted from 1) get the odd background colour. */
    public static final int ODD = 1;
    /** Text alignment for the setters that take one. */
    public static final int CENTER = Gravity.CENTER;
    /** setTitleFont: bold titles. */
    public static final int BOLD = Typeface.BOLD;

    /**
     * Zoom stays between half and three times the set text size. A 14 sp cell can range from 7 sp
     * to 42 sp.
     */
    private static final float MIN_ZOOM = 0.5f;
    private static final float MAX_ZOOM = 3f;

    // Filled by insertLegacyTitle/insertLegacyContent and emptied by build(), so each table
    // starts from an empty list.
    private static final List<String> legacyTitles = new ArrayList<>();
    /**
     * These lists are static, so every table in the process shares them. Inserts meant for two
     * tables mix until one of them calls build().
     */
    private static final List<String> legacyContent = new ArrayList<>();

    private final ScrollView scroller;
    private final TableLayout table;
    private final ZoomControls zoomControls;
    private final ScaleGestureDetector scaleDetector;

    /**
     * Neither array may be null, because build() reads its length.
     */
    private String[] titles = new String[0];
    private String[] content = new String[0];
    private boolean bottomShadowVisible;
    private int highlight;
    private float contentTextSize = 14;
    private float titleTextSize = 14;
    private int titleTextAlignment = Gravity.START | Gravity.CENTER_VERTICAL;
    private int contentTextAlignment = Gravity.START | Gravity.CENTER_VERTICAL;
    private int tablePadding = 4;
    private int oddColor = Color.parseColor("#EEEEEE");
    private int headerTopColor = Color.parseColor("#616161");
    private int headerBottomColor = Color.parseColor("#616161");
    private int borderColor = Color.parseColor("#9E9E9E");
    private int titleFont = Typeface.NORMAL;
    private int contentTextColor = Color.BLACK;
    private boolean zoomEnabled;
    private boolean showZoomControls;
    private float zoom = 1f;

    public LegacyTableView(Context context) {
        this(context, null);
    }

    public LegacyTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ScrollView(context);
        table = new TableLayout(context);
        // Stretching and shrinking every column makes the table fill the width, and long cell text
        // wraps instead of running past the edge.
        table.setStretchAllColumns(true);
        table.setShrinkAllColumns(true);
        // WRAP_CONTENT height lets the table grow past the view, so the ScrollView has something
        // to scroll.
        scroller.addView(table, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        zoomControls = new ZoomControls(context);
        // Hidden until build() finds both zoomEnabled and showZoomControls set.
        zoomControls.setVisibility(GONE);
        zoomControls.setOnZoomInClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap multiplies by 1.25, so 1 becomes 1.25 and then 1.5625, until the clamp
                // at 3.
                setZoom(zoom * 1.25f);
            }
        });
        zoomControls.setOnZoomOutClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setZoom(zoom / 1.25f);
            }
        });
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is relative to the previous event, so multiplying it into zoom
                // builds up the pinch.
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * Appends in the given order and keeps duplicates.
     */
    public static void insertLegacyTitle(String... titles) {
        Collections.addAll(legacyTitles, titles);
    }

    public static void insertLegacyContent(String... content) {
        Collections.addAll(legacyContent, content);
    }

    /**
     * Returns copies, so clearing the lists in build() does not empty arrays already passed to
     * setTitle or setContent.
     */
    public static String[] readLegacyTitle() {
        return legacyTitles.toArray(new String[0]);
    }

    public static String[] readLegacyContent() {
        return legacyContent.toArray(new String[0]);
    }

    /**
     * The array is kept, not copied. This and the other setters take effect only at the next
     * build().
     */
    public void setTitle(String[] titles) {
        this.titles = titles;
    }

    public void setContent(String[] content) {
        this.content = content;
    }

    /** A shadow line under the last row. */
    public void setBottomShadowVisible(boolean visible) {
        bottomShadowVisible = visible;
    }

    /**
     * Only ODD has an effect; any other value leaves every data row transparent.
     */
    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    /**
     * This table has no footer row, so there is no footer text to align; the value is not used.
     */
    public void setFooterTextAlignment(int alignment) {
    }

    /** In sp. */
    public void setContentTextSize(int size) {
        contentTextSize = size;
    }

    /** In sp. */
    public void setTitleTextSize(int size) {
        titleTextSize = size;
    }

    public void setTitleTextAlignment(int alignment) {
        titleTextAlignment = alignment;
    }

    public void setContentTextAlignment(int alignment) {
        contentTextAlignment = alignment;
    }

    /** The padding inside each cell, in dp. */
    public void setTablePadding(int padding) {
        tablePadding = padding;
    }

    public void setBackgroundOddColor(String color) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, such as a
        // colour without its leading '#'.
        oddColor = Color.parseColor(color);
    }

    /** The title row runs from the TOP colour down to the BOTTOM colour. */
    public void setHeaderBackgroundLinearGradientBOTTOM(String color) {
        headerBottomColor = Color.parseColor(color);
    }

    public void setHeaderBackgroundLinearGradientTOP(String color) {
        headerTopColor = Color.parseColor(color);
    }

    public void setBorderSolidColor(String color) {
        borderColor = Color.parseColor(color);
    }

    public void setTitleFont(int font) {
        titleFont = font;
    }

    /** Pinch zooming scales the text of the table. */
    public void setZoomEnabled(boolean enabled) {
        // While enabled, onTouchEvent consumes every touch that reaches this view.
        zoomEnabled = enabled;
    }

    /** Zoom buttons over the bottom of the table; shown only while zooming is enabled. */
    public void setShowZoomControls(boolean show) {
        showZoomControls = show;
    }

    public void setContentTextColor(String color) {
        contentTextColor = Color.parseColor(color);
    }

    /**
     * Replaces the rows with the title row and the content rows as set, and empties the lists the
     * static insert methods fill, so the next table does not repeat these cells.
     */
    public void build() {
        // Cleared first, so every build starts the next table's inserts from empty.
        legacyTitles.clear();
        legacyContent.clear();
        // Rebuilding replaces all rows; it never appends to the previous table.
        table.removeAllViews();
        // With no titles, every cell gets its own row. This also keeps the step and the division
        // by columns away from zero.
        int columns = Math.max(titles.length, 1);
        if (titles.length > 0) {
            TableRow titleRow = new TableRow(getContext());
            for (String title : titles) {
                GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{headerTopColor, headerBottomColor});
                TextView cell = newCell(title, titleTextSize, titleTextAlignment, background);
                cell.setTypeface(cell.getTypeface(), titleFont);
                cell.setTextColor(Color.WHITE);
                titleRow.addView(cell, cellParams());
            }
            table.addView(titleRow);
        }
        // The last row can be short: 10 cells under 4 titles give rows of 4, 4 and 2.
        for (int start = 0; start < content.length; start += columns) {
            TableRow row = new TableRow(getContext());
            // Rows are counted from 1 here, so the first data row is odd.
            boolean odd = (start / columns) % 2 == 0;
            for (int i = start; i < start + columns && i < content.length; i++) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(highlight == ODD && odd ? oddColor : Color.TRANSPARENT);
                TextView cell = newCell(content[i], contentTextSize, contentTextAlignment, background);
                cell.setTextColor(contentTextColor);
                row.addView(cell, cellParams());
            }
            table.addView(row);
        }
        if (bottomShadowVisible) {
            View shadow = new View(getContext());
            shadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{0x40000000, 0x00000000}));
            // The shadow is not a TableRow, so applyZoom passes over it.
            table.addView(shadow, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(4)));
        }
        zoomControls.setVisibility(zoomEnabled && showZoomControls ? VISIBLE : GONE);
        // New cells take the current zoom, so a rebuild keeps the zoom level.
        applyZoom();
    }

    private TextView newCell(String text, float textSize, int alignment, GradientDrawable background) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        // The tag holds the unzoomed size as a Float. applyZoom casts it back, so this tag must
        // not be used for anything else.
        cell.setTag(textSize);
        cell.setGravity(alignment);
        int padding = dp(tablePadding);
        cell.setPadding(padding, padding, padding, padding);
        // At least one pixel, because dp(1) truncates to 0 on screens with density below 1.
        background.setStroke(Math.max(1, dp(1)), borderColor);
        cell.setBackground(background);
        return cell;
    }

    // Each cell fills the height of its row, so the backgrounds of a row line up.
    private static TableRow.LayoutParams cellParams() {
        return new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
    }

    private int dp(float value) {
        // Truncates toward zero: 4 dp at density 1.5 is 6 px, and 1 dp at density 0.75 is 0 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void setZoom(float value) {
        // Clamped, so asking for 4 gives 3 and asking for 0.2 gives 0.5.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, value));
        applyZoom();
    }

    // Each cell keeps its unzoomed size in its tag.
    private void applyZoom() {
        for (int r = 0; r < table.getChildCount(); r++) {
            View row = table.getChildAt(r);
            if (row instanceof TableRow) {
                for (int c = 0; c < ((TableRow) row).getChildCount(); c++) {
                    // The cast holds only because build() puts nothing but TextViews in a row.
                    TextView cell = (TextView) ((TableRow) row).getChildAt(c);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) cell.getTag() * zoom);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A second finger turns the gesture into a pinch for this view instead of a scroll.
        if (zoomEnabled && event.getPointerCount() > 1) {
            // The event that triggers the intercept does not reach onTouchEvent, so it goes to the
            // detector here. Otherwise the pinch would start one event late.
            scaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            // Consuming every event keeps the whole gesture coming to this view, and so to the
            // detector.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
