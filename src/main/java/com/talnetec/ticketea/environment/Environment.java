/*
 * Wraps one private SharedPreferences file holding the sign-in tokens; the business, store and
 * user ids; the invoice series; the pago-link bank account; and the business line's IGV data. It
 * also holds this instance's Amazon Cognito pool settings. Setters write through apply and group
 * related keys in one edit, while getters read with fixed defaults (0 for ints and longs, 18 for
 * the rate). The connected flag is set only by the sign-in setPref and cleared by setDisconnected
 * or clear. poolVendedor switches the pool ids per instance and drops the cached CognitoUserPool.
 */
package com.talnetec.ticketea.environment;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Session and business settings of the signed-in user, kept in one SharedPreferences file. String
 * getters answer "" when nothing is stored, because callers dereference them.
 */
public class Environment {

    /**
     * Every Environment instance opens this same file, so values written through one instance are
     * read by all others.
     */
    private static final String PREFS_NAME = "ticketea_environment";

    /** x-api-key of the backend and the owners' Cognito pool, read from settings. */
    private static final String API_KEY = System.getProperty("ticketea.api.key", "ticketea-dev-key");
    /**
     * Each pool value comes from a JVM system property when that property is set, with a built-in
     * default otherwise. The values are read once, when the class loads.
     */
    private static final String POOL_ID = System.getProperty("ticketea.cognito.poolId", "us-east-1_TicketeaOwners");
    private static final String CLIENT_ID = System.getProperty("ticketea.cognito.clientId", "ticketea-owners-client");
    private static final String SECRET_ID = System.getProperty("ticketea.cognito.clientSecret", "ticketea-owners-secret");

    /**
     * Keys of the preferences file; renaming one leaves the value saved under the old name
     * unreachable on installed devices.
     */
    private static final String KEY_CONNECTED = "connected";
    private static final String KEY_ID_TOKEN = "id_token";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRATION = "token_expiration";
    private static final String KEY_NOMBRE_USUARIO_COGNITO = "nombre_usuario_cognito";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_RAZON_SOCIAL = "razon_social";
    private static final String KEY_NOMBRE_COMERCIAL = "nombre_comercial";
    private static final String KEY_DIRECCION = "direccion";
    private static final String KEY_CELULAR = "celular";
    private static final String KEY_URL = "url";
    private static final String KEY_RUC = "ruc";
    private static final String KEY_UBIGEO = "ubigeo";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_ID_USUARIO = "id_usuario";
    private static final String KEY_NOMBRE_USUARIO = "nombre_usuario";
    private static final String KEY_ID_NEGOCIO = "id_negocio";
    private static final String KEY_ID_TIENDA = "id_tienda";
    private static final String KEY_NUM_SERIE = "num_serie";
    private static final String KEY_NUM_SERIE_BOLETA = "num_serie_boleta";
    private static final String KEY_ROL = "rol";
    private static final String KEY_PERMISOS = "permisos";
    private static final String KEY_LOGO_TICKET = "logo_ticket";
    private static final String KEY_LOGO_PDF = "logo_pdf";
    private static final String KEY_PAGO_LINK = "pago_link";
    private static final String KEY_ID_CUENTA = "id_cuenta";
    private static final String KEY_ID_TIPO_DOCUMENTO = "id_tipo_documento";
    private static final String KEY_NUM_DOCUMENTO = "num_documento";
    /**
     * Kept apart from razon_social because this is the name on the pago-link account, read back by
     * getNombre; it must not overwrite the business's own razón social.
     */
    private static final String KEY_CUENTA_RAZON_SOCIAL = "cuenta_razon_social";
    private static final String KEY_BANCO = "banco";
    private static final String KEY_NUM_CUENTA = "num_cuenta";
    private static final String KEY_CCI = "cci";
    private static final String KEY_TITULAR = "titular";
    private static final String KEY_ID_GIRO = "id_giro_comercial";
    private static final String KEY_GIRO = "giro_comercial";
    /**
     * Stored as a float, the only decimal type SharedPreferences offers.
     */
    private static final String KEY_TASA_IGV = "tasa_igv";
    private static final String KEY_COD_SUNAT_GIRO = "cod_sunat_giro";

    private final Context context;
    private final SharedPreferences preferences;

    // Cognito pool in use; poolVendedor switches this instance to the sellers' pool.
    private String poolId = POOL_ID;
    private String clientId = CLIENT_ID;
    private String secretId = SECRET_ID;
    /**
     * Built lazily by getUserPool and reset to null whenever the pool ids change.
     */
    private CognitoUserPool userPool;

    public Environment(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Static and identical for every instance; the presenters send it as the x-api-key header.
     */
    public static String getSecretClientId() {
        return API_KEY;
    }

    /** Session data stored at sign-in; it marks the user as connected. */
    public void setPref(String idToken, String accessToken, String refreshToken, String email,
                        long expiration, String razonSocial, String nombreComercial, String direccion,
                        String celular, String url, String ruc, long timestamp) {
        // One edit, so the tokens, the business fields and the connected flag land together. apply
        // updates the in-memory values at once and writes to disk in the background.
        preferences.edit()
                .putString(KEY_ID_TOKEN, idToken)
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .putString(KEY_EMAIL, email)
                .putLong(KEY_EXPIRATION, expiration)
                .putString(KEY_RAZON_SOCIAL, razonSocial)
                .putString(KEY_NOMBRE_COMERCIAL, nombreComercial)
                .putString(KEY_DIRECCION, direccion)
                .putString(KEY_CELULAR, celular)
                .putString(KEY_URL, url)
                .putString(KEY_RUC, ruc)
                .putLong(KEY_TIMESTAMP, timestamp)
                .putBoolean(KEY_CONNECTED, true)
                .apply();
    }

    /** Business data confirmed after completing the registration. */
    public void setPref(String nombreComercial, String razonSocial, String direccion, String celular,
                        String url, String ruc) {
        // Unlike the sign-in variant, it leaves the tokens, the timestamp and the connected flag
        // untouched.
        preferences.edit()
                .putString(KEY_NOMBRE_COMERCIAL, nombreComercial)
                .putString(KEY_RAZON_SOCIAL, razonSocial)
                .putString(KEY_DIRECCION, direccion)
                .putString(KEY_CELULAR, celular)
                .putString(KEY_URL, url)
                .putString(KEY_RUC, ruc)
                .apply();
    }

    /**
     * Stores the ids and series that scope later requests and documents; NuevaGuiaActivity builds
     * a guía series from the series saved here.
     */
    public void setPrefNegocio(int idNegocio, int idTienda, String numSerie, String numSerieBoleta,
                               String rol, String permisos) {
        preferences.edit()
                .putInt(KEY_ID_NEGOCIO, idNegocio)
                .putInt(KEY_ID_TIENDA, idTienda)
                .putString(KEY_NUM_SERIE, numSerie)
                .putString(KEY_NUM_SERIE_BOLETA, numSerieBoleta)
                .putString(KEY_ROL, rol)
                .putString(KEY_PERMISOS, permisos)
                .apply();
    }

    public void setPrefNegocio(int idNegocio, int idTienda, String numSerie, String numSerieBoleta,
                               String rol, String permisos, String logoTicket, String logoPdf) {
        // Three separate edits, so for a moment the ids can be saved without the logos; each apply
        // still updates memory immediately.
        setPrefNegocio(idNegocio, idTienda, numSerie, numSerieBoleta, rol, permisos);
        setLogoTicket(logoTicket);
        setLogoPdf(logoPdf);
    }

    public void setCuentaPagoLink(int idCuenta, int idTipoDocumento, String numDocumento,
                                  String razonSocial, String banco, String numcuenta, String cci,
                                  String titular) {
        // Overwrites the whole pago-link account at once; getNombre later reads the razón social
        // saved here.
        preferences.edit()
                .putInt(KEY_ID_CUENTA, idCuenta)
                .putInt(KEY_ID_TIPO_DOCUMENTO, idTipoDocumento)
                .putString(KEY_NUM_DOCUMENTO, numDocumento)
                .putString(KEY_CUENTA_RAZON_SOCIAL, razonSocial)
                .putString(KEY_BANCO, banco)
                .putString(KEY_NUM_CUENTA, numcuenta)
                .putString(KEY_CCI, cci)
                .putString(KEY_TITULAR, titular)
                .apply();
    }

    public void setGiroComercial(int id, String giro, double tasaIgv, String codsunat) {
        // The rate is narrowed to float, so a rate with more significant digits than a float can
        // hold comes back slightly rounded; 18.0 round-trips exactly.
        preferences.edit()
                .putInt(KEY_ID_GIRO, id)
                .putString(KEY_GIRO, giro)
                .putFloat(KEY_TASA_IGV, (float) tasaIgv)
                .putString(KEY_COD_SUNAT_GIRO, codsunat)
                .apply();
    }

    /**
     * Updates one field of the business line without touching the others saved by
     * setGiroComercial.
     */
    public void setIdGiroComercial(int id) {
        preferences.edit().putInt(KEY_ID_GIRO, id).apply();
    }

    public void setTasaIgvGiroComercial(double tasaIgv) {
        preferences.edit().putFloat(KEY_TASA_IGV, (float) tasaIgv).apply();
    }

    public void setIdJWTtoken(String token) {
        // Each token setter replaces one token only, leaving the expiration and the other tokens
        // as they were.
        putString(KEY_ID_TOKEN, token);
    }

    public void setAccessJWTtoken(String token) {
        putString(KEY_ACCESS_TOKEN, token);
    }

    public void setRefreshJWTtoken(String token) {
        putString(KEY_REFRESH_TOKEN, token);
    }

    public void setJWTExpiration(Date expiration) {
        // Saved as epoch milliseconds; a null Date throws NullPointerException here.
        preferences.edit().putLong(KEY_EXPIRATION, expiration.getTime()).apply();
    }

    public void setNombreUsuarioCognito(String nombre) {
        putString(KEY_NOMBRE_USUARIO_COGNITO, nombre);
    }

    public void setIdUsuario(int idUsuario) {
        preferences.edit().putInt(KEY_ID_USUARIO, idUsuario).apply();
    }

    public void setNombreUsuario(String nombre) {
        putString(KEY_NOMBRE_USUARIO, nombre);
    }

    public void setNomComercial(String nombreComercial) {
        putString(KEY_NOMBRE_COMERCIAL, nombreComercial);
    }

    public void setRaison(String razonSocial) {
        putString(KEY_RAZON_SOCIAL, razonSocial);
    }

    public void setAddress(String direccion) {
        putString(KEY_DIRECCION, direccion);
    }

    /**
     * setGsm and setPhone write the same key, so the last call wins and getGsm and getPhone always
     * agree.
     */
    public void setGsm(String celular) {
        putString(KEY_CELULAR, celular);
    }

    public void setPhone(String celular) {
        putString(KEY_CELULAR, celular);
    }

    public void setUbigeo(String ubigeo) {
        putString(KEY_UBIGEO, ubigeo);
    }

    public void setLogoTicket(String logo) {
        putString(KEY_LOGO_TICKET, logo);
    }

    public void setLogoPdf(String logo) {
        putString(KEY_LOGO_PDF, logo);
    }

    public void setPagoLink(int pagoLink) {
        preferences.edit().putInt(KEY_PAGO_LINK, pagoLink).apply();
    }

    public void setTimestamp(long timestamp) {
        preferences.edit().putLong(KEY_TIMESTAMP, timestamp).apply();
    }

    /** Marks the session as closed (logout). */
    public void setDisconnected() {
        // Only the flag changes; the tokens and business data stay stored, unlike with clear.
        preferences.edit().putBoolean(KEY_CONNECTED, false).apply();
    }

    public boolean isConnected() {
        return preferences.getBoolean(KEY_CONNECTED, false);
    }

    public void clear() {
        // Removes every key, the connected flag included, so every getter falls back to its
        // default afterwards.
        preferences.edit().clear().apply();
    }

    /** Switches this instance to the sellers' Cognito pool. */
    public void poolVendedor(String poolId, String clientId, String secretId) {
        // Affects only this instance; other Environment objects keep the owners' pool, since these
        // fields are not kept in preferences.
        this.poolId = poolId;
        this.clientId = clientId;
        this.secretId = secretId;
        // Dropped so the next getUserPool builds a pool with the new ids instead of returning the
        // old one.
        this.userPool = null;
    }

    public CognitoUserPool getUserPool() {
        // Created on first use with a default ClientConfiguration in the US East 1 region, then
        // reused.
        if (userPool == null) {
            userPool = new CognitoUserPool(context, poolId, clientId, secretId,
                    new ClientConfiguration(), Regions.US_EAST_1);
        }
        return userPool;
    }

    public String getPoolId() {
        return poolId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getAccessToken() {
        return getString(KEY_ACCESS_TOKEN);
    }

    public String getFechaExpiracionToken() {
        // Formats in the device's default time zone. With no expiration saved, the default 0
        // formats the epoch instant rather than signalling that the value is absent.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(preferences.getLong(KEY_EXPIRATION, 0L)));
    }

    public String getNombreUsuarioCognito() {
        return getString(KEY_NOMBRE_USUARIO_COGNITO);
    }

    public String getEmail() {
        return getString(KEY_EMAIL);
    }

    public String getRaison() {
        return getString(KEY_RAZON_SOCIAL);
    }

    public String getNombreComercial() {
        return getString(KEY_NOMBRE_COMERCIAL);
    }

    /**
     * Alias of getNombreComercial.
     */
    public String getName() {
        return getNombreComercial();
    }

    public String getAddress() {
        return getString(KEY_DIRECCION);
    }

    public String getGsm() {
        return getString(KEY_CELULAR);
    }

    public String getPhone() {
        return getString(KEY_CELULAR);
    }

    public String getRuc() {
        return getString(KEY_RUC);
    }

    public long getTimeStamp() {
        return preferences.getLong(KEY_TIMESTAMP, 0L);
    }

    public int getIdUsuario() {
        return preferences.getInt(KEY_ID_USUARIO, 0);
    }

    public String getNombreUsuario() {
        return getString(KEY_NOMBRE_USUARIO);
    }

    /**
     * Int getters here default to 0, and the presenters pass that on as is; for example, a
     * business id of 0 ends up in a request path.
     */
    public int getIdNegocio() {
        return preferences.getInt(KEY_ID_NEGOCIO, 0);
    }

    public int getIdTienda() {
        return preferences.getInt(KEY_ID_TIENDA, 0);
    }

    public String getNumSerie() {
        return getString(KEY_NUM_SERIE);
    }

    public String getRol() {
        return getString(KEY_ROL);
    }

    public String getPermisos() {
        return getString(KEY_PERMISOS);
    }

    public String getLogoTicket() {
        return getString(KEY_LOGO_TICKET);
    }

    public String getLogoPdf() {
        return getString(KEY_LOGO_PDF);
    }

    public int getPagoLink() {
        return preferences.getInt(KEY_PAGO_LINK, 0);
    }

    public int getIdCuenta() {
        return preferences.getInt(KEY_ID_CUENTA, 0);
    }

    public int getIdTipoDocumento() {
        return preferences.getInt(KEY_ID_TIPO_DOCUMENTO, 0);
    }

    public String getNumDocumento() {
        return getString(KEY_NUM_DOCUMENTO);
    }

    /** Name (razón social) on the pago-link bank account. */
    public String getNombre() {
        return getString(KEY_CUENTA_RAZON_SOCIAL);
    }

    public String getCuenta() {
        return getString(KEY_NUM_CUENTA);
    }

    public String getCCI() {
        return getString(KEY_CCI);
    }

    public String getTitular() {
        return getString(KEY_TITULAR);
    }

    /** IGV rate of the business line as a whole percentage (18.0); 18 until one is stored. */
    public float getTasaIgv() {
        return preferences.getFloat(KEY_TASA_IGV, 18f);
    }

    public String getCodProdSunatGiroComercial() {
        return getString(KEY_COD_SUNAT_GIRO);
    }

    /**
     * Each call opens its own edit and applies it, so consecutive single-field setters are
     * separate writes.
     */
    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private String getString(String key) {
        // The extra null check means callers never get null from this helper, on top of the ""
        // fallback.
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        // Includes the connected flag, the contact data and the ids, but no tokens or bank fields.
        return "Environment{" +
                "connected=" + isConnected() +
                ", email='" + getEmail() + '\'' +
                ", ruc='" + getRuc() + '\'' +
                ", razonSocial='" + getRaison() + '\'' +
                ", idUsuario=" + getIdUsuario() +
                ", idNegocio=" + getIdNegocio() +
                ", idTienda=" + getIdTienda() +
                ", rol='" + getRol() + '\'' +
                ", timestamp=" + getTimeStamp() +
                '}';
    }
}
