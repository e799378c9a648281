/*
 * Exercises a branch's sales reports. openBranch records the sales, syncs, pulls the branches down
 * and opens the first one. The tests then read the day, week and month tabs, their product detail
 * screens, the currency toggle after rotation, paging and drags, the expenses bar of the charts, a
 * month picked by filter and the jxl workbook exported from the day detail. tab finds a fragment's
 * view by type and text reads a TextView in it. The amounts come from openBranch: today 3 × 10 and
 * 1 × 50 in soles plus 2 × 5 in dollars, and one 10 in soles in another week of this month.
 */
package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.GananciaActivity;
import com.talnetec.ticketea.ui.activities.ReporteDetalleProductosActivity;
import com.talnetec.ticketea.ui.activities.ReporteDiaDetalleActivity;
import com.talnetec.ticketea.ui.activities.ReporteSemanalDetalleActivity;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.SucursalesActivity;
import com.talnetec.ticketea.ui.fragments.ProductoMasVendidoFragmento;
import com.talnetec.ticketea.ui.fragments.ProductoMasVendidoxDia2Fragmento;
import com.talnetec.ticketea.ui.fragments.ProductoMasVendidoxDiaFragmento;
import com.talnetec.ticketea.ui.fragments.ReporteGDiaFragment;
import com.talnetec.ticketea.ui.fragments.ReporteGMesFragment;
import com.talnetec.ticketea.ui.fragments.ReporteGSemFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;

import jxl.Sheet;
import jxl.Workbook;

/** A branch's sales of the day, week and month, their products, exported to Excel and shared. */
public class BranchSalesTest extends ReportsTestBase {

    @Test
    public void branchDayAndMonthWithTheDaysProductsExported() throws Exception {
        GananciaActivity ganancia = openBranch();
        View dayTab = tab(ganancia, ReporteGDiaFragment.class);
        // Two soles sales today give 30.00 + 50.00 = 80.00, and the dollar total is 2 × 5 = 10.00.
        assertEquals("2", text(dayTab, R.id.txtNumVentasD));
        assertEquals("80.00", text(dayTab, R.id.txtTotalD));
        assertEquals("10.00", text(dayTab, R.id.txtTotald));
        // The month adds the other week's 10.00: 80.00 + 10.00 = 90.00.
        assertEquals("90.00", text(tab(ganancia, ReporteGMesFragment.class), R.id.txtTotal));

        dayTab.findViewById(R.id.cardview_clickreportediario).performClick();
        ReporteDiaDetalleActivity detail = Robolectric.buildActivity(ReporteDiaDetalleActivity.class, next(ganancia, ReporteDiaDetalleActivity.class)).setup().get();
        waitUntil(() -> true);
        assertEquals("80.00", ((TextView) detail.findViewById(R.id.txtMontoTotalDetalleProx)).getText().toString());
        detail.findViewById(R.id.btn_exportarcion).performClick();
        shared(detail);
        File[] exports = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("reporte_ventas_"));
        // Exporting writes exactly one file whose name starts with reporte_ventas_ into Downloads;
        // other files there are ignored.
        assertEquals(1, exports.length);
        Sheet sheet = Workbook.getWorkbook(exports[0]).getSheet("VENTAS");
        StringBuilder cells = new StringBuilder();
        for (int row = 0; row < sheet.getRows(); row++) {
            for (jxl.Cell cell : sheet.getRow(row)) {
                cells.append(cell.getContents()).append('|');
            }
        }
        // Every cell of sheet VENTAS is joined with '|' and must name both products; the joined
        // text is the failure message.
        assertTrue(cells.toString(), cells.toString().contains("Arroz") && cells.toString().contains("Leche"));
    }

    @Test
    public void weekAndMonthShowTheirProductsPerCurrency() throws Exception {
        GananciaActivity ganancia = openBranch();
        ReporteSemanalDetalleActivity week = openThisWeek(ganancia).get();
        waitUntil(() -> true);
        // The week detail holds today's two soles sales, 80.00.
        assertEquals("80.00", ((TextView) week.findViewById(R.id.txtMontoTotalDetalleProx)).getText().toString());

        tab(ganancia, ReporteGMesFragment.class).findViewById(R.id.clickReporteGMensual).performClick();
        ReporteDetalleProductosActivity month = Robolectric.buildActivity(ReporteDetalleProductosActivity.class, next(ganancia, ReporteDetalleProductosActivity.class)).setup().get();
        waitUntil(() -> true);
        assertEquals("90.00", ((TextView) month.findViewById(R.id.txtMontoTotalDetalleProx)).getText().toString());
        month.findViewById(R.id.btn_menu).performClick(); // to dollars
        // The new total is waited for because it is not set at the moment of the click.
        waitUntil(() -> ((TextView) month.findViewById(R.id.txtMontoTotalDetalleProx)).getText().toString().equals("10.00"));
    }

    @Test
    public void monthProductsAfterTurningThePhoneAndSwipingShowTheCurrencyOfTheButton() throws Exception {
        GananciaActivity ganancia = openBranch();
        tab(ganancia, ReporteGMesFragment.class).findViewById(R.id.clickReporteGMensual).performClick();
        ActivityController<ReporteDetalleProductosActivity> controller = Robolectric.buildActivity(ReporteDetalleProductosActivity.class, next(ganancia, ReporteDetalleProductosActivity.class)).setup();
        ReporteDetalleProductosActivity month = controller.recreate().get(); // the user turns the phone
        month.findViewById(R.id.btn_menu).performClick(); // to dollars
        // The fragment is looked up after recreate, so its view belongs to the new activity.
        View bestSellers = tab(month, ProductoMasVendidoFragmento.class);
        waitUntil(() -> text(bestSellers, R.id.txtMontoTotalDetalleProx).equals("10.00"));
        ViewPager pages = month.findViewById(R.id.viewpagerD);
        pages.setCurrentItem(1); // swipes to the other tab and back, where the button shows soles
        pages.setCurrentItem(0);
        // Back on the first tab, the total returns to 90.00 in soles.
        waitUntil(() -> text(bestSellers, R.id.txtMontoTotalDetalleProx).equals("90.00"));
    }

    @Test
    public void dayAndWeekProductsAfterTurningThePhoneAndDraggingShowTheCurrencyOfTheButton() throws Exception {
        GananciaActivity ganancia = openBranch();
        tab(ganancia, ReporteGDiaFragment.class).findViewById(R.id.cardview_clickreportediario).performClick();
        ActivityController<ReporteDiaDetalleActivity> controller = Robolectric.buildActivity(ReporteDiaDetalleActivity.class, next(ganancia, ReporteDiaDetalleActivity.class)).setup();
        // The day detail is recreated and checked on its best-seller tab, then the week detail the
        // same way on its own tab.
        dragAndSwitchCurrency(controller.recreate().get(), ProductoMasVendidoxDia2Fragmento.class); // the user turns the phone
        dragAndSwitchCurrency(openThisWeek(ganancia).recreate().get(), ProductoMasVendidoxDiaFragmento.class);
    }

    /** Dollars, a small drag, soles and dollars again, then a swipe away and back, on 80.00 / 10.00 of sales. */
    private static void dragAndSwitchCurrency(FragmentActivity screen, Class<? extends Fragment> bestSellersTab) {
        screen.findViewById(R.id.btn_menu).performClick(); // to dollars
        View bestSellers = tab(screen, bestSellersTab);
        waitUntil(() -> text(bestSellers, R.id.txtMontoTotalDetalleProx).equals("10.00"));
        ViewPager pages = screen.findViewById(R.id.viewpagerD);
        pages.beginFakeDrag(); // the user drags the page a little and lets go
        // A 5-pixel drag released without setting a page; the toggles after it must still update
        // the same view.
        pages.fakeDragBy(-5);
        pages.endFakeDrag();
        screen.findViewById(R.id.btn_menu).performClick(); // back to soles
        // Each toggle flips between 80.00 in soles and 10.00 in dollars.
        waitUntil(() -> text(bestSellers, R.id.txtMontoTotalDetalleProx).equals("80.00"));
        screen.findViewById(R.id.btn_menu).performClick(); // to dollars again
        waitUntil(() -> text(bestSellers, R.id.txtMontoTotalDetalleProx).equals("10.00"));
        pages.setCurrentItem(1); // swipes to the other tab and back, where the button shows soles
        pages.setCurrentItem(0);
        waitUntil(() -> text(bestSellers, R.id.txtMontoTotalDetalleProx).equals("80.00"));
    }

    @Test
    public void dayAndMonthChartsShowTheExpensesBar() throws Exception {
        // An expense of 15 dated today must appear both in the day chart and in the month chart.
        expense(1, false, today(), 15);
        GananciaActivity ganancia = openBranch();
        for (BarChart chart : new BarChart[] {tab(ganancia, ReporteGDiaFragment.class).findViewById(R.id.chartDiario),
                tab(ganancia, ReporteGMesFragment.class).findViewById(R.id.chart1)}) {
            // The expenses bar is the last data set of each chart, and its first entry is 15.
            IBarDataSet gastos = chart.getData().getDataSetByIndex(chart.getData().getDataSetCount() - 1);
            assertEquals("Gastos", gastos.getLabel());
            assertEquals(15f, gastos.getEntryForIndex(0).getY(), 0.001f);
        }
    }

    @Test
    public void aPickedMonthWithDollarSalesOnlyShowsItsOwnTotals() throws Exception {
        Calendar firstOfMonth = today();
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        firstOfMonth.set(Calendar.HOUR_OF_DAY, 0);
        firstOfMonth.set(Calendar.MINUTE, 0);
        // The start of this month at 00:00:00, the first instant that belongs to it.
        firstOfMonth.set(Calendar.SECOND, 0);
        sale(3, "PEN", firstOfMonth, "Arroz", 1, 10); // at midnight, the start of this month
        // A dollar sale of 5 on day(1, 5), in the month that is picked below.
        sale(3, "USD", day(1, 5), "Cafe", 1, 5);
        View monthTab = tab(openBranch(), ReporteGMesFragment.class);
        monthTab.findViewById(R.id.accion_filtrar).performClick();
        pickMonth(day(1, 1));
        // Picking the month of day(1, 1) must leave out the soles sale at this month's midnight,
        // so soles show 0.00 and dollars 5.00.
        assertEquals("Total (S/.) 0.00", text(monthTab, R.id.titletotal));
        assertEquals("Total ($.) 5.00", text(monthTab, R.id.txtMontoTotal));
    }

    /** Records the sales, then opens the general report, pulls the branches' sales down and opens the branch. */
    private GananciaActivity openBranch() throws Exception {
        signInOwner();
        sale(3, "PEN", today(), "Arroz", 3, 10);
        sale(1, "PEN", today(), "Leche", 1, 50);
        sale(3, "USD", today(), "Cafe", 2, 5);
        // A day at least 14 days from today in this month, so it falls in another week: the 10th
        // gives the 28th, the 20th gives the 1st.
        int otherWeek = today().get(Calendar.DAY_OF_MONTH) <= 14 ? 28 : 1;
        sale(3, "PEN", day(0, otherWeek), "Arroz", 1, 10);
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        hub.findViewById(R.id.cv_report_general).performClick();
        SucursalesActivity branches = Robolectric.buildActivity(SucursalesActivity.class, next(hub, SucursalesActivity.class)).setup().get();
        SwipeRefreshLayout pull = branches.findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh(); // the user pulls the list down
        // The pull is done once the branch documents count equals the local documents count.
        waitUntil(() -> DatabaseManager.getInstance(branches).daoSession().getDocumentoTiendaDao().count() == DatabaseManager.getInstance(branches).daoSession().getDocumentoDao().count());
        RecyclerView list = branches.findViewById(R.id.listaSucursales);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Laying the list out creates child 0, the first branch, which is clicked.
        list.getChildAt(0).performClick();

        return Robolectric.buildActivity(GananciaActivity.class, next(branches, GananciaActivity.class)).setup().get();
    }

    /** Clicks this week's row (the one of 80.00) in the week tab and opens its products. */
    private ActivityController<ReporteSemanalDetalleActivity> openThisWeek(GananciaActivity ganancia) {
        RecyclerView weeks = tab(ganancia, ReporteGSemFragment.class).findViewById(R.id.listaSemanalReporte);
        weeks.measure(0, 0);
        // A height of 5000 lets every week row be created before the rows are searched.
        weeks.layout(0, 0, 1000, 5000);
        View thisWeek = null;
        for (int i = 0; i < weeks.getChildCount(); i++) {
            // The row that reads 80.00 is this week's; if several match, the last one wins.
            if (text(weeks.getChildAt(i), R.id.txtTotal).equals("80.00")) {
                thisWeek = weeks.getChildAt(i);
            }
        }
        // If no row reads 80.00, thisWeek stays null and this call throws.
        thisWeek.findViewById(R.id.cardview_clickrpt).performClick();
        // Returned as a controller so that callers can recreate the screen before getting it.
        return Robolectric.buildActivity(ReporteSemanalDetalleActivity.class, next(ganancia, ReporteSemanalDetalleActivity.class)).setup();
    }

    /**
     * Returns the view of the first fragment of that type in the fragment manager, or fails the
     * test with the type's simple name.
     */
    private static View tab(FragmentActivity ganancia, Class<? extends Fragment> type) {
        for (Fragment fragment : ganancia.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
