package sqlite.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A helper class for inserting multiple items into a table using a single
 * prepared statement.
 *
 * @param <T> type of item to insert
 */
public abstract class BatchInserter<T> extends SharedStatement {

    public BatchInserter(RoomDatabase database) {
        super(database);
    }

    /**
     * Bind the values for the entity into the prepared statement.
     *
     * @param statement prepared statement
     * @param item      to bind values from
     */
    protected abstract void bind(SupportSQLiteStatement statement, T item);

    /**
     * Inserts a collection of items into the database using a single prepared statement.
     *
     * @param items to insert
     */
    public final void insertAll(Iterable<? extends T> items) {
        // The statement is acquired once and reused for every item. An empty iterable acquires and
        // releases it without inserting anything.
        final SupportSQLiteStatement stmt = acquire();
        try {
            for (T item : items) {
                // Each item's values overwrite the previous bindings before its insert runs.
                bind(stmt, item);
                stmt.executeInsert();
            }
        } finally {
            // Runs even when bind or executeInsert throws, so the shared statement's in-use flag
            // is always cleared.
            release(stmt);
        }
    }
}
