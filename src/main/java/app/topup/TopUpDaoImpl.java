/*
 * Implements the top-up DAO over a Room database in three layers. The constructor builds each
 * insertion adapter and each shared delete statement once, and each write method hands one of them
 * to a helper that wraps it in a transaction. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and passes it, with the tables it reads and a row reader, to a builder that
 * returns either all rows or the first row as LiveData. Per-entity converters find columns by
 * name, so they serve any query that selects the entity's full column set.
 */
package app.topup;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * TopUpDao as Room generates it: inserts replace rows with the same Id, clears delete the whole
 * table, and reads are LiveData that run their query again whenever one of the tables it reads
 * changes. The service name callers pass is matched against TopUpService.ServiceName.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopUpDaoImpl implements TopUpDao {
  // The database that every adapter, statement and query below is bound to; it supplies both the
  // transactions and the invalidation tracker.
  private final RoomDatabase __db;

  // There is one insert adapter per entity, each holding a compiled INSERT OR REPLACE statement
  // that later calls reuse.
  private final EntityInsertionAdapter<Offers> __insertionAdapterOfOffers;

  private final EntityInsertionAdapter<Regions> __insertionAdapterOfRegions;

  private final EntityInsertionAdapter<TopUpServiceProviders> __insertionAdapterOfTopUpServiceProviders;

  private final EntityInsertionAdapter<TopUpService> __insertionAdapterOfTopUpService;

  private final EntityInsertionAdapter<TopUpClass> __insertionAdapterOfTopUpClass;

  // There is one delete statement per table; each is acquired and released around a single run in
  // executeInTransaction.
  private final SharedSQLiteStatement __preparedStmtOfClearOffers;

  private final SharedSQLiteStatement __preparedStmtOfClearRegions;

  private final SharedSQLiteStatement __preparedStmtOfClearProviders;

  private final SharedSQLiteStatement __preparedStmtOfClearServices;

  private final SharedSQLiteStatement __preparedStmtOfClearClasses;

  public TopUpDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffers = new EntityInsertionAdapter<Offers>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list, and bind below must fill positions 1 to 10 in
        // the same order, so adding a column means changing both places.
        return "INSERT OR REPLACE INTO `Offers` (`Id`,`OfferName`,`PaydType`,`TopupServiceId`,`Price`,`CostPrice`,`SalePrice`,`Description`,`Reference`,`CategoryName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offers value) {
        stmt.bindLong(1, value.getId());
        // Text values go through bindText, while numeric getters are bound directly.
        bindText(stmt, 2, value.getOfferName());
        stmt.bindLong(3, value.getPaydType());
        stmt.bindLong(4, value.getTopupServiceId());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getCostPrice());
        stmt.bindDouble(7, value.getSalePrice());
        bindText(stmt, 8, value.getDescription());
        bindText(stmt, 9, value.getReference());
        bindText(stmt, 10, value.getCategoryName());
      }
    };
    this.__insertionAdapterOfRegions = new EntityInsertionAdapter<Regions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Regions` (`Id`,`RegionName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Regions value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getRegionName());
      }
    };
    this.__insertionAdapterOfTopUpServiceProviders = new EntityInsertionAdapter<TopUpServiceProviders>(__db) {
      @Override
      public String createQuery() {
        // This table has no text columns, so every value binds directly and Commission is stored
        // as a double.
        return "INSERT OR REPLACE INTO `TopUpServiceProviders` (`Id`,`TopupServiceId`,`Commission`,`RegionId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopUpServiceProviders value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTopupServiceId());
        stmt.bindDouble(3, value.getCommission());
        stmt.bindLong(4, value.getRegionId());
      }
    };
    this.__insertionAdapterOfTopUpService = new EntityInsertionAdapter<TopUpService>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TopUpService` (`Id`,`ServiceName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopUpService value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getServiceName());
      }
    };
    this.__insertionAdapterOfTopUpClass = new EntityInsertionAdapter<TopUpClass>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the Offers insert without OfferName, PaydType and CategoryName; the eight
        // placeholders are bound in order below.
        return "INSERT OR REPLACE INTO `TopUpClass` (`Id`,`ClassName`,`TopupServiceId`,`Price`,`CostPrice`,`SalePrice`,`Description`,`Reference`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopUpClass value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getClassName());
        stmt.bindLong(3, value.getTopupServiceId());
        stmt.bindDouble(4, value.getPrice());
        stmt.bindDouble(5, value.getCostPrice());
        stmt.bindDouble(6, value.getSalePrice());
        bindText(stmt, 7, value.getDescription());
        bindText(stmt, 8, value.getReference());
      }
    };
    this.__preparedStmtOfClearOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        return "DELETE FROM Offers";
      }
    };
    this.__preparedStmtOfClearRegions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Regions";
      }
    };
    this.__preparedStmtOfClearProviders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TopUpServiceProviders";
      }
    };
    this.__preparedStmtOfClearServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TopUpService";
      }
    };
    this.__preparedStmtOfClearClasses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TopUpClass";
      }
    };
  }

  // Used by the insert adapters: Android's bindString throws on null, so a null field is stored as
  // SQL NULL instead.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The same rule for read arguments. A null name binds NULL, and since ServiceName = NULL is
  // never true, such a query returns no rows.
  private static void bindText(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Runs one insert adapter over the list inside a transaction.
  private <T> void insertInTransaction(EntityInsertionAdapter<T> adapter, List<T> items) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction refuses the main thread unless the database allows main-thread
    // queries, so callers need a worker thread.
    __db.beginTransaction();
    try {
      // Each item is bound and executed in turn. If one fails, the exception skips
      // setTransactionSuccessful, so endTransaction rolls back the rows already written in this
      // call. An empty list writes nothing.
      adapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one shared delete statement inside a transaction.
  private void executeInTransaction(SharedSQLiteStatement preparedStmt) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the cached statement is free for the next clear even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmt.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmt.release(_stmt);
    }
  }

  // Replacing by Id updates the rows present in the list but keeps rows that are absent from it;
  // only clearOffers removes those.
  @Override
  public void insertOffers(final List<Offers> offers) {
    insertInTransaction(__insertionAdapterOfOffers, offers);
  }

  @Override
  public void insertRegions(final List<Regions> regions) {
    insertInTransaction(__insertionAdapterOfRegions, regions);
  }

  @Override
  public void insertProviders(final List<TopUpServiceProviders> providers) {
    insertInTransaction(__insertionAdapterOfTopUpServiceProviders, providers);
  }

  @Override
  public void insertServices(final List<TopUpService> services) {
    insertInTransaction(__insertionAdapterOfTopUpService, services);
  }

  @Override
  public void insertClasses(final List<TopUpClass> classes) {
    insertInTransaction(__insertionAdapterOfTopUpClass, classes);
  }

  // Deleting invalidates the Offers table, so every LiveData reading it, such as getOffersCount,
  // runs its query again.
  @Override
  public void clearOffers() {
    executeInTransaction(__preparedStmtOfClearOffers);
  }

  @Override
  public void clearRegions() {
    executeInTransaction(__preparedStmtOfClearRegions);
  }

  @Override
  public void clearProviders() {
    executeInTransaction(__preparedStmtOfClearProviders);
  }

  @Override
  public void clearServices() {
    executeInTransaction(__preparedStmtOfClearServices);
  }

  @Override
  public void clearClasses() {
    executeInTransaction(__preparedStmtOfClearClasses);
  }

  @Override
  public LiveData<List<TopUpClass>> getClassesByService(final String serviceName) {
    // The scalar subquery turns the name into an Id. With no match it yields NULL and the list is
    // empty; if several services share the name, only the first row of the subquery is used. The
    // results are sorted by ascending SalePrice.
    final String _sql = "SELECT * FROM TopUpClass WHERE TopupServiceId = (SELECT Id FROM TopUpService WHERE ServiceName = ?) ORDER BY SalePrice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindText(_statement, 1, serviceName);
    // TopUpService is watched too, so adding or replacing services reruns the query even when
    // TopUpClass itself is unchanged.
    return createListLiveData(new String[]{"TopUpClass","TopUpService"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanTopUpClass);
  }

  @Override
  public LiveData<TopUpClass> getClassById(final long id) {
    final String _sql = "SELECT * FROM TopUpClass WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // createItemLiveData yields null when no class has this Id.
    return createItemLiveData(new String[]{"TopUpClass"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanTopUpClass);
  }

  @Override
  public LiveData<List<String>> getServiceNames() {
    final String _sql = "SELECT ServiceName FROM TopUpService";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The single selected column is read at index 0, and a NULL name becomes a null element rather
    // than being skipped.
    return createListLiveData(new String[]{"TopUpService"}, _statement, _cursor -> _cursor.isNull(0) ? null : _cursor.getString(0));
  }

  @Override
  public LiveData<Offers> getOfferById(final long offerId) {
    final String _sql = "SELECT * FROM Offers WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, offerId);
    return createItemLiveData(new String[]{"Offers"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanOffers);
  }

  /**
   * The commission factor of a service in a region; null when the service has no provider there.
   */
  @Override
  public LiveData<Double> getCommission(final long topupServiceId, final long regionId) {
    // LIMIT 1 keeps just one row when the same service and region pair is stored more than once.
    final String _sql = "SELECT Commission FROM TopUpServiceProviders WHERE TopupServiceId = ? AND RegionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, topupServiceId);
    _statement.bindLong(2, regionId);
    // A null value covers both cases: no matching provider, or a stored NULL Commission.
    return createItemLiveData(new String[]{"TopUpServiceProviders"}, _statement, _cursor -> _cursor.isNull(0) ? null : _cursor.getDouble(0));
  }

  /**
   * The regions where the service with the given id has a provider.
   */
  @Override
  public LiveData<List<Regions>> getRegionsByService(final long topupServiceId) {
    // Only Regions columns are selected, so the converter's lookup of Id finds Regions.Id. A
    // region with several provider rows for the service appears once per row.
    final String _sql = "SELECT Regions.* FROM Regions INNER JOIN TopUpServiceProviders ON TopUpServiceProviders.RegionId = Regions.Id WHERE TopUpServiceProviders.TopupServiceId = ? ORDER BY Regions.Id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, topupServiceId);
    // Watching TopUpServiceProviders makes the list follow providers as they are added or cleared.
    return createListLiveData(new String[]{"Regions","TopUpServiceProviders"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanRegions);
  }

  /**
   * The offers of a service by name, of one paid type.
   */
  @Override
  public LiveData<List<Offers>> getOffersByService(final String serviceName, final long paydType) {
    // Unlike the class queries there is no ORDER BY, so rows come in SQLite's own order.
    final String _sql = "SELECT * FROM Offers WHERE TopupServiceId = (SELECT Id FROM TopUpService WHERE ServiceName = ?) AND PaydType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindText(_statement, 1, serviceName);
    _statement.bindLong(2, paydType);
    return createListLiveData(new String[]{"Offers","TopUpService"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanOffers);
  }

  /**
   * The classes of a service whose sale price lies between minPrice and maxPrice.
   */
  @Override
  public LiveData<List<TopUpClass>> getClassesInPriceRange(final double maxPrice, final double minPrice, final String serviceName) {
    final String _sql = "SELECT * FROM TopUpClass WHERE TopupServiceId = (SELECT Id FROM TopUpService WHERE ServiceName = ?) AND SalePrice BETWEEN ? AND ? ORDER BY SalePrice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    bindText(_statement, 1, serviceName);
    // The signature lists maxPrice first, but minPrice binds to the lower bound. BETWEEN is
    // inclusive, so minPrice 100 with maxPrice 500 keeps prices 100 through 500, and a minPrice
    // above maxPrice matches nothing.
    _statement.bindDouble(2, minPrice);
    _statement.bindDouble(3, maxPrice);
    return createListLiveData(new String[]{"TopUpClass","TopUpService"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanTopUpClass);
  }

  /**
   * The offers of a service and paid type whose sale price lies between minPrice and maxPrice.
   */
  @Override
  public LiveData<List<Offers>> getOffersInPriceRange(final double maxPrice, final double minPrice, final String serviceName, final long paydType) {
    final String _sql = "SELECT * FROM Offers WHERE TopupServiceId = (SELECT Id FROM TopUpService WHERE ServiceName = ?) AND PaydType = ? AND SalePrice BETWEEN ? AND ? ORDER BY SalePrice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    bindText(_statement, 1, serviceName);
    _statement.bindLong(2, paydType);
    // The bounds are the same as in getClassesInPriceRange, placed at positions 3 and 4 after the
    // paid type.
    _statement.bindDouble(3, minPrice);
    _statement.bindDouble(4, maxPrice);
    return createListLiveData(new String[]{"Offers","TopUpService"}, _statement, TopUpDaoImpl::__entityCursorConverter_comSrRaadanBeanOffers);
  }

  @Override
  public LiveData<Long> getOffersCount() {
    final String _sql = "SELECT COUNT(*) FROM Offers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // COUNT(*) always yields one row, so an empty table gives 0, not null.
    return createItemLiveData(new String[]{"Offers"}, _statement, _cursor -> _cursor.isNull(0) ? null : _cursor.getLong(0));
  }

  /**
   * The Id of the service with the given name; null when no such service is stored.
   */
  @Override
  public LiveData<Long> getServiceId(final String serviceName) {
    final String _sql = "SELECT Id FROM TopUpService WHERE ServiceName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindText(_statement, 1, serviceName);
    // Watches only TopUpService, so the Id updates when services are cleared or replaced.
    return createItemLiveData(new String[]{"TopUpService"}, _statement, _cursor -> _cursor.isNull(0) ? null : _cursor.getLong(0));
  }

  /** Reads one row of the cursor into a value. */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  // A LiveData of every row of the query; the pooled statement goes back to the pool once the
  // LiveData is collected.
  private <T> LiveData<List<T>> createListLiveData(String[] tables, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        // Called afresh on every invalidation, reusing the same statement and the arguments bound
        // when the query was built. The cursor is closed in finally even if a reader throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is collected, because
        // every rerun needs its bound arguments; releasing it earlier would let another query
        // overwrite them.
        _statement.release();
      }
    });
  }

  // A LiveData of the first row of the query, or null when it has none.
  private <T> LiveData<T> createItemLiveData(String[] tables, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read. Later rows are ignored, and a query with no row gives
          // null.
          return _cursor.moveToFirst() ? reader.read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static String readText(Cursor cursor, String column) {
    // The column is looked up by name, and the call throws when the cursor lacks it, so the
    // converters need queries that select every column they read.
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    // Text columns turn NULL into null; the numeric reads in the converters have no such check.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static TopUpClass __entityCursorConverter_comSrRaadanBeanTopUpClass(Cursor cursor) {
    final TopUpClass _entity = new TopUpClass();
    // Columns are found by name rather than position, so the column order of SELECT * does not
    // matter.
    _entity.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "Id")));
    _entity.setClassName(readText(cursor, "ClassName"));
    _entity.setTopupServiceId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "TopupServiceId")));
    _entity.setPrice(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "Price")));
    _entity.setCostPrice(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "CostPrice")));
    _entity.setSalePrice(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "SalePrice")));
    _entity.setDescription(readText(cursor, "Description"));
    _entity.setReference(readText(cursor, "Reference"));
    return _entity;
  }

  private static Offers __entityCursorConverter_comSrRaadanBeanOffers(Cursor cursor) {
    final Offers _entity = new Offers();
    _entity.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "Id")));
    _entity.setOfferName(readText(cursor, "OfferName"));
    _entity.setPaydType(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "PaydType")));
    _entity.setTopupServiceId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "TopupServiceId")));
    _entity.setPrice(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "Price")));
    _entity.setCostPrice(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "CostPrice")));
    _entity.setSalePrice(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "SalePrice")));
    _entity.setDescription(readText(cursor, "Description"));
    _entity.setReference(readText(cursor, "Reference"));
    _entity.setCategoryName(readText(cursor, "CategoryName"));
    return _entity;
  }

  private static Regions __entityCursorConverter_comSrRaadanBeanRegions(Cursor cursor) {
    final Regions _entity = new Regions();
    _entity.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "Id")));
    _entity.setRegionName(readText(cursor, "RegionName"));
    return _entity;
  }

  public static List<Class<?>> getEmptyClassList() {
    // Collections.emptyList is immutable, so callers cannot add to the returned list.
    return Collections.emptyList();
  }
}
