// Part of the backend stand-in (see Backend): plans, the affiliation steps, payments (card, cash,
// monthly receipts), the PIN service, referrals, the business's giro and the payment links. The
// businesses and their plans are the core area's tables ("negocios", "planesNegocio"); the basic
// plan and INFO_NEGOCIO are answered there.
// Billing answers unpaid: every payment (PAGO_AFILIACION, PAGO_EFECTIVO, PAGO_MENSUAL, a plan
// recharge, the plan a payment buys, ENVIAR_PAGO) is refused while the store is unpaid, so a
// business keeps the basic plan (11) that CREATE_PLAN_BASICO gave it at sign-up. Only test code
// sets the store to paid. Also serves the outside services the settings ticketea.visanet.url
// (VisaNet's security token) and ticketea.pin.url (PIN issue and check) point here.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

final class PlansArea implements Area {

    /** One row per business, by "idNegocio": plan chosen, step states, contact, affiliation state. */
    static final String AFFILIATIONS = "afiliacion";
    static final String PAYMENTS = "pago_afiliacion";
    static final String MONTHLY = "pago_mensual";
    static final String HISTORY = "historial_plan";
    static final String PINS = "pin";
    static final String SELLERS = "vendedor";
    static final String BENEFICIARIES = "beneficiario_promocion";
    static final String ERRORS = "error_transaccion";
    static final String SUNAT = "alta_sunat";
    static final String ACCOUNTS = "cuenta_pagolink";
    static final String LINKS = "operacion_pagolink";
    static final String LINK_USERS = "pagolink_usuario";

    static final int BASIC_PLAN = 11;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The plan catalogue: id, name, monthly fee, activation fee, documents, notas de venta, colour. */
    private static final Object[][] CATALOGUE = {
            {CoreArea.PLAN_BASICO, "Plan Básico", 0.0, 0.0, 0, CoreArea.PLAN_BASICO_NOTAS, "#607D8B", "Notas de venta sin costo"},
            {17, "Plan Emprendedor", 29.90, 0.0, 100, 500, "#1565C0", "Boletas y facturas electrónicas"},
            {18, "Plan Negocio", 59.90, 50.0, 300, 1000, "#2E7D32", "Boletas y facturas electrónicas, con lectora"},
    };

    /** The giros (id|name|IGV rate|SUNAT code), as the app lists them. */
    private static final String[] GIROS = {
            "1|HOTELERIA|8.0|90111500",
            "2|RESTAURANTE|8.0|90101500",
            "3|ACCESORIOS DAMA|18.0|53101500",
            "4|ALIMENTOS|18.0|50191500",
            "5|ARTICULOS BIOSEGURIDAD|18.0|46181500",
            "7|ARTICULOS DEPORTIVOS|18.0|53102900",
            "8|ARTICULOS REPOSTERIA|18.0|50161800",
            "9|AUTOMOTRIZ|18.0|25172100",
            "10|BIOSEGURIDAD|18.0|78101800",
            "11|BISUTERIA|18.0|54101600",
            "12|BODEGA|18.0|50161500",
            "13|BOTICA|18.0|51211600",
            "14|CAFETERIA|18.0|90101700",
            "15|CALZADOS|18.0|53111600",
            "16|CARNICERIA|18.0|50111500",
            "17|CASA CAMBIO|18.0|84121603",
            "18|COMBUSTIBLE|18.0|15101500",
            "20|CONFITERIA|18.0|50193000",
            "21|CONSTRUCCION|18.0|72111100",
            "22|DECORACION|18.0|56141500",
            "23|DISCOS DE VINILO|18.0|60131800",
            "24|DIST. GAS|18.0|12142100",
            "25|EDUCACION|18.0|86121500",
            "26|ELECTRODOMESTICOS|18.0|52141800",
            "27|ELECTRONICA|18.0|81112300",
            "28|ENTRETENIMIENTO|18.0|90111600",
            "29|ESTÉTICA|18.0|91101500",
            "30|FERRETERIA|18.0|31161500",
            "31|FLORERIA|18.0|10161600",
            "32|FRUTAS/VERDURAS|18.0|50301500",
            "33|HELADERIA|18.0|50192300",
            "34|IMPORTACION|18.0|52141800",
            "35|INSTRUMENTOS MUSICALES|18.0|60131500",
            "36|JOYERIA|18.0|54101500",
            "37|JUGUETERIA|18.0|60141000",
            "38|LAVANDERIA|18.0|91111500",
            "39|LIBRERIA|18.0|60121300",
            "40|LICORES|18.0|50202200",
            "41|LIMPIEZA/PLASTICOS|18.0|24122000",
            "43|MINIMARKET|18.0|50161500",
            "44|MUEBLERIA|18.0|56101500",
            "45|NATURISTA|18.0|42240000",
            "46|ODONTOLOGIA|18.0|85101500",
            "47|OPTICA|18.0|42142900",
            "48|PANADERIA|18.0|50181900",
            "49|PAPELERIA|18.0|14101500",
            "50|PESCADERIA|18.0|50121500",
            "53|PRODUCTOS BIOSEGURIDAD|18.0|53102700",
            "54|PRODUCTOS NATURALES|18.0|85151600",
            "55|PUBLICIDAD|18.0|82101500",
            "56|REPOSTERIA|18.0|50161500",
            "57|REPUESTOS|18.0|27141000",
            "58|ROPA|18.0|53101500",
            "59|SALUD|18.0|85101500",
            "60|SERVICIOS|18.0|76111600",
            "61|SEXTOYS|18.0|60141000",
            "62|SUMINISTROS|18.0|72111100",
            "63|TELECOMUNICACIONES|18.0|81112100",
            "64|TEXTIL|18.0|11162200",
            "65|TRANSPORTE|18.0|78101800",
            "66|VENTA AGUA|18.0|50202300",
            "67|VETERINARIA|18.0|10111300",
            "68|VIVERO|18.0|10211500",
            "69|ZAPATERIA|18.0|73141700",
            "70|AVICOLA|18.0|10121600",
            "71|OTROS|18.0|50182000"
    };

    @Override
    public void register(Backend backend) {
        seedSellers(backend.store());

        // GET_NEGOCIO_PLAN_IDNEGOCIO: the current plan with its quotas.
        backend.route("GET", "plan/actual/{idNegocio}/{idUsuario}/{codDispositivo}", request -> {
            JsonObject plan = planOf(request.store, Long.parseLong(request.path("idNegocio")));
            return plan == null ? Reply.error(404, "El negocio no tiene plan") : Reply.json(200, clean(plan));
        });
        // CONSULTA_PLANES: the catalogue.
        backend.route("GET", "planes/{idNegocio}", request -> {
            JsonArray planes = new JsonArray();
            for (Object[] row : CATALOGUE) {
                planes.add(catalogue((Integer) row[0]));
            }
            JsonObject answer = new JsonObject();
            answer.add("responsePlanes", planes);
            return Reply.json(200, answer);
        });
        // PUT_HISTORIAL_PLAN: a recharge of documents, billed on the next receipt: unpaid, refused.
        backend.route("PUT", "plan/historial/{idNegocio}", request -> {
            long idNegocio = Long.parseLong(request.path("idNegocio"));
            JsonObject plan = planOf(request.store, idNegocio);
            if (plan == null) {
                return Reply.error(404, "El negocio no tiene plan");
            }
            if (!request.store.paid()) {
                return Reply.error(402, "No se pudo cobrar la recarga: pago no autorizado");
            }
            JsonObject historial = request.object();
            historial.addProperty("idNegocio", idNegocio);
            historial.addProperty("fechaReg", now());
            request.store.insert(HISTORY, "idTnHistorialPlanes", historial);
            plan.addProperty("cantDocMax", intOf(plan, "cantDocMax") + intOf(historial, "cantidadDoc"));
            return Reply.json(200, clean(plan));
        });
        // CREAR_PLAN: the plan a paid affiliation buys (body: the invoice of the payment).
        backend.route("POST", "plan/{id}/{idPlan}", request -> {
            long idNegocio = Long.parseLong(request.path("id"));
            JsonObject chosen = catalogue(Integer.parseInt(request.path("idPlan")));
            if (chosen == null) {
                return Reply.error(404, "Plan no encontrado");
            }
            if (!paidAffiliation(request.store, idNegocio)) {
                return Reply.error(402, "El pago de la afiliación no está registrado");
            }
            JsonObject plan = newPlan(idNegocio, chosen);
            JsonObject held = planOf(request.store, idNegocio);
            if (held != null) {
                for (String field : plan.keySet()) {
                    held.add(field, plan.get(field));
                }
                plan = held;
            } else {
                request.store.insert(CoreArea.PLANES, "_key", plan);
            }
            return Reply.json(200, clean(plan));
        });

        // CONSULTA_ESTADO and CONSULTA_ESTADO_AFILIACION: the plan being contracted and its steps.
        backend.route("GET", "afiliacion/consulta/{idNegocio}", request -> Reply.json(200, pasos(request.store, Long.parseLong(request.path("idNegocio")))));
        backend.route("GET", "afiliacion/estado/{idNegocio}", request -> Reply.json(200, pasos(request.store, Long.parseLong(request.path("idNegocio")))));
        // ENVIAR_DATOS: step 1, the contact data (and the plan chosen).
        backend.route("POST", "afiliacion/datos/{id}/{idPaso}/{idPlan}/{idUsuario}", request -> {
            long idNegocio = Long.parseLong(request.path("id"));
            int idPlan = Integer.parseInt(request.path("idPlan").trim());
            if (catalogue(idPlan) == null) {
                return Reply.error(400, "Plan no válido: " + idPlan);
            }
            JsonObject afiliacion = affiliation(request.store, idNegocio);
            afiliacion.addProperty("idPlan", idPlan);
            JsonObject contacto = request.object();
            contacto.addProperty("idContacto", idNegocio); // one contact per business, under its id
            String codigo = String.format("%06d", RANDOM.nextInt(1000000));
            contacto.addProperty("codigoVerificacion", codigo);
            System.err.println("backend: affiliation code of business " + idNegocio + ": " + codigo);
            afiliacion.add("contacto", contacto);
            setStep(afiliacion, 1, 2);
            setState(request.store, idNegocio, 1, 2);
            return Reply.json(200, negocio(request.store, idNegocio));
        });
        // ACTUALIZAR_PASO: a step under way (the payment step while the seller's PIN is checked).
        backend.route("GET", "afiliacion/paso/{id}/{idPaso}/{idUsuario}", request -> {
            long idNegocio = Long.parseLong(request.path("id"));
            int idPaso = Integer.parseInt(request.path("idPaso"));
            JsonObject afiliacion = affiliation(request.store, idNegocio);
            if (stepState(afiliacion, idPaso) != 2) {
                setStep(afiliacion, idPaso, 1);
            }
            JsonObject paso = new JsonObject();
            paso.addProperty("idNegocio", idNegocio);
            paso.addProperty("idPaso", idPaso);
            paso.addProperty("idestado_pasoafiliacion", 1);
            return Reply.json(200, paso);
        });
        // ACTIVAR_SUNAT: step 2 done by the owner.
        backend.route("GET", "afiliacion/sunat/{id}/{idPaso}/{idUsuario}", request -> {
            long idNegocio = Long.parseLong(request.path("id"));
            setStep(affiliation(request.store, idNegocio), Integer.parseInt(request.path("idPaso")), 2);
            return Reply.json(200, negocio(request.store, idNegocio));
        });
        // ENVIAR_ALTA_SUNAT: the SOL data for "Tu Negocio lo hace"; kept, the step stays pending.
        backend.route("POST", "afiliacion/altasunat/{id}", request -> {
            JsonObject datos = request.object();
            datos.addProperty("idUsuario", Long.parseLong(request.path("id")));
            request.store.insert(SUNAT, "idAltaSunat", datos);
            JsonObject answer = new JsonObject();
            answer.addProperty("idNegocio", intOf(datos, "idNegocio"));
            answer.addProperty("idPaso", intOf(datos, "idPaso"));
            answer.addProperty("estado", "RECIBIDO");
            answer.addProperty("mensaje", "Recibimos tus datos para el alta en SUNAT");
            return Reply.json(200, answer);
        });
        // ENVIAR_PAGO: step 3 done, only after a paid affiliation; the business is then affiliated.
        backend.route("GET", "afiliacion/pago/{id}/{idPaso}/{idPlan}/{idUsuario}", request -> {
            long idNegocio = Long.parseLong(request.path("id"));
            if (!paidAffiliation(request.store, idNegocio)) {
                return Reply.error(402, "El pago de la afiliación no está registrado");
            }
            JsonObject afiliacion = affiliation(request.store, idNegocio);
            setStep(afiliacion, Integer.parseInt(request.path("idPaso")), 2);
            setState(request.store, idNegocio, 10, 3);
            return Reply.json(200, negocio(request.store, idNegocio));
        });
        // SEND_END_AFILIACION: the code given at step 1 closes the affiliation once it is paid.
        backend.route("GET", "afiliacion/fin/{id}/{idContacto}/{codigover}", request -> {
            long idNegocio = Long.parseLong(request.path("id"));
            JsonObject afiliacion = affiliation(request.store, idNegocio);
            JsonObject contacto = afiliacion.has("contacto") ? afiliacion.getAsJsonObject("contacto") : null;
            if (contacto == null || !request.path("idContacto").equals(contacto.get("idContacto").getAsString())
                    || !request.path("codigover").equals(contacto.get("codigoVerificacion").getAsString())) {
                return Reply.error(400, "Código de verificación no válido");
            }
            JsonObject plan = planOf(request.store, idNegocio);
            JsonObject tnNegocioPlan = plan == null ? new JsonObject() : plan.deepCopy();
            tnNegocioPlan.addProperty("estado_afiliacion", String.valueOf(intOf(businessRow(request.store, idNegocio), "estado_afiliacion")));
            JsonObject answer = new JsonObject();
            answer.add("tnNegocioPlan", tnNegocioPlan);
            answer.add("datosContactoDto", contacto);
            return Reply.json(200, answer);
        });
        // CONTACTO_VENDEDOR: the seller of a code; idVendedor 0 when there is none.
        backend.route("GET", "afiliacion/vendedor/{codigo}", request -> {
            seedSellers(request.store); // again after a reset of the store
            List<JsonObject> found = request.store.find(SELLERS, "codigovendedor", request.path("codigo").trim().toUpperCase());
            if (found.isEmpty()) {
                JsonObject none = new JsonObject();
                none.addProperty("idVendedor", 0);
                return Reply.json(200, none);
            }
            return Reply.json(200, found.get(0));
        });
        // VALIDATE_CODIGO_CANJE: a referral code is the RUC of an affiliated business: 10 % off the activation fee.
        backend.route("GET", "promocion/codigo/{codigoPromo}", request -> {
            String codigo = request.path("codigoPromo").trim();
            for (JsonObject negocio : request.store.find(CoreArea.NEGOCIOS, "ruc", codigo)) {
                if (intOf(negocio, "estado_solicitud") == 3) {
                    JsonObject promo = new JsonObject();
                    promo.addProperty("idTN_Promocion", "1");
                    promo.addProperty("desc_promocion", "Referido por " + stringOf(negocio, "razonSocial"));
                    promo.addProperty("codigo_promocion", codigo);
                    promo.addProperty("idTN_Tipo_Promocion", "1");
                    promo.addProperty("idTN_Tipo_Descuento_Promocion", "2");
                    promo.addProperty("total_descuento", "10");
                    promo.addProperty("producto_descuento", "cuota");
                    promo.addProperty("estado", "A");
                    return Reply.json(200, promo);
                }
            }
            return Reply.error(404, "El código de canje no existe");
        });
        // GUARDAR_BENEFICIARIO_PROMOCION: the business that used a referral code.
        backend.route("POST", "promocion/beneficiario", request -> {
            JsonObject body = request.object();
            JsonObject kept = new JsonObject();
            for (String field : body.keySet()) {
                kept.add(Character.toLowerCase(field.charAt(0)) + field.substring(1), body.get(field));
            }
            kept.addProperty("fecha_registro", now());
            request.store.insert(BENEFICIARIES, "idTN_Beneficiario_Promocion", kept);
            return Reply.json(200, kept);
        });

        // PAGO_AFILIACION (card and cash), PAGO_EFECTIVO: unpaid unless test code set the store to paid.
        backend.route("POST", "pago/afiliacion", request -> payment(request, "idPagoAfiliacion"));
        backend.route("POST", "pago/efectivo", request -> payment(request, "idPagoEfectivo"));
        // REGISTRAR_ERROR_TRANSACCION: a refused card transaction, kept.
        backend.route("POST", "pago/error", request -> Reply.json(200, request.store.insert(ERRORS, "idError", request.object())));
        // CONSULTA_PAGO_MENSUAL: the pending receipt of a plan with a fee; "no pendientes" otherwise,
        // or once billing (test code alone) reports it paid outside the app.
        backend.route("GET", "pago/mensual/{idNegocio}/{ruc}", request -> {
            long idNegocio = Long.parseLong(request.path("idNegocio"));
            JsonObject plan = planOf(request.store, idNegocio);
            JsonObject catalogo = plan == null ? null : catalogue(plan.get("tnPlanIdTnPlan").getAsInt());
            if (catalogo == null || catalogo.get("tarifa").getAsDouble() == 0) {
                return Reply.text(404, "No tiene recibos pendientes!");
            }
            // The receipt of a month is issued on the 1st of the next one and falls due at its end.
            LocalDateTime now = LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0);
            LocalDateTime billed = now.minusMonths(1);
            String key = idNegocio + "-" + billed.getYear() + "-" + billed.getMonthValue();
            List<JsonObject> found = request.store.find(MONTHLY, "clave", key);
            JsonObject recibo;
            if (found.isEmpty()) {
                recibo = new JsonObject();
                recibo.addProperty("clave", key);
                recibo.addProperty("idNegocio", idNegocio);
                recibo.addProperty("ruc", request.path("ruc"));
                recibo.addProperty("anio_plan", billed.getYear());
                recibo.addProperty("mes_plan", billed.getMonthValue());
                recibo.addProperty("deuda_total", catalogo.get("tarifa").getAsDouble());
                recibo.addProperty("nro_doc_pago", String.format("F%03d-%06d", billed.getMonthValue(), request.store.next("recibo")));
                recibo.addProperty("estado", "E");
                recibo.addProperty("fecha_emision", now.withDayOfMonth(1).format(DATE));
                recibo.addProperty("fecha_vencimiento", now.withDayOfMonth(now.toLocalDate().lengthOfMonth()).format(DATE));
                request.store.insert(MONTHLY, "idPagoMensual", recibo);
            } else {
                recibo = found.get(0);
            }
            if (!"P".equals(stringOf(recibo, "estado")) && request.store.paid()) {
                // paid outside the app (a bank or agent, the "Formas de pago" tab): only when test code set paid
                recibo.addProperty("estado", "P");
                recibo.addProperty("tipo_pago", "AGENTE");
                recibo.addProperty("fecha_transaccion", now());
                keepReceiptPdf(request.store, recibo);
            }
            if ("P".equals(stringOf(recibo, "estado"))) {
                return Reply.text(404, "No tiene recibos pendientes!");
            }
            return Reply.json(200, recibo);
        });
        // PAGO_MENSUAL: paying the receipt: unpaid unless test code set the store to paid.
        backend.route("POST", "pago/mensual", request -> {
            if (!request.store.paid()) {
                return Reply.error(402, "Pago no autorizado");
            }
            JsonObject pago = request.object();
            JsonObject recibo = pago.has("idPagoMensual") ? request.store.get(MONTHLY, pago.get("idPagoMensual").getAsLong()) : null;
            if (recibo == null) {
                return Reply.error(404, "Recibo no encontrado");
            }
            for (String field : pago.keySet()) {
                recibo.add(field, pago.get(field));
            }
            recibo.addProperty("estado", "P");
            recibo.addProperty("fecha_transaccion", now());
            keepReceiptPdf(request.store, recibo);
            return Reply.json(200, recibo);
        });
        // VisaNet's security token (setting ticketea.visanet.url): a token for the payment form.
        backend.route("POST", "visanet/api.security/v1/security", request -> Reply.text(201, UUID.randomUUID().toString()));

        // The PIN service (setting ticketea.pin.url): a 4-digit PIN for the seller's phone, then its check.
        backend.route("POST", "pin/2fa/sendpin", request -> {
            JsonObject body = request.object();
            JsonObject pin = new JsonObject();
            pin.addProperty("id", UUID.randomUUID().toString());
            pin.addProperty("pin", 1000 + RANDOM.nextInt(9000));
            pin.addProperty("number", stringOf(body, "number"));
            pin.addProperty("applicationid", stringOf(body, "applicationid"));
            request.store.insert(PINS, "idPin", pin);
            System.err.println("backend: PIN for " + stringOf(body, "number") + ": " + pin.get("pin").getAsInt());
            JsonObject resultado = new JsonObject();
            resultado.addProperty("id", pin.get("id").getAsString());
            resultado.addProperty("pin", pin.get("pin").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "PIN enviado");
            answer.add("resultadoPin", resultado);
            return Reply.json(200, answer);
        });
        backend.route("POST", "pin/2fa/verifypin", request -> {
            JsonObject body = request.object();
            String typed = stringOf(body, "pin").trim();
            JsonObject answer = new JsonObject();
            for (JsonObject pin : request.store.find(PINS, "applicationid", stringOf(body, "applicationid"))) {
                if (!pin.has("usado") && pin.get("pin").getAsString().equals(typed)) {
                    pin.addProperty("usado", true);
                    JsonObject val = new JsonObject();
                    val.addProperty("id", pin.get("id").getAsString());
                    val.addProperty("pin", pin.get("pin").getAsInt());
                    answer.addProperty("message", "PIN válido");
                    answer.add("val", val);
                    return Reply.json(200, answer);
                }
            }
            JsonObject val = new JsonObject();
            val.addProperty("id", "");
            val.addProperty("pin", 0);
            answer.addProperty("message", "PIN incorrecto");
            answer.add("val", val);
            return Reply.json(200, answer);
        });

        // PUT_NEGOCIO_GIRO: the business data and its giro; answers the giro's IGV rate.
        backend.route("PUT", "negocio/giro/{idNegocio}/{idUsuario}/{codDispositivo}", request -> {
            long idNegocio = Long.parseLong(request.path("idNegocio"));
            JsonObject negocio = businessRow(request.store, idNegocio);
            JsonObject body = request.object();
            for (String field : new String[]{"razonSocial", "nombreComercial", "direccion", "ubigeo", "telefonoFijo",
                    "celular", "url", "correoElectronico", "departamento", "provincia", "distrito",
                    "tN_GiroComercial_id", "codProdSunat"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    negocio.add(field, body.get(field));
                }
            }
            String[] giro = giro(intOf(negocio, "tN_GiroComercial_id"));
            JsonObject giroComercial = new JsonObject();
            if (giro != null) {
                giroComercial.addProperty("id", Integer.parseInt(giro[0]));
                giroComercial.addProperty("giro", giro[1]);
                giroComercial.addProperty("tasaIgv", Double.parseDouble(giro[2]));
                giroComercial.addProperty("codsunat", giro[3]);
            } else {
                giroComercial.addProperty("id", 0);
                giroComercial.addProperty("giro", "");
                giroComercial.addProperty("tasaIgv", 18.0);
                giroComercial.addProperty("codsunat", "");
            }
            JsonObject answer = new JsonObject();
            answer.add("negocio", negocio(request.store, idNegocio));
            answer.add("giroComercial", giroComercial);
            return Reply.json(200, answer);
        });

        // Payment links. AFILIAR_PAGOLINK: the user joins card charging (pago_link 1).
        backend.route("PUT", "pagolink/afiliar/{idUsuario}/{flgpagolink}/{codDispositivo}", request -> {
            JsonObject user = linkUser(request.store, request.path("idUsuario"));
            if (intOf(user, "pago_link") == 0) {
                user.addProperty("pago_link", 1);
            }
            user.add("jwt", request.object());
            JsonObject answer = user.deepCopy();
            answer.remove("jwt");
            return Reply.json(200, answer);
        });
        // REGISTRARCUENTA_PAGOLINK: the bank account the payments go to (pago_link 2).
        backend.route("POST", "pagolink/cuenta/{idUsuario}", request -> {
            JsonObject user = linkUser(request.store, request.path("idUsuario"));
            JsonObject cuenta = request.object();
            cuenta.addProperty("idUsuario", Long.parseLong(request.path("idUsuario")));
            request.store.insert(ACCOUNTS, "idCuenta", cuenta);
            user.addProperty("pago_link", 2);
            user.addProperty("idCuenta", cuenta.get("idCuenta").getAsInt());
            return Reply.json(200, cuenta);
        });
        // REGISTRAROPERACION_PAGOLINK: a new link; it stays PENDING, as nobody pays it here.
        backend.route("POST", "pagolink/operacion/{idUsuario}", request -> {
            JsonObject user = linkUser(request.store, request.path("idUsuario"));
            if (intOf(user, "pago_link") == 0) {
                return Reply.text(400, "ERROR,01,El usuario no está afiliado al cobro con tarjeta");
            }
            JsonObject operacion = request.object();
            operacion.remove("jwttoken");
            operacion.remove("id");
            operacion.addProperty("idOperacion", 0);
            request.store.insert(LINKS, "idOperacion", operacion);
            long id = operacion.get("idOperacion").getAsLong();
            LocalDateTime now = LocalDateTime.now().withNano(0);
            String codOrden = String.format("ORD%08d", id);
            operacion.addProperty("idUsuario", Long.parseLong(request.path("idUsuario")));
            operacion.addProperty("idCuenta", intOf(user, "idCuenta"));
            operacion.addProperty("numOperacion", String.format("%06d", id));
            operacion.addProperty("codOrden", codOrden);
            operacion.addProperty("codComercio", "STANDIN");
            operacion.addProperty("urlPagoLink", System.getProperty("ticketea.api.url", "http://127.0.0.1:8086/api/") + "pagolink/pagar/" + codOrden);
            operacion.addProperty("estadoOrden", "PENDING");
            operacion.addProperty("idestadoOrden", 1);
            operacion.addProperty("estadofact", 0);
            operacion.addProperty("fechaRegistro", now.format(DATE));
            operacion.addProperty("fechaVencimiento", now.plusDays(1).format(DATE));
            if (operacion.has("detOrdenPagoLink") && operacion.get("detOrdenPagoLink").isJsonArray()) {
                for (JsonElement det : operacion.getAsJsonArray("detOrdenPagoLink")) {
                    det.getAsJsonObject().addProperty("idOperacion", id);
                    det.getAsJsonObject().addProperty("idTnDetOrdenPagoLink", request.store.next("det_pagolink"));
                }
            }
            return Reply.json(200, operacion);
        });
        // GETLISTAPAGOLINK: the user's links, newest last.
        backend.route("POST", "pagolink/lista/{idUsuario}", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject operacion : request.store.find(LINKS, "idUsuario", request.path("idUsuario"))) {
                list.add(state(request.store, operacion));
            }
            return Reply.json(200, list);
        });
        // GETESTADOOPERACION_PAGOLINK: one link and its state.
        backend.route("POST", "pagolink/estado/{idUsuario}/{idOperacion}", request -> {
            JsonObject operacion = request.store.get(LINKS, Long.parseLong(request.path("idOperacion")));
            if (operacion == null || !request.path("idUsuario").equals(stringOf(operacion, "idUsuario"))) {
                return Reply.error(404, "Operación no encontrada");
            }
            return Reply.json(200, state(request.store, operacion));
        });
    }

    /** A link is paid only when test code set the store to paid; an unpaid one expires after its date. */
    private static JsonObject state(Store store, JsonObject operacion) {
        if ("PENDING".equals(stringOf(operacion, "estadoOrden"))) {
            if (store.paid()) {
                operacion.addProperty("estadoOrden", "COMPLETED");
                operacion.addProperty("idestadoOrden", 2);
            } else if (LocalDateTime.parse(stringOf(operacion, "fechaVencimiento"), DATE).isBefore(LocalDateTime.now())) {
                operacion.addProperty("estadoOrden", "EXPIRED");
                operacion.addProperty("idestadoOrden", 3);
            }
        }
        return operacion;
    }

    private static final String[] MESES = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
            "Agosto", "Setiembre", "Octubre", "Noviembre", "Diciembre"};

    /**
     * A paid receipt becomes the PDF the app downloads from S3 (bucket tunegocioarchivos, key
     * Recibos/{year}/{month name}/F{MM}_{idNegocio}_{ruc}.pdf), kept in the reports area's files.
     */
    private static void keepReceiptPdf(Store store, JsonObject recibo) {
        int mes = intOf(recibo, "mes_plan");
        String key = "Recibos/" + intOf(recibo, "anio_plan") + "/" + MESES[mes - 1] + "/"
                + String.format("F%02d_%d_%s.pdf", mes, intOf(recibo, "idNegocio"), stringOf(recibo, "ruc"));
        String text = "Recibo " + stringOf(recibo, "nro_doc_pago") + " - RUC " + stringOf(recibo, "ruc")
                + " - " + MESES[mes - 1] + " " + intOf(recibo, "anio_plan") + " - S/ " + String.format(java.util.Locale.US, "%.2f", recibo.get("deuda_total").getAsDouble()) + " - PAGADO";
        JsonObject archivo = new JsonObject();
        archivo.addProperty("key", key);
        archivo.addProperty("base64", java.util.Base64.getEncoder().encodeToString(pdf(text)));
        store.insert(ReportsArea.ARCHIVOS, "idArchivo", archivo);
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String safe = text.replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 12 Tf 40 800 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length;
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static Reply payment(Request request, String idField) {
        if (!request.store.paid()) {
            return Reply.error(402, "Pago no autorizado");
        }
        JsonObject pago = request.object();
        pago.addProperty("fecha_registro", now());
        pago.addProperty("pagado", true);
        request.store.insert(PAYMENTS, idField, pago);
        return Reply.json(200, pago);
    }

    private static boolean paidAffiliation(Store store, long idNegocio) {
        for (JsonObject pago : store.find(PAYMENTS, "idNegocio", String.valueOf(idNegocio))) {
            if (pago.has("pagado") && pago.get("pagado").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static void seedSellers(Store store) {
        if (store.find(SELLERS, "codigovendedor", "V001").isEmpty()) {
            JsonObject vendedor = new JsonObject();
            vendedor.addProperty("codigovendedor", "V001");
            vendedor.addProperty("nombreVendedor", "Vendedor Tu Negocio");
            vendedor.addProperty("numeroContactoVendedor", "987654321");
            store.insert(SELLERS, "idVendedor", vendedor);
        }
    }

    /** The current plan row of a business (the core area's table), or null. */
    private static JsonObject planOf(Store store, long idNegocio) {
        return CoreArea.plan(store, String.valueOf(idNegocio));
    }

    /** A row without the store's own fields (those starting with "_"). */
    private static JsonObject clean(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (String field : row.keySet()) {
            if (!field.startsWith("_")) {
                copy.add(field, row.get(field));
            }
        }
        return copy;
    }

    private static JsonObject newPlan(long idNegocio, JsonObject catalogo) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        JsonObject plan = new JsonObject();
        plan.addProperty("tnNegocioIdNegocio", String.valueOf(idNegocio));
        plan.addProperty("tnPlanIdTnPlan", catalogo.get("idTnPlan").getAsInt());
        plan.addProperty("tnPlanNombre", catalogo.get("nombrePlan").getAsString());
        plan.addProperty("cantDocEmitido", 0);
        plan.addProperty("cantDocMax", catalogo.get("cantDocMax").getAsInt());
        plan.addProperty("cant_notav_emitido", 0);
        plan.addProperty("cant_notav_max", catalogo.get("cantNotVMax").getAsInt());
        plan.addProperty("mesPlan", String.valueOf(now.getMonthValue()));
        plan.addProperty("anioPlan", String.valueOf(now.getYear()));
        plan.addProperty("fechaActivacion", now.format(DATE));
        plan.addProperty("fechaReg", now.format(DATE));
        plan.addProperty("estado", "A");
        plan.addProperty("estado_afiliacion", "0");
        return plan;
    }

    private static JsonObject catalogue(int idPlan) {
        for (Object[] row : CATALOGUE) {
            if ((Integer) row[0] == idPlan) {
                JsonObject plan = new JsonObject();
                plan.addProperty("idTnPlan", idPlan);
                plan.addProperty("codigo", "P" + idPlan);
                plan.addProperty("nombrePlan", (String) row[1]);
                plan.addProperty("tarifa", (Double) row[2]);
                plan.addProperty("cuotaActivacion", (Double) row[3]);
                plan.addProperty("cuota", (Double) row[3]);
                plan.addProperty("cantDocMax", (Integer) row[4]);
                plan.addProperty("cantNotVMax", (Integer) row[5]);
                plan.addProperty("color", (String) row[6]);
                plan.addProperty("colorEtiqueta", "#FFFFFF");
                plan.addProperty("descripcion", (String) row[7]);
                plan.addProperty("estado", 1);
                plan.addProperty("orden", idPlan);
                JsonArray reglas = new JsonArray();
                if ((Double) row[3] > 0) {
                    JsonObject lectora = new JsonObject();
                    lectora.addProperty("idTN_ReglasPlan", 1);
                    lectora.addProperty("idTN_Plan", idPlan);
                    lectora.addProperty("nombre_item", "Lectora de código de barras");
                    lectora.addProperty("num_item_minimo", 0);
                    lectora.addProperty("num_item_maximo", 2);
                    lectora.addProperty("precio_item", 120.0);
                    lectora.addProperty("precio_item_sin_plan", 150.0);
                    lectora.addProperty("tipo_artefacto", 2);
                    reglas.add(lectora);
                }
                plan.add("tnReglasPlans", reglas);
                return plan;
            }
        }
        return null;
    }

    /** The affiliation record of a business, made on first use with its three steps pending. */
    private static JsonObject affiliation(Store store, long idNegocio) {
        JsonObject afiliacion = store.get(AFFILIATIONS, idNegocio);
        if (afiliacion == null) {
            afiliacion = new JsonObject();
            afiliacion.addProperty("idNegocio", idNegocio);
            afiliacion.addProperty("idPlan", 0);
            JsonObject pasos = new JsonObject();
            for (int paso = 1; paso <= 3; paso++) {
                pasos.addProperty(String.valueOf(paso), 0);
            }
            afiliacion.add("pasos", pasos);
            store.insert(AFFILIATIONS, "idNegocio", afiliacion);
        }
        return afiliacion;
    }

    private static int stepState(JsonObject afiliacion, int idPaso) {
        JsonObject pasos = afiliacion.getAsJsonObject("pasos");
        return pasos.has(String.valueOf(idPaso)) ? pasos.get(String.valueOf(idPaso)).getAsInt() : 0;
    }

    private static void setStep(JsonObject afiliacion, int idPaso, int estado) {
        afiliacion.getAsJsonObject("pasos").addProperty(String.valueOf(idPaso), estado);
    }

    private static final String[] STEPS = {"Datos de contacto", "Alta en SUNAT", "Pago de la afiliación"};

    private static JsonObject pasos(Store store, long idNegocio) {
        JsonObject afiliacion = affiliation(store, idNegocio);
        JsonObject answer = new JsonObject();
        JsonObject plan = catalogue(intOf(afiliacion, "idPlan"));
        if (plan != null) {
            answer.add("plan", plan);
        }
        JsonArray reporte = new JsonArray();
        for (int paso = 1; paso <= 3; paso++) {
            int estado = stepState(afiliacion, paso);
            JsonObject row = new JsonObject();
            row.addProperty("id", paso);
            row.addProperty("descripcion", STEPS[paso - 1]);
            row.addProperty("orden", paso);
            row.addProperty("flag_estado", estado == 2);
            row.addProperty("idPasoAfiliacion", paso);
            row.addProperty("idNegocio", idNegocio);
            row.addProperty("idPasoAf", paso);
            row.addProperty("flg_estadoAf", estado == 2);
            row.addProperty("estado", estado == 2 ? "Completo" : "Pendiente");
            row.addProperty("idestado_pasoafiliacion", estado);
            reporte.add(row);
        }
        answer.add("reporteEstado", reporte);
        return answer;
    }

    /** The business row the core area keeps (made empty when there is none), by "idNegocio". */
    private static JsonObject businessRow(Store store, long idNegocio) {
        JsonObject negocio = store.get(CoreArea.NEGOCIOS, idNegocio);
        if (negocio == null) {
            negocio = new JsonObject();
            negocio.addProperty("idNegocio", idNegocio);
            store.insert(CoreArea.NEGOCIOS, "idNegocio", negocio);
        }
        return negocio;
    }

    /** The business as the app reads it (model.Negocio), with its affiliation state. */
    private static JsonObject negocio(Store store, long idNegocio) {
        return clean(businessRow(store, idNegocio));
    }

    /** The affiliation state lives on the business row, so GET_NEGOCIO and INFO_NEGOCIO show it. */
    private static void setState(Store store, long idNegocio, int estadoAfiliacion, int estadoSolicitud) {
        JsonObject negocio = businessRow(store, idNegocio);
        negocio.addProperty("estado_afiliacion", estadoAfiliacion);
        negocio.addProperty("estado_solicitud", estadoSolicitud);
    }

    private static JsonObject linkUser(Store store, String idUsuario) {
        List<JsonObject> found = store.find(LINK_USERS, "idUsuario", idUsuario);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject user = new JsonObject();
        user.addProperty("idUsuario", Long.parseLong(idUsuario));
        user.addProperty("pago_link", 0);
        return store.insert(LINK_USERS, "idPagoLinkUsuario", user);
    }

    private static String[] giro(int id) {
        for (String row : GIROS) {
            String[] fields = row.split("\\|");
            if (Integer.parseInt(fields[0]) == id) {
                return fields;
            }
        }
        return null;
    }

    private static int intOf(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
    }

    private static String stringOf(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DATE);
    }
}
