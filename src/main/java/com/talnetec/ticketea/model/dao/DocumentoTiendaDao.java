/*
 * Maps DocumentoTienda objects to rows of the SQLite table TN_DocumentoTienda through greenDAO's
 * AbstractDao, keyed by a Long row id. The Properties constants give each of the 32 columns an
 * ordinal, a Java type and a column name. createTable lays the columns out in that same ordinal
 * order. The two bindValues methods write an entity's field into statement parameter ordinal plus
 * one, and the readEntity methods read it back from cursor column offset plus ordinal. A column
 * added, removed or reordered must change all of these places together, or values land in the
 * wrong column. After an insert, the generated row id is written back into the entity, which is
 * how getKey and hasKey later see it.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.DocumentoTienda;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_DocumentoTienda".
*/
public class DocumentoTiendaDao extends AbstractDao<DocumentoTienda, Long> {

    /**
     * Table name for this entity. createTable and dropTable repeat it as a quoted literal instead
     * of using this constant, so a rename has to touch those strings too.
     */
    public static final String TABLENAME = "TN_DocumentoTienda";

    /**
     * Properties of entity DocumentoTienda.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the column _id. Its boxed Long
         * type lets the id be null before the row exists.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties map to nullable TEXT columns. They are bound only when non-null and
         * read back as null when the column is NULL.
         */
        public final static Property IdTnDocumento = new Property(1, String.class, "idTnDocumento", false, "ID_TN_DOCUMENTO");
        public final static Property IdTnCliente = new Property(2, String.class, "idTnCliente", false, "ID_TN_CLIENTE");
        /**
         * Primitive int properties match NOT NULL columns in createTable and are always bound.
         * They therefore read back as numbers and never as null, unlike the boxed String, Double
         * and Long properties.
         */
        public final static Property IdTnTipoDocumento = new Property(3, int.class, "idTnTipoDocumento", false, "ID_TN_TIPO_DOCUMENTO");
        public final static Property IdTnStatusDocumento = new Property(4, int.class, "idTnStatusDocumento", false, "ID_TN_STATUS_DOCUMENTO");
        public final static Property IdTnNegocio = new Property(5, int.class, "idTnNegocio", false, "ID_TN_NEGOCIO");
        public final static Property IdTnUsuario = new Property(6, int.class, "idTnUsuario", false, "ID_TN_USUARIO");
        public final static Property Correlativo = new Property(7, int.class, "correlativo", false, "CORRELATIVO");
        /**
         * Dates are held as INTEGER milliseconds since the epoch. bindValues stores getTime() and
         * readEntity rebuilds the value with new Date(long).
         */
        public final static Property FechaRegistro = new Property(8, java.util.Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
        public final static Property TipoMoneda = new Property(9, String.class, "tipoMoneda", false, "TIPO_MONEDA");
        public final static Property MontoTotalIgv = new Property(10, Double.class, "montoTotalIgv", false, "MONTO_TOTAL_IGV");
        public final static Property MontoTotal = new Property(11, Double.class, "montoTotal", false, "MONTO_TOTAL");
        public final static Property MontoNeto = new Property(12, Double.class, "montoNeto", false, "MONTO_NETO");
        public final static Property MontoExo = new Property(13, Double.class, "montoExo", false, "MONTO_EXO");
        public final static Property MontoExe = new Property(14, Double.class, "montoExe", false, "MONTO_EXE");
        public final static Property FormaPago = new Property(15, String.class, "formaPago", false, "FORMA_PAGO");
        public final static Property PagadoCuenta = new Property(16, Double.class, "pagadoCuenta", false, "PAGADO_CUENTA");
        public final static Property Debe = new Property(17, Double.class, "debe", false, "DEBE");
        public final static Property Serie = new Property(18, String.class, "serie", false, "SERIE");
        public final static Property RutReceptor = new Property(19, String.class, "rutReceptor", false, "RUT_RECEPTOR");
        public final static Property RazonSocialReceptor = new Property(20, String.class, "razonSocialReceptor", false, "RAZON_SOCIAL_RECEPTOR");
        public final static Property DireccionReceptor = new Property(21, String.class, "direccionReceptor", false, "DIRECCION_RECEPTOR");
        public final static Property Sustento = new Property(22, String.class, "sustento", false, "SUSTENTO");
        public final static Property TipoNotaCredito = new Property(23, String.class, "tipoNotaCredito", false, "TIPO_NOTA_CREDITO");
        public final static Property Obs = new Property(24, String.class, "obs", false, "OBS");
        public final static Property IdTnTienda = new Property(25, String.class, "idTnTienda", false, "ID_TN_TIENDA");
        public final static Property SerieRef = new Property(26, String.class, "serieRef", false, "SERIE_REF");
        public final static Property FolioRef = new Property(27, int.class, "folioRef", false, "FOLIO_REF");
        public final static Property TpoDocRef = new Property(28, int.class, "tpoDocRef", false, "TPO_DOC_REF");
        /**
         * Booleans are stored in a NOT NULL INTEGER column as 1 or 0; the conversion is done in
         * bindValues and readEntity.
         */
        public final static Property IsSync = new Property(29, boolean.class, "isSync", false, "IS_SYNC");
        /**
         * syncAt is a plain String in a TEXT column and is not converted like fechaRegistro, so
         * its format is whatever the caller stores in it.
         */
        public final static Property SyncAt = new Property(30, String.class, "syncAt", false, "SYNC_AT");
        public final static Property FlgConfirmation = new Property(31, boolean.class, "flgConfirmation", false, "FLG_CONFIRMATION");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without an owning session.
     */
    public DocumentoTiendaDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession up to AbstractDao together with the config.
     */
    public DocumentoTiendaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS. Calling it on a
        // database that already has the table then does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals, because the bind and cursor
        // indexes are derived from them; the trailing comments give each ordinal. AUTOINCREMENT on
        // _id means a row inserted with a null id gets a fresh rowid that SQLite does not reuse
        // from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_DocumentoTienda\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_DOCUMENTO\" TEXT," + // 1: idTnDocumento
                "\"ID_TN_CLIENTE\" TEXT," + // 2: idTnCliente
                "\"ID_TN_TIPO_DOCUMENTO\" INTEGER NOT NULL ," + // 3: idTnTipoDocumento
                "\"ID_TN_STATUS_DOCUMENTO\" INTEGER NOT NULL ," + // 4: idTnStatusDocumento
                "\"ID_TN_NEGOCIO\" INTEGER NOT NULL ," + // 5: idTnNegocio
                "\"ID_TN_USUARIO\" INTEGER NOT NULL ," + // 6: idTnUsuario
                "\"CORRELATIVO\" INTEGER NOT NULL ," + // 7: correlativo
                "\"FECHA_REGISTRO\" INTEGER," + // 8: fechaRegistro
                "\"TIPO_MONEDA\" TEXT," + // 9: tipoMoneda
                "\"MONTO_TOTAL_IGV\" REAL," + // 10: montoTotalIgv
                "\"MONTO_TOTAL\" REAL," + // 11: montoTotal
                "\"MONTO_NETO\" REAL," + // 12: montoNeto
                "\"MONTO_EXO\" REAL," + // 13: montoExo
                "\"MONTO_EXE\" REAL," + // 14: montoExe
                "\"FORMA_PAGO\" TEXT," + // 15: formaPago
                "\"PAGADO_CUENTA\" REAL," + // 16: pagadoCuenta
                "\"DEBE\" REAL," + // 17: debe
                "\"SERIE\" TEXT," + // 18: serie
                "\"RUT_RECEPTOR\" TEXT," + // 19: rutReceptor
                "\"RAZON_SOCIAL_RECEPTOR\" TEXT," + // 20: razonSocialReceptor
                "\"DIRECCION_RECEPTOR\" TEXT," + // 21: direccionReceptor
                "\"SUSTENTO\" TEXT," + // 22: sustento
                "\"TIPO_NOTA_CREDITO\" TEXT," + // 23: tipoNotaCredito
                "\"OBS\" TEXT," + // 24: obs
                "\"ID_TN_TIENDA\" TEXT," + // 25: idTnTienda
                "\"SERIE_REF\" TEXT," + // 26: serieRef
                "\"FOLIO_REF\" INTEGER NOT NULL ," + // 27: folioRef
                "\"TPO_DOC_REF\" INTEGER NOT NULL ," + // 28: tpoDocRef
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 29: isSync
                "\"SYNC_AT\" TEXT," + // 30: syncAt
                "\"FLG_CONFIRMATION\" INTEGER NOT NULL );"); // 31: flgConfirmation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement reads DROP TABLE IF EXISTS "TN_DocumentoTienda", and
        // dropping a missing table succeeds silently. With false, a missing table makes execSQL
        // fail with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_DocumentoTienda\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DocumentoTienda entity) {
        // Clearing first resets every parameter to NULL. A nullable field skipped below is then
        // stored as NULL, rather than keeping a value bound for a previous entity when the
        // statement is reused.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, one above the property ordinal, so id (ordinal 0) binds
        // to 1. A null id leaves _id unbound and therefore NULL, which lets SQLite assign the key
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(2, idTnDocumento);
        }
 
        String idTnCliente = entity.getIdTnCliente();
        if (idTnCliente != null) {
            stmt.bindString(3, idTnCliente);
        }
        // The int fields are bound unconditionally because their columns are NOT NULL. For
        // example, correlativo, ordinal 7, goes to parameter 8.
        stmt.bindLong(4, entity.getIdTnTipoDocumento());
        stmt.bindLong(5, entity.getIdTnStatusDocumento());
        stmt.bindLong(6, entity.getIdTnNegocio());
        stmt.bindLong(7, entity.getIdTnUsuario());
        stmt.bindLong(8, entity.getCorrelativo());
 
        // A registration date of new Date(1500) is bound as the long 1500. A null date leaves the
        // column NULL.
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(9, fechaRegistro.getTime());
        }
 
        String tipoMoneda = entity.getTipoMoneda();
        if (tipoMoneda != null) {
            stmt.bindString(10, tipoMoneda);
        }
 
        // Boxed Double amounts are bound only when present, so a missing amount stays NULL in its
        // REAL column rather than becoming 0.0.
        Double montoTotalIgv = entity.getMontoTotalIgv();
        if (montoTotalIgv != null) {
            stmt.bindDouble(11, montoTotalIgv);
        }
 
        Double montoTotal = entity.getMontoTotal();
        if (montoTotal != null) {
            stmt.bindDouble(12, montoTotal);
        }
 
        Double montoNeto = entity.getMontoNeto();
        if (montoNeto != null) {
            stmt.bindDouble(13, montoNeto);
        }
 
        Double montoExo = entity.getMontoExo();
        if (montoExo != null) {
            stmt.bindDouble(14, montoExo);
        }
 
        Double montoExe = entity.getMontoExe();
        if (montoExe != null) {
            stmt.bindDouble(15, montoExe);
        }
 
        String formaPago = entity.getFormaPago();
        if (formaPago != null) {
            stmt.bindString(16, formaPago);
        }
 
        Double pagadoCuenta = entity.getPagadoCuenta();
        if (pagadoCuenta != null) {
            stmt.bindDouble(17, pagadoCuenta);
        }
 
        Double debe = entity.getDebe();
        if (debe != null) {
            stmt.bindDouble(18, debe);
        }
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(19, serie);
        }
 
        String rutReceptor = entity.getRutReceptor();
        if (rutReceptor != null) {
            stmt.bindString(20, rutReceptor);
        }
 
        String razonSocialReceptor = entity.getRazonSocialReceptor();
        if (razonSocialReceptor != null) {
            stmt.bindString(21, razonSocialReceptor);
        }
 
        String direccionReceptor = entity.getDireccionReceptor();
        if (direccionReceptor != null) {
            stmt.bindString(22, direccionReceptor);
        }
 
        String sustento = entity.getSustento();
        if (sustento != null) {
            stmt.bindString(23, sustento);
        }
 
        String tipoNotaCredito = entity.getTipoNotaCredito();
        if (tipoNotaCredito != null) {
            stmt.bindString(24, tipoNotaCredito);
        }
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(25, obs);
        }
 
        String idTnTienda = entity.getIdTnTienda();
        if (idTnTienda != null) {
            stmt.bindString(26, idTnTienda);
        }
 
        String serieRef = entity.getSerieRef();
        if (serieRef != null) {
            stmt.bindString(27, serieRef);
        }
        // folioRef and tpoDocRef are NOT NULL ints. An entity without a reference still writes a
        // number here, whatever value its int fields hold.
        stmt.bindLong(28, entity.getFolioRef());
        stmt.bindLong(29, entity.getTpoDocRef());
        // true binds 1 and false binds 0, which fills the NOT NULL INTEGER column.
        stmt.bindLong(30, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(31, syncAt);
        }
        // This is the last parameter, 32, matching ordinal 31, the highest in Properties.
        stmt.bindLong(32, entity.getFlgConfirmation() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DocumentoTienda entity) {
        // Uses the same parameter layout as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. The two overloads must change together, or writes through the two
        // statement types will disagree.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(2, idTnDocumento);
        }
 
        String idTnCliente = entity.getIdTnCliente();
        if (idTnCliente != null) {
            stmt.bindString(3, idTnCliente);
        }
        stmt.bindLong(4, entity.getIdTnTipoDocumento());
        stmt.bindLong(5, entity.getIdTnStatusDocumento());
        stmt.bindLong(6, entity.getIdTnNegocio());
        stmt.bindLong(7, entity.getIdTnUsuario());
        stmt.bindLong(8, entity.getCorrelativo());
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(9, fechaRegistro.getTime());
        }
 
        String tipoMoneda = entity.getTipoMoneda();
        if (tipoMoneda != null) {
            stmt.bindString(10, tipoMoneda);
        }
 
        Double montoTotalIgv = entity.getMontoTotalIgv();
        if (montoTotalIgv != null) {
            stmt.bindDouble(11, montoTotalIgv);
        }
 
        Double montoTotal = entity.getMontoTotal();
        if (montoTotal != null) {
            stmt.bindDouble(12, montoTotal);
        }
 
        Double montoNeto = entity.getMontoNeto();
        if (montoNeto != null) {
            stmt.bindDouble(13, montoNeto);
        }
 
        Double montoExo = entity.getMontoExo();
        if (montoExo != null) {
            stmt.bindDouble(14, montoExo);
        }
 
        Double montoExe = entity.getMontoExe();
        if (montoExe != null) {
            stmt.bindDouble(15, montoExe);
        }
 
        String formaPago = entity.getFormaPago();
        if (formaPago != null) {
            stmt.bindString(16, formaPago);
        }
 
        Double pagadoCuenta = entity.getPagadoCuenta();
        if (pagadoCuenta != null) {
            stmt.bindDouble(17, pagadoCuenta);
        }
 
        Double debe = entity.getDebe();
        if (debe != null) {
            stmt.bindDouble(18, debe);
        }
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(19, serie);
        }
 
        String rutReceptor = entity.getRutReceptor();
        if (rutReceptor != null) {
            stmt.bindString(20, rutReceptor);
        }
 
        String razonSocialReceptor = entity.getRazonSocialReceptor();
        if (razonSocialReceptor != null) {
            stmt.bindString(21, razonSocialReceptor);
        }
 
        String direccionReceptor = entity.getDireccionReceptor();
        if (direccionReceptor != null) {
            stmt.bindString(22, direccionReceptor);
        }
 
        String sustento = entity.getSustento();
        if (sustento != null) {
            stmt.bindString(23, sustento);
        }
 
        String tipoNotaCredito = entity.getTipoNotaCredito();
        if (tipoNotaCredito != null) {
            stmt.bindString(24, tipoNotaCredito);
        }
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(25, obs);
        }
 
        String idTnTienda = entity.getIdTnTienda();
        if (idTnTienda != null) {
            stmt.bindString(26, idTnTienda);
        }
 
        String serieRef = entity.getSerieRef();
        if (serieRef != null) {
            stmt.bindString(27, serieRef);
        }
        stmt.bindLong(28, entity.getFolioRef());
        stmt.bindLong(29, entity.getTpoDocRef());
        stmt.bindLong(30, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(31, syncAt);
        }
        stmt.bindLong(32, entity.getFlgConfirmation() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset itself, since id is ordinal 0. offset is nonzero
        // when this entity's columns follow other columns in the same cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DocumentoTienda readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+31, in the argument order of the
        // entity's all-fields constructor. Nullable columns are checked with isNull first and
        // yield null, while NOT NULL int columns are read directly with getInt. Booleans come back
        // as getShort != 0: a stored 1 gives true, 0 gives false, and any other nonzero value also
        // gives true.
        DocumentoTienda entity = new DocumentoTienda(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnDocumento
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTnCliente
            cursor.getInt(offset + 3), // idTnTipoDocumento
            cursor.getInt(offset + 4), // idTnStatusDocumento
            cursor.getInt(offset + 5), // idTnNegocio
            cursor.getInt(offset + 6), // idTnUsuario
            cursor.getInt(offset + 7), // correlativo
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // fechaRegistro
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tipoMoneda
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // montoTotalIgv
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // montoTotal
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // montoNeto
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // montoExo
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // montoExe
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // formaPago
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // pagadoCuenta
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // debe
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // serie
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rutReceptor
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // razonSocialReceptor
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // direccionReceptor
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sustento
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // tipoNotaCredito
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // obs
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // idTnTienda
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // serieRef
            cursor.getInt(offset + 27), // folioRef
            cursor.getInt(offset + 28), // tpoDocRef
            cursor.getShort(offset + 29) != 0, // isSync
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // syncAt
            cursor.getShort(offset + 31) != 0 // flgConfirmation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DocumentoTienda entity, int offset) {
        // Overwrites every field of an existing entity from the cursor instead of allocating a new
        // one. Nullable fields whose columns are NULL are set back to null, so none of the
        // entity's previous field values survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnDocumento(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTnCliente(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdTnTipoDocumento(cursor.getInt(offset + 3));
        entity.setIdTnStatusDocumento(cursor.getInt(offset + 4));
        entity.setIdTnNegocio(cursor.getInt(offset + 5));
        entity.setIdTnUsuario(cursor.getInt(offset + 6));
        entity.setCorrelativo(cursor.getInt(offset + 7));
        // Uses the same millisecond conversion as the constructor path, so a stored 1500 becomes
        // new Date(1500).
        entity.setFechaRegistro(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setTipoMoneda(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMontoTotalIgv(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setMontoTotal(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setMontoNeto(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setMontoExo(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setMontoExe(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setFormaPago(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPagadoCuenta(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setDebe(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setSerie(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRutReceptor(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRazonSocialReceptor(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDireccionReceptor(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSustento(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTipoNotaCredito(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setObs(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIdTnTienda(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSerieRef(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFolioRef(cursor.getInt(offset + 27));
        entity.setTpoDocRef(cursor.getInt(offset + 28));
        // A value of 0 sets false; any nonzero value sets true.
        entity.setIsSync(cursor.getShort(offset + 29) != 0);
        entity.setSyncAt(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFlgConfirmation(cursor.getShort(offset + 31) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DocumentoTienda entity, long rowId) {
        // The rowid SQLite assigned on insert becomes the entity's id. A just-inserted entity that
        // had a null id now reports true from hasKey and returns that id from getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DocumentoTienda entity) {
        // Returns null both for a null entity and for one whose id is still null, so the result
        // alone does not tell these two cases apart.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DocumentoTienda entity) {
        // Unlike getKey, this reads the id without checking the entity for null, so the entity
        // passed in must be non-null. A null id means the row has not been inserted or assigned a
        // key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true to tell AbstractDao that entities of this type are updateable.
        return true;
    }
    
}
