/*
 * Implements the abstract Room database MiPrescripcionDB over eight SQLite tables at schema
 * version 1. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. The delegate inside the helper then creates the tables on a fresh file, checks an
 * existing file column by column, and wires up change tracking when a connection opens. The DAO
 * getters each build their DAO lazily, once per database object, using the volatile fields and
 * this object's lock. clearAllTables removes every row from all eight tables in one transaction
 * and then compacts the file.
 */
package es.landavo.miprescripcion.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MiPrescripcionDB_Impl extends MiPrescripcionDB {
  // Each DAO field starts null and is set only by its getter while holding this object's lock. The
  // fields are volatile so the getter's first, unlocked read sees a fully built DAO published by
  // another thread.
  private volatile ImageEntityDBDao _imageEntityDBDao;

  private volatile MpUsuariosEntityDBDao _mpUsuariosEntityDBDao;

  private volatile MpUsuariosAppEntityDBDao _mpUsuariosAppEntityDBDao;

  private volatile MpHorarioComidasEntityDBDao _mpHorarioComidasEntityDBDao;

  private volatile MpPrescripcionesEntityDBDao _mpPrescripcionesEntityDBDao;

  private volatile MpTomasSSPAEntityDBDao _mpTomasSSPAEntityDBDao;

  private volatile MpTomasEntityDBDao _mpTomasEntityDBDao;

  private volatile MpAlarmEntityDBDao _mpAlarmEntityDBDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version this delegate builds. A file stored at another version goes
    // through the migrations registered on the builder, or through dropAllTables followed by
    // createAllTables when destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, so re-running against a file that already has the table
        // does not fail. Each table's column names, types and NOT NULL flags must match the
        // expectations in onValidateSchema exactly, or later opens and migrations are rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`national_code` TEXT NOT NULL, `cardboard` TEXT, `tablet` TEXT, PRIMARY KEY(`national_code`))");
        // The AUTOINCREMENT key makes SQLite assign idusuario when an insert leaves it unset. Ids
        // of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_usuarios_table` (`idusuario` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nuhsa` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_usuarios_app_table` (`idusuario` INTEGER NOT NULL, `foto` TEXT, `fototipo` TEXT, `alias` TEXT, PRIMARY KEY(`idusuario`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_horarios_comidas_table` (`idusuario` INTEGER NOT NULL, `ayuno` TEXT NOT NULL, `desayuno` TEXT NOT NULL, `almuerzo` TEXT NOT NULL, `merienda` TEXT NOT NULL, `cena` TEXT NOT NULL, `noche` TEXT NOT NULL, PRIMARY KEY(`idusuario`))");
        // The `update` column needs backticks because UPDATE is an SQL keyword. Without them this
        // statement would not parse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_prescripciones_table` (`idprescripcion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idusuario` INTEGER NOT NULL, `esspa` INTEGER NOT NULL, `matricula` TEXT, `codigonacional` TEXT, `fechainicio` TEXT, `fechafin` TEXT, `observaciones` TEXT, `recibiralertas` INTEGER NOT NULL, `cantidad` REAL NOT NULL, `idunidad` TEXT, `numperiodos` INTEGER NOT NULL, `idperiodicidad` TEXT NOT NULL, `horatoma` TEXT, `ayuno` TEXT, `desayuno` TEXT, `almuerzo` TEXT, `merienda` TEXT, `cena` TEXT, `noche` TEXT, `descripcion` TEXT, `update` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_tomas_sspa_table` (`idtoma` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idprescripcion` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `notomada` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_tomas_table` (`idtoma` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idprescripcion` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `tomada` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mp_alarms_table` (`id` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `initial_hour` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table holds one row recording the schema identity.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even if this runs twice. The stored text is the
        // same identity string passed to RoomOpenHelper at the end of this delegate; on later
        // opens a different stored value makes the open fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1357d51975ef1a6463332cff3d3f99d6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room runs these drops only when it rebuilds the schema destructively. IF EXISTS lets a
        // file missing some tables still be cleared without error.
        db.execSQL("DROP TABLE IF EXISTS `image_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_usuarios_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_usuarios_app_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_horarios_comidas_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_prescripciones_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_tomas_sspa_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_tomas_table`");
        db.execSQL("DROP TABLE IF EXISTS `mp_alarms_table`");
        // mCallbacks is read once into a local because it is null when no callbacks were
        // registered on the builder. Each registered callback learns that existing data was
        // destroyed.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called only when the file is first created, after createAllTables. Registered callbacks
        // can seed rows here because the tables already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialised so the database object has its
        // connection ready. The tracker then sets up its change bookkeeping on this connection
        // before any user callback runs a query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this before running migrations. It removes any full-text-search content sync
        // triggers from the file so migration SQL can alter tables without them firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, so nothing is restored or rebuilt after a migration before validation runs.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the eight tables in a fixed order and returns at the first one whose real shape
      // differs from the expected one. The failure message names the table and its entity class
      // and prints both the expected and found descriptions, which Room includes in the error it
      // raises.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // TableInfo.Column takes name, type, not-null flag, primary-key position, default value
        // and origin. For example, ("national_code", "TEXT", true, 1) means NOT NULL and first key
        // column, while ("cardboard", "TEXT", false, 0) means nullable and not part of the key.
        // The map capacity 3 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsImageTable.put("national_code", new TableInfo.Column("national_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("cardboard", new TableInfo.Column("cardboard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("tablet", new TableInfo.Column("tablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for this table, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageTable = new TableInfo("image_table", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
        // TableInfo.read queries the live file for this table's columns, keys and indices. A table
        // missing from the file yields no columns, so the comparison below fails instead of
        // throwing.
        final TableInfo _existingImageTable = TableInfo.read(db, "image_table");
        if (!_infoImageTable.equals(_existingImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "image_table(es.landavo.miprescripcion.data.database.ImageEntityDB).\n"
                  + " Expected:\n" + _infoImageTable + "\n"
                  + " Found:\n" + _existingImageTable);
        }
        // AUTOINCREMENT is not part of the comparison. Only type INTEGER, NOT NULL and key
        // position 1 are checked for idusuario here.
        final HashMap<String, TableInfo.Column> _columnsMpUsuariosTable = new HashMap<String, TableInfo.Column>(2);
        _columnsMpUsuariosTable.put("idusuario", new TableInfo.Column("idusuario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpUsuariosTable.put("nuhsa", new TableInfo.Column("nuhsa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpUsuariosTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpUsuariosTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpUsuariosTable = new TableInfo("mp_usuarios_table", _columnsMpUsuariosTable, _foreignKeysMpUsuariosTable, _indicesMpUsuariosTable);
        final TableInfo _existingMpUsuariosTable = TableInfo.read(db, "mp_usuarios_table");
        if (!_infoMpUsuariosTable.equals(_existingMpUsuariosTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_usuarios_table(es.landavo.miprescripcion.data.database.MpUsuariosEntityDB).\n"
                  + " Expected:\n" + _infoMpUsuariosTable + "\n"
                  + " Found:\n" + _existingMpUsuariosTable);
        }
        // In this table idusuario is a plain primary key without AUTOINCREMENT, so inserts must
        // supply the id themselves.
        final HashMap<String, TableInfo.Column> _columnsMpUsuariosAppTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMpUsuariosAppTable.put("idusuario", new TableInfo.Column("idusuario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpUsuariosAppTable.put("foto", new TableInfo.Column("foto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpUsuariosAppTable.put("fototipo", new TableInfo.Column("fototipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpUsuariosAppTable.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpUsuariosAppTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpUsuariosAppTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpUsuariosAppTable = new TableInfo("mp_usuarios_app_table", _columnsMpUsuariosAppTable, _foreignKeysMpUsuariosAppTable, _indicesMpUsuariosAppTable);
        final TableInfo _existingMpUsuariosAppTable = TableInfo.read(db, "mp_usuarios_app_table");
        if (!_infoMpUsuariosAppTable.equals(_existingMpUsuariosAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_usuarios_app_table(es.landavo.miprescripcion.data.database.MpUsuariosAppEntityDB).\n"
                  + " Expected:\n" + _infoMpUsuariosAppTable + "\n"
                  + " Found:\n" + _existingMpUsuariosAppTable);
        }
        // All seven columns are NOT NULL, so every insert into this table must provide a value for
        // each meal field as well as the key.
        final HashMap<String, TableInfo.Column> _columnsMpHorariosComidasTable = new HashMap<String, TableInfo.Column>(7);
        _columnsMpHorariosComidasTable.put("idusuario", new TableInfo.Column("idusuario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpHorariosComidasTable.put("ayuno", new TableInfo.Column("ayuno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpHorariosComidasTable.put("desayuno", new TableInfo.Column("desayuno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpHorariosComidasTable.put("almuerzo", new TableInfo.Column("almuerzo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpHorariosComidasTable.put("merienda", new TableInfo.Column("merienda", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpHorariosComidasTable.put("cena", new TableInfo.Column("cena", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpHorariosComidasTable.put("noche", new TableInfo.Column("noche", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpHorariosComidasTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpHorariosComidasTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpHorariosComidasTable = new TableInfo("mp_horarios_comidas_table", _columnsMpHorariosComidasTable, _foreignKeysMpHorariosComidasTable, _indicesMpHorariosComidasTable);
        final TableInfo _existingMpHorariosComidasTable = TableInfo.read(db, "mp_horarios_comidas_table");
        if (!_infoMpHorariosComidasTable.equals(_existingMpHorariosComidasTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_horarios_comidas_table(es.landavo.miprescripcion.data.database.MpHorarioComidasEntityDB).\n"
                  + " Expected:\n" + _infoMpHorariosComidasTable + "\n"
                  + " Found:\n" + _existingMpHorariosComidasTable);
        }
        // The capacity 22 matches the column count. Map order has no effect on the result because
        // columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsMpPrescripcionesTable = new HashMap<String, TableInfo.Column>(22);
        _columnsMpPrescripcionesTable.put("idprescripcion", new TableInfo.Column("idprescripcion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("idusuario", new TableInfo.Column("idusuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("esspa", new TableInfo.Column("esspa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("matricula", new TableInfo.Column("matricula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("codigonacional", new TableInfo.Column("codigonacional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("fechainicio", new TableInfo.Column("fechainicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("fechafin", new TableInfo.Column("fechafin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("observaciones", new TableInfo.Column("observaciones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("recibiralertas", new TableInfo.Column("recibiralertas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cantidad is the table's only REAL column. A type change in the entity would show up here
        // as a mismatch.
        _columnsMpPrescripcionesTable.put("cantidad", new TableInfo.Column("cantidad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("idunidad", new TableInfo.Column("idunidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("numperiodos", new TableInfo.Column("numperiodos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("idperiodicidad", new TableInfo.Column("idperiodicidad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("horatoma", new TableInfo.Column("horatoma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("ayuno", new TableInfo.Column("ayuno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("desayuno", new TableInfo.Column("desayuno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("almuerzo", new TableInfo.Column("almuerzo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("merienda", new TableInfo.Column("merienda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("cena", new TableInfo.Column("cena", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("noche", new TableInfo.Column("noche", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpPrescripcionesTable.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key is the bare name `update`, without backticks, because the names read back from
        // the file come without quoting.
        _columnsMpPrescripcionesTable.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));

        // As with the other tables, no foreign keys or indices are expected, even though idusuario
        // refers to users by value.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpPrescripcionesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpPrescripcionesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpPrescripcionesTable = new TableInfo("mp_prescripciones_table", _columnsMpPrescripcionesTable, _foreignKeysMpPrescripcionesTable, _indicesMpPrescripcionesTable);
        final TableInfo _existingMpPrescripcionesTable = TableInfo.read(db, "mp_prescripciones_table");
        if (!_infoMpPrescripcionesTable.equals(_existingMpPrescripcionesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_prescripciones_table(es.landavo.miprescripcion.data.database.MpPrescripcionesEntityDB).\n"
                  + " Expected:\n" + _infoMpPrescripcionesTable + "\n"
                  + " Found:\n" + _existingMpPrescripcionesTable);
        }
        // This table and mp_tomas_table share their first three columns. Here the fourth column is
        // notomada as an INTEGER; in mp_tomas_table it is tomada as TEXT, so changing one
        // definition leaves the other untouched.
        final HashMap<String, TableInfo.Column> _columnsMpTomasSspaTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMpTomasSspaTable.put("idtoma", new TableInfo.Column("idtoma", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpTomasSspaTable.put("idprescripcion", new TableInfo.Column("idprescripcion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpTomasSspaTable.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpTomasSspaTable.put("notomada", new TableInfo.Column("notomada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpTomasSspaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpTomasSspaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpTomasSspaTable = new TableInfo("mp_tomas_sspa_table", _columnsMpTomasSspaTable, _foreignKeysMpTomasSspaTable, _indicesMpTomasSspaTable);
        final TableInfo _existingMpTomasSspaTable = TableInfo.read(db, "mp_tomas_sspa_table");
        if (!_infoMpTomasSspaTable.equals(_existingMpTomasSspaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_tomas_sspa_table(es.landavo.miprescripcion.data.database.MpTomasSSPAEntityDB).\n"
                  + " Expected:\n" + _infoMpTomasSspaTable + "\n"
                  + " Found:\n" + _existingMpTomasSspaTable);
        }
        // Same layout as the sspa table except that the last column is tomada of type TEXT,
        // checked as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMpTomasTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMpTomasTable.put("idtoma", new TableInfo.Column("idtoma", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpTomasTable.put("idprescripcion", new TableInfo.Column("idprescripcion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpTomasTable.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpTomasTable.put("tomada", new TableInfo.Column("tomada", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpTomasTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpTomasTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpTomasTable = new TableInfo("mp_tomas_table", _columnsMpTomasTable, _foreignKeysMpTomasTable, _indicesMpTomasTable);
        final TableInfo _existingMpTomasTable = TableInfo.read(db, "mp_tomas_table");
        if (!_infoMpTomasTable.equals(_existingMpTomasTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_tomas_table(es.landavo.miprescripcion.data.database.MpTomasEntityDB).\n"
                  + " Expected:\n" + _infoMpTomasTable + "\n"
                  + " Found:\n" + _existingMpTomasTable);
        }
        // The alarm key id is not AUTOINCREMENT, so callers choose it. end_date and initial_hour
        // are both stored as NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsMpAlarmsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMpAlarmsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpAlarmsTable.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMpAlarmsTable.put("initial_hour", new TableInfo.Column("initial_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMpAlarmsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMpAlarmsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMpAlarmsTable = new TableInfo("mp_alarms_table", _columnsMpAlarmsTable, _foreignKeysMpAlarmsTable, _indicesMpAlarmsTable);
        final TableInfo _existingMpAlarmsTable = TableInfo.read(db, "mp_alarms_table");
        if (!_infoMpAlarmsTable.equals(_existingMpAlarmsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mp_alarms_table(es.landavo.miprescripcion.data.database.MpAlarmEntityDB).\n"
                  + " Expected:\n" + _infoMpAlarmsTable + "\n"
                  + " Found:\n" + _existingMpAlarmsTable);
        }
        // Reached only after all eight tables have matched. Room then continues opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1357d51975ef1a6463332cff3d3f99d6", "1b56dd0e52cf79c4d861a230e8938453");
    // The helper configuration carries the app context, the database file name from the builder
    // and the RoomOpenHelper callback. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from config, so the builder decides which SQLite implementation actually
    // opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text-search shadow tables and no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here are watched. A table added to the schema but left out of this list
    // would not notify observable queries when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_table","mp_usuarios_table","mp_usuarios_app_table","mp_horarios_comidas_table","mp_prescripciones_table","mp_tomas_sspa_table","mp_tomas_table","mp_alarms_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs run in one transaction, so a failure part-way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `image_table`");
      _db.execSQL("DELETE FROM `mp_usuarios_table`");
      _db.execSQL("DELETE FROM `mp_usuarios_app_table`");
      _db.execSQL("DELETE FROM `mp_horarios_comidas_table`");
      _db.execSQL("DELETE FROM `mp_prescripciones_table`");
      _db.execSQL("DELETE FROM `mp_tomas_sspa_table`");
      _db.execSQL("DELETE FROM `mp_tomas_table`");
      _db.execSQL("DELETE FROM `mp_alarms_table`");
      // Marks the transaction successful only after the last DELETE has succeeded. If an exception
      // skips this line, endTransaction rolls the changes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so deleted pages in the write-ahead
      // log are copied into the main file first.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open. In that case rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO interface with the converter classes its implementation reports. Room uses
    // this map to check that the converters passed to the builder cover every DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageEntityDBDao.class, ImageEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpUsuariosEntityDBDao.class, MpUsuariosEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpUsuariosAppEntityDBDao.class, MpUsuariosAppEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpHorarioComidasEntityDBDao.class, MpHorarioComidasEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpPrescripcionesEntityDBDao.class, MpPrescripcionesEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpTomasSSPAEntityDBDao.class, MpTomasSSPAEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpTomasEntityDBDao.class, MpTomasEntityDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MpAlarmEntityDBDao.class, MpAlarmEntityDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so only migrations added on the builder can move a file from another
    // version to version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ImageEntityDBDao imageDao() {
    // This is the fast path with no lock once the DAO exists. Two threads arriving together both
    // see null; one builds the DAO inside the lock, the other then finds it set and returns the
    // same object.
    if (_imageEntityDBDao != null) {
      return _imageEntityDBDao;
    } else {
      synchronized(this) {
        if(_imageEntityDBDao == null) {
          // The DAO receives this database, so its queries run on this object's connection and
          // transactions.
          _imageEntityDBDao = new ImageEntityDBDao_Impl(this);
        }
        return _imageEntityDBDao;
      }
    }
  }

  @Override
  public MpUsuariosEntityDBDao mpUsuariosDao() {
    // Same build-once pattern as imageDao, with its own field. All getters share this object's
    // lock, so a first call here can briefly wait for another DAO's first build.
    if (_mpUsuariosEntityDBDao != null) {
      return _mpUsuariosEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpUsuariosEntityDBDao == null) {
          _mpUsuariosEntityDBDao = new MpUsuariosEntityDBDao_Impl(this);
        }
        return _mpUsuariosEntityDBDao;
      }
    }
  }

  @Override
  public MpUsuariosAppEntityDBDao mpUsuariosAppDao() {
    // Build-once getter for the mp_usuarios_app_table DAO. After the first call it returns the
    // stored instance without locking.
    if (_mpUsuariosAppEntityDBDao != null) {
      return _mpUsuariosAppEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpUsuariosAppEntityDBDao == null) {
          _mpUsuariosAppEntityDBDao = new MpUsuariosAppEntityDBDao_Impl(this);
        }
        return _mpUsuariosAppEntityDBDao;
      }
    }
  }

  @Override
  public MpHorarioComidasEntityDBDao mpHorarioComidasEntityDBDao() {
    // Build-once getter for the meal-schedule DAO, with the same double-checked locking.
    if (_mpHorarioComidasEntityDBDao != null) {
      return _mpHorarioComidasEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpHorarioComidasEntityDBDao == null) {
          _mpHorarioComidasEntityDBDao = new MpHorarioComidasEntityDBDao_Impl(this);
        }
        return _mpHorarioComidasEntityDBDao;
      }
    }
  }

  @Override
  public MpPrescripcionesEntityDBDao mpPrescripcionesDao() {
    // Build-once getter for the prescriptions DAO. The second null check inside the lock stops a
    // racing thread from replacing an already published instance.
    if (_mpPrescripcionesEntityDBDao != null) {
      return _mpPrescripcionesEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpPrescripcionesEntityDBDao == null) {
          _mpPrescripcionesEntityDBDao = new MpPrescripcionesEntityDBDao_Impl(this);
        }
        return _mpPrescripcionesEntityDBDao;
      }
    }
  }

  @Override
  public MpTomasSSPAEntityDBDao mpTomasSSPADao() {
    // Build-once getter for the mp_tomas_sspa_table DAO.
    if (_mpTomasSSPAEntityDBDao != null) {
      return _mpTomasSSPAEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpTomasSSPAEntityDBDao == null) {
          _mpTomasSSPAEntityDBDao = new MpTomasSSPAEntityDBDao_Impl(this);
        }
        return _mpTomasSSPAEntityDBDao;
      }
    }
  }

  @Override
  public MpTomasEntityDBDao mpTomasDBDao() {
    // Build-once getter for the mp_tomas_table DAO.
    if (_mpTomasEntityDBDao != null) {
      return _mpTomasEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpTomasEntityDBDao == null) {
          _mpTomasEntityDBDao = new MpTomasEntityDBDao_Impl(this);
        }
        return _mpTomasEntityDBDao;
      }
    }
  }

  @Override
  public MpAlarmEntityDBDao mpAlarmEntityDBDao() {
    // Build-once getter for the alarms DAO. Like every getter here, it never returns null once
    // construction succeeds.
    if (_mpAlarmEntityDBDao != null) {
      return _mpAlarmEntityDBDao;
    } else {
      synchronized(this) {
        if(_mpAlarmEntityDBDao == null) {
          _mpAlarmEntityDBDao = new MpAlarmEntityDBDao_Impl(this);
        }
        return _mpAlarmEntityDBDao;
      }
    }
  }
}
