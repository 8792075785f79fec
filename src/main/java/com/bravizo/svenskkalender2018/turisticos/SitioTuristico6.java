/*
 * Shows one remote image: inflates the sitio_turistico6 layout and has Glide load a fixed JPEG
 * into its imagen_sitio view.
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

public class SitioTuristico6 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sitio_turistico6, container, false);
        ImageView imagen = view.findViewById(R.id.imagen_sitio);
        String url = "https://storage.googleapis.com/calendariosueciahu/6.jpg";
        // Scoped to this fragment, the load is cleared when the fragment is destroyed, and the
        // image shows only after it downloads.
        Glide.with(this).load(url).into(imagen);
        return view;
    }
}
