package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.ResumeAnalysActivity;
import com.talnetec.ticketea.ui.activities.ResumeIgvMonthlyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The month's expenses by category, and the month's IGV of sales against that of expenses. */
public class ExpenseAnalysisIgvTest extends ReportsTestBase {

    @Test
    public void expensesByCategoryAndIgvOfSalesAgainstExpenses() throws Exception {
        signInOwner();
        expense(1, true, day(0, 3), 118); // Alquileres, with a factura: IGV 18
        expense(12, false, day(0, 4), 59); // Otros, no factura: no IGV to count
        sale(1, "PEN", day(0, 5), "Arroz", 2, 59); // factura: IGV 18
        sale(2, "PEN", day(0, 5), "Arroz", 4, 59); // nota de venta: no IGV
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();

        hub.findViewById(R.id.cv_report_expense_analysis).performClick();
        ResumeAnalysActivity analysis = Robolectric.buildActivity(ResumeAnalysActivity.class, next(hub, ResumeAnalysActivity.class)).setup().get();
        assertEquals("S/. 118.00", text(analysis, R.id.gasto1));
        assertEquals("66.67%", text(analysis, R.id.gasto1Percent));
        assertEquals("S/. 59.00", text(analysis, R.id.gasto12));

        hub.findViewById(R.id.cv_report_igv).performClick();
        ResumeIgvMonthlyActivity igv = Robolectric.buildActivity(ResumeIgvMonthlyActivity.class, next(hub, ResumeIgvMonthlyActivity.class)).setup().get();
        assertEquals("S/. 18.00", text(igv, R.id.factura9));
        assertEquals("S/. 18.00", text(igv, R.id.gasto9));
    }
}
