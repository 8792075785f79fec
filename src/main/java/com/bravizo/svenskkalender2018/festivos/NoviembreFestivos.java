/*
 * Shows the November page of a calendar: it marks nine day cells of an inflated grid and opens a
 * detail dialog when one of them is tapped. onCreateView styles the cells and gives each one a
 * click listener. Each listener writes the date label and up to two colored title and description
 * pairs into instance fields, then calls ActualizarFecha. ActualizarFecha builds a fresh Dialog
 * and copies those fields into its text views, so the fields carry the data from the tap to the
 * dialog and must be filled before the call. onResume sets the activity title to the month name.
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

public class NoviembreFestivos extends Fragment {

    /**
     * These views belong to the most recently built detail dialog; ActualizarFecha looks up all
     * seven again on every call, so they only ever point into the latest popup.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * These are the grid cells that carry an entry, found by id in onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10;
    /**
     * These fields hold the content for the next dialog and are shared by all nine listeners.
     * Every listener overwrites the date and both the first and second slots, so nothing from an
     * earlier tap stays behind in those slots.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2,
            TituloFecha3, DescripcionFecha3;
    /**
     * These are resolved color ints, not resource ids, and they go straight into setTextColor.
     * Only slots one and two are assigned in this class.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.noviembre_festivos, container, false);

        // Each cell id runs four ahead of the day of the month it opens: textPos5 opens November
        // 1, textPos14 opens November 10 and textPos29 opens November 25. The labels in the
        // listeners below follow the same offset.
        fecha1 = rootView.findViewById(R.id.textPos5);
        fecha2 = rootView.findViewById(R.id.textPos6);
        fecha3 = rootView.findViewById(R.id.textPos10);
        fecha4 = rootView.findViewById(R.id.textPos14);
        fecha5 = rootView.findViewById(R.id.textPos17);
        fecha6 = rootView.findViewById(R.id.textPos19);
        fecha7 = rootView.findViewById(R.id.textPos23);
        fecha8 = rootView.findViewById(R.id.textPos25);
        fecha9 = rootView.findViewById(R.id.textPos29);

        // Each marked cell gets white text over a highlight drawable. Only the second cell
        // (November 2) uses fecha_festivo; the other eight use fecha_especial. The listeners color
        // the dialog title the same way, with colorFestivo for November 2 and colorEspecial for
        // the rest.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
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

        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Strings and colors are read when the cell is tapped, not when the listener is attached,
        // so they come from the resources of the context current at tap time.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date label is a literal string holding both the English and the Swedish
                // form, not a string resource.
                DiaDelMes = "November 1, 2024 / 1 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings in the second slot clear text left by an earlier tap, for example
                // the November 10 cell, which fills both slots. Without them the old second entry
                // would reappear in this popup.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 2, 2024 / 2 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 6, 2024 / 6 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 10, 2024 / 10 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // The November 10 cell is the only one with two entries and uses both resources
                // 4_1 and 5_1. From here on the resource number runs one ahead of the cell number,
                // so fecha5 reads titulo_noviembre_6_1 and fecha9 reads titulo_noviembre_10_1.
                TituloFecha2 = getString(R.string.titulo_noviembre_5_1);
                DescripcionFecha2 = getString(R.string.descripcion_noviembre_5_1);

                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 13, 2024 / 13 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 15, 2024 / 15 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 19, 2024 / 19 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 21, 2024 / 21 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 25, 2024 / 25 november 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_10_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        return rootView;
    }

    /**
     * Builds and shows a new dialog on each call, filled only from the shared fields, so the
     * caller must assign them first.
     */
    public void ActualizarFecha(View v) {

        // The dialog is built on the fragment's context, which ties it to the hosting activity's
        // window.
        Dialog Popup = new Dialog(getContext());

        // This has to come before setContentView, because a window feature can't be requested once
        // content has been added.
        Popup.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Popup.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups go through the dialog because the ids belong to
        // detalle_fecha_seleccionada, not to the fragment's root view.
        fecha = Popup.findViewById(R.id.texto_fecha);
        titulo1 = Popup.findViewById(R.id.texto_titulo1);
        descripcion1 = Popup.findViewById(R.id.texto_descripcion1);
        titulo2 = Popup.findViewById(R.id.texto_titulo2);
        descripcion2 = Popup.findViewById(R.id.texto_descripcion2);
        titulo3 = Popup.findViewById(R.id.texto_titulo3);
        descripcion3 = Popup.findViewById(R.id.texto_descripcion3);

        // An empty title or description leaves its view in the layout with no text; its visibility
        // is never changed here.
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

        // The transparent window background lets only the layout's own background show, not the
        // dialog's default frame.
        Popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Popup.show();
    }

    /**
     * Resets the title each time the fragment returns to the foreground, so the November name
     * replaces any title set by another page.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
