/*
 * Shows one month's calendar layout, highlights eight day cells and opens a detail dialog when one
 * of them is tapped. Each click listener writes a date label, a title color, a title and a
 * description into shared fields, then calls ActualizarFecha, which builds a fresh dialog and
 * copies those fields into it. The fields are the only handoff between listener and dialog, so
 * they must be set before ActualizarFecha runs. Only the first title and description slot is
 * assigned in this class; the second and third slots stay null, and their colors stay 0. onResume
 * sets the activity title to the month name.
 */
package com.bravizo.svenskkalender2018.festivos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.svenskkalender2018.R;

public class JulioFestivos extends Fragment {

    /**
     * fecha is the date label inside the dialog and is rebound on every dialog; fecha1 to fecha8
     * are the highlighted day cells of the month layout.
     */
    private TextView fecha;
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;

    /**
     * Dialog views, looked up again each time ActualizarFecha builds a new dialog, so they always
     * point at the most recent dialog.
     */
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Written by whichever day cell was tapped last and read by ActualizarFecha, so each tap
     * overwrites the previous day's values.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;

    /**
     * Resolved color ints rather than resource ids; colorFecha2 and colorFecha3 are never assigned
     * here, so they stay 0, which is fully transparent.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.julio_festivos, container, false);

        // Each cell maps to the day in its listener's label: textPos6 is July 6 and textPos30 is
        // July 30.
        fecha1 = view.findViewById(R.id.textPos1);
        fecha2 = view.findViewById(R.id.textPos2);
        fecha3 = view.findViewById(R.id.textPos6);
        fecha4 = view.findViewById(R.id.textPos11);
        fecha5 = view.findViewById(R.id.textPos14);
        fecha6 = view.findViewById(R.id.textPos15);
        fecha7 = view.findViewById(R.id.textPos18);
        fecha8 = view.findViewById(R.id.textPos30);

        // Every highlighted cell gets the same background drawable and white text, which marks it
        // as a day that has details.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each listener repeats the same pattern. The string resources are numbered by cell order,
        // not by day of month: fecha3 (July 6) reads titulo_julio_3_1, and fecha8 (July 30) reads
        // titulo_julio_8_1.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 1, 2024 / 1 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_1_1);
                ActualizarFecha(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 2, 2024 / 2 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_2_1);
                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 6, 2024 / 6 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_3_1);
                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 11, 2024 / 11 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_4_1);
                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 14, 2024 / 14 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_5_1);
                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 15, 2024 / 15 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_6_1);
                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 18, 2024 / 18 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_7_1);
                ActualizarFecha(view);
            }
        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 30, 2024 / 30 juli 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_8_1);
                ActualizarFecha(view);
            }
        });
        return view;
    }
    /**
     * Builds a new Dialog on every call. requestWindowFeature must come before setContentView,
     * because Android rejects window feature requests once content has been added.
     */
    public void ActualizarFecha (View view) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups only succeed after setContentView, because before that the dialog has no
        // view hierarchy.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // For the unused slots, setText(null) shows an empty field and color 0 makes the title
        // transparent, so those rows appear blank.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent window background removes the default dialog background, so only the
        // layout's own appearance shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_julio);
    }
}
