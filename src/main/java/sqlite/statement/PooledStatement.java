/*
 * Pooled, reusable argument holder that acts as both a query and a program, so its recorded
 * bindings can be replayed onto a real SQLite program through bindTo. Statements are kept in a
 * shared TreeMap keyed by capacity. acquire takes the smallest pooled statement that is large
 * enough, or builds a new one. release puts it back and trims the pool. Bind calls record a type
 * code and value per 1-based index, and bindTo replays them for indices 1 to argCount.
 */
package sqlite.statement;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {

    /**
     * Guarded by synchronizing on the map itself. It holds at most one statement per capacity,
     * because put replaces any statement already stored under the same key.
     */
    static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();

    private volatile String sql;
    int argCount;

    final int capacity;
    final long[] longValues;
    final double[] doubleValues;
    final String[] stringValues;
    final byte[][] blobValues;
    private final int[] bindTypes;

    private PooledStatement(int capacity) {
        this.capacity = capacity;
        // SQL bind indices start at 1, so each array gets one extra slot and index 0 is never
        // used.
        final int arraySize = capacity + 1;
        bindTypes = new int[arraySize];
        longValues = new long[arraySize];
        doubleValues = new double[arraySize];
        stringValues = new String[arraySize];
        blobValues = new byte[arraySize][];
    }

    private static void trimPool() {
        int pruneSize;
        // Prunes only when the pool holds more than 15 entries. With 16 entries pruneSize is 6, so
        // the loop removes six and leaves 10. With 15 entries pruneSize is 5, so it returns and
        // keeps all 15.
        if ((pruneSize = pool.size() - 10) <= 5)
            return;
        // Walks keys from the largest down, so the statements with the biggest capacities are
        // dropped first.
        for (Iterator<Integer> iter = pool.descendingKeySet().iterator(); pruneSize-- > 0; ) {
            iter.next();
            iter.remove();
        }
    }

    /**
     * Acquires a pooled statement by global size.
     *
     * @param sql      the SQL statement
     * @param capacity the maximum argument count
     * @return the acquired pooled statement
     */
    public static PooledStatement acquire(String sql, int capacity) {
        synchronized (pool) {
            // Picks the smallest capacity at or above the request. With pooled capacities 2, 5 and
            // 8, a request for 3 takes the statement of capacity 5.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(capacity);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledStatement statement = entry.getValue();
                // argCount becomes the requested capacity, not the pooled statement's larger
                // capacity, so bindTo replays only the indices this caller uses.
                statement.initialize(sql, capacity);
                return statement;
            }
        }
        // Building happens outside the lock; the new statement only joins the pool when release is
        // called.
        PooledStatement pooledStatement = new PooledStatement(capacity);
        pooledStatement.initialize(sql, capacity);
        return pooledStatement;
    }

    @Override
    public void bindString(int index, String value) {
        // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob, matching the cases bindTo
        // dispatches on.
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = 5;
        blobValues[index] = value;
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = 1;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            // A fresh statement has code 0 at every index, which matches no case, so an index that
            // was never bound is skipped.
            switch (bindTypes[i]) {
                case 1:
                    program.bindNull(i);
                    break;
                case 2:
                    program.bindLong(i, longValues[i]);
                    break;
                case 3:
                    program.bindDouble(i, doubleValues[i]);
                    break;
                case 4:
                    program.bindString(i, stringValues[i]);
                    break;
                case 5:
                    program.bindBlob(i, blobValues[i]);
                    break;
            }
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = 3;
        doubleValues[index] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    /**
     * Marks every index as null and drops the held strings and blobs.
     */
    @Override
    public void clearBindings() {
        // Only the type codes are reset; longValues and doubleValues keep their old numbers, but
        // they are ignored while the code is 1.
        Arrays.fill(bindTypes, 1);
        Arrays.fill(stringValues, null);
        Arrays.fill(blobValues, null);
    }

    @Override
    public void close() {
    }

    /**
     * Releases the pooled statement back into the pool.
     */
    public void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            trimPool();
        }
    }

    void initialize(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }
}
