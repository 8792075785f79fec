/*
 * Shows a June calendar grid in which nine day cells are highlighted and each one opens a detail
 * dialog when tapped. onCreateView finds the cells, gives each one a special-date or holiday
 * background with white text, and attaches a click listener. Each listener writes the date label,
 * the entry colours, the titles and the descriptions into shared instance fields and then calls
 * ActualizarFecha. ActualizarFecha builds a new dialog and copies those fields into it, so the
 * fields must be set before it is called.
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

public class JunioFestivos extends Fragment {

    /**
     * Bilingual date label for the tapped day. A listener writes it and ActualizarFecha reads it
     * into the dialog's date view.
     */
    private String DiaDelMes;
    /**
     * Each title/description pair feeds one entry slot in the dialog. Most handlers set pair 2 to
     * empty strings, which clears any second entry left over from an earlier tap.
     */
    private String TituloFecha1, DescripcionFecha1;
    private String TituloFecha2, DescripcionFecha2;
    private String TituloFecha3, DescripcionFecha3;
    /**
     * Holds resolved colour ints from getResources().getColor, not resource ids, because
     * setTextColor expects an actual colour value.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * fecha points into the current dialog and is reassigned on every ActualizarFecha call. fecha1
     * to fecha9 are the highlighted grid cells.
     */
    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10;
    /**
     * These views are looked up again in each new dialog, so they only refer to the most recently
     * opened dialog.
     */
    private TextView titulo1, descripcion1;
    private TextView titulo2, descripcion2;
    private TextView titulo3, descripcion3;


    public JunioFestivos() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on every resume brings back the month name each time the user returns
        // to this fragment.
        getActivity().setTitle(R.string.mes_junio);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.junio_festivos, container, false);

        // The ids name grid positions, not day numbers. For example, the listener on textPos6
        // labels it June 1, and the one on textPos35 labels it June 30.
        fecha1 = v.findViewById(R.id.textPos6);
        fecha2 = v.findViewById(R.id.textPos10);
        fecha3 = v.findViewById(R.id.textPos11);
        fecha4 = v.findViewById(R.id.textPos22);
        fecha5 = v.findViewById(R.id.textPos25);
        fecha6 = v.findViewById(R.id.textPos26);
        fecha7 = v.findViewById(R.id.textPos27);
        fecha8 = v.findViewById(R.id.textPos34);
        fecha9 = v.findViewById(R.id.textPos35);

        // Seven cells get the fecha_especial background and two (fecha3, fecha7) get
        // fecha_festivo. This matches their listeners, which use colorFestivo only for those two.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_festivo);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every handler follows the same order: assign all shared fields, then call
        // ActualizarFecha, which reads them once while building the dialog.
        fecha1.setOnClickListener(new View.OnClickListener() { // Fecha especial
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 1, 2024 / 1 juni 2024";
                // Colour of the first entry's title in the dialog. Special dates use colorEspecial
                // and holidays use colorFestivo.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings blank out the second slot, so a tap here after the June 21 cell
                // doesn't still show June 21's second entry.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() { // Fecha especial
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 5, 2024 / 5 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        // Holiday cell: only colorFecha1 changes to colorFestivo. colorFecha2 stays colorEspecial
        // even though slot 2 is empty.
        fecha3.setOnClickListener(new View.OnClickListener() { // Festivo
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 6, 2024 / 6 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() { // Fecha especial
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 17, 2024 / 17 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() { // Fecha especial
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 20, 2024 / 20 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        // Only handler that fills both entry slots. The second entry takes its strings from the
        // junio_7_1 resources.
        fecha6.setOnClickListener(new View.OnClickListener() { // Fecha especial con dos entradas
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 21, 2024 / 21 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha2 = getString(R.string.descripcion_junio_7_1);
                ActualizarFecha(v);
            }
        });

        // From here on, the resource index is one ahead of the cell number: fecha7 reads
        // junio_8_1, fecha8 reads junio_9_1, and fecha9 reads junio_10_1.
        fecha7.setOnClickListener(new View.OnClickListener() { // Festivo
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 22, 2024 / 22 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() { //Detalles del Día
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 29, 2024 / 29 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() { //Detalles del Día
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 30, 2024 / 30 juni 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_10_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_10_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });


        // The layout was inflated with attachToRoot false, so the fragment framework attaches the
        // returned view to the container itself.
        return v;
    }

    /**
     * Builds and shows a fresh dialog on each call, filled from the shared fields the calling
     * listener just set. Nothing is cached between taps, so the values come only from the last
     * assignments.
     */
    public void ActualizarFecha(View v) {

        final Dialog updatedialog = new Dialog(getContext());
        // On Android, window features must be requested before content is set, so this line has to
        // stay above setContentView.
        updatedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updatedialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups search the dialog's content view, so they only work after setContentView
        // has run.
        fecha = updatedialog.findViewById(R.id.texto_fecha);
        titulo1 = updatedialog.findViewById(R.id.texto_titulo1);
        descripcion1 = updatedialog.findViewById(R.id.texto_descripcion1);
        titulo2 = updatedialog.findViewById(R.id.texto_titulo2);
        descripcion2 = updatedialog.findViewById(R.id.texto_descripcion2);
        titulo3 = updatedialog.findViewById(R.id.texto_titulo3);
        descripcion3 = updatedialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Text colour is set for each slot separately, so each entry in one dialog can have its
        // own colour.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replacing the default window background with a transparent one means only the views in
        // detalle_fecha_seleccionada are drawn, without the standard dialog frame.
        updatedialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each tap shows a new dialog instance. Earlier dialogs are not dismissed here.
        updatedialog.show();
    }

}
