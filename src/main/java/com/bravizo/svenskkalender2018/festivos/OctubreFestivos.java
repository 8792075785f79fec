/*
 * Shows a month grid in which seven day cells are highlighted and made clickable; tapping one
 * opens a popup with that day's label and holiday texts. Each click listener writes the shared
 * day, title, description and colour fields, then calls ActualizarFecha, which builds a new dialog
 * and copies those fields into its views. The fields are the only link between the two steps, so a
 * listener must assign every slot it wants shown, or clear it, before the call. onResume puts the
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

public class OctubreFestivos extends Fragment {

    /**
     * State handed from a click listener to ActualizarFecha; slot 1 and slot 2 are rewritten on
     * every click, while the third slot is never assigned here and keeps its Java default of null.
     */
    private String DiaDelMes, TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    /**
     * fecha1 to fecha7 are the highlighted grid cells; fecha, titulo1-3 and descripcion1-3 are
     * rebound to the views of the newest dialog each time ActualizarFecha runs.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    /**
     * Text colours for the three dialog titles; colorFecha3 is never assigned here, so it stays 0.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.octubre_festivos, container, false);

        // Each lookup relies on the id existing in octubre_festivos; a missing id would return
        // null and the styling call below would throw.
        fecha1 = view.findViewById(R.id.textPos2);
        fecha2 = view.findViewById(R.id.textPos5);
        fecha3 = view.findViewById(R.id.textPos11);
        fecha4 = view.findViewById(R.id.textPos13);
        fecha5 = view.findViewById(R.id.textPos17);
        fecha6 = view.findViewById(R.id.textPos25);
        fecha7 = view.findViewById(R.id.textPos28);

        // Gives every clickable cell the same highlight drawable and white text, so the
        // highlighted cells are the ones wired to listeners below.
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

        // Each listener follows one pattern: set the day label, fill slot 1 and set slot 2, then
        // open the dialog. The order matters because ActualizarFecha only reads the fields at the
        // moment it runs.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 1, 2024 / 1 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 is reset to empty text because the fecha2 listener fills it. Without the
                // reset, tapping fecha2 and then this cell would show fecha2's second entry again.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        // The only cell in this month that fills both slots, so its dialog shows two titled
        // entries.
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 4, 2024 / 4 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_octubre_2_2);
                DescripcionFecha2 = getString(R.string.descripcion_octubre_2_2);
                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 10, 2024 / 10 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 12, 2024 / 12 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 16, 2024 / 16 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 24, 2024 / 24 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 27, 2024 / 27 oktober 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        // The returned view becomes the fragment's UI; the listeners set above stay attached to
        // its cells.
        return view;
    }

    /**
     * Opens a new dialog on each call rather than reusing one, so the view fields always point at
     * the latest dialog. It shows whatever the shared fields hold when it is called.
     */
    public void ActualizarFecha(View v) {
        final Dialog dialog = new Dialog(getContext());
        // Android requires window features to be requested before setContentView; calling them the
        // other way round throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Looked up on the dialog, not the fragment view, because these ids belong to
        // detalle_fecha_seleccionada.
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
        // The third slot is never assigned in this class, so it gets colour 0 and null text, which
        // TextView shows as empty.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replaces the dialog window's default background, so only the layout's own drawing shows
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title switches back to this month after another screen has
        // changed it.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
