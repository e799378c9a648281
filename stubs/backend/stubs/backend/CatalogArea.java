// Part of the backend stand-in (see Backend): the catalog area of the app's backend. It keeps the
// clients, providers, products (with their stock movements), expenses, sellers, device sessions
// and branches it is sent, scoped by business, and answers from them. Writes for a business whose
// affiliation ended (estado_afiliacion 12) are refused with a "desafiliada" error, as the app
// expects.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class CatalogArea implements Area {

    static final String CLIENTES = "clientes";
    static final String PROVEEDORES = "proveedores";
    static final String PRODUCTOS = "productos";
    static final String INVENTARIO = "inventarioHistorial";
    static final String GASTOS = "gastos";
    static final String SESIONES = "sesiones";
    /** Tables kept by the core area: users, businesses and their stores. */
    static final String USUARIOS = CoreArea.USUARIOS;
    static final String NEGOCIOS = CoreArea.NEGOCIOS;
    static final String TIENDAS = CoreArea.TIENDAS;
    /** Sales documents, kept by the sales area; read here for the branch sync. */
    static final String DOCUMENTOS = "documento";

    /** Key of each row in this area's tables (the app's own ids are text). */
    private static final String KEY = "_key";
    /** The business a row belongs to. */
    private static final String NEGOCIO = "_negocio";
    private static final int DESAFILIADO = 12;

    @Override
    public void register(Backend b) {
        b.route("POST", "cliente/{id}", r -> save(r, CLIENTES, "idTnCliente", null));
        b.route("PUT", "cliente/{id}/{idClient}", r -> save(r, CLIENTES, "idTnCliente", r.path("idClient")));
        b.route("POST", "proveedor/{id}", r -> save(r, PROVEEDORES, "idTnProveedor", null));
        b.route("PUT", "proveedor/{id}/{idProvider}", r -> save(r, PROVEEDORES, "idTnProveedor", r.path("idProvider")));
        b.route("POST", "gastos/{id}", r -> save(r, GASTOS, "idTnGastos", null));
        b.route("PUT", "gastos/{id}/{idGastos}", r -> save(r, GASTOS, "idTnGastos", r.path("idGastos")));

        b.route("POST", "producto/{id}/{idUsuario}", r -> saveProduct(r, null));
        b.route("PUT", "producto/{id}/{idProduct}/{idUsuario}", r -> saveProduct(r, r.path("idProduct")));
        b.route("GET", "productos/{id}", r -> {
            JsonObject answer = new JsonObject();
            answer.add("responseProductos", list(r.store, PRODUCTOS, negocioDeUsuario(r.store, r.path("id"))));
            return Reply.json(200, answer);
        });
        b.route("DELETE", "producto/{id}", r -> {
            JsonObject product = r.store.last(PRODUCTOS, "idTnProdServicio", r.path("id"));
            if (product == null) {
                return Reply.text(404, "ERROR,Producto no encontrado");
            }
            product.addProperty("estado", false);
            return Reply.text(200, "OK,Producto eliminado");
        });
        b.route("GET", "producto/historial/{idProducto}", r ->
                Reply.json(200, clean(r.store.find(INVENTARIO, "idTnProdServicio", r.path("idProducto")))));
        b.route("GET", "producto/codsunat/{idNegocio}/{idProducto}", r -> {
            JsonObject product = r.store.last(PRODUCTOS, "idTnProdServicio", r.path("idProducto"));
            return codigoSunat(product == null ? null : text(product, "codProdSunat"));
        });
        b.route("GET", "producto/codsunat/{idNegocio}", r -> {
            String code = null;
            for (JsonObject product : r.store.find(PRODUCTOS, NEGOCIO, r.path("idNegocio"))) {
                if (text(product, "codProdSunat") != null) {
                    code = text(product, "codProdSunat");
                }
            }
            return codigoSunat(code);
        });

        b.route("GET", "vendedores/{idnegocio}", r -> Reply.json(200, sellers(r.store, r.path("idnegocio"))));
        b.route("GET", "vendedores/tiendas/{idnegocio}", r -> {
            JsonObject answer = new JsonObject();
            answer.add("tnUsuarios", sellers(r.store, r.path("idnegocio")));
            answer.add("tnTiendas", clean(r.store.find(TIENDAS, "tnNegocioIdNegocio", r.path("idnegocio"))));
            return Reply.json(200, answer);
        });
        b.route("POST", "vendedor/{idnegocio}", this::createSeller);
        b.route("PUT", "vendedor/{idnegocio}", r -> {
            String negocio = r.path("idnegocio");
            if (desafiliada(r.store, negocio)) {
                return Reply.error(400, "La empresa se encuentra desafiliada");
            }
            JsonObject sent = r.object();
            JsonObject user = seller(r.store, negocio, text(sent, "idUsuario"));
            if (user == null) {
                return Reply.error(404, "Usuario no encontrado en el negocio " + negocio);
            }
            for (String field : new String[]{"nombre", "permisos", "tnTiendaIdTnTienda"}) {
                if (sent.has(field)) {
                    user.add(field, sent.get(field));
                }
            }
            user.addProperty("fechaModificacion", now());
            return Reply.json(200, clean(user));
        });
        b.route("GET", "vendedor/eliminar/{idnegocio}/{idUsuario}", r -> {
            JsonObject user = seller(r.store, r.path("idnegocio"), r.path("idUsuario"));
            if (user == null) {
                return Reply.error(404, "Usuario no encontrado");
            }
            user.addProperty("estado", false);
            user.addProperty("fechaBaja", now());
            return Reply.json(200, clean(user));
        });

        b.route("POST", "sesion/{id}", r -> {
            JsonObject sent = r.object();
            JsonObject session = r.store.last(SESIONES, "codDispositivo", text(sent, "codDispositivo"));
            if (session != null && session.has("sesionBloqueada") && session.get("sesionBloqueada").getAsInt() == 1) {
                return Reply.error(403, "Dispositivo bloqueado");
            }
            if (session != null) {
                sent.add(KEY, session.get(KEY));
            }
            sent.addProperty("sesionActiva", 1);
            sent.addProperty("sesionBloqueada", 0);
            return Reply.json(200, clean(r.store.insert(SESIONES, KEY, sent)));
        });
        b.route("PUT", "sesion/cerrar/{codDispositivo}/{idUsuario}", r -> session(r, 0, null));
        b.route("PUT", "sesion/bloquear/{codDispositivo}/{idUsuario}", r -> session(r, 0, 1));
        b.route("PUT", "sesion/desbloquear/{codDispositivo}/{idUsuario}", r -> session(r, null, 0));
        b.route("GET", "sesiones/{idNegocio}", r -> Reply.json(200, clean(r.store.find(SESIONES, "idNegocio", r.path("idNegocio")))));

        b.route("GET", "sync/tiendas/{idNegocio}", r -> Reply.json(200, clean(r.store.find(TIENDAS, "tnNegocioIdNegocio", r.path("idNegocio")))));
        b.route("POST", "sync/tienda/{id}/{timestamp}", r -> {
            JsonArray tiendas = new JsonArray();
            for (JsonObject tienda : r.store.find(TIENDAS, "tnNegocioIdNegocio", r.path("id"))) {
                tiendas.add(withDocuments(r.store, tienda));
            }
            JsonObject sync = new JsonObject();
            sync.add("tnTienda", tiendas);
            sync.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return Reply.json(200, sync);
        });
        b.route("POST", "sync/tienda/detalle/{id}/{timestamp}", r -> {
            JsonObject tienda = r.store.last(TIENDAS, "idTnTienda", r.json().getAsString());
            return tienda == null ? Reply.error(404, "Tienda no encontrada") : Reply.json(200, withDocuments(r.store, tienda));
        });
    }

    /**
     * Keeps a client, provider, expense or product sent by a user under the user's business: a new
     * one (id null) or the one with that id, replaced by what was sent.
     */
    private Reply save(Request r, String table, String idField, String id) {
        return save(r, table, idField, id, r.path("id"));
    }

    private Reply save(Request r, String table, String idField, String id, String idUsuario) {
        String negocio = negocioDeUsuario(r.store, idUsuario);
        if (desafiliada(r.store, negocio)) {
            return Reply.error(400, "La empresa se encuentra desafiliada");
        }
        JsonObject sent = r.object();
        if (id != null) {
            JsonObject old = r.store.last(table, idField, id);
            if (old == null) {
                return Reply.error(404, "No existe " + id);
            }
            sent.add(KEY, old.get(KEY));
            sent.addProperty(idField, id);
        } else if (r.store.last(table, idField, text(sent, idField)) != null) {
            sent.add(KEY, r.store.last(table, idField, text(sent, idField)).get(KEY));
        }
        sent.addProperty(NEGOCIO, negocio);
        sent.addProperty("syncAt", "" + System.currentTimeMillis() / 1000);
        return Reply.json(200, clean(r.store.insert(table, KEY, sent)));
    }

    /** Keeps a product and records the stock it gained as an "ING" movement. */
    private Reply saveProduct(Request r, String id) {
        JsonObject old = r.store.last(PRODUCTOS, "idTnProdServicio", id != null ? id : text(r.object(), "idTnProdServicio"));
        double before = old == null ? 0 : number(old, "inventario");
        Reply reply = save(r, PRODUCTOS, "idTnProdServicio", id, r.path("idUsuario"));
        JsonObject product = r.store.last(PRODUCTOS, "idTnProdServicio", id != null ? id : text(r.object(), "idTnProdServicio"));
        if (product != null && product.has("flgInventario") && product.get("flgInventario").getAsBoolean()
                && number(product, "inventario") > before) {
            JsonObject movement = new JsonObject();
            movement.addProperty("idTnProdServicio", text(product, "idTnProdServicio"));
            movement.addProperty("idTnDocumento", "");
            movement.addProperty("tipo", "ING");
            movement.addProperty("cantidad", number(product, "inventario") - before);
            movement.addProperty("fechaRegistro", now());
            movement = r.store.insert(INVENTARIO, "idTnInventarioHistorial", movement);
            movement.addProperty("id", movement.get("idTnInventarioHistorial").getAsLong());
        }
        return reply;
    }

    private Reply createSeller(Request r) {
        String negocio = r.path("idnegocio");
        if (desafiliada(r.store, negocio)) {
            return Reply.error(400, "La empresa se encuentra desafiliada");
        }
        JsonObject sent = r.object();
        String correo = text(sent, "correoElectronico");
        if (correo == null || correo.isEmpty()) {
            return Reply.error(400, "El usuario necesita un correo");
        }
        if (!r.store.find(USUARIOS, "correoElectronico", correo).isEmpty()) {
            return Reply.error(400, "User account already exists");
        }
        sent.remove("idUsuario");
        sent.addProperty("idNegocio", Integer.parseInt(negocio));
        sent.addProperty("rol", "V");
        sent.addProperty("estado", true);
        sent.addProperty("fechaCreacion", now());
        JsonObject user = r.store.insert(USUARIOS, "idUsuario", sent);
        // The seller's account, with the temporary password mailed for the first sign-in.
        CoreArea.inviteSeller(r.store, correo);
        return Reply.json(200, clean(user));
    }

    /** Sets the session's flags (null leaves one as it is) and answers the session. */
    private Reply session(Request r, Integer activa, Integer bloqueada) {
        JsonObject session = r.store.last(SESIONES, "codDispositivo", r.path("codDispositivo"));
        if (session == null) {
            return Reply.error(404, "Sesión no encontrada");
        }
        if (activa != null) {
            session.addProperty("sesionActiva", activa);
        }
        if (bloqueada != null) {
            session.addProperty("sesionBloqueada", bloqueada);
        }
        return Reply.json(200, clean(session));
    }

    /**
     * The store with its documents (from the sales area's table) and their lines, without the
     * sending phone's local row ids.
     */
    private static JsonObject withDocuments(Store store, JsonObject tienda) {
        JsonObject copy = clean(tienda);
        copy.remove("id");
        JsonArray documentos = new JsonArray();
        for (JsonObject documento : store.find(DOCUMENTOS, "idTnTienda", text(tienda, "idTnTienda"))) {
            JsonObject doc = clean(documento);
            doc.remove("id");
            JsonArray lineas = new JsonArray();
            if (doc.has("tnDetDocumento") && doc.get("tnDetDocumento").isJsonArray()) {
                for (JsonElement linea : doc.getAsJsonArray("tnDetDocumento")) {
                    JsonObject det = linea.getAsJsonObject().deepCopy();
                    det.remove("id");
                    lineas.add(det);
                }
            }
            doc.add("tnDetDocumento", lineas);
            documentos.add(doc);
        }
        copy.add("tnDocumento", documentos);
        return copy;
    }

    /** The business's sellers, each with its store's address. */
    private static JsonArray sellers(Store store, String negocio) {
        JsonArray sellers = new JsonArray();
        for (JsonObject user : store.find(USUARIOS, "idNegocio", negocio)) {
            if ("V".equals(text(user, "rol"))) {
                JsonObject seller = clean(user);
                JsonObject tienda = store.last(TIENDAS, "idTnTienda", text(user, "tnTiendaIdTnTienda"));
                if (tienda != null) {
                    seller.add("direccion", tienda.get("direccion"));
                }
                sellers.add(seller);
            }
        }
        return sellers;
    }

    private static JsonObject seller(Store store, String negocio, String idUsuario) {
        for (JsonObject user : store.find(USUARIOS, "idUsuario", idUsuario)) {
            if (negocio.equals(text(user, "idNegocio"))) {
                return user;
            }
        }
        return null;
    }

    /** The business of a user; the user's own id when the account area doesn't know the user. */
    static String negocioDeUsuario(Store store, String idUsuario) {
        List<JsonObject> users = store.find(USUARIOS, "idUsuario", idUsuario);
        return users.isEmpty() || text(users.get(0), "idNegocio") == null ? idUsuario : text(users.get(0), "idNegocio");
    }

    /** True when the business's affiliation ended (estado_afiliacion 12, as the core area keeps it). */
    static boolean desafiliada(Store store, String negocio) {
        JsonObject row = store.last(NEGOCIOS, "idNegocio", negocio);
        return row != null && row.has("estado_afiliacion") && !row.get("estado_afiliacion").isJsonNull()
                && row.get("estado_afiliacion").getAsInt() == DESAFILIADO;
    }

    private static Reply codigoSunat(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("codigoSunat", code == null || code.isEmpty() ? "0" : code);
        return Reply.json(200, answer);
    }

    private static JsonArray list(Store store, String table, String negocio) {
        return clean(store.find(table, NEGOCIO, negocio));
    }


    /** A copy without this area's own keys. */
    private static JsonObject clean(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove(KEY);
        copy.remove(NEGOCIO);
        return copy;
    }

    private static JsonArray clean(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(clean(row));
        }
        return array;
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
