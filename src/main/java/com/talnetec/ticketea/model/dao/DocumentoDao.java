/*
 * Maps each Documento object to one row of the SQLite table TN_Documento through greenDAO's
 * AbstractDao, keyed by the auto-incremented _id column. The Properties ordinals, the column order
 * in createTable, the 1-based parameter indexes in both bindValues overloads and the cursor
 * offsets in both readEntity methods all follow the same sequence of 37 fields. Writing goes
 * entity to bindValues to statement, reading goes cursor to readEntity to entity, and after an
 * insert updateKeyAfterInsert copies the new row id back into the entity. Adding, removing or
 * reordering a field means changing all of these places in step, or values land in the wrong
 * columns.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Documento;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_Documento".
*/
public class DocumentoDao extends AbstractDao<Documento, Long> {

    /**
     * The same table name is also written as a literal inside createTable and dropTable, so
     * renaming the table means editing those two SQL strings as well as this constant.
     */
    public static final String TABLENAME = "TN_Documento";

    /**
     * Properties of entity Documento.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, entity property name, primary-key flag and
         * column name. The ordinal is the cursor offset used in readEntity, and the ordinal plus
         * one is the statement parameter index used in bindValues. Id is the only property flagged
         * as primary key, so it is the single key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnDocumento = new Property(1, String.class, "idTnDocumento", false, "ID_TN_DOCUMENTO");
        public final static Property IdTnCliente = new Property(2, String.class, "idTnCliente", false, "ID_TN_CLIENTE");
        /**
         * Properties typed with a primitive (int.class, boolean.class) correspond to NOT NULL
         * columns in createTable and are always bound. Those typed with a wrapper (Long, String,
         * Double, Date) are nullable and are skipped when null.
         */
        public final static Property IdTnTipoDocumento = new Property(3, int.class, "idTnTipoDocumento", false, "ID_TN_TIPO_DOCUMENTO");
        public final static Property IdTnStatusDocumento = new Property(4, int.class, "idTnStatusDocumento", false, "ID_TN_STATUS_DOCUMENTO");
        public final static Property IdTnNegocio = new Property(5, int.class, "idTnNegocio", false, "ID_TN_NEGOCIO");
        public final static Property IdTnUsuario = new Property(6, int.class, "idTnUsuario", false, "ID_TN_USUARIO");
        public final static Property Correlativo = new Property(7, int.class, "correlativo", false, "CORRELATIVO");
        /**
         * The Date is kept in an INTEGER column as milliseconds since the epoch, through
         * Date.getTime when binding and new Date(long) when reading.
         */
        public final static Property FechaRegistro = new Property(8, Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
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
        public final static Property TipoRutReceptor = new Property(20, String.class, "tipoRutReceptor", false, "TIPO_RUT_RECEPTOR");
        public final static Property RazonSocialReceptor = new Property(21, String.class, "razonSocialReceptor", false, "RAZON_SOCIAL_RECEPTOR");
        public final static Property DireccionReceptor = new Property(22, String.class, "direccionReceptor", false, "DIRECCION_RECEPTOR");
        public final static Property Sustento = new Property(23, String.class, "sustento", false, "SUSTENTO");
        public final static Property TipoNotaCredito = new Property(24, String.class, "tipoNotaCredito", false, "TIPO_NOTA_CREDITO");
        public final static Property Obs = new Property(25, String.class, "obs", false, "OBS");
        public final static Property Direc_envio = new Property(26, String.class, "direc_envio", false, "DIREC_ENVIO");
        public final static Property Tipo_pago = new Property(27, String.class, "tipo_pago", false, "TIPO_PAGO");
        public final static Property Estado_pago = new Property(28, int.class, "estado_pago", false, "ESTADO_PAGO");
        public final static Property SerieRef = new Property(29, String.class, "serieRef", false, "SERIE_REF");
        public final static Property FolioRef = new Property(30, int.class, "folioRef", false, "FOLIO_REF");
        public final static Property TpoDocRef = new Property(31, int.class, "tpoDocRef", false, "TPO_DOC_REF");
        /**
         * The boolean is kept in an INTEGER column as 1 for true and 0 for false.
         */
        public final static Property IsSync = new Property(32, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property SyncAt = new Property(33, String.class, "syncAt", false, "SYNC_AT");
        public final static Property FlgConfirmation = new Property(34, boolean.class, "flgConfirmation", false, "FLG_CONFIRMATION");
        public final static Property Nombreusuario = new Property(35, String.class, "nombreusuario", false, "NOMBREUSUARIO");
        public final static Property IdTnTienda = new Property(36, int.class, "idTnTienda", false, "ID_TN_TIENDA");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public DocumentoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from a DaoConfig and the DaoSession that owns it.
     */
    public DocumentoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // again on an existing table does nothing. With false, creating a table that already
        // exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column that holds a Java primitive is declared NOT NULL, which matches bindValues
        // always binding those fields. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
        // generates it when the inserted value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Documento\" (" + //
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
                "\"TIPO_RUT_RECEPTOR\" TEXT," + // 20: tipoRutReceptor
                "\"RAZON_SOCIAL_RECEPTOR\" TEXT," + // 21: razonSocialReceptor
                "\"DIRECCION_RECEPTOR\" TEXT," + // 22: direccionReceptor
                "\"SUSTENTO\" TEXT," + // 23: sustento
                "\"TIPO_NOTA_CREDITO\" TEXT," + // 24: tipoNotaCredito
                "\"OBS\" TEXT," + // 25: obs
                "\"DIREC_ENVIO\" TEXT," + // 26: direc_envio
                "\"TIPO_PAGO\" TEXT," + // 27: tipo_pago
                "\"ESTADO_PAGO\" INTEGER NOT NULL ," + // 28: estado_pago
                "\"SERIE_REF\" TEXT," + // 29: serieRef
                "\"FOLIO_REF\" INTEGER NOT NULL ," + // 30: folioRef
                "\"TPO_DOC_REF\" INTEGER NOT NULL ," + // 31: tpoDocRef
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 32: isSync
                "\"SYNC_AT\" TEXT," + // 33: syncAt
                "\"FLG_CONFIRMATION\" INTEGER NOT NULL ," + // 34: flgConfirmation
                "\"NOMBREUSUARIO\" TEXT," + // 35: nombreusuario
                "\"ID_TN_TIENDA\" INTEGER NOT NULL );"); // 36: idTnTienda
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is "DROP TABLE IF EXISTS", which does not fail when the
        // table is missing. All stored Documento rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Documento\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Documento entity) {
        // Nullable fields are left unbound when null, so the bindings of an earlier row must be
        // cleared first. Clearing resets every parameter to NULL. Without it, a reused statement
        // would write the previous entity's value into a column whose current value is null.
        stmt.clearBindings();
 
        // When id is null nothing is bound at index 1, so _id receives NULL and SQLite assigns the
        // next row id. When id is, for example, 42, the row is written with _id 42.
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
        // Indexes 4 to 8 hold int fields, which cannot be null, so they are bound unconditionally
        // to satisfy the NOT NULL columns. Each index is the Property ordinal plus one; for
        // example, IdTnTipoDocumento has ordinal 3 and is bound at index 4.
        stmt.bindLong(4, entity.getIdTnTipoDocumento());
        stmt.bindLong(5, entity.getIdTnStatusDocumento());
        stmt.bindLong(6, entity.getIdTnNegocio());
        stmt.bindLong(7, entity.getIdTnUsuario());
        stmt.bindLong(8, entity.getCorrelativo());
 
        // A Date 1500 ms after the epoch is stored as the integer 1500. A null date leaves
        // FECHA_REGISTRO as NULL.
        Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(9, fechaRegistro.getTime());
        }
 
        String tipoMoneda = entity.getTipoMoneda();
        if (tipoMoneda != null) {
            stmt.bindString(10, tipoMoneda);
        }
 
        // The monetary fields are Double wrappers, so a null amount is stored as SQL NULL rather
        // than 0.0, and readEntity returns it as null again.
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
 
        String tipoRutReceptor = entity.getTipoRutReceptor();
        if (tipoRutReceptor != null) {
            stmt.bindString(21, tipoRutReceptor);
        }
 
        String razonSocialReceptor = entity.getRazonSocialReceptor();
        if (razonSocialReceptor != null) {
            stmt.bindString(22, razonSocialReceptor);
        }
 
        String direccionReceptor = entity.getDireccionReceptor();
        if (direccionReceptor != null) {
            stmt.bindString(23, direccionReceptor);
        }
 
        String sustento = entity.getSustento();
        if (sustento != null) {
            stmt.bindString(24, sustento);
        }
 
        String tipoNotaCredito = entity.getTipoNotaCredito();
        if (tipoNotaCredito != null) {
            stmt.bindString(25, tipoNotaCredito);
        }
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(26, obs);
        }
 
        String direc_envio = entity.getDirec_envio();
        if (direc_envio != null) {
            stmt.bindString(27, direc_envio);
        }
 
        String tipo_pago = entity.getTipo_pago();
        if (tipo_pago != null) {
            stmt.bindString(28, tipo_pago);
        }
        // estado_pago is an int field and is always bound at index 29 (ordinal 28 plus one),
        // matching its NOT NULL column.
        stmt.bindLong(29, entity.getEstado_pago());
 
        String serieRef = entity.getSerieRef();
        if (serieRef != null) {
            stmt.bindString(30, serieRef);
        }
        stmt.bindLong(31, entity.getFolioRef());
        stmt.bindLong(32, entity.getTpoDocRef());
        // The boolean is written as 1L or 0L, because the statement has no boolean binding.
        // readEntity turns any nonzero value back into true.
        stmt.bindLong(33, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(34, syncAt);
        }
        // flgConfirmation is stored as 1 or 0 in the same way as isSync, always bound because its
        // column is NOT NULL.
        stmt.bindLong(35, entity.getFlgConfirmation() ? 1L: 0L);
 
        String nombreusuario = entity.getNombreusuario();
        if (nombreusuario != null) {
            stmt.bindString(36, nombreusuario);
        }
        // Index 37 is the last parameter and corresponds to ordinal 36, so the statement must have
        // exactly 37 placeholders in this column order.
        stmt.bindLong(37, entity.getIdTnTienda());
    }

    /**
     * This overload does the same binding for Android's own SQLiteStatement; the other handles
     * greenDAO's DatabaseStatement wrapper. Both must bind the same fields at the same indexes, or
     * rows will differ depending on which statement type performs the write.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Documento entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL, not keep an earlier row's value.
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
 
        Date fechaRegistro = entity.getFechaRegistro();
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
 
        String tipoRutReceptor = entity.getTipoRutReceptor();
        if (tipoRutReceptor != null) {
            stmt.bindString(21, tipoRutReceptor);
        }
 
        String razonSocialReceptor = entity.getRazonSocialReceptor();
        if (razonSocialReceptor != null) {
            stmt.bindString(22, razonSocialReceptor);
        }
 
        String direccionReceptor = entity.getDireccionReceptor();
        if (direccionReceptor != null) {
            stmt.bindString(23, direccionReceptor);
        }
 
        String sustento = entity.getSustento();
        if (sustento != null) {
            stmt.bindString(24, sustento);
        }
 
        String tipoNotaCredito = entity.getTipoNotaCredito();
        if (tipoNotaCredito != null) {
            stmt.bindString(25, tipoNotaCredito);
        }
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(26, obs);
        }
 
        String direc_envio = entity.getDirec_envio();
        if (direc_envio != null) {
            stmt.bindString(27, direc_envio);
        }
 
        String tipo_pago = entity.getTipo_pago();
        if (tipo_pago != null) {
            stmt.bindString(28, tipo_pago);
        }
        stmt.bindLong(29, entity.getEstado_pago());
 
        String serieRef = entity.getSerieRef();
        if (serieRef != null) {
            stmt.bindString(30, serieRef);
        }
        stmt.bindLong(31, entity.getFolioRef());
        stmt.bindLong(32, entity.getTpoDocRef());
        stmt.bindLong(33, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(34, syncAt);
        }
        stmt.bindLong(35, entity.getFlgConfirmation() ? 1L: 0L);
 
        String nombreusuario = entity.getNombreusuario();
        if (nombreusuario != null) {
            stmt.bindString(36, nombreusuario);
        }
        stmt.bindLong(37, entity.getIdTnTienda());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0. A NULL _id gives a null key, otherwise the long row
        // id is boxed into a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Documento entity, long rowId) {
        // Called after an insert with the row id SQLite produced, and stores it in the entity so
        // that later getKey and hasKey calls see it. Example: an entity inserted with a null id
        // that receives row id 7 afterwards has getId() equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Documento entity) {
        // A null entity yields a null key rather than a lookup on a missing object.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Documento entity) {
        // True once the entity has an id, either given before the insert or set by
        // updateKeyAfterInsert. A fresh entity with a null id returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Documento as an entity whose fields may be rewritten in place,
        // which the three-argument readEntity does.
        return true;
    }
    
    @Override
    public Documento readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the order of Documento's constructor parameters, which must
        // match the column order. The offset allows reading a row whose columns start later in the
        // cursor; with offset 5, _id comes from column 5 and idTnTienda from column 41. Nullable
        // columns are checked with isNull first so that they become null instead of a zero or
        // empty value.
        Documento entity = new Documento( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnDocumento
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTnCliente
            cursor.getInt(offset + 3), // idTnTipoDocumento
            cursor.getInt(offset + 4), // idTnStatusDocumento
            cursor.getInt(offset + 5), // idTnNegocio
            cursor.getInt(offset + 6), // idTnUsuario
            cursor.getInt(offset + 7), // correlativo
            cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), // fechaRegistro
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
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // tipoRutReceptor
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // razonSocialReceptor
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // direccionReceptor
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sustento
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // tipoNotaCredito
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // obs
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // direc_envio
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // tipo_pago
            cursor.getInt(offset + 28), // estado_pago
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // serieRef
            cursor.getInt(offset + 30), // folioRef
            cursor.getInt(offset + 31), // tpoDocRef
            cursor.getShort(offset + 32) != 0, // isSync
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // syncAt
            cursor.getShort(offset + 34) != 0, // flgConfirmation
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // nombreusuario
            cursor.getInt(offset + 36) // idTnTienda
        );
        // The new entity carries the id read from the row, so hasKey reports true for it whenever
        // _id was not NULL.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Documento entity, int offset) {
        // Overwrites every field of an existing entity from the current cursor row, using the same
        // offsets as the constructor-based readEntity. The two methods must stay aligned, or a
        // refreshed entity would differ from a freshly loaded one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnDocumento(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTnCliente(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Columns holding int fields are read with getInt and no isNull check, relying on the NOT
        // NULL declarations in createTable.
        entity.setIdTnTipoDocumento(cursor.getInt(offset + 3));
        entity.setIdTnStatusDocumento(cursor.getInt(offset + 4));
        entity.setIdTnNegocio(cursor.getInt(offset + 5));
        entity.setIdTnUsuario(cursor.getInt(offset + 6));
        entity.setCorrelativo(cursor.getInt(offset + 7));
        // The stored millisecond count is turned back into a Date, while NULL stays null, as
        // written by bindValues.
        entity.setFechaRegistro(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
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
        entity.setTipoRutReceptor(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRazonSocialReceptor(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDireccionReceptor(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSustento(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTipoNotaCredito(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setObs(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDirec_envio(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTipo_pago(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setEstado_pago(cursor.getInt(offset + 28));
        entity.setSerieRef(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFolioRef(cursor.getInt(offset + 30));
        entity.setTpoDocRef(cursor.getInt(offset + 31));
        // Any nonzero stored value counts as true, so 1 becomes true and 0 becomes false,
        // mirroring the 1/0 written by bindValues.
        entity.setIsSync(cursor.getShort(offset + 32) != 0);
        entity.setSyncAt(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFlgConfirmation(cursor.getShort(offset + 34) != 0);
        entity.setNombreusuario(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // Offset + 36 is the last column read, so a cursor passed here must supply at least offset
        // + 37 columns in this order.
        entity.setIdTnTienda(cursor.getInt(offset + 36));
     }
    
    

}
