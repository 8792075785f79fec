/*
 * Inflates its own layout, then has Glide load a remote picture into that layout's image view and
 * returns the view.
 */
package com.bravizo.svenskkalender2018.turisticos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravizo.svenskkalender2018.R;
import com.bumptech.glide.Glide;

public class SitioTuristico9 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // False leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.sitio_turistico9, container, false);

        ImageView imagenSitio = rootView.findViewById(R.id.imagen_sitio);

        Glide.with(this)
                .load("https://storage.googleapis.com/calendariosueciahu/9.jpg")
                .into(imagenSitio);

        return rootView;
    }
}
