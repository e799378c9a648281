/*
 * Builds one database session that owns a data-access object for each of twenty-two entity types
 * and keeps a separate per-type object cache (identity scope) for each of them. The constructor
 * copies each type's configuration from the supplied map, gives each copy a cache of the requested
 * kind, builds the data-access object on that copy, and then registers it under its entity class
 * with the base session. Callers then either fetch a specific data-access object through its
 * getter or use the base session's class-based operations, which find the object through that
 * registration. clear() empties every cache at once while the data-access objects and the database
 * stay in use.
 */
package com.talnetec.ticketea.model.dao;

import com.talnetec.ticketea.model.Anulacion;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.DetCotizacion;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.DetDocumentoTienda;
import com.talnetec.ticketea.model.DetGuia;
import com.talnetec.ticketea.model.DetOrdenPagoLink;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.model.Guia;
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.ProductTienda;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.Users;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each entity's configuration; each copy carries this session's identity
     * scope, so entities cached here are not visible to another session built from the same map.
     */
    private final DaoConfig anulacionDaoConfig;
    private final DaoConfig clientDaoConfig;
    private final DaoConfig cotizacionDaoConfig;
    private final DaoConfig cuotasDaoConfig;
    private final DaoConfig detCotizacionDaoConfig;
    private final DaoConfig detDocumentoDaoConfig;
    private final DaoConfig detDocumentoTiendaDaoConfig;
    private final DaoConfig detGuiaDaoConfig;
    private final DaoConfig detOrdenPagoLinkDaoConfig;
    private final DaoConfig documentoDaoConfig;
    private final DaoConfig documentoTiendaDaoConfig;
    private final DaoConfig gastosDaoConfig;
    private final DaoConfig guiaDaoConfig;
    private final DaoConfig inventarioHistorialDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig operacionPagoLinkDaoConfig;
    private final DaoConfig prestamoDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig productTiendaDaoConfig;
    private final DaoConfig providerDaoConfig;
    private final DaoConfig tiendaDtoDaoConfig;
    private final DaoConfig usersDaoConfig;

    /**
     * One data-access object per entity type, created once in the constructor and final, so every
     * getter returns the same instance for the whole life of the session.
     */
    private final AnulacionDao anulacionDao;
    private final ClientDao clientDao;
    private final CotizacionDao cotizacionDao;
    private final CuotasDao cuotasDao;
    private final DetCotizacionDao detCotizacionDao;
    private final DetDocumentoDao detDocumentoDao;
    private final DetDocumentoTiendaDao detDocumentoTiendaDao;
    private final DetGuiaDao detGuiaDao;
    private final DetOrdenPagoLinkDao detOrdenPagoLinkDao;
    private final DocumentoDao documentoDao;
    private final DocumentoTiendaDao documentoTiendaDao;
    private final GastosDao gastosDao;
    private final GuiaDao guiaDao;
    private final InventarioHistorialDao inventarioHistorialDao;
    private final NotificationDao notificationDao;
    private final OperacionPagoLinkDao operacionPagoLinkDao;
    private final PrestamoDao prestamoDao;
    private final ProductDao productDao;
    private final ProductTiendaDao productTiendaDao;
    private final ProviderDao providerDao;
    private final TiendaDtoDao tiendaDtoDao;
    private final UsersDao usersDao;

    /**
     * The map must contain an entry for every one of the twenty-two data-access classes; a missing
     * key makes get return null and the following clone call throws a NullPointerException before
     * the session is usable. The type argument decides which cache each configuration gets, so the
     * same map can back sessions with or without caching.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base session keeps the database handle, which is what its transaction and query
        // helpers run against.
        super(db);

        // Each configuration is cloned rather than used directly because initIdentityScope and
        // clearIdentityScope change the configuration object; without the copy, two sessions built
        // from the same map would share, and reset, one cache per entity type.
        anulacionDaoConfig = daoConfigMap.get(AnulacionDao.class).clone();
        // initIdentityScope has to run before the matching data-access object is constructed
        // below, because the library's data-access object reads the identity scope from its
        // configuration when it is created; a scope set afterwards would not reach it.
        anulacionDaoConfig.initIdentityScope(type);

        clientDaoConfig = daoConfigMap.get(ClientDao.class).clone();
        clientDaoConfig.initIdentityScope(type);

        cotizacionDaoConfig = daoConfigMap.get(CotizacionDao.class).clone();
        cotizacionDaoConfig.initIdentityScope(type);

        cuotasDaoConfig = daoConfigMap.get(CuotasDao.class).clone();
        cuotasDaoConfig.initIdentityScope(type);

        detCotizacionDaoConfig = daoConfigMap.get(DetCotizacionDao.class).clone();
        detCotizacionDaoConfig.initIdentityScope(type);

        detDocumentoDaoConfig = daoConfigMap.get(DetDocumentoDao.class).clone();
        detDocumentoDaoConfig.initIdentityScope(type);

        detDocumentoTiendaDaoConfig = daoConfigMap.get(DetDocumentoTiendaDao.class).clone();
        detDocumentoTiendaDaoConfig.initIdentityScope(type);

        detGuiaDaoConfig = daoConfigMap.get(DetGuiaDao.class).clone();
        detGuiaDaoConfig.initIdentityScope(type);

        detOrdenPagoLinkDaoConfig = daoConfigMap.get(DetOrdenPagoLinkDao.class).clone();
        detOrdenPagoLinkDaoConfig.initIdentityScope(type);

        documentoDaoConfig = daoConfigMap.get(DocumentoDao.class).clone();
        documentoDaoConfig.initIdentityScope(type);

        documentoTiendaDaoConfig = daoConfigMap.get(DocumentoTiendaDao.class).clone();
        documentoTiendaDaoConfig.initIdentityScope(type);

        gastosDaoConfig = daoConfigMap.get(GastosDao.class).clone();
        gastosDaoConfig.initIdentityScope(type);

        guiaDaoConfig = daoConfigMap.get(GuiaDao.class).clone();
        guiaDaoConfig.initIdentityScope(type);

        inventarioHistorialDaoConfig = daoConfigMap.get(InventarioHistorialDao.class).clone();
        inventarioHistorialDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        operacionPagoLinkDaoConfig = daoConfigMap.get(OperacionPagoLinkDao.class).clone();
        operacionPagoLinkDaoConfig.initIdentityScope(type);

        prestamoDaoConfig = daoConfigMap.get(PrestamoDao.class).clone();
        prestamoDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        productTiendaDaoConfig = daoConfigMap.get(ProductTiendaDao.class).clone();
        productTiendaDaoConfig.initIdentityScope(type);

        providerDaoConfig = daoConfigMap.get(ProviderDao.class).clone();
        providerDaoConfig.initIdentityScope(type);

        tiendaDtoDaoConfig = daoConfigMap.get(TiendaDtoDao.class).clone();
        tiendaDtoDaoConfig.initIdentityScope(type);

        usersDaoConfig = daoConfigMap.get(UsersDao.class).clone();
        usersDaoConfig.initIdentityScope(type);

        // Each data-access object is built on its cloned configuration and given this session,
        // which ties its reads and writes to the session's cache and database. The order of these
        // constructions does not matter, since each one depends only on its own configuration.
        anulacionDao = new AnulacionDao(anulacionDaoConfig, this);
        clientDao = new ClientDao(clientDaoConfig, this);
        cotizacionDao = new CotizacionDao(cotizacionDaoConfig, this);
        cuotasDao = new CuotasDao(cuotasDaoConfig, this);
        detCotizacionDao = new DetCotizacionDao(detCotizacionDaoConfig, this);
        detDocumentoDao = new DetDocumentoDao(detDocumentoDaoConfig, this);
        detDocumentoTiendaDao = new DetDocumentoTiendaDao(detDocumentoTiendaDaoConfig, this);
        detGuiaDao = new DetGuiaDao(detGuiaDaoConfig, this);
        detOrdenPagoLinkDao = new DetOrdenPagoLinkDao(detOrdenPagoLinkDaoConfig, this);
        documentoDao = new DocumentoDao(documentoDaoConfig, this);
        documentoTiendaDao = new DocumentoTiendaDao(documentoTiendaDaoConfig, this);
        gastosDao = new GastosDao(gastosDaoConfig, this);
        guiaDao = new GuiaDao(guiaDaoConfig, this);
        inventarioHistorialDao = new InventarioHistorialDao(inventarioHistorialDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        operacionPagoLinkDao = new OperacionPagoLinkDao(operacionPagoLinkDaoConfig, this);
        prestamoDao = new PrestamoDao(prestamoDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);
        productTiendaDao = new ProductTiendaDao(productTiendaDaoConfig, this);
        providerDao = new ProviderDao(providerDaoConfig, this);
        tiendaDtoDao = new TiendaDtoDao(tiendaDtoDaoConfig, this);
        usersDao = new UsersDao(usersDaoConfig, this);

        // Registering maps each entity class to its data-access object inside the base session, so
        // class-based calls such as insert or load on the session find the right object; an entity
        // class missing from this list would fail on those generic calls even though its getter
        // still works.
        registerDao(Anulacion.class, anulacionDao);
        registerDao(Client.class, clientDao);
        registerDao(Cotizacion.class, cotizacionDao);
        registerDao(Cuotas.class, cuotasDao);
        registerDao(DetCotizacion.class, detCotizacionDao);
        registerDao(DetDocumento.class, detDocumentoDao);
        registerDao(DetDocumentoTienda.class, detDocumentoTiendaDao);
        registerDao(DetGuia.class, detGuiaDao);
        registerDao(DetOrdenPagoLink.class, detOrdenPagoLinkDao);
        registerDao(Documento.class, documentoDao);
        registerDao(DocumentoTienda.class, documentoTiendaDao);
        registerDao(Gastos.class, gastosDao);
        registerDao(Guia.class, guiaDao);
        registerDao(InventarioHistorial.class, inventarioHistorialDao);
        registerDao(Notification.class, notificationDao);
        registerDao(OperacionPagoLink.class, operacionPagoLinkDao);
        registerDao(Prestamo.class, prestamoDao);
        registerDao(Product.class, productDao);
        registerDao(ProductTienda.class, productTiendaDao);
        registerDao(Provider.class, providerDao);
        registerDao(TiendaDto.class, tiendaDtoDao);
        registerDao(Users.class, usersDao);
    }
    
    /**
     * Drops every cached entity for all twenty-two types so that later loads build fresh objects
     * from the database instead of returning instances held in memory. Rows in the database are
     * not changed, and entity objects already handed out stay valid but are no longer tracked by
     * the cache. When the session was built with no caching, the library leaves the configurations
     * without a scope and each call here does nothing.
     */
    public void clear() {
        // Each configuration is cleared on its own; a type left out of this list would keep
        // serving stale cached instances after clear() while the others reload.
        anulacionDaoConfig.clearIdentityScope();
        clientDaoConfig.clearIdentityScope();
        cotizacionDaoConfig.clearIdentityScope();
        cuotasDaoConfig.clearIdentityScope();
        detCotizacionDaoConfig.clearIdentityScope();
        detDocumentoDaoConfig.clearIdentityScope();
        detDocumentoTiendaDaoConfig.clearIdentityScope();
        detGuiaDaoConfig.clearIdentityScope();
        detOrdenPagoLinkDaoConfig.clearIdentityScope();
        documentoDaoConfig.clearIdentityScope();
        documentoTiendaDaoConfig.clearIdentityScope();
        gastosDaoConfig.clearIdentityScope();
        guiaDaoConfig.clearIdentityScope();
        inventarioHistorialDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        operacionPagoLinkDaoConfig.clearIdentityScope();
        prestamoDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        productTiendaDaoConfig.clearIdentityScope();
        providerDaoConfig.clearIdentityScope();
        tiendaDtoDaoConfig.clearIdentityScope();
        usersDaoConfig.clearIdentityScope();
    }

    /**
     * The getters below only return the final fields set in the constructor; none of them creates
     * an object or touches the database, so they are cheap to call repeatedly.
     */
    public AnulacionDao getAnulacionDao() {
        return anulacionDao;
    }

    public ClientDao getClientDao() {
        return clientDao;
    }

    public CotizacionDao getCotizacionDao() {
        return cotizacionDao;
    }

    public CuotasDao getCuotasDao() {
        return cuotasDao;
    }

    public DetCotizacionDao getDetCotizacionDao() {
        return detCotizacionDao;
    }

    public DetDocumentoDao getDetDocumentoDao() {
        return detDocumentoDao;
    }

    public DetDocumentoTiendaDao getDetDocumentoTiendaDao() {
        return detDocumentoTiendaDao;
    }

    public DetGuiaDao getDetGuiaDao() {
        return detGuiaDao;
    }

    public DetOrdenPagoLinkDao getDetOrdenPagoLinkDao() {
        return detOrdenPagoLinkDao;
    }

    /**
     * The document data-access object shares this session's cache rules with the other types;
     * changes made through it are seen by other code in the same session as the same cached
     * instances until clear() runs.
     */
    public DocumentoDao getDocumentoDao() {
        return documentoDao;
    }

    public DocumentoTiendaDao getDocumentoTiendaDao() {
        return documentoTiendaDao;
    }

    public GastosDao getGastosDao() {
        return gastosDao;
    }

    public GuiaDao getGuiaDao() {
        return guiaDao;
    }

    public InventarioHistorialDao getInventarioHistorialDao() {
        return inventarioHistorialDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public OperacionPagoLinkDao getOperacionPagoLinkDao() {
        return operacionPagoLinkDao;
    }

    public PrestamoDao getPrestamoDao() {
        return prestamoDao;
    }

    /**
     * Products fetched through this object within one session come back as the same Java instance
     * for the same key while caching is on, so an edit to one reference is seen by every holder of
     * it.
     */
    public ProductDao getProductDao() {
        return productDao;
    }

    public ProductTiendaDao getProductTiendaDao() {
        return productTiendaDao;
    }

    public ProviderDao getProviderDao() {
        return providerDao;
    }

    public TiendaDtoDao getTiendaDtoDao() {
        return tiendaDtoDao;
    }

    /**
     * Last of the getters; as with the others, the returned object is bound to this session and
     * its database, so a new session gives a separate users data-access object with its own cache.
     */
    public UsersDao getUsersDao() {
        return usersDao;
    }

}
