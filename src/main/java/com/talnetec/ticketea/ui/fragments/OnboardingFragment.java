/*
 * Builds one page of the onboarding pager. newInstance stores the page number in the fragment
 * arguments, and onCreateView reads it back to pick the image from IMAGES and the title and text
 * from the two string arrays at the same index.
 */
package com.talnetec.ticketea.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talnetec.ticketea.R;

/**
 * One intro page: an image, a title and a line of text, taken by page number from
 * onboarding_titles / onboarding_texts.
 */
public class OnboardingFragment extends Fragment {

    /**
     * Page count. IMAGES and both string arrays must each hold at least this many entries, since
     * the page number indexes all three.
     */
    public static final int PAGES = 4;
    private static final String PAGE = "page";
    private static final int[] IMAGES = {R.drawable.ticketea_logo, R.drawable.logo_tunegocio,
            R.drawable.printericon, R.drawable.logotunegofocio};

    /**
     * The page travels through setArguments rather than a field, so it survives when the system
     * recreates the fragment. Valid pages run from 0 to PAGES - 1.
     */
    public static OnboardingFragment newInstance(int page) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        // With no arguments the first page is shown. A page outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException on IMAGES.
        int page = getArguments() == null ? 0 : getArguments().getInt(PAGE);
        ((ImageView) view.findViewById(R.id.onboarding_image)).setImageResource(IMAGES[page]);
        ((TextView) view.findViewById(R.id.onboarding_title)).setText(getResources().getStringArray(R.array.onboarding_titles)[page]);
        ((TextView) view.findViewById(R.id.onboarding_text)).setText(getResources().getStringArray(R.array.onboarding_texts)[page]);
        return view;
    }
}
