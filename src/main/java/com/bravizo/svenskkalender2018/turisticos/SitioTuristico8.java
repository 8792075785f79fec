/*
 * Fragment that inflates its layout and has Glide load one remote image into that layout's image
 * view.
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

public class SitioTuristico8 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.sitio_turistico8, container, false);

        ImageView imagenSitio = rootView.findViewById(R.id.imagen_sitio);

        // Tied to this fragment's lifecycle, the load runs off the main thread and is dropped if
        // the fragment is destroyed first.
        Glide.with(this)
                .load("https://storage.googleapis.com/calendariosueciahu/8.jpg")
                .into(imagenSitio);

        return rootView;
    }
}
