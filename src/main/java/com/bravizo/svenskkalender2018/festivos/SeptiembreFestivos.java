/*
 * Shows a month grid in which nine day cells are highlighted and made clickable; tapping one opens
 * a popup with that day's label and one holiday entry. Each click listener writes the shared day
 * label, first title, description and colour fields, then calls ActualizarFecha, which builds a
 * new dialog and copies every field into its views. Only the first entry slot is assigned anywhere
 * in this class, so the second and third dialog blocks keep their defaults. onResume puts the
 * month name in the activity title.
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

public class SeptiembreFestivos extends Fragment {

    /**
     * Fields shared between the click listeners and ActualizarFecha. Only DiaDelMes, TituloFecha1
     * and DescripcionFecha1 are ever written; the rest stay null.
     */
    private String DiaDelMes, TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    /**
     * fecha1 to fecha9 are the highlighted grid cells; fecha, titulo1-3 and descripcion1-3 are
     * rebound to the latest dialog's views on each ActualizarFecha call.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    /**
     * Only colorFecha1 is assigned; colorFecha2 and colorFecha3 remain 0.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached here; the fragment manager places the returned view into the
        // container.
        View view = inflater.inflate(R.layout.septiembre_festivos, container, false);

        // All nine ids must exist in septiembre_festivos; a null result would make the styling
        // calls below throw.
        fecha1 = view.findViewById(R.id.textPos8);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos14);
        fecha4 = view.findViewById(R.id.textPos27);
        fecha5 = view.findViewById(R.id.textPos28);
        fecha6 = view.findViewById(R.id.textPos31);
        fecha7 = view.findViewById(R.id.textPos33);
        fecha8 = view.findViewById(R.id.textPos34);
        fecha9 = view.findViewById(R.id.textPos36);

        // The same highlight drawable and white text mark exactly the cells that get listeners
        // below.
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
        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every listener here writes only slot 1 and the day label before opening the dialog.
        // Overwriting all of slot 1 on each tap keeps text from an earlier tap out of the next
        // dialog.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 2, 2024 / 2 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_1_1);
                ActualizarFecha(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the first cell; only the string resources and the day label
                // differ.
                DiaDelMes = "September 5, 2024 / 5 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_2_1);
                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 8, 2024 / 8 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_3_1);
                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 21, 2024 / 21 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_4_1);
                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 22, 2024 / 22 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_5_1);
                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 25, 2024 / 25 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_6_1);
                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 27, 2024 / 27 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_7_1);
                ActualizarFecha(view);
            }
        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 28, 2024 / 28 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_8_1);
                ActualizarFecha(view);
            }
        });
        // Last highlighted cell; adding a day means adding a field, a lookup, the styling pair and
        // a listener like these.
        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 30, 2024 / 30 september 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_9_1);
                ActualizarFecha(view);
            }
        });

        // The listeners stay attached to the cells of this returned view for as long as the view
        // lives.
        return view;
    }

    /**
     * Builds a new dialog on each call and fills it from the shared fields as they stand at that
     * moment, so the caller must set them first.
     */
    public void ActualizarFecha(View v) {
        final Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, or Android throws when the feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These ids come from the dialog layout, so the lookups go through the dialog rather than
        // the fragment view.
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
        // Slots 2 and 3 are never assigned in this class, so these calls apply colour 0 and null
        // text, and those blocks show as empty.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning to this fragment restores the month title.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
