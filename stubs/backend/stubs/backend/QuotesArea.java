// Part of the backend stand-in (see Backend): quotes (cotizaciones), the instalments (cuotas) of
// credit invoices and guías de remisión. Quotes and guías are kept as they are sent, with their
// lines, under ids and numbers this area gives; instalments are those of the documents kept by
// the documents area (table "documento", each with its "tnCuotas").
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class QuotesArea implements Area {

    static final String QUOTES = "cotizacion";
    static final String GUIAS = "guia";
    /** The table where the documents area keeps what POST_DOCUMENT is sent, by "idTnDocumento". */
    static final String DOCUMENTS = "documento";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(Backend backend) {
        // REGISTRAR_COTIZACION: a new quote of user {id} gets its id, number and line ids.
        backend.route("POST", "cotizacion/{id}", request -> {
            JsonObject quote = request.object();
            quote.remove("idTN_Cotizacion");
            if (!has(quote, "idTN_Usuario") || quote.get("idTN_Usuario").getAsInt() == 0) {
                quote.addProperty("idTN_Usuario", Integer.parseInt(request.path("id")));
            }
            if (!has(quote, "serie") || quote.get("serie").getAsString().isEmpty()) {
                quote.addProperty("serie", "COT");
            }
            quote.addProperty("correlativo", request.store.next("cotizacion:" + quote.get("serie").getAsString()));
            request.store.insert(QUOTES, "idTN_Cotizacion", quote);
            String id = quote.get("idTN_Cotizacion").getAsString();
            quote.addProperty("idTN_Cotizacion", id);
            numberLines(request.store, quote, "tnDetCotizacion", "idTN_DetCotizacion", "idTN_Cotizacion", id);
            quote.addProperty("isSync", true);
            return Reply.json(200, quote);
        });
        // ACTUALIZAR_COTIZACION: the quote as sent replaces the one held; lines not sent stay.
        backend.route("PUT", "cotizacion/{idCotizacion}", request -> {
            JsonObject held = heldQuote(request);
            if (held == null) {
                return Reply.error(404, "cotización no encontrada");
            }
            JsonObject quote = request.object();
            String id = held.get("idTN_Cotizacion").getAsString();
            quote.addProperty("idTN_Cotizacion", id);
            if (!has(quote, "tnDetCotizacion") || quote.getAsJsonArray("tnDetCotizacion").size() == 0) {
                quote.add("tnDetCotizacion", held.get("tnDetCotizacion"));
            } else {
                numberLines(request.store, quote, "tnDetCotizacion", "idTN_DetCotizacion", "idTN_Cotizacion", id);
            }
            for (String kept : new String[]{"idTN_Usuario", "serie", "correlativo", "fecha_registro"}) {
                if (!has(quote, kept) && has(held, kept)) {
                    quote.add(kept, held.get(kept));
                }
            }
            request.store.insert(QUOTES, "idTN_Cotizacion", quote);
            return Reply.json(200, quote);
        });
        // ELIMINAR_COTIZACION: the quote is no longer held.
        backend.route("PUT", "cotizacion/eliminar/{idCotizacion}", request -> {
            JsonObject held = heldQuote(request);
            if (held == null) {
                return Reply.error(404, "cotización no encontrada");
            }
            request.store.remove(QUOTES, held.get("idTN_Cotizacion").getAsLong());
            held.addProperty("flgEstado", 0);
            return Reply.json(200, held);
        });
        // LISTAR_DETCOTIZACION: the quotes of user {id} not yet converted, with their lines.
        backend.route("GET", "cotizacion/detalle/{id}", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject quote : request.store.find(QUOTES, "idTN_Usuario", request.path("id"))) {
                if (!has(quote, "flgConvertido") || quote.get("flgConvertido").getAsInt() != 1) {
                    list.add(quote);
                }
            }
            return Reply.json(200, list);
        });

        // LOAD_DOC_CUOTA: the instalments of document {idDoc}.
        backend.route("GET", "cuotas/{idDoc}", request -> {
            JsonObject document = document(request);
            return Reply.json(200, document == null ? new JsonArray() : cuotas(document));
        });
        // UPDATE_DOC_CUOTA: the document is settled (estado_pago 0).
        backend.route("POST", "cuotas/actualizar/{idDoc}", request -> {
            JsonObject document = document(request);
            if (document == null) {
                return Reply.error(404, "documento no encontrado");
            }
            document.addProperty("estado_pago", 0);
            return Reply.json(200, answer(document));
        });
        // PAGAR_CUOTA: the instalment sent is paid (estado_cuota 1).
        backend.route("POST", "cuotas/pagar", request -> {
            JsonObject sent = request.object();
            JsonObject cuota = findCuota(request.store, sent);
            if (cuota == null) {
                return Reply.error(404, "cuota no encontrada");
            }
            pay(cuota);
            return Reply.json(200, cuota);
        });
        // PAGAR_TODAS_CUOTAS: every instalment sent, of document {idDoc}, is paid; the document
        // is settled when none is left unpaid.
        backend.route("POST", "cuotas/pagartodas/{idDoc}", request -> {
            JsonObject document = document(request);
            if (document == null) {
                return Reply.error(404, "documento no encontrado");
            }
            JsonElement sent = request.json();
            if (sent.isJsonArray()) {
                for (JsonElement element : sent.getAsJsonArray()) {
                    JsonObject cuota = element.isJsonObject() ? cuotaOf(document, element.getAsJsonObject()) : null;
                    if (cuota != null) {
                        pay(cuota);
                    }
                }
            }
            boolean pending = false;
            for (JsonElement cuota : cuotas(document)) {
                pending |= cuota.getAsJsonObject().get("estado_cuota").getAsInt() == 0;
            }
            if (!pending) {
                document.addProperty("estado_pago", 0);
            }
            return Reply.json(200, answer(document));
        });

        // POST_GUIA: a new guía of user {id} gets its id, the next number of its series and line ids.
        backend.route("POST", "guia/{id}", request -> {
            JsonObject guia = request.object();
            guia.remove("idTN_Guia");
            if (!has(guia, "idTN_Usuario") || guia.get("idTN_Usuario").getAsInt() == 0) {
                guia.addProperty("idTN_Usuario", Integer.parseInt(request.path("id")));
            }
            if (!has(guia, "serie") || guia.get("serie").getAsString().isEmpty()) {
                guia.addProperty("serie", "T001");
            }
            guia.addProperty("correlativo", request.store.next("guia:" + guia.get("serie").getAsString()));
            if (!has(guia, "fecha_registro")) {
                guia.addProperty("fecha_registro", LocalDateTime.now().format(DATE));
            }
            request.store.insert(GUIAS, "idTN_Guia", guia);
            String id = guia.get("idTN_Guia").getAsString();
            guia.addProperty("idTN_Guia", id);
            numberLines(request.store, guia, "tnDetGuias", "idTN_DetGuia", "idTN_Guia", id);
            return Reply.json(200, guia);
        });
        // LOAD_GUIAS: the guías of user {id}, with their lines.
        backend.route("GET", "guias/{id}", request ->
                Reply.json(200, request.store.find(GUIAS, "idTN_Usuario", request.path("id"))));
    }

    private static boolean has(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull();
    }

    private static JsonObject heldQuote(Request request) {
        try {
            return request.store.get(QUOTES, Long.parseLong(request.path("idCotizacion")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Gives each line of the array field its own id and its parent's id. */
    private static void numberLines(Store store, JsonObject parent, String field, String idField, String parentField, String parentId) {
        if (!has(parent, field)) {
            parent.add(field, new JsonArray());
            return;
        }
        for (JsonElement element : parent.getAsJsonArray(field)) {
            JsonObject line = element.getAsJsonObject();
            line.addProperty(idField, store.next(field));
            line.addProperty(parentField, parentId);
        }
    }

    /** The document as the app reads it, without the documents area's own key. */
    private static JsonObject answer(JsonObject document) {
        JsonObject copy = document.deepCopy();
        copy.remove("_key");
        return copy;
    }

    private static JsonObject document(Request request) {
        for (JsonObject document : request.store.all(DOCUMENTS)) {
            if (has(document, "idTnDocumento") && document.get("idTnDocumento").getAsString().equals(request.path("idDoc"))) {
                return document;
            }
        }
        return null;
    }

    /**
     * The document's instalments, each given an id and its document's id the first time; the
     * documents area may call it when it keeps a document, so that its answer carries them.
     */
    static JsonArray cuotas(JsonObject document) {
        if (!has(document, "tnCuotas")) {
            document.add("tnCuotas", new JsonArray());
        }
        JsonArray cuotas = document.getAsJsonArray("tnCuotas");
        String idDoc = document.get("idTnDocumento").getAsString();
        int number = 0;
        for (JsonElement element : cuotas) {
            JsonObject cuota = element.getAsJsonObject();
            number++;
            if (!has(cuota, "idTN_Cuota") || cuota.get("idTN_Cuota").getAsString().isEmpty()) {
                cuota.addProperty("idTN_Cuota", idDoc + "-" + number);
            }
            cuota.addProperty("idTN_Documento", idDoc);
            if (!has(cuota, "estado_cuota")) {
                cuota.addProperty("estado_cuota", 0);
            }
        }
        return cuotas;
    }

    private static JsonObject cuotaOf(JsonObject document, JsonObject sent) {
        for (JsonElement element : cuotas(document)) {
            JsonObject cuota = element.getAsJsonObject();
            if (has(sent, "idTN_Cuota") ? sent.get("idTN_Cuota").getAsString().equals(cuota.get("idTN_Cuota").getAsString())
                    : has(sent, "idTN_Documento") && sent.get("idTN_Documento").getAsString().equals(cuota.get("idTN_Documento").getAsString())
                    && has(sent, "numCuota") && sent.get("numCuota").getAsInt() == cuota.get("numCuota").getAsInt()) {
                return cuota;
            }
        }
        return null;
    }

    private static JsonObject findCuota(Store store, JsonObject sent) {
        for (JsonObject document : store.all(DOCUMENTS)) {
            if (has(document, "idTnDocumento")) {
                JsonObject cuota = cuotaOf(document, sent);
                if (cuota != null) {
                    return cuota;
                }
            }
        }
        return null;
    }

    private static void pay(JsonObject cuota) {
        cuota.addProperty("estado_cuota", 1);
        cuota.addProperty("fecha_pago", LocalDateTime.now().format(DATE));
    }
}
