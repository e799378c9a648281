// Part of the backend stand-in (see Backend): the sales area of the app's backend. It numbers each
// document it is sent (facturas, boletas, notas de venta, credit and debit notes) with the next
// number of its business, type and series, keeps it with its lines and instalments, counts it
// against the business's plan (the core area's; the basic plan 11 caps its notas de venta), numbers
// a payment link's document and marks the link invoiced, voids documents and keeps the voids, and
// takes the pending documents a phone sends in one batch.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class SalesArea implements Area {

    static final String ANULACIONES = "anulaciones";
    private static final String KEY = "_key";
    private static final int ANULADO = 13;

    @Override
    public void register(Backend b) {
        b.route("POST", "documento/{id}", r -> {
            JsonObject doc = r.object();
            String negocio = negocio(r.store, doc, r.path("id"));
            if (CatalogArea.desafiliada(r.store, negocio)) {
                return Reply.text(400, "La empresa se encuentra desafiliada");
            }
            JsonObject kept = stored(r.store, text(doc, "idTnDocumento"));
            if (kept != null) {
                return Reply.json(200, answer(r.store, kept, negocio));
            }
            String refusal = emitir(r.store, doc, negocio);
            return refusal != null ? Reply.text(400, refusal) : Reply.json(200, answer(r.store, doc, negocio));
        });
        // A document paid by a payment link: numbered as above, and the link marked as invoiced.
        b.route("POST", "documento/orden/{id}/{idOperacion}", r -> {
            JsonObject doc = r.object();
            String negocio = negocio(r.store, doc, r.path("id"));
            JsonObject link = r.store.get(PlansArea.LINKS, Long.parseLong(r.path("idOperacion")));
            if (link == null) {
                return Reply.text(404, "Operación no encontrada");
            }
            if (CatalogArea.desafiliada(r.store, negocio)) {
                return Reply.text(400, "La empresa se encuentra desafiliada");
            }
            String refusal = emitir(r.store, doc, negocio);
            if (refusal != null) {
                return Reply.text(400, refusal);
            }
            link.addProperty("estadofact", 1);
            link.add("tipoDoc", doc.get("idTnTipoDocumento"));
            link.add("serie", doc.get("serie"));
            link.add("folioref", doc.get("correlativo"));
            return Reply.json(200, answer(r.store, doc, negocio));
        });
        b.route("POST", "documentos/pendientes/{idUsuario}", r -> {
            JsonObject sent = r.object();
            JsonArray numbered = new JsonArray();
            if (sent.has("tnDocumento") && sent.get("tnDocumento").isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray("tnDocumento")) {
                    JsonObject doc = e.getAsJsonObject();
                    String negocio = negocio(r.store, doc, r.path("idUsuario"));
                    JsonObject kept = stored(r.store, text(doc, "idTnDocumento"));
                    if (kept == null && emitir(r.store, doc, negocio) == null) kept = doc;
                    if (kept != null) numbered.add(answer(r.store, kept, negocio));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("tnDocumento", numbered);
            answer.add("tmDocumentoMayor7dias", sent.has("tmDocumentoMayor7dias") && sent.get("tmDocumentoMayor7dias").isJsonArray()
                    ? sent.get("tmDocumentoMayor7dias") : new JsonArray());
            return Reply.json(200, answer);
        });
        b.route("GET", "zonahoraria", r -> Reply.text(200, now()));

        b.route("POST", "anulacion/{id}", r -> {
            JsonObject anulacion = r.object();
            JsonObject doc = stored(r.store, text(anulacion, "idTnDocumento"));
            if (doc == null) {
                return Reply.text(404, "Documento no encontrado");
            }
            String negocio = negocio(r.store, doc, r.path("id"));
            if (CatalogArea.desafiliada(r.store, negocio)) {
                return Reply.text(400, "La empresa se encuentra desafiliada");
            }
            if (doc.has("idTnStatusDocumento") && doc.get("idTnStatusDocumento").getAsInt() == ANULADO) {
                return Reply.text(400, "El documento ya fue anulado");
            }
            doc.addProperty("idTnStatusDocumento", ANULADO);
            anulacion.addProperty("idTnAnulacion", r.store.next(ANULACIONES));
            anulacion.addProperty("idTnNegocio", Long.parseLong(negocio));
            anulacion.addProperty("isSync", true);
            anulacion.addProperty("flgConfirmation", false);
            anulacion.remove("id");
            r.store.insert(ANULACIONES, KEY, anulacion);
            return Reply.json(200, clean(anulacion));
        });
        // The voids sent are confirmed (SUNAT accepted them, status 13: the phone sends them no more) and returned.
        b.route("POST", "anulaciones/sincronizadas/{idNegocio}", r -> {
            JsonArray answer = new JsonArray();
            JsonElement sent = r.json();
            if (sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject anulacion = e.getAsJsonObject();
                    for (JsonObject kept : r.store.find(ANULACIONES, "idTnDocumento", text(anulacion, "idTnDocumento"))) {
                        kept.addProperty("flgConfirmation", true);
                        kept.addProperty("idTnStatusDocumento", String.valueOf(ANULADO));
                        JsonObject copy = clean(kept);
                        if (anulacion.has("id")) copy.add("id", anulacion.get("id"));
                        answer.add(copy);
                    }
                }
            }
            return Reply.json(200, answer);
        });
        b.route("GET", "anulaciones/lista/{idNegocio}", r -> {
            JsonArray answer = new JsonArray();
            for (JsonObject kept : r.store.all(ANULACIONES)) {
                if (r.path("idNegocio").equals(text(kept, "idTnNegocio"))) answer.add(clean(kept));
            }
            return Reply.json(200, answer);
        });
        b.route("PUT", "negocio/logos/{idNegocio}", r -> {
            JsonObject logos = r.object();
            JsonObject negocio = r.store.last(CatalogArea.NEGOCIOS, "idNegocio", r.path("idNegocio"));
            if (negocio == null) {
                negocio = new JsonObject();
                negocio.addProperty("idNegocio", r.path("idNegocio"));
                r.store.insert(CatalogArea.NEGOCIOS, KEY, negocio);
            }
            negocio.add("logoTicket", logos.get("logoTicket"));
            negocio.add("logoPdf", logos.get("logoPdf"));
            return Reply.text(200, "Logos actualizados");
        });
    }

    /**
     * Numbers the document in its business, type and series, checks the plan, and keeps it with
     * its lines and instalments. Returns why it was refused, or null.
     */
    private static String emitir(Store store, JsonObject doc, String negocio) {
        JsonObject plan = plan(store, negocio);
        int tipo = doc.has("idTnTipoDocumento") ? doc.get("idTnTipoDocumento").getAsInt() : 2;
        if (tipo == 2 && plan.get("tnPlanIdTnPlan").getAsInt() == CoreArea.PLAN_BASICO
                && plan.get("cant_notav_emitido").getAsInt() >= plan.get("cant_notav_max").getAsInt()) {
            return "Ha consumido todos los comprobantes del plan básico";
        }
        String serie = text(doc, "serie");
        doc.addProperty("correlativo", store.next("serie:" + negocio + ":" + tipo + ":" + serie));
        doc.addProperty("idTnNegocio", Integer.parseInt(negocio));
        doc.addProperty("isSync", true);
        doc.addProperty("flgConfirmation", tipo != 2);
        doc.remove("id");
        String idDoc = text(doc, "idTnDocumento");
        if (doc.has("tnDetDocumento") && doc.get("tnDetDocumento").isJsonArray()) {
            for (JsonElement e : doc.getAsJsonArray("tnDetDocumento")) {
                JsonObject det = e.getAsJsonObject();
                det.remove("id");
                det.addProperty("idTnDetDocumento", store.next("detDocumento"));
                det.addProperty("idTnDocumento", idDoc);
            }
        }
        if (doc.has("tnCuotas") && doc.get("tnCuotas").isJsonArray()) {
            for (JsonElement e : doc.getAsJsonArray("tnCuotas")) e.getAsJsonObject().remove("idCuotas");
            QuotesArea.cuotas(doc);
        }
        String contador = tipo == 2 ? "cant_notav_emitido" : "cantDocEmitido";
        plan.addProperty(contador, plan.get(contador).getAsInt() + 1);
        store.insert(QuotesArea.DOCUMENTS, KEY, doc);
        store.insert(CatalogArea.DOCUMENTOS, KEY, doc);
        return null;
    }

    /** The kept document with the client it names and the business's plan as it stands now. */
    private static JsonObject answer(Store store, JsonObject doc, String negocio) {
        JsonObject copy = clean(doc);
        JsonObject client = store.last(CatalogArea.CLIENTES, "idTnCliente", text(doc, "idTnCliente"));
        if (client == null && text(doc, "rutReceptor") != null) {
            client = new JsonObject();
            client.add("ruc", doc.get("rutReceptor"));
            client.add("nombre", doc.get("razonSocialReceptor"));
            client.add("direccion", doc.get("direccionReceptor"));
        } else if (client != null) {
            client = clean(client);
        }
        if (client != null) copy.add("idTnClienteNavigation", client);
        copy.add("planActual", clean(plan(store, negocio)));
        return copy;
    }

    /** The business's plan (the core area's); the basic plan as the core area makes it when there is none. */
    static JsonObject plan(Store store, String negocio) {
        JsonObject plan = CoreArea.plan(store, negocio);
        if (plan == null) {
            plan = new JsonObject();
            plan.addProperty("tnNegocioIdNegocio", negocio);
            plan.addProperty("tnPlanIdTnPlan", CoreArea.PLAN_BASICO);
            plan.addProperty("tnPlanNombre", "Plan Básico");
            plan.addProperty("cant_notav_max", CoreArea.PLAN_BASICO_NOTAS);
            plan.addProperty("estado", "A");
            plan.addProperty("fechaActivacion", now());
            store.insert(CoreArea.PLANES, KEY, plan);
        }
        for (String counter : new String[]{"cant_notav_emitido", "cant_notav_max", "cantDocEmitido", "cantDocMax"}) {
            if (!plan.has(counter) || plan.get(counter).isJsonNull()) plan.addProperty(counter, 0);
        }
        return plan;
    }

    private static String negocio(Store store, JsonObject doc, String idUsuario) {
        String negocio = text(doc, "idTnNegocio");
        return negocio == null || negocio.equals("0") ? CatalogArea.negocioDeUsuario(store, idUsuario) : negocio;
    }

    private static JsonObject stored(Store store, String idTnDocumento) {
        return idTnDocumento == null ? null : store.last(QuotesArea.DOCUMENTS, "idTnDocumento", idTnDocumento);
    }


    private static JsonObject clean(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove(KEY);
        return copy;
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
