/*
 * Binds PrestamoActivity's floating loan button by id for ButterKnife and clears it on unbind. A
 * missing or wrongly typed view fails at bind time, and a second unbind throws.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class PrestamoActivity_ViewBinding implements Unbinder
{
    private PrestamoActivity target;

    public PrestamoActivity_ViewBinding(PrestamoActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public PrestamoActivity_ViewBinding(PrestamoActivity target, View source)
    {
        this.target = target;

        target.fabCreditH = Utils.findRequiredViewAsType(source, R.id.fab_credit_h, "field 'fabCreditH'", FloatingActionButton.class);
    }

    @Override
    public void unbind()
    {
        PrestamoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fabCreditH = null;
    }
}
