/*
 * Shows the stored notifications, newest FechaRegistro first, in a vertical list under a toolbar
 * titled with the notifications string. It then sends the user to LoginActivity when no email is
 * stored in the environment, or sets up the navigation drawer otherwise. Back presses and the home
 * menu action both open HomeActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.model.dao.NotificationDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.NotifRecyclerAdapter;

import java.util.List;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView_sea_cli)
    RecyclerView recyclerView;

    Environment environment;
    private MenuItem mSearchItem;

    private NotifRecyclerAdapter mAdapter;
    List<Notification> mNotification;
    DatabaseManager dbConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notif);

        // Binding must follow setContentView so the toolbar and list exist; it fills mToolbar and
        // recyclerView.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        // Relies on setSupportActionBar having run just above, which installs mToolbar as the
        // action bar.
        getSupportActionBar().setTitle(R.string.item_menu_notifs);

        //Inicializar el ambiente/entorno
        environment = new Environment(this);

        // The database handle must be set before prepareNotifData runs, since that method reads
        // it.
        dbConnection = DatabaseManager.getInstance(this);
        mNotification = prepareNotifData();
        mAdapter = new NotifRecyclerAdapter(this, mNotification);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // A null or empty email is treated as no session: the login screen is started and the
        // drawer is not set up.
        if (Strings.isNullOrEmpty(environment.getEmail())) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            super.setupDrawer(mToolbar);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run; HomeActivity is started
        // instead.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    /**
     * Queries every Notification row through the DAO session ordered by FechaRegistro descending;
     * greenDAO returns an empty list when the table has no rows.
     */
    private List<Notification> prepareNotifData() {
        return dbConnection.daoSession().getNotificationDao()
                .queryBuilder()
                .orderDesc(NotificationDao.Properties.FechaRegistro).list();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Any other item falls through to the superclass handler.
            case R.id.action_home:
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
