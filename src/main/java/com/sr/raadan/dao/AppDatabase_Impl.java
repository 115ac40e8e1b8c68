/*
 * Implements the Room database behind five tables, TopUpClass, Offers, TopUpService,
 * TopUpServiceProviders and Regions, each keyed by an integer Id with a unique index on it. The
 * open helper built in createOpenHelper does several jobs. It creates the tables on a new file and
 * drops them on a destructive migration. On open it checks that each existing table matches the
 * expected columns and indices, then hands the open connection to the invalidation tracker. The
 * tracker watches the same five table names, so query observers see writes. The DAO is created
 * once per database instance, and clearAllTables empties every table in one transaction before
 * compacting the file.
 */
package com.sr.raadan.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.topup.TopUpDao;
import app.topup.TopUpDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the double-checked locking in getTopUpDao publishes a fully constructed DAO to
  // other threads.
  private volatile TopUpDao _topUpDao;

  // The unlocked read is the fast path. The second null check inside the lock stops two racing
  // threads from each building a DAO.
  @Override
  public TopUpDao getTopUpDao() {
    if (_topUpDao != null) {
      return _topUpDao;
    } else {
      synchronized(this) {
        if(_topUpDao == null) {
          _topUpDao = new TopUpDaoImpl(this);
        }
        return _topUpDao;
      }
    }
  }

  // The table names here must match the SQL names exactly or writes to a table will not notify
  // observers. There are no FTS shadow tables and no views, so both maps stay empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TopUpClass","Offers","TopUpService","TopUpServiceProviders","Regions");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 9; the identity hash must match the one stored in room_master_table
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // RoomOpenHelper runs this only when the file has no schema yet. The unique Id indices
      // created here are also expected by onValidateSchema, so changing one side without the other
      // makes every open fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpClass` (`Id` INTEGER NOT NULL, `ClassName` TEXT, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpClass_Id` ON `TopUpClass` (`Id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Offers` (`Id` INTEGER NOT NULL, `OfferName` TEXT, `PaydType` INTEGER NOT NULL, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, `CategoryName` TEXT, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Offers_Id` ON `Offers` (`Id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpService` (`Id` INTEGER NOT NULL, `ServiceName` TEXT, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpService_Id` ON `TopUpService` (`Id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpServiceProviders` (`Id` INTEGER NOT NULL, `TopupServiceId` INTEGER NOT NULL, `Commission` REAL NOT NULL, `RegionId` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpServiceProviders_Id` ON `TopUpServiceProviders` (`Id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Regions` (`Id` INTEGER NOT NULL, `RegionName` TEXT, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Regions_Id` ON `Regions` (`Id`)");
        // A single row with the fixed id 42 holds the identity hash. INSERT OR REPLACE keeps it to
        // one row across recreations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcbfab7880dc6385c0df5b156a63b152')");
      }

      // Reached through destructive migration, which AppDatabase enables. room_master_table is not
      // dropped, because createAllTables overwrites its row afterwards. Registered callbacks are
      // told only after all five drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TopUpClass`");
        _db.execSQL("DROP TABLE IF EXISTS `Offers`");
        _db.execSQL("DROP TABLE IF EXISTS `TopUpService`");
        _db.execSQL("DROP TABLE IF EXISTS `TopUpServiceProviders`");
        _db.execSQL("DROP TABLE IF EXISTS `Regions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. mCallbacks is null when no RoomDatabase.Callback
      // was registered, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, which installs change
      // tracking on this connection. User callbacks run last so they see a fully ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content sync triggers before migration steps run, so they cannot
      // interfere with table changes.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrating, since no table here uses FTS.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table's expected shape is built as a TableInfo and compared with what TableInfo.read
      // finds in SQLite. The first mismatch, checked in the order TopUpClass, Offers,
      // TopUpService, TopUpServiceProviders, Regions, returns a failure naming the entity class
      // with both descriptions. Room then refuses to open the database, so later tables go
      // unchecked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 8.
        final HashMap<String, TableInfo.Column> _columnsTopUpClass = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, type affinity, NOT NULL, primary key position (1 for the first
        // key column, 0 for none), default value, and origin.
        _columnsTopUpClass.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT columns are nullable while every INTEGER and REAL column is NOT NULL, matching the
        // CREATE TABLE statement in createAllTables.
        _columnsTopUpClass.put("ClassName", new TableInfo.Column("ClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpClass.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpClass.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpClass.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpClass.put("SalePrice", new TableInfo.Column("SalePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpClass.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpClass.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key set is empty, so adding a foreign key to the table in SQL alone
        // would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopUpClass = new HashSet<TableInfo.Index>(1);
        // The index must exist under this exact name, be unique and cover only Id. Dropping or
        // renaming index_TopUpClass_Id makes the comparison fail.
        _indicesTopUpClass.add(new TableInfo.Index("index_TopUpClass_Id", true, Arrays.asList("Id")));
        final TableInfo _infoTopUpClass = new TableInfo("TopUpClass", _columnsTopUpClass, _foreignKeysTopUpClass, _indicesTopUpClass);
        final TableInfo _existingTopUpClass = TableInfo.read(_db, "TopUpClass");
        if (! _infoTopUpClass.equals(_existingTopUpClass)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpClass(com.sr.raadan.bean.TopUpClass).\n"
                  + " Expected:\n" + _infoTopUpClass + "\n"
                  + " Found:\n" + _existingTopUpClass);
        }
        // Offers has ten columns. PaydType is the only INTEGER besides Id and TopupServiceId, and
        // all three are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(10);
        _columnsOffers.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("OfferName", new TableInfo.Column("OfferName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("PaydType", new TableInfo.Column("PaydType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("SalePrice", new TableInfo.Column("SalePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(1);
        _indicesOffers.add(new TableInfo.Index("index_Offers_Id", true, Arrays.asList("Id")));
        final TableInfo _infoOffers = new TableInfo("Offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(_db, "Offers");
        if (! _infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "Offers(com.sr.raadan.bean.Offers).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // Two columns: the Id key and a nullable ServiceName.
        final HashMap<String, TableInfo.Column> _columnsTopUpService = new HashMap<String, TableInfo.Column>(2);
        _columnsTopUpService.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpService.put("ServiceName", new TableInfo.Column("ServiceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopUpService = new HashSet<TableInfo.Index>(1);
        _indicesTopUpService.add(new TableInfo.Index("index_TopUpService_Id", true, Arrays.asList("Id")));
        final TableInfo _infoTopUpService = new TableInfo("TopUpService", _columnsTopUpService, _foreignKeysTopUpService, _indicesTopUpService);
        final TableInfo _existingTopUpService = TableInfo.read(_db, "TopUpService");
        if (! _infoTopUpService.equals(_existingTopUpService)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpService(com.sr.raadan.bean.TopUpService).\n"
                  + " Expected:\n" + _infoTopUpService + "\n"
                  + " Found:\n" + _existingTopUpService);
        }
        // Four columns, all NOT NULL. Commission is REAL and the rest are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTopUpServiceProviders = new HashMap<String, TableInfo.Column>(4);
        _columnsTopUpServiceProviders.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpServiceProviders.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpServiceProviders.put("Commission", new TableInfo.Column("Commission", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpServiceProviders.put("RegionId", new TableInfo.Column("RegionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpServiceProviders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopUpServiceProviders = new HashSet<TableInfo.Index>(1);
        _indicesTopUpServiceProviders.add(new TableInfo.Index("index_TopUpServiceProviders_Id", true, Arrays.asList("Id")));
        final TableInfo _infoTopUpServiceProviders = new TableInfo("TopUpServiceProviders", _columnsTopUpServiceProviders, _foreignKeysTopUpServiceProviders, _indicesTopUpServiceProviders);
        final TableInfo _existingTopUpServiceProviders = TableInfo.read(_db, "TopUpServiceProviders");
        if (! _infoTopUpServiceProviders.equals(_existingTopUpServiceProviders)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpServiceProviders(com.sr.raadan.bean.TopUpServiceProviders).\n"
                  + " Expected:\n" + _infoTopUpServiceProviders + "\n"
                  + " Found:\n" + _existingTopUpServiceProviders);
        }
        // Two columns: the Id key and a nullable RegionName.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(2);
        _columnsRegions.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("RegionName", new TableInfo.Column("RegionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(1);
        _indicesRegions.add(new TableInfo.Index("index_Regions_Id", true, Arrays.asList("Id")));
        final TableInfo _infoRegions = new TableInfo("Regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(_db, "Regions");
        if (! _infoRegions.equals(_existingRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "Regions(com.sr.raadan.bean.Regions).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // Reached only when all five tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bcbfab7880dc6385c0df5b156a63b152", "6d8c5257defd608b0312629c8dece47a");
    // The file name comes from the Room builder configuration, CashDB in AppDatabase. The callback
    // carries all of the create, drop, open and validation steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper. The file is not opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties the rows of all five tables but keeps their schema and the identity row.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failing DELETE leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TopUpClass`");
      _db.execSQL("DELETE FROM `Offers`");
      _db.execSQL("DELETE FROM `TopUpService`");
      _db.execSQL("DELETE FROM `TopUpServiceProviders`");
      _db.execSQL("DELETE FROM `Regions`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally so the connection is released even when a DELETE
      // throws.
      super.endTransaction();
      // Forces the write-ahead log into the main file. The cursor is closed at once because its
      // rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped if an outer caller's transaction is
      // still open, and otherwise it rebuilds the file to reclaim freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this map to confirm that the type converters each DAO requires were supplied to the
  // builder. Here it holds a single entry for TopUpDao, taken from TopUpDaoImpl.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopUpDao.class, TopUpDaoImpl.getEmptyClassList());
    return _typeConvertersMap;
  }
}
