/*
 * Shows a month grid for April in which seven day cells are highlighted, and opens a detail popup
 * when one of them is tapped. onCreateView inflates the grid, gives the seven cells a coloured
 * background and white text, and attaches a click listener to each. Each listener first writes the
 * chosen day's label, title colours, titles and descriptions into shared fields, then calls
 * ActualizarFecha. ActualizarFecha builds a new title-less dialog and copies those fields into its
 * text views. onResume sets the host activity's title to the month name.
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

public class AbrilFestivos extends Fragment {

    /**
     * Highlighted day cells of the month grid; each one gets its own click listener and its own
     * hard-coded detail text.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;
    /**
     * Views of the detail dialog; they are looked up again on every call to ActualizarFecha, so
     * they always point at the most recently opened dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Shared hand-off between the listeners and ActualizarFecha: a listener writes these and the
     * dialog reads them. The two Fecha3 strings are never assigned in this class, so they are
     * always null when copied into the dialog.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * colorFecha3 is never assigned here and stays at the int default of 0.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    public AbrilFestivos() {
        // Required empty public constructor
    }

    /**
     * Builds the grid, styles the highlighted cells and wires their listeners; the inflated view
     * is returned unattached (attachToRoot false) for the fragment machinery to place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.abril_festivos, container, false);

        // In every pairing here, the number in the cell id equals the day of the month its
        // listener shows: textPos1 is April 1 and textPos30 is April 30.
        fecha1 = view.findViewById(R.id.textPos1);
        fecha2 = view.findViewById(R.id.textPos8);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos21);
        fecha5 = view.findViewById(R.id.textPos22);
        fecha6 = view.findViewById(R.id.textPos25);
        fecha7 = view.findViewById(R.id.textPos30);

        //** ESTABLECEMOS EL FONDO DE CADA FECHA **//
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        // White text sits on the coloured backgrounds. Only fecha1 uses the fecha_festivo
        // drawable; the other six use fecha_especial.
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

        //** LISTENERS DE LAS FECHAS **//
        {

        // Every listener follows the same order: fill the shared fields, then call
        // ActualizarFecha, which reads them when it runs. Calling it first would show the previous
        // tap's values.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 1, 2024 / 1 april 2024";
                // The first title of April 1 uses colorFestivo, matching its festivo background;
                // the other days use colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // The second entry is blanked on each tap because the fields outlive a single
                // click. Without this, opening April 30 and then April 1 would still show April
                // 30's second title.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 8, 2024 / 8 april 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_4_2);
                DescripcionFecha1 = getString(R.string.descripcion_abril_4_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 18, 2024 / 18 april 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 21, 2024 / 21 april 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 22, 2024 / 22 april 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 25, 2024 / 25 april 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_10_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_10_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DiaDelMes = "April 30, 2024 / 30 april 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_11_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_11_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // April 30 is the only day in this month that fills the second entry.
                TituloFecha2 = getString(R.string.titulo_abril_11_2);
                DescripcionFecha2 = getString(R.string.descripcion_abril_11_2);
                ActualizarFecha(view);
            }
        });


    }

    return view;

    }

    //** FUNCIÓN PARA MOSTRAR LA FECHA SELECCIONADA **//
    public void ActualizarFecha (View view){

        // A new Dialog is created on every tap, built on the fragment's current context.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups must come after setContentView, because they search the dialog's content
        // view.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);


        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // The third row receives colour 0 and null text on every tap, since nothing in this class
        // sets those fields.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog backing behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The title is set on every resume, so returning to this page puts the month name back on
        // the host activity.
        getActivity().setTitle(R.string.mes_abril);
    }
}
