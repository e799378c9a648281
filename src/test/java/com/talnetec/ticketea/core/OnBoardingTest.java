/*
 * Tests that the launcher's pager holds four intro pages and can be moved to the last one. Its two
 * buttons must start LoginActivity and NewAccountActivity respectively.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.LoginActivity;
import com.talnetec.ticketea.ui.activities.NewAccountActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher's intro pages, with sign-in and create-account. */
public class OnBoardingTest extends CoreTestBase {

    @Test
    public void introPagesLeadToSignInAndToNewAccount() {
        OnBoardingActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pages = launcher.findViewById(R.id.onboarding_viewpager);
        // Four pages give indexes 0 to 3, so setCurrentItem(3) selects the last page.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        assertEquals(3, pages.getCurrentItem());

        launcher.findViewById(R.id.btn_cancel2).performClick();
        // getNextStartedActivity removes the intent it returns, so the next assertion sees only
        // the create-account start.
        assertEquals(LoginActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.btn_new_account).performClick();
        assertEquals(NewAccountActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
