/*
 * Abstract base for a statement card binding: it keeps the card and the date and statement text
 * views as public fields, and holds the JSON object whose values a subclass shows.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatementCardBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statementText;
    // jsonData
    protected com.google.gson.JsonObject jsonData;

    /**
     * The parameter order must match the subclass call, which passes array slots by position.
     */
    protected StatementCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView dateText
        , android.widget.ImageView imgOptions
        , android.widget.TextView statementText
        , android.view.View viewStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.dateText = dateText;
        this.statementText = statementText;
    }
}
