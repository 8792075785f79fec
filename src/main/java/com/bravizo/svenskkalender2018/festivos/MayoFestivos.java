/*
 * Shows one month's calendar grid. It marks seven day cells with highlight backgrounds and white
 * text, and lets a tap on any of them open a detail dialog for that day. Each cell's click handler
 * first writes the day label, the titles, descriptions and colors into fields shared by the whole
 * fragment, and then calls ActualizarFecha, which reads those fields into a freshly built dialog.
 * The fields must therefore be filled before ActualizarFecha runs, and each dialog shows whatever
 * the most recent handler wrote. onResume sets the hosting activity's title to the month name.
 */
package com.bravizo.svenskkalender2018.festivos;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.svenskkalender2018.R;

public class MayoFestivos extends Fragment {
    /**
     * These fields pass data from the click handlers to ActualizarFecha. A handler overwrites them
     * on every tap, so they hold only the last tapped day's content.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * Each of fecha1 to fecha7 is bound by layout id, not by its own number. For example, fecha1
     * is the view with id textPos3.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8;
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public MayoFestivos() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mayo_festivos, viewGroup, false);

        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos10);
        fecha3 = view.findViewById(R.id.textPos11);
        fecha4 = view.findViewById(R.id.textPos21);
        fecha5 = view.findViewById(R.id.textPos22);
        fecha6 = view.findViewById(R.id.textPos24);
        fecha7 = view.findViewById(R.id.textPos28);

        // Three drawables are used to mark cells: fecha_festivo, fecha_especial and fecha_doble.
        // The white text color is set on each marked cell.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_doble);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_festivo);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // The handler fills slot one and gives slot two a color but empty text. Without clearing
        // slot two, a second entry left by an earlier tap on another cell would still appear in
        // this day's dialog.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 1, 2024 / 1 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 8, 2024 / 8 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        // This is the one handler that fills both slots with real entries. Slot one gets the
        // colorFestivo color and slot two gets the colorEspecial color.
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 9, 2024 / 9 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_mayo_3_1);
                DescripcionFecha2 = getString(R.string.descripcion_mayo_3_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 19, 2024 / 19 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_8_2);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_8_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 20, 2024 / 20 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 22, 2024 / 22 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 26, 2024 / 26 maj 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        // The click listeners hold a reference to this fragment, so their getResources and
        // getString calls run only while it is attached.
        return view;
    }

    /**
     * Builds a new Dialog on each call, so repeated taps open separate dialogs. getContext must be
     * non-null, which holds while the fragment is attached and receiving clicks.
     */
    public void ActualizarFecha(View v) {
        final Dialog dialog = new Dialog(getContext());
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // The dialog's views are looked up in the layout just set and stored in fields. Each call
        // replaces these references with those of the newest dialog.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Copies the shared fields into the dialog in fixed slot order. A slot whose title and
        // description are empty strings still shows, just with no text.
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

        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame. It is set just before show, after the content is in place.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, not just on creation, so coming back to this fragment
        // from another screen restores the month name. getActivity is non-null during onResume.
        getActivity().setTitle(R.string.mes_mayo);
    }
}
