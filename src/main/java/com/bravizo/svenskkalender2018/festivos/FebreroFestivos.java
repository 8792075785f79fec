/*
 * Shows the February calendar grid with six special days highlighted, and opens a detail popup for
 * a tapped day. It follows the same path as EneroFestivos: onCreateView inflates the month layout
 * and restyles the cells, and each click handler fills the shared fields before calling
 * ActualizarFecha. ActualizarFecha then builds a new dialog from those fields. Because the fields
 * carry the data, a handler's assignments must come before that call.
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

public class FebreroFestivos extends Fragment {

    // Declaración de variables
    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;
    /**
     * Each click handler writes these fields and ActualizarFecha reads them straight afterwards.
     * They keep the last tapped day's values until the next tap.
     */
    private String DiaDelMes, TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;
    private TextView titulo1, titulo2, titulo3;
    private TextView descripcion1, descripcion2, descripcion3;

    public FebreroFestivos() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the activity title to February on every resume, not only on first display.
        getActivity().setTitle(R.string.mes_febrero);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Declaración del Layout del Fragment
        final View rootview;
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootview = inflater.inflate(R.layout.febrero_festivos, container, false);

        // Asignamos a la variable fecha el lugar del ID
        fecha1 = rootview.findViewById(R.id.textPos5);
        // Here a cell's number is the day plus 3. textPos5 holds February 2 and textPos24 holds
        // February 21, so day d sits in textPos(d+3).
        fecha2 = rootview.findViewById(R.id.textPos7);
        fecha3 = rootview.findViewById(R.id.textPos9);
        fecha4 = rootview.findViewById((R.id.textPos16));
        fecha5 = rootview.findViewById(R.id.textPos17);
        // Only these six cells are restyled and given listeners. The rest keep the layout's own
        // look.
        fecha6 = rootview.findViewById(R.id.textPos24);

        // Aplicamos los colores y texto de las Fechas que necesitamos
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // Every February cell uses fecha_especial to match colorEspecial in its handler. A festivo
        // day would pair fecha_festivo here with colorFestivo in its handler, as January does for
        // days 1 and 6.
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


        // Click en TextView de Fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The date is a literal rather than a resource string, so it stays the same in
                // every device language, while the title and description come from getString.
                DiaDelMes = 		    "February 2, 2024 / 2 februari 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 =     getString(R.string.descripcion_febrero_1_1);
                // This call comes last so the dialog reads this tap's values instead of the
                // previous tap's.
                ActualizarFecha(view);
            }});
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes =             "February 4, 2024 / 4 februari 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = 	        getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 =     getString(R.string.descripcion_febrero_2_1);
                ActualizarFecha(view);
            }});
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes =             "February 6, 2024 / 6 februari 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = 	        getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 =     getString(R.string.descripcion_febrero_3_1);
                ActualizarFecha(view);
            }});
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes =             "February 13, 2024 / 13 februari 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = 	        getString(R.string.titulo_febrero_4_1);
                DescripcionFecha1 =     getString(R.string.descripcion_febrero_4_1);
                ActualizarFecha(view);
            }});
        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes =             "February 14, 2024 / 14 februari 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = 	        getString(R.string.titulo_febrero_5_1);
                DescripcionFecha1 =     getString(R.string.descripcion_febrero_5_1);
                ActualizarFecha(view);
            }});
        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes =             "February 21, 2024 / 21 februari 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = 	        getString(R.string.titulo_febrero_6_1);
                DescripcionFecha1 =     getString(R.string.descripcion_febrero_6_1);
                ActualizarFecha(view);
            }});
        return rootview;
    }


    //Método para abrir la información de la fecha seleecionada
    public void ActualizarFecha(View view){
        // Each call builds a fresh dialog, so no dialog state carries over between taps.
        final Dialog dialog = new Dialog(getContext());
        // This must be requested before setContentView, because Android refuses window features
        // once the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Damos valores
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These are looked up in the dialog's own layout, so the ids come from
        // detalle_fecha_seleccionada, not the month layout.
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Damos texto y colores
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        // A color of 0 gives fully transparent text and a null string shows as empty, so slots 2
        // and 3 show nothing unless their fields are set.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Abrimos Dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a transparent window background, only the layout's own shape shows instead of
        // the default frame.
        dialog.show();
    }
}
