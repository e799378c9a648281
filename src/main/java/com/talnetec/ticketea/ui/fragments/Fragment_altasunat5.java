/*
 * Shows one static page: an image from the app's assets and a header and a label drawn in a bold
 * font from the assets. Callers get instances through newInstance, which stores the page number in
 * the fragment's arguments. onCreateView inflates the layout, binds the three view fields through
 * ButterKnife and only then loads the image and sets the font, because the fields are null until
 * binding has run.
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

public class Fragment_altasunat5 extends Fragment {

    /**
     * The fragment argument representing the page for this fragment.
     */
    private static final String PAGE = "page";

    @BindView(R.id.img_frg5)
    ImageView mImagen5;

    @BindView(R.id.header_frg5)
    TextView txtHeader;

    @BindView(R.id.label_frg5)
    TextView lblTitulo;
    /**
     * Returns a new fragment for this page.
     *
     * @param page The page to show.
     * @return A new instance of this fragment.
     */
    public static Fragment_altasunat5 newInstance(int page) {
        // The page goes into the arguments Bundle rather than a constructor, because the system
        // recreates fragments through the empty constructor and gives the saved arguments back.
        Fragment_altasunat5 fragment = new Fragment_altasunat5();
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_altasunat5, container, false);
        // Binding has to come before the Glide and Typeface calls below, which dereference the
        // bound fields.
        ButterKnife.bind(Fragment_altasunat5.this, view);
        Glide.with(getActivity()).load("file:///android_asset/captura5.JPG").fitCenter().into(mImagen5);
        // A Typeface is read from the assets every time the view is created, and both text views
        // share that one instance.
        Typeface tfb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway-bold.ttf");
        txtHeader.setTypeface(tfb);
        lblTitulo.setTypeface(tfb);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
