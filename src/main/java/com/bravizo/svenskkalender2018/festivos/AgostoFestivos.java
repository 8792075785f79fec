/*
 * Shows a month grid for August with eight highlighted day cells, each of which opens a detail
 * popup for its day. onCreateView inflates the layout, gives the eight cells the fecha_especial
 * background with white text, and registers a click listener on each. A listener stores the day
 * label, the first title's colour, the title and the description in fields, then calls
 * ActualizarFecha. ActualizarFecha builds a new title-less dialog from those fields. onResume sets
 * the month name as the activity title.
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

public class AgostoFestivos extends Fragment {

    /**
     * Highlighted cells of the August grid; each is bound to one listener with fixed text.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8;
    /**
     * Dialog views, looked up again from each newly built dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Only DiaDelMes, TituloFecha1 and DescripcionFecha1 are ever written in this class. The
     * Fecha2 and Fecha3 strings stay null for the whole life of the fragment.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Only colorFecha1 is assigned here; colorFecha2 and colorFecha3 keep the default value 0.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    public AgostoFestivos() {
        // Required empty public constructor
    }

    /**
     * Inflates the grid, styles the cells, attaches the listeners and returns the view unattached
     * for the fragment to place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.agosto_festivos, container, false);

        // Each cell id number is the day of the month plus three in every pairing below: textPos9
        // is August 6, textPos11 is August 8 and textPos33 is August 30.
        fecha1 = view.findViewById(R.id.textPos9);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos12);
        fecha4 = view.findViewById(R.id.textPos15);
        fecha5 = view.findViewById(R.id.textPos18);
        fecha6 = view.findViewById(R.id.textPos20);
        fecha7 = view.findViewById(R.id.textPos24);
        fecha8 = view.findViewById(R.id.textPos33);

        //** ESTABLECEMOS EL FONDO DE CADA FECHA **//
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // All eight cells share the fecha_especial background, and their text is switched to white
        // so it stays readable on it.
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

        //** LISTENERS DE LAS FECHAS **//
        {

            // Each listener overwrites only the first entry's fields before calling
            // ActualizarFecha. Because these fields are shared, the assignments must happen before
            // that call.
            fecha1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 6, 2024 / 6 augusti 2024";
                    // All August titles use colorEspecial, in line with the background every cell
                    // here receives.
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_1_1);
                    // The second and third dialog rows are never filled by any August listener, so
                    // they always receive null text and colour 0.
                    ActualizarFecha(view);
                }
            });

            fecha2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 8, 2024 / 8 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_2_1);
                    ActualizarFecha(view);
                }
            });

            fecha3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 9, 2024 / 9 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_3_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_3_1);
                    ActualizarFecha(view);
                }
            });

            fecha4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 12, 2024 / 12 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_4_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_4_1);
                    ActualizarFecha(view);
                }
            });

            fecha5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 15, 2024 / 15 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_5_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_5_1);
                    ActualizarFecha(view);
                }
            });

            fecha6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 17, 2024 / 17 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_6_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_6_1);
                    ActualizarFecha(view);
                }
            });

            fecha7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 21, 2024 / 21 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_7_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_7_1);
                    ActualizarFecha(view);
                }
            });

            fecha8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DiaDelMes = "August 30, 2024 / 30 augusti 2024";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_8_1);
                    DescripcionFecha1 = getString(R.string.descripcion_agosto_8_1);
                    ActualizarFecha(view);
                }
            });


        }

        // The fully wired view is returned; the listeners keep references to this fragment through
        // its fields.
        return view;

    }

    //** FUNCIÓN PARA MOSTRAR LA FECHA SELECCIONADA **//
    public void ActualizarFecha (View view){

        // A fresh Dialog is made for every tap, so views stored in the fields from an earlier
        // dialog are replaced.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups must run after setContentView; they search the dialog's own content.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);


        fecha.setText(DiaDelMes);
        // Only the first entry carries data in this fragment.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // Clearing the window background to transparent leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, so the August title comes back whenever this page returns to the
        // foreground.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
