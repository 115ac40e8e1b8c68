package com.github.gfranks.minimal.notification;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the GFMinimalNotification library (gfranks), which no registry serves: a small
 * coloured bar with a message, laid over the screen that holds the given view and removed again
 * after its duration. Written from the app's calls (ToastHelper): make, setDirection, show.
 */
public class GFMinimalNotification {

    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_WARNING = 3;

    public static final int DIRECTION_BOTTOM = 0;
    public static final int DIRECTION_TOP = 1;

    private final View anchor;
    private final CharSequence text;
    private final int duration;
    private final int type;
    private int direction = DIRECTION_BOTTOM;
    private TextView barView;

    private GFMinimalNotification(View anchor, CharSequence text, int duration, int type) {
        this.anchor = anchor;
        this.text = text;
        this.duration = duration;
        this.type = type;
    }

    public static GFMinimalNotification make(View view, CharSequence text, int duration, int type) {
        return new GFMinimalNotification(view, text, duration, type);
    }

    /**
     * DIRECTION_TOP shows the bar at the top of the screen, DIRECTION_BOTTOM at the bottom.
     */
    public GFMinimalNotification setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public void show() {
        ViewGroup parent = findParent(anchor);
        if (parent == null) {
            return;
        }
        barView = new TextView(anchor.getContext());
        barView.setText(text);
        barView.setTextColor(Color.WHITE);
        barView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        barView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                anchor.getResources().getDisplayMetrics());
        barView.setPadding(padding, padding, padding, padding);
        barView.setBackgroundColor(colorOf(type));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                direction == DIRECTION_TOP ? Gravity.TOP : Gravity.BOTTOM);
        parent.addView(barView, params);
        barView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss(parent);
            }
        }, duration == LENGTH_LONG ? 3500 : 2000);
    }

    private void dismiss(ViewGroup host) {
        if (barView != null) {
            host.removeView(barView);
        }
    }

    private static int colorOf(int type) {
        switch (type) {
            case TYPE_SUCCESS:
                return Color.parseColor("#388E3C");
            case TYPE_ERROR:
                return Color.parseColor("#D32F2F");
            default:
                return Color.parseColor("#F57C00");
        }
    }

    /**
     * The window's content frame holding the view, or the top of its hierarchy when it is not in a
     * window.
     */
    private static ViewGroup findParent(View view) {
        if (view == null) {
            return null;
        }
        View root = view.getRootView();
        View content = root.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return (ViewGroup) content;
        }
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }
}
