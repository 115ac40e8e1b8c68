package sqlite.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An implementation of a shared SQLite statement which must only be used on a single thread at a
 * time.
 * <p>
 * If multiple threads must use this statement at the same time, each thread must acquire its own
 * copy.
 */
public abstract class SharedStatement {

    /**
     * Set while the cached statement is handed out. Callers that lose the compareAndSet get a
     * freshly compiled statement instead.
     */
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final RoomDatabase database;
    private volatile SupportSQLiteStatement cachedStatement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    private SupportSQLiteStatement createNewStatement() {
        String query = createQuery();
        return database.compileStatement(query);
    }

    /**
     * The cached statement is compiled lazily on first use. Only the caller holding the in-use
     * flag takes this branch, so it is created once.
     */
    private SupportSQLiteStatement getStatement(boolean canUseCached) {
        final SupportSQLiteStatement statement;
        if (canUseCached) {
            if (cachedStatement == null) {
                cachedStatement = createNewStatement();
            }
            statement = cachedStatement;
        } else {
            statement = createNewStatement();
        }
        return statement;
    }

    /**
     * Acquires the shared prepared statement, or a newly compiled one if the shared statement is
     * in use.
     *
     * @return database compiled statement
     */
    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        return getStatement(inUse.compareAndSet(false, true));
    }

    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    /**
     * Creates the SQL of the prepared statement to be shared.
     */
    protected abstract String createQuery();

    /**
     * Release the prepared statement which should be the same {@link SupportSQLiteStatement}
     * acquired from a call to {@link #acquire()}.
     */
    public void release(SupportSQLiteStatement statement) {
        // Only the cached statement clears the flag. Releasing a freshly compiled copy leaves the
        // flag untouched.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
