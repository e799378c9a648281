/*
 * Records today's sales and expense plus a larger expense last month, syncs them, then opens the
 * daily and monthly reports from the hub and checks the income, expense and result label each one
 * shows. The monthly screen reads its month from the picker that pickMonth fills, so the menu item
 * has to be tapped first to bring that dialog up.
 */
package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.ResumeDailyActivity;
import com.talnetec.ticketea.ui.activities.ResumeMonthlyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The day's and a picked month's income against expenses. */
public class IncomeExpenseSummaryTest extends ReportsTestBase {

    @Test
    public void dailyAndPickedMonthCompareIncomeWithExpenses() throws Exception {
        signInOwner();
        sale(3, "PEN", today(), "Arroz", 2, 59);
        sale(7, "PEN", today(), "Arroz", 1, 59); // a credit note is no income
        expense(1, false, today(), 18);
        sale(3, "PEN", day(1, 5), "Azucar", 4, 50);
        expense(2, false, day(1, 6), 250);
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();

        hub.findViewById(R.id.cv_report_diary).performClick();
        ResumeDailyActivity daily = Robolectric.buildActivity(ResumeDailyActivity.class, next(hub, ResumeDailyActivity.class)).setup().get();
        // Income is 2 × 59 = 118 from the boleta alone; the type 7 sale adds nothing, and 118 − 18
        // = 100 gives the positive label.
        assertEquals("S/. 118.00", text(daily, R.id.tv_rdaily_ingreso_valor));
        assertEquals("S/. 18.00", text(daily, R.id.tv_rdaily_gasto_valor));
        assertEquals("Ganancias", text(daily, R.id.txtTextCab));
        assertEquals("S/. 100.00", text(daily, R.id.tv_rd_ingreso));

        hub.findViewById(R.id.cv_report_monthly).performClick();
        ResumeMonthlyActivity monthly = Robolectric.buildActivity(ResumeMonthlyActivity.class, next(hub, ResumeMonthlyActivity.class)).setup().get();
        shadowOf(monthly).clickMenuItem(R.id.action_report_daily);
        pickMonth(day(1, 1));
        // Last month has 4 × 50 = 200 of income against 250 of expense, so the label reads as a
        // loss.
        assertEquals("S/. 200.00", text(monthly, R.id.tv_rmonthly_ingreso_valor));
        assertEquals("S/. 250.00", text(monthly, R.id.tv_rmonthly_gasto_valor));
        assertEquals("Perdidas", text(monthly, R.id.labelReporte));
    }
}
