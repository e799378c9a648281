/*
 * Shows the third static page: an asset image and two text views set in a bundled bold font.
 * newInstance saves a page number in the arguments. onCreateView inflates the layout, lets
 * ButterKnife fill the annotated fields, and only then loads the image and sets the font on them.
 */
package com.talnetec.ticketea.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetec.ticketea.R;

public class Fragment_altasunat3 extends Fragment {

    private static final String PAGE = "page";

    @BindView(R.id.img_frg3)
    ImageView mImagen3;
    @BindView(R.id.header_frg3)
    TextView txtHeader;
    @BindView(R.id.label_frg3)
    TextView lblTitulo;


    /**
     * The page number is kept in the arguments under PAGE, which carries it across the fragment's
     * recreation by the system.
     */
    public static Fragment_altasunat3 newInstance(int page) {
        Fragment_altasunat3 fragmentFirst = new Fragment_altasunat3();
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_altasunat3, container, false);
        // Binding must precede the Glide and font calls below, since mImagen3, txtHeader and
        // lblTitulo are null until it runs.
        ButterKnife.bind(this, view);
        Glide.with(getActivity()).load("file:///android_asset/captura3.JPG").fitCenter().into(mImagen3);
        // The font file is read from assets on every onCreateView and the resulting typeface is
        // applied to both text views.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"fonts/raleway-bold.ttf");
        txtHeader.setTypeface(tf);
        lblTitulo.setTypeface(tf);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
