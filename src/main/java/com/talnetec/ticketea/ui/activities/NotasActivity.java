/*
 * Shows credit and debit notes under two tabs in the drawer layout. Butter Knife injects the
 * annotated views after the layout is set. The toolbar becomes the action bar and is passed to
 * setupDrawer. Then the pager is filled with the credit and debit fragments and tied to the tabs.
 * The floating button opens NuevoNotaCDActivity to create a new note.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.fragments.NoteCreditFragment;
import com.talnetec.ticketea.ui.fragments.NoteDebitFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Credit and debit notes: one tab for each, and a button for a new note.
 */
public class NotasActivity extends BaseActivity {

    @BindView(R.id.frame_container)
    FrameLayout frameContainer;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_new_note)
    FloatingActionButton btnNewNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notas);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // has been inflated.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null because the toolbar was installed on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_notas);
        super.setupDrawer(toolbar);

        TicketeaPagerAdapter adapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        // Tab titles are fixed text here, not string resources.
        adapter.addFragment(new NoteCreditFragment(), "Notas de crédito");
        adapter.addFragment(new NoteDebitFragment(), "Notas de débito");
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);

        // Opens an empty note form; NuevoNotaCDActivity is read-only only when started with a
        // "documento" extra, which this intent lacks.
        btnNewNote.setOnClickListener(v -> startActivity(new Intent(this, NuevoNotaCDActivity.class)));
    }
}
