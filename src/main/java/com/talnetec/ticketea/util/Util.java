/*
 * Builds the app's PDF documents with iText and holds a set of small formatting, parsing,
 * keyboard, network and product helpers. The PDF documents are sales documents and notes, guías,
 * cotizaciones and the TicketVisa receipt. Each PDF creator opens an A4 Document on a
 * FileOutputStream in the public Downloads folder, adds metadata, then calls a head builder, a
 * body builder and a table builder in a fixed order, reusing one spacer paragraph between them.
 * After that it closes the document, shows a message and passes the bare file name to sendPdf,
 * which resolves it in Downloads again. The builders share the static Font fields and read the
 * Ticket. createBodyCliente, createBodyGuias and createBodyCotizacion may set a Client on the
 * ticket, and later builders read that Client for the QR text. Amounts are rounded per row with
 * DecimalFormat and parsed back through toNumberFormatEnglish, and priceToLetter with triTexto
 * spells the total in Spanish words.
 */
package com.talnetec.ticketea.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.DetCotizacion;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.DetGuia;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.Ticket;
import com.talnetec.ticketea.model.TicketVisa;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.itextpdf.text.Anchor;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.List;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.BarcodeQRCode;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jxl.Workbook;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import okhttp3.OkHttpClient;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Every field is static, so the instance methods (createDirectory, the three instance PDF creators
 * and viewPdf) keep no state of their own. A plain new Util() is enough to call them, and several
 * calls can share one instance.
 */
public class Util {
    private static final String TAG = "Util";
    /**
     * 18-point bold Times, used for the business name at the top of every header builder and for
     * the chapter anchors of the sample pages.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD);
    /**
     * 10-point bold Times for the legal-name line that the headers print under a commercial name.
     */
    private static Font catFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.BOLD);
    /**
     * Red 12-point text, used only by the sample title page in addTitlePage.
     */
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.RED);
    /**
     * 16-point bold section headings, used only by the sample chapters in addContent.
     */
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD);
    /**
     * 10-point bold for the grey column headings of the item tables and for the labels of the
     * totals tables.
     */
    private static Font smallBold = new Font(Font.FontFamily.UNDEFINED, 10,
            Font.BOLD);
    /**
     * 7-point bold for the heading row of the cuotas table, which is drawn smaller than the item
     * table above it.
     */
    private static Font smallBoldCuotas = new Font(Font.FontFamily.UNDEFINED, 7,
            Font.BOLD);
    /**
     * 10-point regular for the RUC and number box in the headers and for every data cell of the
     * item tables.
     */
    private static Font smallNormal = new Font(Font.FontFamily.UNDEFINED, 10,
            Font.NORMAL);
    /**
     * 7-point regular for the data rows of the cuotas table, matching its heading font size.
     */
    private static Font smallNormalCuotas = new Font(Font.FontFamily.UNDEFINED, 7,
            Font.NORMAL);

    /**
     * Null or empty input returns false before Android's email pattern is tried. Otherwise
     * matches() requires the whole string to fit the pattern, so text with a trailing space is
     * rejected.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Raises the first character and lowers all the rest, so "hOLA" becomes "Hola". Null and empty
     * strings come back unchanged, which avoids substring on an empty value.
     */
    public static String capitalizeFirstLetter(String cadena) {
        String cad = cadena;
        if (cad != null && cad.length() != 0)
            cad = cad.substring(0, 1).toUpperCase() + cad.substring(1).toLowerCase();
        return cad;
    }

    /**
     * Like capitalizeFirstLetter, but the tail keeps its case, so "hOLA" becomes "HOLA". Null and
     * empty input is returned as is.
     */
    public static String capitalizeFirstLetter2(String cadena) {
        String cad = cadena;
        if (cad != null && cad.length() != 0)
            cad = cad.substring(0, 1).toUpperCase() + cad.substring(1);
        return cad;
    }

    /**
     * Treats time as milliseconds since the epoch and formats it in the device's default time
     * zone. The pattern separates day, month and year with spaces and uses a 24-hour clock. A new
     * SimpleDateFormat is made per call, since that class keeps internal state and is not
     * thread-safe.
     */
    public static String convertTime(long time) {
        Date date = new Date(time);
        Format format = new SimpleDateFormat("dd MM yyyy HH:mm:ss");
        return format.format(date);
    }

    // Cliente OkHttp con timeouts en segundos
    public static OkHttpClient OkHttpClientTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        // Starts from a default client's builder, so every setting except the three timeouts keeps
        // OkHttp's defaults. All three values are in seconds, and in OkHttp a value of 0 means no
        // timeout. Each call builds a separate client object, so callers that want one shared
        // client must keep the result themselves.
        OkHttpClient okHttpClientTimeout = new OkHttpClient()
                .newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();
        return okHttpClientTimeout;
    }

    //Ocultar Teclado
    public static void hideKeyboardFrom(Context context, View view) {
        // The view is used only for its window token, so it has to be attached to a window for the
        // keyboard to be dismissed.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * showSoftInput acts on the view that currently holds input focus, so callers may need to
     * request focus on the view before calling this.
     */
    public static void showKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * Hides the keyboard for whichever view holds focus in the activity, without the caller having
     * to find that view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = activity.getCurrentFocus();

        // With nothing focused, a throwaway View stands in. It is not attached, so its window
        // token is null, and the call below gets a null token instead of a null view failing on
        // getWindowToken.
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static String timeStamp() {
        // Produces 14 digits, from the year down to the second, in the default time zone. The PDF
        // creators use it as a file-name suffix, so two calls within the same second give the same
        // text.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public File createDirectory(String nombre) {
        // Builds the path from the external storage root plus the given name. mkdirs also creates
        // any missing parent folders, and a folder that already exists is left untouched. The File
        // is returned whatever mkdirs reports.
        File f = new File(Environment.getExternalStorageDirectory() + "/" + nombre);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    /**
     * Runs from the finally block of every PDF creator, so it has to handle three states. On
     * success the document is already closed, and the isOpen check skips a second close. After a
     * failure the half-built document is closed here. When FileOutputStream itself failed, fos is
     * null. A RuntimeException from closing a half-built document is only logged, so the stream
     * below is still closed.
     */
    private static void closePdf(Document document, FileOutputStream fos) {
        try {
            if (document.isOpen()) {
                document.close();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "closePdf: ", e);
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                Log.e(TAG, "closePdf: ", e);
            }
        }
    }

    private static void addMetaData(Document document) {
        // Writes fixed title, author and creator strings into the PDF's document properties. The
        // same values go into every file these creators write, whatever the ticket holds.
        document.addTitle("Tu Negocio");
        document.addAuthor("Example Studio");
        document.addCreator("Autor Ejemplo");
    }

    public void createGuiaPdf(final Context context, final Ticket ticket) {
        // The file name is "GUIA_", then the business name with each whitespace character turned
        // into "_", then timeStamp(). A business name "Mi Tienda" gives GUIA_Mi_Tienda followed by
        // 14 digits and ".pdf". FileOutputStream truncates an existing file, so a second guía for
        // the same business in the same second replaces the first.
        final String pdfname = "GUIA_" + ticket.getRazonSocial().replaceAll("\\s", "_") + timeStamp() + ".pdf";
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS),
                pdfname);

        Document document = new Document(PageSize.A4);
        FileOutputStream fos = null;
        try {
            // The stream is opened before PdfWriter is attached. A missing or unwritable Downloads
            // folder therefore surfaces as FileNotFoundException with fos still null, which
            // closePdf accepts.
            fos = new FileOutputStream(file);
            PdfWriter.getInstance(document, fos);
            document.open();
            addMetaData(document);
            // One spacer paragraph with 32-point leading and a single newline is built once. Each
            // document.add of it inserts another vertical gap between sections.
            Paragraph preface = new Paragraph(32);
            preface.add(Chunk.NEWLINE);
            document.add(preface);
            // Head, then client block, then item table. createBodyGuias sets a new Client on the
            // ticket, and createBodyTableGuia reads that Client's RUC and type for the QR, so the
            // body must come before the table.
            createHeadGuias(document, context, ticket);
            document.add(preface);
            createBodyGuias(document, context, ticket);
            document.add(preface);
            createBodyTableGuia(document, context, ticket);
            // Closing here finishes the PDF before sendPdf hands it to another app. closePdf in
            // finally then finds isOpen() false and only closes the stream.
            document.close();
            Mensaje.Msg(context, "PDF Generado!");
            sendPdf(context, pdfname);
        } catch (DocumentException de) {
            Mensaje.Msg(context, "PDF error!");
            Log.e("ERROR 1", " CotizacionException "+de.getMessage());
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            Mensaje.Msg(context, "PDF error!");
            Log.e("ERROR 2", " FileNotFoundException "+e.getMessage());
            e.printStackTrace();
        } finally {
            closePdf(document, fos);
        }
    }

    public void createCotizacionPdf(final Context context, final Ticket ticket) {
        // Same flow as createGuiaPdf, but for a cotización: it reads ticket.getCotizacion() and
        // getDetCotizacions(), and the file name is prefixed with "COTIZACION_".
        final String pdfname = "COTIZACION_" + ticket.getRazonSocial().replaceAll("\\s", "_") + timeStamp() + ".pdf";
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS),
                pdfname);

        Document document = new Document(PageSize.A4);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            PdfWriter.getInstance(document, fos);
            document.open();
            addMetaData(document);
            Paragraph preface = new Paragraph(32);
            preface.add(Chunk.NEWLINE);
            document.add(preface);
            // createBodyCotizacion sets a Client only when the ticket has none and prints its
            // name, RUC and address. createHeadCotizaciones, called before it, reads only the
            // ticket's own fields.
            createHeadCotizaciones(document, context, ticket);
            document.add(preface);
            createBodyCotizacion(document, context, ticket);
            document.add(preface);
            createBodyTableCotizacion(document, context, ticket);
            document.close();
            Mensaje.Msg(context, "PDF Generado!");
            sendPdf(context, pdfname);
        } catch (DocumentException de) {
            Mensaje.Msg(context, "PDF error!");
            Log.e("ERROR 1", " CotizacionException "+de.getMessage());
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            Mensaje.Msg(context, "PDF error!");
            Log.e("ERROR 2", " FileNotFoundException "+e.getMessage());
            e.printStackTrace();
        } finally {
            closePdf(document, fos);
        }
    }

    /**
     * Order matters here. createBodyCliente may install a Client that createBodyDetalle's QR
     * dereferences. close() must run before sendPdf so the file is complete when shared.
     */
    public void createPdf2(final Context context, final Ticket ticket) {
        // The name is the ticket's RUC followed by timeStamp(), with no prefix. Two documents for
        // the same RUC written in the same second therefore share a name, and the later one
        // replaces the earlier.
        final String pdfname = ticket.getRuc()+timeStamp()+".pdf";
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + pdfname;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + pdfname);

        Document document = new Document(PageSize.A4);
        FileOutputStream fos = null;
        try {
            // The stream is opened from the path string, while sendPdf later rebuilds the location
            // from Downloads plus pdfname. Both therefore have to keep pointing at the same public
            // Downloads folder.
            fos = new FileOutputStream(path);
            PdfWriter.getInstance(document, fos);
            document.open();
            addMetaData(document);
            Paragraph preface = new Paragraph(32);
            preface.add(Chunk.NEWLINE);
            document.add(preface);
            createHead(document, context, ticket);
            document.add(preface);
            createBodyCliente(document, context, ticket);
            document.add(preface);
            createBodyDetalle(document, context, ticket);
            document.add(preface);
            // createBodyCuotas writes nothing unless the ticket has at least one Cuotas entry, so
            // receipts without cuotas end right after the detail section.
            createBodyCuotas(document, context, ticket);
            document.close();
            Mensaje.Msg(context, "PDF Generado!");
            sendPdf(context, pdfname);
        } catch (DocumentException de) {
            Mensaje.Msg(context, "PDF error!");
            Log.e("ERROR 1", " DocumentException "+de.getMessage());
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            Mensaje.Msg(context, "PDF error!");
            Log.e("ERROR 2", " FileNotFoundException "+e.getMessage());
            e.printStackTrace();
        } finally {
            closePdf(document, fos);
        }
    }

    //COMPROBANTE COMPRA
    public static void createPdfComprobanteVisa(final Context context, TicketVisa ticketVisa) {
        // The file name is the name shown after "Señor (es):" on the receipt, with whitespace
        // turned into "_", plus timeStamp(). Only a header and one body table are written, with no
        // item table and no QR.
        final String pdfname = ticketVisa.getRazonSocial().replaceAll("\\s", "_") + timeStamp() + ".pdf";
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + pdfname;

        Document document = new Document(PageSize.A4);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            PdfWriter.getInstance(document, fos);
            document.open();
            addMetaData(document);
            Paragraph preface = new Paragraph(32);
            preface.add(Chunk.NEWLINE);
            document.add(preface);
            // The TicketVisa builders read only ticketVisa and never touch a Client, so unlike the
            // Ticket flows their order here affects only page layout.
            createHeadVisa(document, context, ticketVisa);
            document.add(preface);
            createBodyVisa(document, context, ticketVisa);
            document.close();
            Mensaje.Msg(context, "PDF Generado!");
            sendPdf(context, pdfname);
        } catch (DocumentException de) {
            Mensaje.Msg(context, "PDF error!");
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            Mensaje.Msg(context, "PDF error!");
            e.printStackTrace();
        } finally {
            closePdf(document, fos);
        }
    }

    public static void createPdfNC(final Context context, final Ticket ticket) {
        // Writes the same sections as createPdf2 except the cuotas table, and names the file after
        // the business name rather than the RUC. The document type in ticket.getDocumento() picks
        // the heading title in createHead and the extra note rows in createBodyCliente.
        final String pdfname = ticket.getRazonSocial().replaceAll("\\s", "_")+timeStamp()+".pdf";
        // The path is joined with getPath() and File.separator. sendPdf still receives only
        // pdfname, because it resolves the name against Downloads itself.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + pdfname);

        Document document = new Document(PageSize.A4);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            PdfWriter.getInstance(document, fos);
            document.open();
            addMetaData(document);
            Paragraph preface = new Paragraph(32);
            preface.add(Chunk.NEWLINE);
            document.add(preface);
            createHead(document, context, ticket);
            document.add(preface);
            // createBodyCliente must run before createBodyDetalle here as well, because the
            // detalle's QR text reads the ticket's Client that createBodyCliente may set.
            createBodyCliente(document, context, ticket);
            document.add(preface);
            createBodyDetalle(document, context, ticket);
            document.close();
            Mensaje.Msg(context, "PDF Generado!");
            sendPdf(context, pdfname);
        } catch (DocumentException de) {
            Mensaje.Msg(context, "PDF error!");
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            Mensaje.Msg(context, "PDF error!");
            e.printStackTrace();
        } finally {
            closePdf(document, fos);
        }
    }

    private void viewPdf(Context context, String file) {
        File pdfFile = new File(file);
        Uri path;
        if (Build.VERSION.SDK_INT >= 24) {
            path = FileProvider.getUriForFile(context, "com.talnetec.ticketea.provider", pdfFile);
        } else {
            path = Uri.fromFile(pdfFile);
        }

        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        // Each package whose activity answers an ACTION_VIEW intent is granted read and write
        // access to the Uri before the viewer is started.
        java.util.List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, path, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        pdfIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        pdfIntent.setDataAndType(path, "application/pdf");
        context.startActivity(pdfIntent);
    }

    private static void sendPdf(Context context, String file) {
        // Takes a bare file name and resolves it in public Downloads, the folder every creator
        // writes to. Passing a full path would not work. It is called after document.close(), so
        // the receiving app gets a complete file.
        File filePdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file);
        Uri uri;
        // As in viewPdf, API 24 and later share a content Uri from the FileProvider with the same
        // authority string. Earlier versions share the file Uri directly.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "com.talnetec.ticketea.provider", filePdf);
        } else {
            uri = Uri.fromFile(filePdf);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(shareIntent);
    }

    private static void addTitlePage(Document document) throws DocumentException {
        // Sample cover page: a large title, a line with the JVM's user.name property and the
        // current time, two fixed lines in bold and red, then a page break. The blank lines
        // between them come from addEmptyLine.
        Paragraph preface = new Paragraph();
        // We add one empty line
        addEmptyLine(preface, 1);
        // Lets write a big header
        preface.add(new Paragraph("Title of the document", catFont));

        addEmptyLine(preface, 1);
        // Will create: Report generated by: _name, _date
        preface.add(new Paragraph(
                "Report generated by: " + System.getProperty("user.name") + ", " + new Date(),
                smallBold));
        addEmptyLine(preface, 3);
        preface.add(new Paragraph(
                "This document describes something which is very important ",
                smallBold));

        addEmptyLine(preface, 8);

        preface.add(new Paragraph(
                "This document is a preliminary version and not subject to your license agreement or any other agreement with vogella.com ;-).",
                redFont));

        document.add(preface);
        // Start a new page
        document.newPage();
    }

    private static void addContent(Context context, Document document) throws DocumentException {
        // Sample body with two chapters. The first holds a section of plain text and a section
        // with three paragraphs, a numbered list, five blank lines and the sample table. The
        // second holds one short section. Both Chapter objects are given number 1, so both print
        // that number.
        Anchor anchor = new Anchor("First Chapter", catFont);
        anchor.setName("First Chapter");

        // Second parameter is the number of the chapter
        Chapter catPart = new Chapter(new Paragraph(anchor), 1);

        Paragraph subPara = new Paragraph("Subcategory 1", subFont);
        Section subCatPart = catPart.addSection(subPara);
        subCatPart.add(new Paragraph("Hello"));

        subPara = new Paragraph("Subcategory 2", subFont);
        subCatPart = catPart.addSection(subPara);
        subCatPart.add(new Paragraph("Paragraph 1"));
        subCatPart.add(new Paragraph("Paragraph 2"));
        subCatPart.add(new Paragraph("Paragraph 3"));

        // add a list
        createList(subCatPart);
        Paragraph paragraph = new Paragraph();
        addEmptyLine(paragraph, 5);
        subCatPart.add(paragraph);

        // add a table
        createTable(context, subCatPart);

        // now add all this to the document
        document.add(catPart);

        // Next section
        anchor = new Anchor("Second Chapter", catFont);
        anchor.setName("Second Chapter");

        // Second parameter is the number of the chapter
        catPart = new Chapter(new Paragraph(anchor), 1);

        subPara = new Paragraph("Subcategory", subFont);
        subCatPart = catPart.addSection(subPara);
        subCatPart.add(new Paragraph("This is a very important message"));

        // now add all this to the document
        document.add(catPart);

    }

    private static void createList(Section subCatPart) {
        // Arguments mean numbered true, lettered false and a 10-point indent for the numbers. The
        // result is a list of three fixed items added to the given section.
        List list = new List(true, false, 10);
        list.add(new ListItem("First point"));
        list.add(new ListItem("Second point"));
        list.add(new ListItem("Third point"));
        subCatPart.add(list);
    }

    private static void createTable(Context context, Section subCatPart)
            throws BadElementException {
        // Sample table with three equal columns at full width. setHeaderRows(1) marks the first
        // row as a header that iText repeats if the table breaks across pages. Two text rows
        // follow, then a row whose first cell is the app logo.
        PdfPTable table = new PdfPTable(new float[]{2, 2, 2});
        table.setWidthPercentage(100);

        PdfPCell c1 = new PdfPCell(new Phrase("Table Header 1"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(c1);

        c1 = new PdfPCell(new Phrase("Table Header 2"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(c1);

        c1 = new PdfPCell(new Phrase("Table Header 3"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(c1);
        table.setHeaderRows(1);

        table.addCell("1.0");
        table.addCell("1.1");
        table.addCell("1.2");
        table.addCell("2.1");
        table.addCell("2.2");
        table.addCell("2.3");

        // Image.getInstance needs encoded image bytes, not an Android Bitmap. The logo resource is
        // therefore decoded and recompressed to JPEG at quality 50 in memory before being handed
        // to iText.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ticketea_logo);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] byteArray = stream.toByteArray();

        Image iTextImage = null;
        try {
            iTextImage = Image.getInstance(byteArray);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The second argument true makes iText scale the image to fit the cell, so the logo
        // shrinks to the column width instead of widening the row.
        PdfPCell c = new PdfPCell(iTextImage, true);
        table.addCell(c);

        table.addCell("3.2");
        table.addCell("3.3");
        subCatPart.add(table);

    }

    private static void createHeadVisa(Document document, Context context, TicketVisa ticketVisa) throws DocumentException {
        // Header of the TicketVisa receipt in three columns at widths 1:3:1. The left cell is
        // empty and spans four rows. The middle column holds the business name, an optional
        // legal-name line and the phone. The right cell is a box with the RUC that spans four
        // rows. There is no address line and no document number here.
        PdfPTable table2 = new PdfPTable(new float[]{1, 3, 1});
        table2.setWidthPercentage(100);
        new com.talnetec.ticketea.environment.Environment(context).getLogoPdf();
        PdfPCell c1 = null;
        PdfPCell c2 = null;

        c1 = new PdfPCell(new Phrase(""));//"LOGO"
        c1.setRowspan(4);
        c1.setBorder(0);
        table2.addCell(c1);
        // Guava's isNullOrEmpty treats null and "" alike. Only in that case does the business's
        // legal name replace the commercial name at the top.
        if (!Strings.isNullOrEmpty(ticketVisa.getNomComercialNegocio())) {
            c1 = new PdfPCell(new Phrase(ticketVisa.getNomComercialNegocio().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        } else {
            c1 = new PdfPCell(new Phrase(ticketVisa.getRazonSocialNegocio().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }

        c2 = new PdfPCell();
        String ruc = "RUC:" + ticketVisa.getRuc();
        c2.setBorder(0);
        PdfPTable table3 = new PdfPTable(1);
        table3.setWidthPercentage(100);
        c1 = new PdfPCell(new Phrase(ruc, smallNormal));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table3.addCell(c1);
        c2.setRowspan(4);
        c2.addElement(table3);
        table2.addCell(c2);


        if (!Strings.isNullOrEmpty(ticketVisa.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticketVisa.getRazonSocialNegocio().toUpperCase(), catFont2));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }

        // A null business phone prints as "Cel.: " with nothing after it, so the row is still
        // drawn and the layout stays the same.
        String cel = "";
        if (ticketVisa.getCelularNegocio() != null) {
            cel = ticketVisa.getCelularNegocio();
        }
        c1 = new PdfPCell(new Phrase("Cel.: " + cel));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorder(0);
        table2.addCell(c1);

        document.add(table2);
    }

    private static void createHeadGuias(Document document, Context context, Ticket ticket) throws DocumentException {
        // Header of the guía, 1:3:1 wide. The logo cell on the left and the number box on the
        // right each span four rows, while the middle column stacks the name, the optional legal
        // name, the address and the phone. With a commercial name present the middle column
        // therefore holds exactly four rows.
        PdfPTable table2 = new PdfPTable(new float[]{1, 3, 1});
        table2.setWidthPercentage(100);
        PdfPCell c1 = null;
        PdfPCell c2 = null;

        // The stored logo is drawn only when the "logo_pdf_enable" preference is true and the
        // environment's logo text is not empty. With the preference unset, the default false keeps
        // the left cell blank.
        boolean vLogo = SharedPreferenceUtils.getInstance(context).getBoolanValue("logo_pdf_enable", false);
        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(context);
        String logo = environment.getLogoPdf();

        if (!logo.equals("") && vLogo) {
            // Flag 0 is Base64.DEFAULT. Image.getInstance detects the format from the decoded
            // bytes. When they are not an image, one of the catches logs it and c1 stays null, so
            // the blank cell below takes the logo's place.
            byte[] decodedBytes = Base64.decode(logo, 0);
            try {
                Image image64 = Image.getInstance(decodedBytes);
                c1 = new PdfPCell(image64, false);
                c1.setRowspan(4);
                c1.setBorder(0);
                table2.addCell(c1);
            } catch (IOException e) {
                Log.e(TAG, "createTable2: ", e);
            } catch (BadElementException e) {
                Log.e(TAG, "createTable2: ", e);
            }
        }
        // No logo, or stored bytes that are not an image: an empty cell keeps the header's columns.
        if (c1 == null) {
            c1 = new PdfPCell(new Phrase(""));//"LOGO"
            c1.setRowspan(4);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        if (!Strings.isNullOrEmpty(ticket.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticket.getNombreComercial().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        } else {
            c1 = new PdfPCell(new Phrase(ticket.getRazonSocial().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        c2 = new PdfPCell();
        c2.setBorder(0);
        PdfPTable table3 = new PdfPTable(1);
        table3.setWidthPercentage(100);
        c1 = new PdfPCell(new Phrase("RUC:" + ticket.getRuc(), smallNormal));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);

        PdfPCell c3 = new PdfPCell(new Phrase("GUIA DE REMISIÓN", smallNormal));
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBackgroundColor(BaseColor.LIGHT_GRAY);
        // The number reads "No. : ", the series, "-", then the correlative zero-padded to eight
        // digits. Series T001 with correlative 42 prints "T001-00000042".
        PdfPCell c4 = new PdfPCell(new Phrase("No. : " + ticket.getGuia().getSerie() + "-" + String.format("%08d", ticket.getGuia().getCorrelativo()), smallNormal));
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        table3.addCell(c1);
        table3.addCell(c3);
        table3.addCell(c4);

        c2.setRowspan(4);
        c2.addElement(table3);
        table2.addCell(c2);

        String gsm = "";
        // The address is uppercased and needs a non-null getDireccion(). The phone, by contrast,
        // has a null check and prints empty when missing.
        PdfPCell cDireccion = new PdfPCell(new Phrase(ticket.getDireccion().toUpperCase()));
        cDireccion.setHorizontalAlignment(Element.ALIGN_CENTER);
        cDireccion.setBorder(0);
        if (ticket.getGsm() != null) {
            gsm = ticket.getGsm().toUpperCase();
        }
        // This smaller legal-name line is added only when a commercial name took the large line
        // above. Between the two branches the legal name is printed at most once.
        if (!Strings.isNullOrEmpty(ticket.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticket.getRazonSocial().toUpperCase(), catFont2));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        c2 = new PdfPCell(new Phrase("Cel.: " + gsm));
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setBorder(0);

        table2.addCell(cDireccion);
        table2.addCell(c2);

        document.add(table2);
    }

    private static void createHeadCotizaciones(Document document, Context context, Ticket ticket) throws DocumentException {
        // Same layout and logo rules as createHeadGuias. The grey box reads "COTIZACIÓN", and the
        // series and the eight-digit correlative come from ticket.getCotizacion().
        PdfPTable table2 = new PdfPTable(new float[]{1, 3, 1});
        table2.setWidthPercentage(100);
        PdfPCell c1 = null;
        PdfPCell c2 = null;

        boolean vLogo = SharedPreferenceUtils.getInstance(context).getBoolanValue("logo_pdf_enable", false);
        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(context);
        String logo = environment.getLogoPdf();

        if (!logo.equals("") && vLogo) {
            byte[] decodedBytes = Base64.decode(logo, 0);
            try {
                Image image64 = Image.getInstance(decodedBytes);
                c1 = new PdfPCell(image64, false);
                c1.setRowspan(4);
                c1.setBorder(0);
                table2.addCell(c1);
            } catch (IOException e) {
                Log.e(TAG, "createTable2: ", e);
            } catch (BadElementException e) {
                Log.e(TAG, "createTable2: ", e);
            }
        }
        // No logo, or stored bytes that are not an image: an empty cell keeps the header's columns.
        if (c1 == null) {
            c1 = new PdfPCell(new Phrase(""));//"LOGO"
            c1.setRowspan(4);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        Log.e(TAG, " TICKET =>" + ticket.getCotizacion().getFecha_registro());

        if (!Strings.isNullOrEmpty(ticket.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticket.getNombreComercial().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        } else {
            c1 = new PdfPCell(new Phrase(ticket.getRazonSocial().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        c2 = new PdfPCell();
        c2.setBorder(0);
        PdfPTable table3 = new PdfPTable(1);
        table3.setWidthPercentage(100);
        c1 = new PdfPCell(new Phrase("RUC:" + ticket.getRuc(), smallNormal));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);

        PdfPCell c3 = new PdfPCell(new Phrase("COTIZACIÓN", smallNormal));
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBackgroundColor(BaseColor.LIGHT_GRAY);
        // The correlative is zero-padded with %08d exactly as in the guía header, so quotation
        // numbers line up in width with the other document numbers.
        PdfPCell c4 = new PdfPCell(new Phrase("No. : " + ticket.getCotizacion().getSerie() + "-" + String.format("%08d", ticket.getCotizacion().getCorrelativo()), smallNormal));
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        table3.addCell(c1);
        table3.addCell(c3);
        table3.addCell(c4);

        c2.setRowspan(4);
        c2.addElement(table3);
        table2.addCell(c2);

        String gsm = "";
        PdfPCell cDireccion = new PdfPCell(new Phrase(ticket.getDireccion().toUpperCase()));
        cDireccion.setHorizontalAlignment(Element.ALIGN_CENTER);
        cDireccion.setBorder(0);
        if (ticket.getGsm() != null) {
            gsm = ticket.getGsm().toUpperCase();
        }
        if (!Strings.isNullOrEmpty(ticket.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticket.getRazonSocial().toUpperCase(), catFont2));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        c2 = new PdfPCell(new Phrase("Cel.: " + gsm));
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setBorder(0);

        table2.addCell(cDireccion);
        table2.addCell(c2);

        document.add(table2);
    }

    private static void createHead(Document document, Context context, Ticket ticket) throws DocumentException {
        // Header for sales documents and notes, laid out like createHeadGuias. Here the title in
        // the grey box is chosen from the document type, and the address and phone are printed as
        // stored rather than uppercased.
        PdfPTable table2 = new PdfPTable(new float[]{1, 3, 1});
        table2.setWidthPercentage(100);
        PdfPCell c1 = null;
        PdfPCell c2 = null;

        boolean vLogo = SharedPreferenceUtils.getInstance(context).getBoolanValue("logo_pdf_enable", false);
        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(context);
        String logo = environment.getLogoPdf();

        if (!logo.equals("") && vLogo) {
            byte[] decodedBytes = Base64.decode(logo, 0);
            try {
                Image image64 = Image.getInstance(decodedBytes);
                c1 = new PdfPCell(image64, false);
                c1.setRowspan(4);
                c1.setBorder(0);
                table2.addCell(c1);
            } catch (IOException e) {
                Log.e(TAG, "createTable2: ", e);
            } catch (BadElementException e) {
                Log.e(TAG, "createTable2: ", e);
            }
        }
        // No logo, or stored bytes that are not an image: an empty cell keeps the header's columns.
        if (c1 == null) {
            c1 = new PdfPCell(new Phrase(""));//"LOGO"
            c1.setRowspan(4);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        if (!Strings.isNullOrEmpty(ticket.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticket.getNombreComercial().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        } else {
            c1 = new PdfPCell(new Phrase(ticket.getRazonSocial().toUpperCase(), catFont));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        c2 = new PdfPCell();
        c2.setBorder(0);
        PdfPTable table3 = new PdfPTable(1);
        table3.setWidthPercentage(100);
        c1 = new PdfPCell(new Phrase("RUC:" + ticket.getRuc(), smallNormal));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);

        PdfPCell c3 = null;
        // Type 1 is titled "FACTURA DE VENTA ELECTRÓNICA", 3 "BOLETA DE VENTA ELECTRÓNICA", 2
        // "NOTA DE VENTA", 7 "NOTA DE CRÉDITO" and 8 "NOTA DE DÉBITO". createBodyCliente and
        // createBodyDetalle branch on these same codes.
        if (ticket.getDocumento().getIdTnTipoDocumento() == 1) {
            c3 = new PdfPCell(new Phrase("FACTURA DE VENTA ELECTRÓNICA", smallNormal));
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 3) {
            c3 = new PdfPCell(new Phrase("BOLETA DE VENTA ELECTRÓNICA", smallNormal));
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 2) {
            c3 = new PdfPCell(new Phrase("NOTA DE VENTA", smallNormal));
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 7) {
            c3 = new PdfPCell(new Phrase("NOTA DE CRÉDITO", smallNormal));
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 8) {
            c3 = new PdfPCell(new Phrase("NOTA DE DÉBITO", smallNormal));
        }
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBackgroundColor(BaseColor.LIGHT_GRAY);
        // The series and the correlative come from ticket.getDocumento(). Correlative 7 prints as
        // "00000007" after the series and a dash.
        PdfPCell c4 = new PdfPCell(new Phrase("No. : " + ticket.getDocumento().getSerie() + "-" + String.format("%08d", ticket.getDocumento().getCorrelativo()), smallNormal));
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        table3.addCell(c1);
        table3.addCell(c3);
        table3.addCell(c4);

        c2.setRowspan(4);
        c2.addElement(table3);
        table2.addCell(c2);

        String gsm = "";
        PdfPCell cDireccion = new PdfPCell(new Phrase(ticket.getDireccion()));
        cDireccion.setHorizontalAlignment(Element.ALIGN_CENTER);
        cDireccion.setBorder(0);
        if (ticket.getGsm() != null) {
            gsm = ticket.getGsm();
        }
        if (!Strings.isNullOrEmpty(ticket.getNombreComercial())) {
            c1 = new PdfPCell(new Phrase(ticket.getRazonSocial().toUpperCase(), catFont2));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(0);
            table2.addCell(c1);
        }
        c2 = new PdfPCell(new Phrase("Cel.: " + gsm));
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setBorder(0);

        table2.addCell(cDireccion);
        table2.addCell(c2);

        document.add(table2);
    }

    private static void createBodyVisa(Document document, Context context, TicketVisa ticketVisa) throws DocumentException {
        // Body of the TicketVisa receipt as a 1:2:2 table. Each row holds a label, its value and
        // an empty third cell. The rows are the name, the receipt number, the card field, the
        // status message, the amount and the emission time, all without borders.
        PdfPTable table2 = new PdfPTable(new float[]{1, 2, 2});
        table2.setWidthPercentage(100);
        String Ruc = "";
        String razonSocial = "";

        if (ticketVisa.getRuc() != null) {
            Ruc = ticketVisa.getRuc();
        }
        if (ticketVisa.getRazonSocial() != null) {
            razonSocial = ticketVisa.getRazonSocial();
        }

        PdfPCell c1 = new PdfPCell(new Phrase("Señor (es):"));
        c1.setHorizontalAlignment(Element.ALIGN_LEFT);
        c1.setBorder(0);

        PdfPCell c2 = new PdfPCell(new Phrase(ticketVisa.getRazonSocial()));
        c2.setHorizontalAlignment(Element.ALIGN_LEFT);
        c2.setBorder(0);

        PdfPCell c3 = new PdfPCell(new Phrase(""));
        c3.setBorder(0);

        PdfPCell c4 = new PdfPCell(new Phrase("N° Comprobante:"));
        c4.setHorizontalAlignment(Element.ALIGN_LEFT);
        c4.setBorder(0);

        PdfPCell c5 = new PdfPCell(new Phrase(ticketVisa.getNumComprobante()));
        c5.setHorizontalAlignment(Element.ALIGN_LEFT);
        c5.setBorder(0);

        PdfPCell c6 = new PdfPCell(new Phrase(""));
        c6.setBorder(0);

        PdfPCell c7 = new PdfPCell(new Phrase("N° Tarjeta:"));
        c7.setHorizontalAlignment(Element.ALIGN_LEFT);
        c7.setBorder(0);

        PdfPCell c8 = new PdfPCell(new Phrase(ticketVisa.getTarjeta()));
        c8.setHorizontalAlignment(Element.ALIGN_LEFT);
        c8.setBorder(0);

        PdfPCell c9 = new PdfPCell(new Phrase(""));
        c9.setBorder(0);

        PdfPCell c10 = new PdfPCell(new Phrase("Estado :"));
        c10.setHorizontalAlignment(Element.ALIGN_LEFT);
        c10.setBorder(0);

        PdfPCell c11 = new PdfPCell(new Phrase(ticketVisa.getMensaje()));
        c11.setHorizontalAlignment(Element.ALIGN_LEFT);
        c11.setBorder(0);

        PdfPCell c12 = new PdfPCell(new Phrase(""));
        c12.setBorder(0);

        PdfPCell c13 = new PdfPCell(new Phrase("Importe (S/.):"));
        c13.setHorizontalAlignment(Element.ALIGN_LEFT);
        c13.setBorder(0);

        PdfPCell c14 = new PdfPCell(new Phrase(ticketVisa.getMonto()));
        c14.setHorizontalAlignment(Element.ALIGN_LEFT);
        c14.setBorder(0);

        PdfPCell c15 = new PdfPCell(new Phrase(""));
        c15.setBorder(0);

        PdfPCell c16 = new PdfPCell(new Phrase("Fecha Emis.:"));
        c16.setHorizontalAlignment(Element.ALIGN_LEFT);
        c16.setBorder(0);

        // The emission time printed is the moment the PDF is built, from new Date(). No date
        // stored on ticketVisa is used.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date today = new Date();

        PdfPCell c17 = new PdfPCell(new Phrase(formatter.format(today)));
        c17.setHorizontalAlignment(Element.ALIGN_LEFT);
        c17.setBorder(0);

        PdfPCell c18 = new PdfPCell(new Phrase(""));
        c18.setBorder(0);

        PdfPCell c19 = new PdfPCell(new Phrase(""));
        c19.setBorder(0);

        table2.addCell(c1);
        table2.addCell(c2);
        table2.addCell(c3);
        table2.addCell(c4);
        table2.addCell(c5);
        table2.addCell(c6);
        table2.addCell(c7);
        table2.addCell(c8);
        table2.addCell(c9);
        table2.addCell(c10);
        table2.addCell(c11);
        table2.addCell(c12);
        table2.addCell(c13);
        table2.addCell(c14);
        table2.addCell(c15);
        table2.addCell(c16);
        table2.addCell(c17);
        table2.addCell(c18);
        table2.addCell(c19);
        document.add(table2);
    }

    private static void createBodyGuias(Document document, Context context, Ticket ticket) throws DocumentException {
        // Receiver and transport block of the guía, as label, value and blank rows in a 1:2:2
        // table without borders. It also sets a new Client on the ticket from the guía's receiver
        // data, and createBodyTableGuia reads that Client for the QR.
        PdfPTable table2 = new PdfPTable(new float[]{1, 2, 2});
        table2.setWidthPercentage(100);
        String Ruc = "";
        String razonSocial = "";

        Log.e("TAG", " "+ticket.getGuia().getRuT_receptor());
        Log.e("TAG", " "+ticket.getClient());
        // The RUC is taken in this order: the guía's receiver RUT when non-empty, then the RUC of
        // a client already on the ticket, then an empty string.
        if (!Strings.isNullOrEmpty(ticket.getGuia().getRuT_receptor())) {
            Ruc = ticket.getGuia().getRuT_receptor();
        } else if (ticket.getClient() != null && !Strings.isNullOrEmpty(ticket.getClient().getRuc())) {
            Ruc = ticket.getClient().getRuc();
        } else {
            Ruc = "";
        }
        // A missing receiver name or address prints as "...". Missing driver and carrier fields
        // become empty strings, and present ones are uppercased.
        razonSocial = (ticket.getGuia().getRazon_social_receptor() == null) ? "..." : ticket.getGuia().getRazon_social_receptor();
        String direccion = (ticket.getGuia().getDireccion_receptor() == null) ? "..." : ticket.getGuia().getDireccion_receptor();
        String dniConductor = (ticket.getGuia().getDniConductor() == null) ? "" : ticket.getGuia().getDniConductor().toUpperCase();
        String nombConductor = (ticket.getGuia().getNombConductor() == null) ? "" : ticket.getGuia().getNombConductor().toUpperCase();
        String rucEmpresaTransp = (ticket.getGuia().getRucEmpTransporte() == null) ? "" : ticket.getGuia().getRucEmpTransporte().toUpperCase();
        String nombEmpresaTransp = (ticket.getGuia().getEmpTransporte() == null) ? "" : ticket.getGuia().getEmpTransporte().toUpperCase();

        // Taken together, these two checks leave the ticket with a fresh Client in every case,
        // holding the name, RUC and address worked out above. The RUC step above is the only place
        // where a previous client is read.
        if(ticket.getClient() == null){
           final Client client = new Client();
            client.setNombre(razonSocial);
            client.setRuc(Ruc);
            client.setDireccion(direccion);
            ticket.setClient(client);
        }

        if(ticket.getClient() != null){
            final Client client = new Client();
            client.setNombre(razonSocial);
            client.setRuc(Ruc);
            client.setDireccion(direccion);
            ticket.setClient(client);
        }

        PdfPCell c1 = new PdfPCell(new Phrase("Señor (es):"));
        c1.setHorizontalAlignment(Element.ALIGN_LEFT);
        c1.setBorder(0);

        PdfPCell c2 = new PdfPCell(new Phrase(ticket.getClient().getNombre().toUpperCase()));
        c2.setHorizontalAlignment(Element.ALIGN_LEFT);
        c2.setBorder(0);

        PdfPCell c3 = new PdfPCell(new Phrase(""));
        c3.setBorder(0);

        PdfPCell c4 = new PdfPCell(new Phrase("DNI / RUC :"));
        c4.setHorizontalAlignment(Element.ALIGN_LEFT);
        c4.setBorder(0);

        PdfPCell c5 = new PdfPCell(new Phrase(ticket.getClient().getRuc()));
        c5.setHorizontalAlignment(Element.ALIGN_LEFT);
        c5.setBorder(0);

        PdfPCell c6 = new PdfPCell(new Phrase(""));
        c6.setBorder(0);

        PdfPCell c7 = new PdfPCell(new Phrase("Dirección:"));
        c7.setHorizontalAlignment(Element.ALIGN_LEFT);
        c7.setBorder(0);

        PdfPCell c8 = new PdfPCell(new Phrase(direccion.toUpperCase()));
        c8.setHorizontalAlignment(Element.ALIGN_LEFT);
        c8.setBorder(0);

        PdfPCell c9 = new PdfPCell(new Phrase(""));
        c9.setBorder(0);

        PdfPCell c10 = new PdfPCell(new Phrase("Dir. de Partida:"));
        c10.setHorizontalAlignment(Element.ALIGN_LEFT);
        c10.setBorder(0);

        // The departure line joins the address, department, province and district with the
        // separators exactly as written. Only the address part is uppercased, and
        // getDirecPartida() must not be null.
        String dirPartida = "" + ticket.getGuia().getDirecPartida().toUpperCase() + "-"
                            + ticket.getGuia().getDepartamentoPartida() + "-"
                            + ticket.getGuia().getProvinciaPartida() + " - "
                            + ticket.getGuia().getDistritoPartida();

        PdfPCell c11 = new PdfPCell(new Phrase(dirPartida));
        c11.setHorizontalAlignment(Element.ALIGN_LEFT);
        c11.setBorder(0);

        PdfPCell c12 = new PdfPCell(new Phrase(""));
        c12.setBorder(0);

        PdfPCell c13 = new PdfPCell(new Phrase("Dir. llegada:"));
        c13.setHorizontalAlignment(Element.ALIGN_LEFT);
        c13.setBorder(0);

        // The arrival line is built the same way, but its separators differ in place from the
        // departure line, so the two lines do not share one pattern.
        String dirLlegada = "" + ticket.getGuia().getDirecLlegada().toUpperCase() + "-"
                                + ticket.getGuia().getDepartamentoLlegada() + " - "
                                + ticket.getGuia().getProvinciaLlegada() + "-"
                                + ticket.getGuia().getDistritoLlegada();
        PdfPCell c14 = new PdfPCell(new Phrase(dirLlegada));
        c14.setHorizontalAlignment(Element.ALIGN_LEFT);
        c14.setBorder(0);

        PdfPCell c15 = new PdfPCell(new Phrase(""));
        c15.setBorder(0);

        PdfPCell c16 = new PdfPCell(new Phrase("Fecha Emis.:"));
        c16.setHorizontalAlignment(Element.ALIGN_LEFT);
        c16.setBorder(0);

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The emission date is the guía's stored registration date, shown day/month/year with a
        // 24-hour time.
        Date today = ticket.getGuia().getFecha_registro();

        PdfPCell c17 = new PdfPCell(new Phrase(formatter.format(today)));
        c17.setHorizontalAlignment(Element.ALIGN_LEFT);
        c17.setBorder(0);

        PdfPCell c18 = new PdfPCell(new Phrase(""));
        c18.setBorder(0);

        PdfPCell c19 = new PdfPCell(new Phrase("Comentarios:"));
        c19.setHorizontalAlignment(Element.ALIGN_LEFT);
        c19.setBorder(0);

        PdfPCell c20 = new PdfPCell(new Phrase(ticket.getGuia().getObs()));
        c20.setHorizontalAlignment(Element.ALIGN_LEFT);
        c20.setBorder(0);

        PdfPCell c21 = new PdfPCell(new Phrase(""));
        c21.setBorder(0);

        PdfPCell c22 = new PdfPCell(new Phrase("Motivo :"));
        c22.setHorizontalAlignment(Element.ALIGN_LEFT);
        c22.setBorder(0);

        PdfPCell c23 = new PdfPCell(new Phrase(ticket.getGuia().getMotivoTraslado().toUpperCase()));
        c23.setHorizontalAlignment(Element.ALIGN_LEFT);
        c23.setBorder(0);

        PdfPCell c24 = new PdfPCell(new Phrase(""));
        c24.setBorder(0);

        PdfPCell c25 = new PdfPCell(new Phrase("Peso Trasladado:"));
        c25.setHorizontalAlignment(Element.ALIGN_LEFT);
        c25.setBorder(0);

        // The weight is printed in its string form with "  KGM" appended after two spaces.
        PdfPCell c26 = new PdfPCell(new Phrase(ticket.getGuia().getPesoTraslado() + "  KGM"));
        c26.setHorizontalAlignment(Element.ALIGN_LEFT);
        c26.setBorder(0);

        PdfPCell c27 = new PdfPCell(new Phrase(""));
        c27.setBorder(0);

        PdfPCell c28 = new PdfPCell(new Phrase("Dni Conductor :"));
        c28.setHorizontalAlignment(Element.ALIGN_LEFT);
        c28.setBorder(0);

        PdfPCell c29 = new PdfPCell(new Phrase(dniConductor));
        c29.setHorizontalAlignment(Element.ALIGN_LEFT);
        c29.setBorder(0);

        PdfPCell c30 = new PdfPCell(new Phrase(""));
        c30.setBorder(0);

        PdfPCell c31 = new PdfPCell(new Phrase("Conductor :"));
        c31.setHorizontalAlignment(Element.ALIGN_LEFT);
        c31.setBorder(0);

        PdfPCell c32 = new PdfPCell(new Phrase(nombConductor));
        c32.setHorizontalAlignment(Element.ALIGN_LEFT);
        c32.setBorder(0);

        PdfPCell c33 = new PdfPCell(new Phrase(""));
        c33.setBorder(0);

        PdfPCell c34 = new PdfPCell(new Phrase("Emp. RUC:"));
        c34.setHorizontalAlignment(Element.ALIGN_LEFT);
        c34.setBorder(0);

        PdfPCell c35 = new PdfPCell(new Phrase(rucEmpresaTransp));
        c35.setHorizontalAlignment(Element.ALIGN_LEFT);
        c35.setBorder(0);

        PdfPCell c36 = new PdfPCell(new Phrase(""));
        c36.setBorder(0);

        PdfPCell c37 = new PdfPCell(new Phrase("Emp. Transporte:"));
        c37.setHorizontalAlignment(Element.ALIGN_LEFT);
        c37.setBorder(0);

        PdfPCell c38 = new PdfPCell(new Phrase(nombEmpresaTransp));
        c38.setHorizontalAlignment(Element.ALIGN_LEFT);
        c38.setBorder(0);

        PdfPCell c39 = new PdfPCell(new Phrase(""));
        c39.setBorder(0);

        // The 27 base cells make nine full rows of three, so each label stays beside its value
        // before the optional groups below.
        table2.addCell(c1);
        table2.addCell(c2);
        table2.addCell(c3);
        table2.addCell(c4);
        table2.addCell(c5);
        table2.addCell(c6);
        table2.addCell(c7);
        table2.addCell(c8);
        table2.addCell(c9);
        table2.addCell(c10);
        table2.addCell(c11);
        table2.addCell(c12);
        table2.addCell(c13);
        table2.addCell(c14);
        table2.addCell(c15);
        table2.addCell(c16);
        table2.addCell(c17);
        table2.addCell(c18);
        table2.addCell(c19);
        table2.addCell(c20);
        table2.addCell(c21);
        table2.addCell(c22);
        table2.addCell(c23);
        table2.addCell(c24);
        table2.addCell(c25);
        table2.addCell(c26);
        table2.addCell(c27);

        // The driver rows (DNI and name) are added only when the driver DNI is non-empty, and the
        // carrier rows only when the carrier name is non-empty. Each group is six cells, two full
        // rows, so the table stays aligned either way.
        if (!Strings.isNullOrEmpty(ticket.getGuia().getDniConductor())) {
            table2.addCell(c28);
            table2.addCell(c29);
            table2.addCell(c30);
            table2.addCell(c31);
            table2.addCell(c32);
            table2.addCell(c33);
        }

        if (!Strings.isNullOrEmpty(ticket.getGuia().getEmpTransporte())) {
            table2.addCell(c34);
            table2.addCell(c35);
            table2.addCell(c36);
            table2.addCell(c37);
            table2.addCell(c38);
            table2.addCell(c39);
        }

        document.add(table2);
    }

    private static void createBodyCotizacion(Document document, Context context, Ticket ticket) throws DocumentException {
        // Client block of a cotización: the name, the document number, the address, the emission
        // time and the comments, as label, value and blank rows in a 1:2:2 table.
        PdfPTable table2 = new PdfPTable(new float[]{1, 2, 2});
        table2.setWidthPercentage(100);
        // A null client document on the cotización becomes "" here, which the Client creation
        // below turns into "00000000".
        String Ruc = (ticket.getCotizacion().getDocumento_cliente()==null) ? "" : ticket.getCotizacion().getDocumento_cliente();
        // As in createBodyCliente, a Client is created only when the ticket has none, with "..."
        // defaults and an empty document replaced by "00000000".
        String razonSocial = (ticket.getCotizacion().getRazon_social() == null) ? "..." : ticket.getCotizacion().getRazon_social();
        String direccion = (ticket.getCotizacion().getDireccion() == null) ? "..." : ticket.getCotizacion().getDireccion();

        if(ticket.getClient() == null){
            final Client client = new Client();
            client.setNombre(razonSocial);
            client.setRuc(Ruc.equals("")?"00000000":Ruc);
            client.setDireccion(direccion);
            ticket.setClient(client);
        }
        PdfPCell c1 = new PdfPCell(new Phrase("Señor (es):"));
        c1.setHorizontalAlignment(Element.ALIGN_LEFT);
        c1.setBorder(0);

        // The name and address are uppercased from the ticket's Client. A Client set on the ticket
        // earlier, rather than built below, therefore needs a non-null name and address.
        PdfPCell c2 = new PdfPCell(new Phrase(ticket.getClient().getNombre().toUpperCase()));
        c2.setHorizontalAlignment(Element.ALIGN_LEFT);
        c2.setBorder(0);

        PdfPCell c3 = new PdfPCell(new Phrase(""));
        c3.setBorder(0);

        PdfPCell c4 = new PdfPCell(new Phrase("DNI / RUC :"));
        c4.setHorizontalAlignment(Element.ALIGN_LEFT);
        c4.setBorder(0);

        PdfPCell c5 = new PdfPCell(new Phrase(ticket.getClient().getRuc()));
        c5.setHorizontalAlignment(Element.ALIGN_LEFT);
        c5.setBorder(0);

        PdfPCell c6 = new PdfPCell(new Phrase(""));
        c6.setBorder(0);

        PdfPCell c7 = new PdfPCell(new Phrase("Dirección:"));
        c7.setHorizontalAlignment(Element.ALIGN_LEFT);
        c7.setBorder(0);

        PdfPCell c8 = new PdfPCell(new Phrase(ticket.getClient().getDireccion().toUpperCase()));
        c8.setHorizontalAlignment(Element.ALIGN_LEFT);
        c8.setBorder(0);

        PdfPCell c9 = new PdfPCell(new Phrase(""));
        c9.setBorder(0);

        PdfPCell c10 = new PdfPCell(new Phrase("Fecha Emis.:"));
        c10.setHorizontalAlignment(Element.ALIGN_LEFT);
        c10.setBorder(0);

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Log.e(TAG, "FECHA DE COTIZACION "+ticket.getCotizacion().getFecha_registro());
        // The emission time is the cotización's stored registration date, shown with seconds.
        Date today = ticket.getCotizacion().getFecha_registro();
        PdfPCell c11 = new PdfPCell(new Phrase(formatter.format(today)));
        c11.setHorizontalAlignment(Element.ALIGN_LEFT);
        c11.setBorder(0);

        PdfPCell c12 = new PdfPCell(new Phrase(""));
        c12.setBorder(0);

        PdfPCell c13 = new PdfPCell(new Phrase("Comentarios:"));
        c13.setHorizontalAlignment(Element.ALIGN_LEFT);
        c13.setBorder(0);

        PdfPCell c14 = new PdfPCell(new Phrase(ticket.getCotizacion().getObs()));
        c14.setHorizontalAlignment(Element.ALIGN_LEFT);
        c14.setBorder(0);

        PdfPCell c15 = new PdfPCell(new Phrase(""));
        c15.setBorder(0);

        table2.addCell(c1);
        table2.addCell(c2);
        table2.addCell(c3);
        table2.addCell(c4);
        table2.addCell(c5);
        table2.addCell(c6);
        table2.addCell(c7);
        table2.addCell(c8);
        table2.addCell(c9);
        table2.addCell(c10);
        table2.addCell(c11);
        table2.addCell(c12);
        table2.addCell(c13);
        table2.addCell(c14);
        table2.addCell(c15);
        document.add(table2);
    }


    private static void createBodyCliente(Document document, Context context, Ticket ticket) throws DocumentException {
        // Buyer block of sales documents and notes in a 1:2:2 label, value and blank table. Its
        // rows are the name, the document number, the address, the shipping address, the emission
        // time, the due date (type 1 only), the payment type, the payment means and the comments.
        // Types 7 and 8 add the affected document, the note type and the reason.
        PdfPTable table2 = new PdfPTable(new float[]{1, 2, 2});
        table2.setWidthPercentage(100);
        String Ruc = (ticket.getDocumento().getRutReceptor()==null) ? "" : ticket.getDocumento().getRutReceptor();
        String razonSocial = (ticket.getDocumento().getRazonSocialReceptor() == null) ? "..." : ticket.getDocumento().getRazonSocialReceptor();
        String direccion = (ticket.getDocumento().getDireccionReceptor() == null) ? "..." : ticket.getDocumento().getDireccionReceptor();

        // A Client is built from the receptor data only when the ticket has none. A missing name
        // or address becomes "..." and an empty RUC becomes "00000000". This sets the ticket's
        // client, which createBodyDetalle later reads for the QR.
        if(ticket.getClient() == null){
            final Client client = new Client();
            client.setNombre(razonSocial);
            client.setRuc(Ruc.equals("")?"00000000":Ruc);
            client.setDireccion(direccion);
            ticket.setClient(client);
        }
        PdfPCell c1 = new PdfPCell(new Phrase("Sr(a).:"));
        c1.setHorizontalAlignment(Element.ALIGN_LEFT);
        c1.setBorder(0);

        PdfPCell c2 = new PdfPCell(new Phrase(ticket.getClient().getNombre()));
        c2.setHorizontalAlignment(Element.ALIGN_LEFT);
        c2.setBorder(0);

        PdfPCell c3 = new PdfPCell(new Phrase(""));
        c3.setBorder(0);

        PdfPCell c4 = new PdfPCell(new Phrase("DNI / RUC :"));
        c4.setHorizontalAlignment(Element.ALIGN_LEFT);
        c4.setBorder(0);

        PdfPCell c5 = new PdfPCell(new Phrase(ticket.getClient().getRuc()));
        c5.setHorizontalAlignment(Element.ALIGN_LEFT);
        c5.setBorder(0);

        PdfPCell c6 = new PdfPCell(new Phrase(""));
        c6.setBorder(0);

        PdfPCell c7 = new PdfPCell(new Phrase("Dirección:"));
        c7.setHorizontalAlignment(Element.ALIGN_LEFT);
        c7.setBorder(0);

        PdfPCell c8 = new PdfPCell(new Phrase(ticket.getClient().getDireccion()));
        c8.setHorizontalAlignment(Element.ALIGN_LEFT);
        c8.setBorder(0);

        PdfPCell c9 = new PdfPCell(new Phrase(""));
        c9.setBorder(0);

        // A null shipping address prints as an empty value cell, so the row is still drawn.
        String direc_envio = (ticket.getDirec_envio()==null) ? "": ticket.getDirec_envio();

        PdfPCell c10 = new PdfPCell(new Phrase("Dir. envio:"));
        c10.setHorizontalAlignment(Element.ALIGN_LEFT);
        c10.setBorder(0);

        PdfPCell c11 = new PdfPCell(new Phrase(direc_envio));
        c11.setHorizontalAlignment(Element.ALIGN_LEFT);
        c11.setBorder(0);

        PdfPCell c12 = new PdfPCell(new Phrase(""));
        c12.setBorder(0);

        PdfPCell c13 = new PdfPCell(new Phrase("Fecha Emis.:"));
        c13.setHorizontalAlignment(Element.ALIGN_LEFT);
        c13.setBorder(0);

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date today = ticket.getDocumento().getFechaRegistro();

        PdfPCell c14 = new PdfPCell(new Phrase(formatter.format(today)));
        c14.setHorizontalAlignment(Element.ALIGN_LEFT);
        c14.setBorder(0);

        PdfPCell c15 = new PdfPCell(new Phrase(""));
        c15.setBorder(0);

        PdfPCell c16 = new PdfPCell(new Phrase("Fecha Venc.:"));
        c16.setHorizontalAlignment(Element.ALIGN_LEFT);
        c16.setBorder(0);

        // Vencimiento: fecha de la última cuota, o la de emisión si no hay cuotas
        String fechaVenc = "";

        // Only type 1 computes a due date. For other types fechaVenc stays empty and its row is
        // not added further down.
        if (ticket.getDocumento().getIdTnTipoDocumento() == 1) {
            Log.e(TAG, "ENTRA AQUI 1  "+ticket.getDocumento().getIdTnTipoDocumento());
            if (ticket.getCuotasList() != null) {
                if (ticket.getCuotasList().size() == 0 ){
                    Log.e(TAG, "no hay cuotas");
                    fechaVenc = new SimpleDateFormat("dd/MM/yyyy").format(ticket.getDocumento().getFechaRegistro());
                    Log.e(TAG, "ENTRA AQUI 2  "+ fechaVenc);
                } else {
                    // The loop overwrites fechaVenc on each pass, so the printed date is that of
                    // the last entry in list order.
                    for (int i = 0; i < ticket.getCuotasList().size(); i++) {
                        fechaVenc = new SimpleDateFormat("dd/MM/yyyy").format(ticket.getCuotasList().get(i).getFechacuota());
                    }
                }
            } else {
                fechaVenc = new SimpleDateFormat("dd/MM/yyyy").format(ticket.getDocumento().getFechaRegistro());
                Log.e(TAG, "ENTRA AQUI 2 "+ fechaVenc);
            }
        }

        PdfPCell c17 = new PdfPCell(new Phrase(fechaVenc));
        c17.setHorizontalAlignment(Element.ALIGN_LEFT);
        c17.setBorder(0);

        PdfPCell c18 = new PdfPCell(new Phrase(""));
        c18.setBorder(0);

        PdfPCell c19 = new PdfPCell(new Phrase("Forma de pago:"));
        c19.setHorizontalAlignment(Element.ALIGN_LEFT);
        c19.setBorder(0);

        // A null payment type prints "CONTADO". Any other value is uppercased as stored.
        String tipoPago = (ticket.getTipoPago() == null) ? "CONTADO" : ticket.getTipoPago().toUpperCase();

        PdfPCell c20 = new PdfPCell(new Phrase(tipoPago));
        c20.setHorizontalAlignment(Element.ALIGN_LEFT);
        c20.setBorder(0);

        PdfPCell c21 = new PdfPCell(new Phrase(""));
        c21.setBorder(0);

        // The "Medio de pago" value comes from the document's forma de pago and stays blank when
        // that is null.
        String formaPago = "";

        if (ticket!=null) {
            if (ticket.getDocumento()!=null) {
                if (ticket.getDocumento().getFormaPago()!=null){
                    String pago = ticket.getDocumento().getFormaPago();
                    formaPago = pago.toUpperCase();
                }
            }
        }

        PdfPCell c22 = new PdfPCell(new Phrase("Medio de pago:"));
        c22.setHorizontalAlignment(Element.ALIGN_LEFT);
        c22.setBorder(0);

        PdfPCell c23 = new PdfPCell(new Phrase(formaPago));
        c23.setHorizontalAlignment(Element.ALIGN_LEFT);
        c23.setBorder(0);

        PdfPCell c24 = new PdfPCell(new Phrase(""));
        c24.setBorder(0);

        String obs = (ticket.getDocumento().getObs() == null) ? "": ticket.getDocumento().getObs();

        PdfPCell c25 = new PdfPCell(new Phrase("Comentarios:"));
        c25.setHorizontalAlignment(Element.ALIGN_LEFT);
        c25.setBorder(0);

        PdfPCell c26 = new PdfPCell(new Phrase(obs));
        c26.setHorizontalAlignment(Element.ALIGN_LEFT);
        c26.setBorder(0);

        PdfPCell c27 = new PdfPCell(new Phrase(""));
        c27.setBorder(0);

        table2.addCell(c1);
        table2.addCell(c2);
        table2.addCell(c3);
        table2.addCell(c4);
        table2.addCell(c5);
        table2.addCell(c6);
        table2.addCell(c7);
        table2.addCell(c8);
        table2.addCell(c9);
        table2.addCell(c10);
        table2.addCell(c11);
        table2.addCell(c12);
        table2.addCell(c13);
        table2.addCell(c14);
        table2.addCell(c15);

        // These three cells make one full row, so adding them only for type 1 keeps the
        // three-column table aligned.
        if (ticket.getDocumento().getIdTnTipoDocumento() == 1) {
            table2.addCell(c16);
            table2.addCell(c17);
            table2.addCell(c18);
        }

        table2.addCell(c19);
        table2.addCell(c20);
        table2.addCell(c21);
        table2.addCell(c22);
        table2.addCell(c23);
        table2.addCell(c24);
        table2.addCell(c25);
        table2.addCell(c26);
        table2.addCell(c27);

        if (ticket.getDocumento().getIdTnTipoDocumento() == 7 || ticket.getDocumento().getIdTnTipoDocumento() == 8) {
            PdfPCell c28 = new PdfPCell(new Phrase("Doc. Afectado:"));
            c28.setHorizontalAlignment(Element.ALIGN_LEFT);
            c28.setBorder(0);

            // The affected document reads the referenced series, a dash, then the referenced folio
            // padded to eight digits by formatCorrelativo. For example, folio 15 gives "00000015".
            String doc_afect = ticket.getDocumento().getSerieRef() + "-"
                    + formatCorrelativo(ticket.getDocumento().getFolioRef());

            PdfPCell c29 = new PdfPCell(new Phrase(doc_afect));
            c29.setHorizontalAlignment(Element.ALIGN_LEFT);
            c29.setBorder(0);

            PdfPCell c30 = new PdfPCell(new Phrase(""));
            c30.setBorder(0);

            PdfPCell c31 = new PdfPCell(new Phrase("Tipo de Nota:"));
            c31.setHorizontalAlignment(Element.ALIGN_LEFT);
            c31.setBorder(0);

            // The stored note type is a 1-based position into the string arrays, so "1" selects
            // the first entry. The same getter serves debit notes, whose text comes from
            // array_note_debit instead.
            int position = Integer.parseInt(ticket.getDocumento().getTipoNotaCredito());
            String[] tipoNotaCredito = context.getResources().getStringArray(R.array.array_note_credit);
            String[] tipoNotaDebito = context.getResources().getStringArray(R.array.array_note_debit);
            String tipoNota = "";

            if (ticket.getDocumento().getIdTnTipoDocumento() == 7) {
                tipoNota = tipoNotaCredito[position - 1];
            } else if (ticket.getDocumento().getIdTnTipoDocumento() == 8) {
                tipoNota = tipoNotaDebito[position - 1];
            }

            PdfPCell c32 = new PdfPCell(new Phrase(tipoNota));
            c32.setHorizontalAlignment(Element.ALIGN_LEFT);
            c32.setBorder(0);

            PdfPCell c33 = new PdfPCell(new Phrase(""));
            c33.setBorder(0);

            PdfPCell c34 = new PdfPCell(new Phrase("Motivo o Sustento:"));
            c34.setHorizontalAlignment(Element.ALIGN_LEFT);
            c34.setBorder(0);

            PdfPCell c35 = new PdfPCell(new Phrase(ticket.getDocumento().getSustento()));
            c35.setHorizontalAlignment(Element.ALIGN_LEFT);
            c35.setBorder(0);

            PdfPCell c36 = new PdfPCell(new Phrase(""));
            c36.setBorder(0);

            table2.addCell(c28);
            table2.addCell(c29);
            table2.addCell(c30);
            table2.addCell(c31);
            table2.addCell(c32);
            table2.addCell(c33);
            table2.addCell(c34);
            table2.addCell(c35);
            table2.addCell(c36);
        }

        document.add(table2);
    }

    private static void createBodyTableGuia(Document document, Context context, Ticket ticket) throws DocumentException {
        // Item table of the guía, followed by the QR, the app logo and a fixed address line. The
        // columns are the row number, the quantity, the unit and the description at widths
        // 0.8:0.8:0.8:2. The unit is the DetGuia's own text, not a mapped code.
        Paragraph preface = new Paragraph(32);
        preface.add(Chunk.NEWLINE);
        PdfPTable table3 = new PdfPTable(new float[]{0.8f, 0.8f, 0.8f, 2});
        table3.setWidthPercentage(100);

        PdfPCell c1 = null;

        c1 = new PdfPCell(new Phrase("COD", smallBold));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        // The 36-point fixed height on the first heading cell sets the height of the heading row.
        // The other heading cells only set alignment and the grey background.
        c1.setFixedHeight(36f);

        PdfPCell c2 = new PdfPCell(new Phrase("CANT", smallBold));
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c2.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c3 = new PdfPCell(new Phrase("UNID", smallBold));
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c3.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c4 = new PdfPCell(new Phrase("DESCRIPCIÓN", smallBold));
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        c4.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c4.setBackgroundColor(BaseColor.LIGHT_GRAY);

        table3.addCell(c1);
        table3.addCell(c2);
        table3.addCell(c3);
        table3.addCell(c4);

        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#.00", otherSymbols) {{
            setRoundingMode(RoundingMode.HALF_UP);
        }};

        DecimalFormat df2 = new DecimalFormat("#.##", otherSymbols) {{
            setRoundingMode(RoundingMode.FLOOR);
        }};

        int nro = 0;
        double cantidad = 0;

        for (DetGuia d: ticket.getDetGuiaList()) {
            nro++;

            String NombreProducto = d.getNombreItem();

            cantidad = d.getCantidad_item();
            // Same ".0" trimming as in createBodyDetalle: 3.0 prints "3" and 2.5 prints "2.5".
            // Plain Double.toString form is needed, so quantities must be under 10,000,000.
            String enteroDecimal = "" + cantidad;
            String[] floatVal = enteroDecimal.split("\\.");
            // Sin parte decimal se muestra como entero
            if (Integer.parseInt(floatVal[1]) > 0) {
                enteroDecimal = "" + cantidad;
            } else {
                enteroDecimal = "" + (int) cantidad;
            }

            // The "COD" column shows the running row number, starting at 1, rather than a product
            // code.
            c1 = new PdfPCell(new Phrase(""+nro, smallNormal));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);

            c2 = new PdfPCell(new Phrase(""+enteroDecimal, smallNormal));
            c2.setHorizontalAlignment(Element.ALIGN_CENTER);

            c3 = new PdfPCell(new Phrase(d.getUnidad_medida(), smallNormal));
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);

            c4 = new PdfPCell(new Phrase(NombreProducto, smallNormal));
            c4.setHorizontalAlignment(Element.ALIGN_LEFT);

            table3.addCell(c1);
            table3.addCell(c2);
            table3.addCell(c3);
            table3.addCell(c4);
        }

        document.add(table3);
        document.add(preface);

        // The QR date uses dashes (dd-MM-yyyy), unlike the slashes in the printed emission date.
        String fechaEmis = new SimpleDateFormat("dd-MM-yyyy").format(ticket.getGuia().getFecha_registro());
        // A null client RUC becomes "00000000", while an empty one is kept empty.
        // createBodyDetalle tests for "" instead.
        String rucCliente = (ticket.getClient().getRuc()!= null ? ticket.getClient().getRuc() : "00000000");

        // The QR payload fields are separated by "|": the issuer RUC, "0" followed by the guía's
        // type id (type 9 gives "09"), the series, the eight-digit correlative, the date, the
        // client type id and the client RUC. Unlike createBodyDetalle, it carries no IGV and no
        // total.
        StringBuilder QR = new StringBuilder(ticket.getRuc() + "|0" + ticket.getGuia().getIdTN_TipoDocumento() + "|" +
                ticket.getGuia().getSerie() + "|" + String.format("%08d", (ticket.getGuia().getCorrelativo())) + "|" +
                fechaEmis + "|" +
                ticket.getClient().getTnTipoClienteIdTnTipoCliente() + "|" +
                rucCliente);

        Log.e(TAG, "createBody2: " + QR.toString());

        // The code is generated at 1000 by 1000 and then scaled to 120 by 120 points, so the
        // printed size does not depend on the payload length.
        BarcodeQRCode qrCode = new BarcodeQRCode(QR.toString(), 1000, 1000, null);
        Image image = qrCode.getImage();
        image.scaleAbsolute(120f, 120f);
        image.setAlignment(Image.ALIGN_CENTER);
        document.add(image);

        // Logo de la app
        try {
            // getDrawable must return a BitmapDrawable for the cast to work. A failure here or
            // while encoding is caught as Exception and logged, and the logo is simply left out of
            // the page.
            Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.logo_tunegocio)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Image logo = Image.getInstance(byteArray);
            logo.scaleAbsolute(90f, 25f);
            logo.setAlignment(Image.ALIGN_LEFT);
            document.add(logo);
        } catch (Exception e) {
            Log.e(TAG, "createBody2: ", e);
        }

        Paragraph enlace = new Paragraph("https://app.example/");
        enlace.setAlignment(Element.ALIGN_LEFT);
        document.add(enlace);

        document.add(preface);
    }


    private static void createBodyTableCotizacion(Document document, Context context, Ticket ticket) throws DocumentException {
        // Cotización item table and totals. For each DetCotizacion it prints the row number, the
        // quantity, the name, a unit value, the unit price and the price times quantity, while
        // adding up the subtotals. It then writes a "Son:" line in words and a three-column
        // summary of exonerada, inafecta, gravada, IGV and total.
        Paragraph preface = new Paragraph(32);
        preface.add(Chunk.NEWLINE);
        PdfPTable table3 = new PdfPTable(new float[]{0.8f, 0.8f, 3, 0.8f, 0.8f, 1});
        table3.setWidthPercentage(100);

        PdfPCell c1 = null;

        c1 = new PdfPCell(new Phrase("COD", smallBold));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        c1.setFixedHeight(36f);

        PdfPCell c2 = new PdfPCell(new Phrase("CANT", smallBold));
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c2.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c3 = new PdfPCell(new Phrase("DESCRIPCIÓN", smallBold));
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c3.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c4 = new PdfPCell(new Phrase("V. UNIT", smallBold));
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        c4.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c4.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c5 = new PdfPCell(new Phrase("P. UNIT", smallBold));
        c5.setHorizontalAlignment(Element.ALIGN_CENTER);
        c5.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c5.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c6 = new PdfPCell(new Phrase("V. VENTA", smallBold));
        c6.setHorizontalAlignment(Element.ALIGN_CENTER);
        c6.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c6.setBackgroundColor(BaseColor.LIGHT_GRAY);

        table3.addCell(c1);
        table3.addCell(c2);
        table3.addCell(c3);
        table3.addCell(c4);
        table3.addCell(c5);
        table3.addCell(c6);

        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#.00", otherSymbols) {{
            setRoundingMode(RoundingMode.HALF_UP);
        }};

        DecimalFormat df2 = new DecimalFormat("#.##", otherSymbols) {{
            setRoundingMode(RoundingMode.FLOOR);
        }};

        int nro = 0;
        double total = 0;
        double cantidad = 0;
        double gravada = 0;
        double exonerada = 0;
        double inafecta = 0;

        for (DetCotizacion d: ticket.getDetCotizacions()) {
            nro++;
            Log.e(TAG, " INFO TABLA COT " + d.toString());

            // valor_venta is the raw unit price times the quantity, left unrounded until
            // formatCoin prints it with two decimals.
            double valor_venta = d.getPrcItem() * (d.getCantidad_item());
            double valor_unitario = 0;
            double p_unitario = 0;

            Log.e(TAG, "CATEGORIA PROD " + d.getCategoria_Producto());
            double exo = 0;
            double ina = 0;

            try {
                // The same FLOOR truncation as in createBodyDetalle applies, so IGV here is
                // likewise total minus gravada, exonerada and inafecta.
                p_unitario = toNumberFormatEnglish(df2.format(d.getPrcItem()));
                // The category must equal "gra", "exo" or "ina" exactly. Any other value adds to
                // total only, so that row's whole amount ends up inside the IGV line computed as a
                // difference.
                if (d.getCategoria_Producto().equals("gra")) {
                    valor_unitario = toNumberFormatEnglish(d.getPrcItemSinIgv().toString());
                } else if (d.getCategoria_Producto().equals("exo")) {
                    exo = toNumberFormatEnglish(d.getPrcItem().toString());
                } else if(d.getCategoria_Producto().equals("ina")) {
                    ina = toNumberFormatEnglish(d.getPrcItem().toString());
                }

                cantidad = (d.getCantidad_item());

                // exonerada and inafecta add the raw price times the quantity. total and gravada
                // are rounded per row to two decimals with HALF_UP before adding. For example,
                // price 11.80, price without IGV 10.00 and quantity 2 in "gra" add 23.60 to total
                // and 20.00 to gravada, so the IGV prints as 3.60.
                exonerada += exo * cantidad;
                inafecta += ina * cantidad;
                total += Double.parseDouble(df.format(p_unitario * cantidad));
                gravada += Double.parseDouble(df.format(valor_unitario * cantidad));

            } catch (ParseException e) {
                Log.e(TAG, "createBodyTableCotizacion: ", e);
            }

            // Whole quantities lose their ".0": 4.0 prints "4", while 1.5 keeps "1.5". The check
            // reads the digits after the dot in Double.toString.
            String enteroDecimal = "" + cantidad;
            String[] floatVal = enteroDecimal.split("\\.");
            if (Integer.parseInt(floatVal[1]) > 0) {
                enteroDecimal = "" + cantidad;
            } else {
                enteroDecimal = "" + (int) cantidad;
            }

            d.getTN_Prod_Servicio_idTN_Prod_Servicio();
            String NombreProducto = "";

            c1 = new PdfPCell(new Phrase(""+nro, smallNormal));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);

            c2 = new PdfPCell(new Phrase(""+enteroDecimal, smallNormal));
            c2.setHorizontalAlignment(Element.ALIGN_CENTER);

            NombreProducto = d.getNombreItem();

            c3 = new PdfPCell(new Phrase(NombreProducto, smallNormal));
            c3.setHorizontalAlignment(Element.ALIGN_LEFT);

            // V. UNIT shows the price without IGV for "gra" items and the plain price for the
            // others. This test ignores case, while the subtotal test above does not.
            if (d.getCategoria_Producto().equalsIgnoreCase("gra")) {
                c4 = new PdfPCell(new Phrase(formatCoin(valor_unitario), smallNormal));
            } else {
                c4 = new PdfPCell(new Phrase(formatCoin(d.getPrcItem()), smallNormal));
            }
            c4.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c5 = new PdfPCell(new Phrase(formatCoin(p_unitario), smallNormal));
            c5.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c6 = new PdfPCell(new Phrase(formatCoin(valor_venta), smallNormal));
            c6.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table3.addCell(c1);
            table3.addCell(c2);
            table3.addCell(c3);
            table3.addCell(c4);
            table3.addCell(c5);
            table3.addCell(c6);
        }

        String moneda = "";
        // Only the exact code "USD" gives the words "dolares americanos". Every other currency
        // code is written as soles.
        if (ticket.getCotizacion().getTipoMoneda().equals(USD)) {
            moneda = "dolares americanos";
        } else {
            moneda = "soles";
        }

        // The words come from priceToLetter(total). A total of 23.60 reads "Veintitres" followed
        // by "con 60/100" and the currency word.
        c1 = new PdfPCell(new Phrase("Son: " + priceToLetter(total)+ " " + moneda, smallNormal));
        c1.setColspan(7);
        table3.addCell(c1);

        document.add(table3);
        document.add(preface);

        // Summary table at widths 4:1.5:1: a blank spacer cell pushes the label and the amount to
        // the right, and each amount is prefixed with the currency sign.
        PdfPTable table4 = new PdfPTable(new float[]{4, 1.5f, 1});
        table4.setWidthPercentage(100);

        String moneAbrev;
        if (ticket.getCotizacion().getTipoMoneda().equals(USD)) {
            moneAbrev = DOLARES;
        }else {
            moneAbrev = SOLES;
        }

        c1 = new PdfPCell(new Phrase(""));
        c1.setBorder(0);

        c2 = new PdfPCell(new Phrase("OP. Exonerada :", smallBold));
        c2.setBorder(0);
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        c3 = new PdfPCell(new Phrase(moneAbrev +" "+ formatCoin(exonerada), smallNormal));
        c3.setBorder(0);
        c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

        table4.addCell(c1);
        table4.addCell(c2);
        table4.addCell(c3);

        c1 = new PdfPCell(new Phrase(""));
        c1.setBorder(0);

        c2 = new PdfPCell(new Phrase("OP. Inafecta :", smallBold));
        c2.setBorder(0);
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        c3 = new PdfPCell(new Phrase(moneAbrev +" "+ formatCoin(inafecta), smallNormal));
        c3.setBorder(0);
        c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

        table4.addCell(c1);
        table4.addCell(c2);
        table4.addCell(c3);

        c1 = new PdfPCell(new Phrase(""));
        c1.setBorder(0);

        c2 = new PdfPCell(new Phrase("OP. Gravada :", smallBold));
        c2.setBorder(0);
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        c3 = new PdfPCell(new Phrase(moneAbrev +" "+ formatCoin(gravada), smallNormal));
        c3.setBorder(0);
        c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

        table4.addCell(c1);
        table4.addCell(c2);
        table4.addCell(c3);

        c1 = new PdfPCell(new Phrase(""));
        c1.setBorder(0);

        c2 = new PdfPCell(new Phrase("I.G.V. :", smallBold));
        c2.setBorder(0);
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        // IGV is shown as the gap between the total and the three subtotals. It therefore also
        // takes in any rounding gap between the FLOOR-truncated unit price and the price without
        // IGV.
        c3 = new PdfPCell(new Phrase(moneAbrev +" "+ formatCoin(total-(gravada+exonerada+inafecta)), smallNormal));
        c3.setBorder(0);
        c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

        table4.addCell(c1);
        table4.addCell(c2);
        table4.addCell(c3);

        c1 = new PdfPCell(new Phrase(""));
        c1.setBorder(0);

        c2 = new PdfPCell(new Phrase("Total :", smallBold));
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);
        c2.setBorder(0);

        c3 = new PdfPCell(new Phrase(moneAbrev +" "+ formatCoin(total), smallNormal));
        c3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        c3.setBorder(0);

        table4.addCell(c1);
        table4.addCell(c2);
        table4.addCell(c3);

        document.add(table4);
        document.add(preface);
    }

    private static void createBodyCuotas(Document document, Context context, Ticket ticket) throws DocumentException {
        // Cuotas table, drawn only when the ticket has at least one Cuotas entry. It has seven
        // columns at widths 0.8:1:0.8:1:0.2:0.2:5. The number, the payment date and the amount
        // fill the first three, and the last four are blank, so the data sits in a narrow band on
        // the left.
        PdfPTable table3 = new PdfPTable(new float[]{0.8f,1,0.8f,1,0.2f,0.2f, 5});
        table3.setWidthPercentage(100);
        if (ticket.getCuotasList() != null && ticket.getCuotasList().size() > 0){
            String moneAbrev = ticket.getDocumento().getTipoMoneda().equals(USD) ? DOLARES : SOLES;

            Paragraph preface = new Paragraph(10);
            preface.add(Chunk.NEWLINE);

            PdfPCell c1 = null;

            c1 = new PdfPCell(new Phrase("CUOTAS", smallBoldCuotas));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            c1.setBackgroundColor(BaseColor.LIGHT_GRAY);
            c1.setFixedHeight(16f);

            PdfPCell c2 = new PdfPCell(new Phrase("FECHA PAGO", smallBoldCuotas));
            c2.setHorizontalAlignment(Element.ALIGN_CENTER);
            c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            c2.setBackgroundColor(BaseColor.LIGHT_GRAY);

            PdfPCell c3 = new PdfPCell(new Phrase("TOTAL", smallBoldCuotas));
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);
            c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            c3.setBackgroundColor(BaseColor.LIGHT_GRAY);

            // White and borderless, so this filler cell stays invisible wherever it is added.
            PdfPCell celdaVacia = new PdfPCell(new Phrase("", smallBoldCuotas));
            celdaVacia.setBackgroundColor(BaseColor.WHITE);
            celdaVacia.setBorder(0);

            PdfPCell c4 = new PdfPCell();
            c4.setBorder(0);

            // The single blank cell celdaVacia is added many times. It only fills space and
            // carries no per-row data.
            table3.addCell(c1);
            table3.addCell(c2);
            table3.addCell(c3);
            table3.addCell(celdaVacia);
            table3.addCell(celdaVacia);
            table3.addCell(celdaVacia);
            table3.addCell(celdaVacia);

            String fechacuota = "";

            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

            for (Cuotas c: ticket.getCuotasList()) {
                c1 = new PdfPCell(new Phrase(c.getNumCuota() + "", smallNormalCuotas));
                c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                c1.setHorizontalAlignment(Element.ALIGN_CENTER);

                // The payment date is shown as day/month/year without a time. The formatter is
                // made once and reused for every row.
                fechacuota = formatter.format(c.getFechacuota());
                c2 = new PdfPCell(new Phrase(fechacuota, smallNormalCuotas));
                c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                c2.setHorizontalAlignment(Element.ALIGN_CENTER);

                // The amount is printed from its plain string form rather than through formatCoin,
                // so this code adds no thousands separators or padding.
                c3 = new PdfPCell(new Phrase(c.getTotalcuota() + "", smallNormalCuotas));
                c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                c3.setHorizontalAlignment(Element.ALIGN_CENTER);

                table3.addCell(c1);
                table3.addCell(c2);
                table3.addCell(c3);
                table3.addCell(celdaVacia);
                table3.addCell(celdaVacia);
                table3.addCell(celdaVacia);
                table3.addCell(celdaVacia);
            }
            document.add(table3);
        }
    }


    private static void createBodyDetalle(Document document, Context context, Ticket ticket) throws DocumentException {
        // Item table, totals, legal text and QR for sales documents and notes. Type 2 uses six
        // columns without V. UNIT and P. VENTA, and it skips the subtotal rows, the QR, the app
        // logo and the address line. Other types use eight columns. The QR reads
        // ticket.getClient(), which createBodyCliente sets in both callers.
        Paragraph preface = new Paragraph(10);
        preface.add(Chunk.NEWLINE);
        PdfPTable table3 = null;
        if (ticket.getDocumento().getIdTnTipoDocumento() != 2) {
            // Eight columns for types other than 2, with the description three times wider than
            // the narrow numeric columns.
            table3 = new PdfPTable(new float[]{0.7f,0.7f,0.7f,3, 0.7f, 0.8f, 1, 1});
        } else if(ticket.getDocumento().getIdTnTipoDocumento() == 2) {
            table3 = new PdfPTable(new float[]{0.8f,0.8f,0.8f,3, 0.8f, 1});
        }
        table3.setWidthPercentage(100);

        PdfPCell c1 = null;

        c1 = new PdfPCell(new Phrase("COD", smallBold));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        c1.setFixedHeight(36f);

        PdfPCell c2 = new PdfPCell(new Phrase("CANT", smallBold));
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c2.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c3 = new PdfPCell(new Phrase("UNID", smallBold));
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c3.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c4 = new PdfPCell(new Phrase("DESCRIPCIÓN", smallBold));
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        c4.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c4.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c5 = new PdfPCell(new Phrase("V. UNIT", smallBold));
        c5.setHorizontalAlignment(Element.ALIGN_CENTER);
        c5.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c5.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c6 = new PdfPCell(new Phrase("P. UNIT", smallBold));
        c6.setHorizontalAlignment(Element.ALIGN_CENTER);
        c6.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c6.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c7 = new PdfPCell(new Phrase("V. VENTA", smallBold));
        c7.setHorizontalAlignment(Element.ALIGN_CENTER);
        c7.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c7.setBackgroundColor(BaseColor.LIGHT_GRAY);

        PdfPCell c8 = new PdfPCell(new Phrase("P. VENTA", smallBold));
        c8.setHorizontalAlignment(Element.ALIGN_CENTER);
        c8.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c8.setBackgroundColor(BaseColor.LIGHT_GRAY);

        // The heading cells must match the column count chosen above: all eight for most types,
        // and six (no V. UNIT and no P. VENTA) for type 2.
        if (ticket.getDocumento().getIdTnTipoDocumento() != 2) {
            table3.addCell(c1);
            table3.addCell(c2);
            table3.addCell(c3);
            table3.addCell(c4);
            table3.addCell(c5);
            table3.addCell(c6);
            table3.addCell(c7);
            table3.addCell(c8);
        } else if(ticket.getDocumento().getIdTnTipoDocumento() == 2) {
            table3.addCell(c1);
            table3.addCell(c2);
            table3.addCell(c3);
            table3.addCell(c4);

            table3.addCell(c6);
            table3.addCell(c7);
        }

        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#.00", otherSymbols) {{
            setRoundingMode(RoundingMode.HALF_UP);
        }};

        DecimalFormat df2 = new DecimalFormat("#.##", otherSymbols) {{
            setRoundingMode(RoundingMode.FLOOR);
        }};

        int nro = 0;
        double total = 0;
        double cantidad = 0;
        double gravada = 0;
        double exonerada = 0;
        double inafecta = 0;

        for (DetDocumento d: ticket.getDetDocumentos()) {
            nro++;
            double valor_venta = 0;
            double precio_venta = 0;
            if (ticket.getDocumento().getIdTnTipoDocumento() != 2) {
                // For types other than 2, V. VENTA is the price without IGV times the quantity,
                // and P. VENTA is the price times the quantity. Type 2 puts the price times the
                // quantity in V. VENTA and leaves precio_venta at 0; that cell is not added for
                // type 2.
                valor_venta = d.getPrcItemSinIgv() * (d.getCantidadItem());
                precio_venta = d.getPrcItem() * (d.getCantidadItem());
            } else if(ticket.getDocumento().getIdTnTipoDocumento() == 2) {
                valor_venta = (ticket.getDocumento().getIdTnTipoDocumento() == 2)?d.getPrcItem() * (d.getCantidadItem()):0;
            }
            double valor_unitario = 0;
            double p_unitario = 0;
            double exo = 0;
            double ina = 0;

            try {
                // df2 truncates the unit price with FLOOR to at most two decimals, so 10.239
                // becomes "10.23" before it is parsed back. The pattern has no grouping, so the
                // comma replace in toNumberFormatEnglish finds nothing to change.
                p_unitario = toNumberFormatEnglish(df2.format(d.getPrcItem()));
                if (d.getCategoriaProducto().equals("gra")) {
                    valor_unitario = toNumberFormatEnglish(d.getPrcItemSinIgv().toString());

                } else if (d.getCategoriaProducto().equals("exo")) {
                    exo = toNumberFormatEnglish(d.getPrcItem().toString());
                } else if(d.getCategoriaProducto().equals("ina")) {
                    ina = toNumberFormatEnglish(d.getPrcItem().toString());
                }

                cantidad = (d.getCantidadItem());

                // An "exo" line with price 5.00 and quantity 3 adds 15.00 to exonerada and 15.00
                // to total. Its share of the IGV difference is therefore zero.
                exonerada += exo * cantidad;
                inafecta += ina * cantidad;
                total += Double.parseDouble(df.format(p_unitario * cantidad));
                gravada += Double.parseDouble(df.format(valor_unitario * cantidad));

            } catch (ParseException e) {
                Log.e(TAG, "createBody2: ", e);
            }

            // As in the guía table, whole quantities print without ".0", so 3.0 shows "3" and 0.25
            // shows "0.25".
            String enteroDecimal = "" + cantidad;
            String[] floatVal = enteroDecimal.split("\\.");
            if (Integer.parseInt(floatVal[1]) > 0) {
                enteroDecimal = "" + cantidad;
            } else {
                enteroDecimal = "" + (int) cantidad;
            }

            String NombreProducto = "";

            c1 = new PdfPCell(new Phrase(""+nro, smallNormal));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);

            c2 = new PdfPCell(new Phrase(""+enteroDecimal, smallNormal));
            c2.setHorizontalAlignment(Element.ALIGN_CENTER);

            // The unit column maps the linked product's unit code through unidadMedida. An item
            // without a linked product passes 0 and shows an empty unit.
            c3 = new PdfPCell(new Phrase(unidadMedida(d.getTnProdServicioIdTnProdServicioNavigation()==null ? 0 : d.getTnProdServicioIdTnProdServicioNavigation().getUnidadMedida()), smallNormal));
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);

            // The name is the linked product's current name when there is one, and otherwise the
            // name stored on the detail line.
            NombreProducto = (d.getTnProdServicioIdTnProdServicioNavigation()==null) ? d.getNombreItem() : d.getTnProdServicioIdTnProdServicioNavigation().getNombre();

            c4 = new PdfPCell(new Phrase(NombreProducto, smallNormal));
            c4.setHorizontalAlignment(Element.ALIGN_LEFT);

            c5 = new PdfPCell(new Phrase(formatCoin(valor_unitario), smallNormal));
            c5.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c6 = new PdfPCell(new Phrase(formatCoin(p_unitario), smallNormal));
            c6.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c7 = new PdfPCell(new Phrase(formatCoin(valor_venta), smallNormal));
            c7.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c8 = new PdfPCell(new Phrase(formatCoin(precio_venta), smallNormal));
            c8.setHorizontalAlignment(Element.ALIGN_RIGHT);

            if (ticket.getDocumento().getIdTnTipoDocumento() != 2) {
                table3.addCell(c1);
                table3.addCell(c2);
                table3.addCell(c3);
                table3.addCell(c4);
                table3.addCell(c5);
                table3.addCell(c6);
                table3.addCell(c7);
                table3.addCell(c8);
            } else if(ticket.getDocumento().getIdTnTipoDocumento() == 2) {
                table3.addCell(c1);
                table3.addCell(c2);
                table3.addCell(c3);
                table3.addCell(c4);

                table3.addCell(c6);
                table3.addCell(c7);
            }
        }

        // The exact code "USD" selects "$". Anything else selects "S/".
        String moneAbrev = ticket.getDocumento().getTipoMoneda().equals(USD) ? DOLARES : SOLES;

        String moneda = "";
        if (ticket.getDocumento().getTipoMoneda().equals(USD)) {
            moneda = "dolares americanos";
        } else {
            moneda = "soles";
        }

        c1 = new PdfPCell(new Phrase("Son: " + priceToLetter(total)+ " " + moneda, smallNormal));
        // The colspan equals the table's column count, 6 or 8, so the words line fills exactly one
        // row whichever layout was chosen.
        c1.setColspan(table3.getNumberOfColumns());
        table3.addCell(c1);

        document.add(table3);
        document.add(preface);

        PdfPTable table4 = new PdfPTable(new float[]{4, 1.5f, 1});
        table4.setWidthPercentage(100);

        // igv stays 0 for type 2, because the subtotal rows and their difference are built only
        // for the other types.
        double igv = 0;
        if (ticket.getDocumento().getIdTnTipoDocumento() != 2) {
            c1 = new PdfPCell(new Phrase(""));
            c1.setBorder(0);

            c2 = new PdfPCell(new Phrase("OP. Exonerada :", smallBold));
            c2.setBorder(0);
            c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c3 = new PdfPCell(new Phrase(moneAbrev + " "+ formatCoin(exonerada), smallNormal));
            c3.setBorder(0);
            c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table4.addCell(c1);
            table4.addCell(c2);
            table4.addCell(c3);

            c1 = new PdfPCell(new Phrase(""));
            c1.setBorder(0);

            c2 = new PdfPCell(new Phrase("OP. Inafecta :", smallBold));
            c2.setBorder(0);
            c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c3 = new PdfPCell(new Phrase(moneAbrev + " "+ formatCoin(inafecta), smallNormal));
            c3.setBorder(0);
            c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table4.addCell(c1);
            table4.addCell(c2);
            table4.addCell(c3);

            c1 = new PdfPCell(new Phrase(""));
            c1.setBorder(0);

            c2 = new PdfPCell(new Phrase("OP. Gravada :", smallBold));
            c2.setBorder(0);
            c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c3 = new PdfPCell(new Phrase(moneAbrev + " "+ formatCoin(gravada), smallNormal));
            c3.setBorder(0);
            c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table4.addCell(c1);
            table4.addCell(c2);
            table4.addCell(c3);

            // IGV is the total minus the three subtotals. For example, one "gra" line with price
            // 11.80, price without IGV 10.00 and quantity 3 gives total 35.40, gravada 30.00 and
            // an IGV of 5.40.
            igv = (total-(gravada+exonerada+inafecta));
            c1 = new PdfPCell(new Phrase(""));
            c1.setBorder(0);

            c2 = new PdfPCell(new Phrase("I.G.V. :", smallBold));
            c2.setBorder(0);
            c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

            c3 = new PdfPCell(new Phrase(moneAbrev + " "+ formatCoin(igv), smallNormal));
            c3.setBorder(0);
            c3.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table4.addCell(c1);
            table4.addCell(c2);
            table4.addCell(c3);
        }

        c1 = new PdfPCell(new Phrase(""));
        c1.setBorder(0);

        c2 = new PdfPCell(new Phrase("Total :", smallBold));
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);
        c2.setBorder(0);

        c3 = new PdfPCell(new Phrase(moneAbrev + " "+ formatCoin(total), smallNormal));
        c3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        c3.setBorder(0);

        table4.addCell(c1);
        table4.addCell(c2);
        table4.addCell(c3);

        document.add(table4);

        Paragraph rep_text = null;

        // The closing text depends on the type. Types 1, 3, 7 and 8 get a printed-representation
        // notice with a consultation address, type 2 gets a note that it can be exchanged, and any
        // other type gets an empty paragraph.
        if (ticket.getDocumento().getIdTnTipoDocumento() == 1) {
            rep_text = new Paragraph("Representación impresa de la Factura de Venta Electrónica, Podrá ser consultado en: " +  "" + "http://comprobantes.perufactura.pe/modcoco/");
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 3) {
            rep_text = new Paragraph("Representación impresa de la Boleta de Venta Electrónica, Podrá ser consultado en: " +  "" + "http://comprobantes.perufactura.pe/modcoco/");
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 2) {
            rep_text = new Paragraph("Este documento puede ser cambiado por boleta o factura" + "" );
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 7) {
            rep_text = new Paragraph("Representación impresa de la Nota de Crédito Electrónica, Podrá ser consultado en: " +  "" + "http://comprobantes.perufactura.pe/modcoco/");
        } else if (ticket.getDocumento().getIdTnTipoDocumento() == 8) {
            rep_text = new Paragraph("Representación impresa de la Nota de Débito Electrónica, Podrá ser consultado en: " +  "" + "http://comprobantes.perufactura.pe/modcoco/");
        } else {
            rep_text = new Paragraph("");
        }
        rep_text.setAlignment(Element.ALIGN_CENTER);
        document.add(rep_text);

        if (ticket.getDocumento().getIdTnTipoDocumento() != 2) {
            String fechaEmis = new SimpleDateFormat("dd-MM-yyyy").format(ticket.getDocumento().getFechaRegistro());

            // The QR fields are separated by "|": the issuer RUC, "0" plus the type (1 gives
            // "01"), the series, the eight-digit correlative, the IGV via formatCoin, the total
            // with two decimals, the date, the client type id, and the client RUC or "00000000"
            // when empty. formatCoin adds thousands commas, so an IGV of 1234.5 appears as
            // "1,234.50". The total uses the default locale's decimal mark.
            StringBuilder QR = new StringBuilder(ticket.getRuc() + "|0" + ticket.getDocumento().getIdTnTipoDocumento() + "|" +
                    ticket.getDocumento().getSerie() + "|" + String.format("%08d", (ticket.getDocumento().getCorrelativo())) + "|" +
                    formatCoin(igv) + "|" +
                    String.format("%.2f", total, 2) + "|" +
                    fechaEmis + "|" +
                    ticket.getClient().getTnTipoClienteIdTnTipoCliente() + "|" +
                    (ticket.getClient().getRuc().equals("") ? "00000000" : ticket.getClient().getRuc()));

            Log.i(TAG, "createBody2: " + QR.toString());

            BarcodeQRCode qrCode = new BarcodeQRCode(QR.toString(), 1000, 1000, null);
            Image image = qrCode.getImage();
            image.scaleAbsolute(120f, 120f);
            image.setAlignment(Image.ALIGN_CENTER);
            document.add(image);

            // Logo de la app
            try {
                Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.logo_tunegocio)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image logo = Image.getInstance(byteArray);
                logo.scaleAbsolute(90f, 25f);
                logo.setAlignment(Image.ALIGN_LEFT);
                document.add(logo);
            } catch (Exception e) {
                Log.e(TAG, "createBody2: ", e);
            }

            Paragraph enlace = new Paragraph("https://app.example/");
            enlace.setAlignment(Element.ALIGN_LEFT);
            document.add(enlace);
        }

        String textoNuevo = ticket.getTextoNuevo();
        // Optional free text from the ticket is centred at the very end, after the QR block or
        // after the type-2 closing note.
        if (!Strings.isNullOrEmpty(textoNuevo)) {
            Paragraph informacion = new Paragraph(textoNuevo);
            informacion.setAlignment(Element.ALIGN_CENTER);
            document.add(informacion);
        }
    }

    // Abreviatura de la unidad de medida según su código
    private static String unidadMedida(int unidad) {
        // Code 0 or any unknown code gives an empty unit. createBodyDetalle passes 0 when an item
        // has no linked product. Codes 13 and 32 both map to "GLI".
        switch (unidad) {
            case 1:
                return "U";
            case 2:
                return "Kg";
            case 3:
                return "M";
            case 4:
                return "L";
            case 5:
                return "Cm";
            case 6:
                return "Doc";
            case 7:
                return "1/2 Doc";
            case 8:
                return "1/4 Doc";
            case 9:
                return "in";
            case 10:
                return "Serv.";
            case 11:
                return "U. Mill.";
            case 12:
                return "GLL";
            case 13:
                return "GLI";
            case 14:
                return "BX";
            case 15:
                return "CT";
            case 16:
                return "BLL";
            case 17:
                return "BO";
            case 18:
                return "CA";
            case 19:
                return "PK";
            case 20:
                return "PR";
            case 21:
                return "ST";
            case 22:
                return "PG";
            case 23:
                return "C62";
            case 24:
                return "FOT";
            case 25:
                return "FTK";
            case 26:
                return "FTQ";
            case 27:
                return "DR";
            case 28:
                return "TU";
            case 29:
                return "YRD";
            case 30:
                return "YDK";
            case 31:
                return "HLT";
            case 32:
                return "GLI";
            default:
                return "";
        }
    }

    private static void addEmptyLine(Paragraph paragraph, int number) {
        // Each pass adds a Paragraph holding one space, which takes a full line. A number of 0 or
        // less adds nothing.
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    public static String formatCoin(double num) {
        // Locale.ENGLISH fixes the separators whatever the device locale, so 1234.5 gives
        // "1,234.50" and -0.004 gives "-0.00". String.format ignores the trailing 2, which has no
        // matching specifier.
        return String.format(Locale.ENGLISH, "%,.2f", num, 2);
    }

    /**
     * Closes what a spreadsheet export opened: the written copy, the template workbook and the
     * template's stream. Null arguments are skipped, and a close that fails is only logged.
     */
    public static void cerrarExportacion(WritableWorkbook copia, Workbook plantilla, InputStream entrada) {
        // The written copy is closed first, then the template it was copied from, then the stream
        // the template was read from. A failure on one is logged and the next one is still
        // attempted.
        if (copia != null) {
            try {
                copia.close();
            } catch (IOException | WriteException e) {
                Log.e(TAG, "cerrarExportacion: " + e.getMessage());
            }
        }
        if (plantilla != null) {
            plantilla.close();
        }
        if (entrada != null) {
            try {
                entrada.close();
            } catch (IOException e) {
                Log.e(TAG, "cerrarExportacion: " + e.getMessage());
            }
        }
    }

    public static String formatCorrelativo(int num) {
        // Zero-pads to eight digits: 42 gives "00000042". Longer numbers print in full, and -5
        // gives "-0000005".
        return String.format("%08d", (num));
    }

    public static String formatDate(Date date) {
        // Returns "invalid format" instead of throwing when formatting fails, for example when
        // date is null, so callers always get a string back.
        String stringDate = "invalid format";
        try {
            stringDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
        } catch (Exception e) {
            Log.e(TAG, "formatDate: ", e);
        }
        return stringDate;
    }

    public static String formatDateII(Date date) {
        // Day, month and year only, without a time. It gives the same output as formatDate1.
        String stringDate = "invalid format";
        try {
            stringDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (Exception e) {
            Log.e(TAG, "formatDate: ", e);
        }
        return stringDate;
    }

    public static String formatDattePeru(Date date) {
        // hh is the 12-hour clock and the pattern has no AM/PM marker, so 15:30:00 and 03:30:00
        // both print as "03:30:00".
        String stringDate = "invalid format";
        try {
            stringDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(date);
        } catch (Exception e) {
            Log.e(TAG, "formatDate: ", e);
        }
        return stringDate;
    }

    public static String formatDate1(Date date) {
        // Day/month/year without a time. Like the other helpers, it returns "invalid format" on
        // failure.
        String stringDate = "invalid format";
        try {
            stringDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (Exception e) {
            Log.e(TAG, "formatDate1: ", e);
        }
        return stringDate;
    }

    public static Date parseDate(String date) {
        // Returns null when the text does not match "dd/MM/yyyy HH:mm:ss", so callers must check
        // for it. SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
        // of failing.
        Date localDate = null;
        try {
            localDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "parseDate: ", e);
        }
        return localDate;
    }

    public static Date parseDate2(String date) {
        // Same pattern and same null-on-failure behavior as parseDate.
        Date localDate = null;
        try {
            localDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "parseDate: ", e);
        }
        return localDate;
    }

    public static String formatHour(Date date) {
        // 24-hour time only. Unlike the helpers above it has no catch, so a failure reaches the
        // caller.
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    public static boolean isNumericInt(String str) {
        // "12" and "-7" return true. "12.5", "", null and values beyond the int range such as
        // "3000000000" return false, because parseInt throws NumberFormatException for each of
        // them.
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    public static double toNumberFormatEnglish(String number) throws ParseException {
        // A comma decimal mark is turned into a dot, and the text is then parsed with English
        // rules, so "12,5" and "12.5" both give 12.5. A ParseException is thrown when the text
        // does not start with a number.
        number = number.replace(",", ".");
        return NumberFormat.getInstance(Locale.ENGLISH).parse(number).doubleValue();
    }

    public static String numberParseWords(String numero) {
        return NumberParseWords.cantidadConLetra(numero);
    }

    private static String filesize_in_kiloBytes(File file) {
        // Divides the byte length by 1024 as a double, so 2048 bytes gives "2.0  kb", with two
        // spaces before the unit.
        return (double) file.length() / 1024 + "  kb";
    }

    public static String priceToLetter(double entrada) {
        // The cents come from the value formatted to two decimals in English, so 7.5 gives "7.50"
        // and the cents text "50".
        String entero_DecimalDigitos = String.format(Locale.ENGLISH, "%.2f", entrada, 2);
        Log.i(TAG, "priceToLetter: " + entero_DecimalDigitos);
        String trozo_decimal = entero_DecimalDigitos.split("\\.")[1];

        StringBuilder txt = new StringBuilder();
        // The whole part is the value cast to int, which drops the fraction toward zero before it
        // is spelled.
        long i = new BigDecimal((int) entrada).toBigInteger().longValue();

        // The whole part is split into groups of three digits: 1234567 gives unidades 567, miles
        // 234, millones 1 and milmillones 0.
        int unidades = (int) (i % 1e3);
        int miles = (int) ((i / 1e3) % 1e3);
        int millones = (int) ((i / 1e6) % 1e3);
        int milmillones = (int) ((i / 1e9) % 1e3);

        // Zero returns just "Cero " with no cents suffix, so 0.75 also reads "Cero ".
        if (i == 0) {
            txt.append("Cero ");
            return txt.toString();
        }
        if (milmillones > 0) {
            txt.append(triTexto(milmillones).toString() + "Mil ");
        }
        if (millones > 0) {
            txt.append(triTexto(millones).toString());
        }
        // Exactly one million with no thousand-millions reads "Millón" after "Un ". Any other
        // non-zero millions or thousand-millions take "Millones".
        if (milmillones == 0 && millones == 1) {
            txt.append("Millón ");
        } else if (milmillones > 0 || millones > 0) {
            txt.append("Millones ");
        }
        if (miles > 0) {
            txt.append(triTexto(miles).toString() + "Mil ");
        }
        if (unidades > 0) {
            txt.append(triTexto(unidades).toString());
        }

        // The text is lowercased and only its first letter raised again, so "Un Mil Doscientos
        // Cincuenta " becomes "Un mil doscientos cincuenta ". Then " con " and the cents over 100
        // are appended, giving the words for 1250.50.
        String letra = txt.toString().toLowerCase();
        letra = letra.substring(0, 1).toUpperCase() + letra.substring(1);
        letra = letra + " con " + trozo_decimal + "/100";

        return letra;
    }

    private static StringBuilder triTexto(int n) {
        // Spells 0 to 999 as capitalised Spanish words, each followed by a space. A lone 100
        // returns "Cien " early. 10 to 15 and 20 return one word. 16 to 19 and 21 to 29 join
        // "Dieci" or "Veinti" to the unit word, so 27 gives "VeintiSiete ". From 31 up, tens and
        // units are joined by "y ", so 45 gives "Cuarenta y Cinco ". 0 gives an empty builder.
        StringBuilder txt = new StringBuilder();

        int centenas = n / 100;
        int decenas = (n % 100) / 10;
        int unidades = (n % 10);

        switch (centenas) {
            case 1:
                if (decenas == 0 && unidades == 0) {
                    txt.append("Cien ");
                    return txt;
                }
                txt.append("Ciento ");
                break;
            case 2:
                txt.append("Doscientos ");
                break;
            case 3:
                txt.append("Trescientos ");
                break;
            case 4:
                txt.append("Cuatrocientos ");
                break;
            case 5:
                txt.append("Quinientos ");
                break;
            case 6:
                txt.append("Seiscientos ");
                break;
            case 7:
                txt.append("Setecientos ");
                break;
            case 8:
                txt.append("Ochocientos ");
                break;
            case 9:
                txt.append("Novecientos ");
                break;
        }

        switch (decenas) {
            case 1:
                if (unidades == 0) {
                    txt.append("Diez ");
                    return txt;
                } else if (unidades == 1) {
                    txt.append("Once ");
                    return txt;
                } else if (unidades == 2) {
                    txt.append("Doce ");
                    return txt;
                } else if (unidades == 3) {
                    txt.append("Trece ");
                    return txt;
                } else if (unidades == 4) {
                    txt.append("Catorce ");
                    return txt;
                } else if (unidades == 5) {
                    txt.append("Quince ");
                    return txt;
                } else {
                    // No space follows "Dieci", so the unit word from the switch below is glued
                    // on, as in "DieciOcho ". priceToLetter later lowercases the whole text.
                    txt.append("Dieci");
                    break;
                }
            case 2:
                if (unidades == 0) {
                    txt.append("Veinte ");
                    return txt;
                }
                txt.append("Veinti");
                break;
            case 3:
                txt.append("Treinta ");
                break;
            case 4:
                txt.append("Cuarenta ");
                break;
            case 5:
                txt.append("Cincuenta ");
                break;
            case 6:
                txt.append("Sesenta ");
                break;
            case 7:
                txt.append("Setenta ");
                break;
            case 8:
                txt.append("Ochenta ");
                break;
            case 9:
                txt.append("Noventa ");
                break;
        }

        // decenas > 2 keeps "y" out of the tens and twenties, which are written as one word.
        if (decenas > 2 && unidades > 0) {
            txt.append("y ");
        }

        switch (unidades) {
            case 1:
                // Unit 1 is written "Un ", so 1000 reads "Un Mil " and 21 reads "VeintiUn ".
                txt.append("Un ");
                break;
            case 2:
                txt.append("Dos ");
                break;
            case 3:
                txt.append("Tres ");
                break;
            case 4:
                txt.append("Cuatro ");
                break;
            case 5:
                txt.append("Cinco ");
                break;
            case 6:
                txt.append("Seis ");
                break;
            case 7:
                txt.append("Siete ");
                break;
            case 8:
                txt.append("Ocho ");
                break;
            case 9:
                txt.append("Nueve ");
                break;
        }
        return txt;
    }

    public static File getOutputMediaFile() {
        // Returns the app's folder inside the public Pictures directory, creating it with any
        // missing parents, or null when it cannot be made. File normalizes away the trailing
        // separator, so the result is the folder itself, not a file inside it.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "TuNegocio");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        return new File(mediaStorageDir.getPath() + File.separator);
    }

    public static String padRight(String s, int n) {
        // Left-aligns s in a field n characters wide: ("ab", 5) gives "ab" followed by three
        // spaces. Longer strings are returned whole, not cut.
        return String.format("%1$-" + n + "s", s);
    }

    public static String padLeft(String s, int n) {
        // Right-aligns s in a field n characters wide: ("ab", 5) gives three spaces followed by
        // "ab". Longer strings are returned whole.
        return String.format("%1$" + n + "s", s);
    }

    public static String getLocalIpAddress() {
        // Returns the first non-loopback address found across the interfaces, in the order the
        // system lists them, and it may be an IPv6 address. When none is found or enumeration
        // throws, the fixed string at the end is returned instead.
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return "00:11:22:33:44";
    }

    /**
     * Twelve Spanish month names indexed from 0. The array is public and not final, so any caller
     * can change its entries.
     */
    public static String[] mMonthsLarge = {"Enero", "Febrero", "Marzo",
            "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre",
            "Octubre", "Noviembre", "Diciembre"};

    public static String getMonth(int month) {
        // Index 0 gives "Enero" and 11 gives "Diciembre", matching Calendar.MONTH numbering.
        // Values outside 0 to 11 throw ArrayIndexOutOfBoundsException.
        return mMonthsLarge[month];
    }

    public static boolean updateAllProducts(Context context, DatabaseManager dbManager, double igvPorcetaje) {
        boolean flag = false;

        // Only products whose Estado is true are loaded and updated. Inactive ones keep their
        // stored price without IGV.
        QueryBuilder<Product> queryBuilder = dbManager.daoSession().queryBuilder(Product.class);
        queryBuilder.where(ProductDao.Properties.Estado.eq(true));
        java.util.List<Product> products = queryBuilder.list();

        // The price without IGV is precio / (1 + rate/100), rounded to six decimals through an
        // English-locale string so the dot parses back. Price 118 at rate 18 gives 100.000000, and
        // price 10 gives 8.474576. Each product is written with its own update call.
        for (Product product: products) {
            //PRECIO SIN IGV
            product.setPrecioSinIgv(Double.parseDouble(String.format(Locale.ENGLISH, "%.6f", product.getPrecio() / ((igvPorcetaje / 100) +1), 6)));
            //ACTUALIZAR PRODUCTOS
            dbManager.daoSession().getProductDao().update(product);
            // flag turns true at the first product, so the result shows only whether at least one
            // active product was found and updated.
            flag = true;
        }

        return flag;
    }


    /**
     * The currency sign printed before amounts in the totals and summary tables when the currency
     * code is "USD".
     */
    public static final String DOLARES = "$";
    public static final String SOLES = "S/";
    /**
     * Compared with equals against the document's or the cotización's currency code. Any other
     * code, "PEN" included, is printed as soles.
     */
    public static final String USD = "USD";
    public static final String PEN = "PEN";
    public static final double CAMBIO_DOLARES = 3.34;
}
