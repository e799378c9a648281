package com.talnetec.ticketea.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the screens that have no navigation drawer (sign-in, sign-up, forms, searches).
 */
public class EmptyActivity extends AppCompatActivity {
}
