package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.ResumeYearActivity;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.ResumenDetAnualActivity;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.RptDetAnualMvp;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio.ListaReporteDetAnualDto;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.pagerFragment.ProductoDetResumenMasVendidoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** A picked year's months from the backend, and a month's products in soles and in dollars. */
public class YearReportTest extends ReportsTestBase {

    @Test
    public void yearListsTheMonthAndItsProductsPerCurrency() throws Exception {
        signInOwner();
        sale(3, "PEN", day(0, 2), "Arroz", 2, 59);
        sale(1, "USD", day(0, 3), "Cafe", 1, 10);
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        hub.findViewById(R.id.cv_report_annual).performClick();
        ResumeYearActivity year = Robolectric.buildActivity(ResumeYearActivity.class, next(hub, ResumeYearActivity.class)).setup().get();
        RecyclerView months = year.findViewById(R.id.anualList);
        waitUntil(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 1);
        months.measure(0, 0);
        months.layout(0, 0, 1000, 2000);
        assertEquals("118.00", text(year, R.id.txtTotal));
        assertEquals("10.00", text(year, R.id.txtTotald));

        year.findViewById(R.id.cardview_clickrpt).performClick();
        ResumenDetAnualActivity detail = Robolectric.buildActivity(ResumenDetAnualActivity.class, next(year, ResumenDetAnualActivity.class)).setup().get();
        waitUntil(() -> detail.findViewById(R.id.txtMontoTotalDetalleProx) != null
                && !text(detail, R.id.txtMontoTotalDetalleProx).isEmpty());
        assertEquals("118.00", text(detail, R.id.txtMontoTotalDetalleProx));
        // a header row, then the one product sold in soles
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.listaProductosReporte)).getAdapter().getItemCount());
        detail.findViewById(R.id.btn_menu).performClick();
        waitUntil(() -> text(detail, R.id.txtMontoTotalDetalleProx).equals("10.00"));
    }

    /** The table under the chart shows the month's sales and expenses, not January's sales alone. */
    @Test
    public void tableShowsTheMonthsSalesAndExpenses() throws Exception {
        signInOwner();
        sale(3, "PEN", today(), "Arroz", 2, 59);
        expense(1, false, today(), 18);
        sync();
        ResumeYearActivity year = Robolectric.buildActivity(ResumeYearActivity.class).setup().get();
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals("118.00", text(year, R.id.class.getField("factura" + month).getInt(null)));
        assertEquals("18.00", text(year, R.id.class.getField("gasto" + month).getInt(null)));
    }

    /** The chart puts a month's sales at that month: last year's November reads "Nov" on the axis. */
    @Test
    public void chartPointSitsAtItsMonth() throws Exception {
        signInOwner();
        sale(3, "PEN", day(Calendar.getInstance().get(Calendar.MONTH) + 2, 2), "Arroz", 2, 59); // November of last year
        sync();
        ResumeYearActivity year = Robolectric.buildActivity(ResumeYearActivity.class).setup().get();
        shadowOf(year).clickMenuItem(R.id.action_filtro);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // last year
        LineChart chart = year.findViewById(R.id.chart1);
        waitUntil(() -> chart.getData() != null);
        Entry november = chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(11, november.getX(), 0);
        assertEquals("Nov", chart.getXAxis().getValueFormatter().getFormattedValue(november.getX(), chart.getXAxis()));
    }

    @Test
    public void previousYearWithoutSalesShowsNoInformation() throws Exception {
        signInOwner();
        sale(3, "PEN", today(), "Arroz", 2, 59);
        sync();
        ResumeYearActivity year = Robolectric.buildActivity(ResumeYearActivity.class).setup().get();
        RecyclerView months = year.findViewById(R.id.anualList);
        waitUntil(() -> months.getAdapter() != null);
        shadowOf(year).clickMenuItem(R.id.action_filtro);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // last year
        waitUntil(() -> year.findViewById(R.id.noInfoView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, months.getVisibility());
    }

    /** The currency button does nothing until the products arrive, then switches them. */
    @Test
    public void currencyButtonWaitsForTheProducts() throws Exception {
        Intent toMonth = monthWithSalesInBothCurrencies();
        ResumenDetAnualActivity detail;
        synchronized (backend.store()) { // the products are still on their way
            detail = Robolectric.buildActivity(ResumenDetAnualActivity.class, toMonth).setup().get();
            detail.findViewById(R.id.btn_menu).performClick();
        }
        waitUntil(() -> shows(detail, "118.00"));
        detail.findViewById(R.id.btn_menu).performClick();
        waitUntil(() -> shows(detail, "10.00"));
    }

    /** Turned while the products load, the screen shows them once they come. */
    @Test
    public void productsComeAfterThePhoneIsTurnedWhileTheyLoad() throws Exception {
        Intent toMonth = monthWithSalesInBothCurrencies();
        ActivityController<ResumenDetAnualActivity> controller;
        synchronized (backend.store()) { // the products are still on their way
            controller = Robolectric.buildActivity(ResumenDetAnualActivity.class, toMonth).setup();
            controller.recreate(); // the user turns the phone
        }
        ResumenDetAnualActivity turned = controller.get();
        waitUntil(() -> shows(turned, "118.00"));
    }

    /** Turned once the products show, the currency button still switches them. */
    @Test
    public void currencyButtonAfterTurningThePhone() throws Exception {
        ActivityController<ResumenDetAnualActivity> controller =
                Robolectric.buildActivity(ResumenDetAnualActivity.class, monthWithSalesInBothCurrencies()).setup();
        waitUntil(() -> shows(controller.get(), "118.00"));
        ResumenDetAnualActivity turned = controller.recreate().get(); // the user turns the phone
        waitUntil(() -> ((ViewPager) turned.findViewById(R.id.viewpagerD)).getAdapter() != null);
        turned.findViewById(R.id.btn_menu).performClick();
        waitUntil(() -> shows(turned, "10.00"));
    }

    /** Swiping to the other tab and back puts the button to soles, and the page back in soles too. */
    @Test
    public void swipingBackShowsThePageInTheCurrencyOfTheButton() throws Exception {
        ResumenDetAnualActivity detail = Robolectric.buildActivity(ResumenDetAnualActivity.class, monthWithSalesInBothCurrencies()).setup().get();
        waitUntil(() -> shows(detail, "118.00"));
        detail.findViewById(R.id.btn_menu).performClick(); // to dollars
        View bestSellers = null;
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            bestSellers = page instanceof ProductoDetResumenMasVendidoFragment ? page.getView() : bestSellers;
        }
        assertEquals("10.00", ((TextView) bestSellers.findViewById(R.id.txtMontoTotalDetalleProx)).getText().toString());
        ViewPager pages = detail.findViewById(R.id.viewpagerD);
        pages.setCurrentItem(1);
        pages.setCurrentItem(0);
        assertEquals("118.00", ((TextView) bestSellers.findViewById(R.id.txtMontoTotalDetalleProx)).getText().toString());
    }

    /** After a month with products, a month with expenses alone, or an answer without the list, shows no products. */
    @Test
    public void monthWithoutProductsAfterAMonthWithProductsShowsNone() throws Exception {
        signInOwner();
        sale(3, "PEN", day(0, 2), "Arroz", 2, 59);
        expense(1, false, day(12, 2), 18); // the same month last year, without sales
        sync();
        ResumeYearActivity year = Robolectric.buildActivity(ResumeYearActivity.class).setup().get();
        ResumenDetAnualActivity withSales = Robolectric.buildActivity(ResumenDetAnualActivity.class, openMonth(year, null)).setup().get();
        waitUntil(() -> shows(withSales, "118.00"));
        RecyclerView.Adapter<?> thisYear = ((RecyclerView) year.findViewById(R.id.anualList)).getAdapter();
        shadowOf(year).clickMenuItem(R.id.action_filtro);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // last year
        Intent toExpensesOnly = openMonth(year, thisYear);
        ResumenDetAnualActivity expensesOnly = Robolectric.buildActivity(ResumenDetAnualActivity.class, toExpensesOnly).setup().get();
        waitUntil(() -> expensesOnly.findViewById(R.id.noRptProductos) != null);
        assertEquals(View.VISIBLE, expensesOnly.findViewById(R.id.noRptProductos).getVisibility());

        synchronized (backend.store()) { // an answer without the list comes first
            ResumenDetAnualActivity noList = Robolectric.buildActivity(ResumenDetAnualActivity.class, toExpensesOnly).setup().get();
            ((RptDetAnualMvp.View) noList.getSupportFragmentManager().findFragmentById(R.id.activity_reporte_detalle_productos))
                    .showReponseDetAnual(new ListaReporteDetAnualDto());
            waitUntil(() -> noList.findViewById(R.id.noRptProductos) != null);
            assertEquals(View.VISIBLE, noList.findViewById(R.id.noRptProductos).getVisibility());
        }
    }

    /** A PEN and a USD sale this month, synced; opens the year and returns the way to the month's products. */
    private Intent monthWithSalesInBothCurrencies() throws Exception {
        signInOwner();
        sale(3, "PEN", day(0, 2), "Arroz", 2, 59);
        sale(1, "USD", day(0, 3), "Cafe", 1, 10);
        sync();
        return openMonth(Robolectric.buildActivity(ResumeYearActivity.class).setup().get(), null);
    }

    /** Waits for the year's one month (in a list other than the one shown before), taps it and returns the way to its products. */
    private static Intent openMonth(ResumeYearActivity year, RecyclerView.Adapter<?> shownBefore) {
        RecyclerView months = year.findViewById(R.id.anualList);
        waitUntil(() -> months.getAdapter() != null && months.getAdapter() != shownBefore && months.getAdapter().getItemCount() == 1);
        months.measure(0, 0);
        months.layout(0, 0, 1000, 2000);
        year.findViewById(R.id.cardview_clickrpt).performClick();
        return next(year, ResumenDetAnualActivity.class);
    }

    private static boolean shows(Activity detail, String total) {
        return detail.findViewById(R.id.txtMontoTotalDetalleProx) != null && text(detail, R.id.txtMontoTotalDetalleProx).equals(total);
    }
}
