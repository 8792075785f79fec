/*
 * Shows the January calendar grid with its holidays and special days highlighted, and opens a
 * detail popup when one of them is tapped. onCreateView inflates the month layout, restyles eight
 * day cells and gives each one a click handler. Each handler writes the date text, title color,
 * title and description into the fragment's fields, then calls ActualizarFecha, which builds a new
 * dialog and copies those fields into it. The fields are the only link between a handler and the
 * dialog, so they must be set before ActualizarFecha runs.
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

public class EneroFestivos extends Fragment {

    // Declaración de variables
    private TextView  fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10;
    /**
     * Each tap overwrites DiaDelMes and the first title, description and color, and
     * ActualizarFecha reads them right after. The values stay until the next tap.
     */
    private String DiaDelMes, TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    /**
     * These hold resolved color ints as returned by getColor, not resource ids, and are passed
     * straight to setTextColor on the dialog titles.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    private TextView titulo1, titulo2, titulo3;
    private TextView descripcion1, descripcion2, descripcion3;

    public EneroFestivos() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity title is reset to January each time this fragment
        // comes back, not only on first display.
        getActivity().setTitle(R.string.mes_enero);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // Declaración del Layout del Fragment
        final View rootview;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        rootview = inflater.inflate(R.layout.enero_festivos, container, false);

        // Asignamos a la variable fecha el lugar del ID
       fecha1 = rootview.findViewById(R.id.textPos1);
        // In this layout the textPos number equals the day of the month: cell textPos5 is the one
        // whose handler reports January 5, and textPos28 reports January 28.
        fecha2 = rootview.findViewById(R.id.textPos5);
        fecha3 = rootview.findViewById(R.id.textPos6);
        fecha4 = rootview.findViewById((R.id.textPos13));
        fecha5 = rootview.findViewById(R.id.textPos16);
        fecha6 = rootview.findViewById(R.id.textPos22);
        fecha7 = rootview.findViewById(R.id.textPos24);
        // Only these eight cells get styling and listeners here; every other day keeps the
        // layout's own look and gets no listener from this class.
        fecha8 = rootview.findViewById(R.id.textPos28);

        // Aplicamos los colores y texto de las Fechas que necesitamos
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        // The background drawable must match the title color in the same cell's handler. Days 1
        // and 6 pair fecha_festivo with colorFestivo, and the other six pair fecha_especial with
        // colorEspecial, so change both when changing a day's kind.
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
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        // Click en TextView de Fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 // Unlike the title and description, the date is a literal rather than a resource
                 // string, so it does not change with the device language.
                 DiaDelMes = 		  	"January 1, 2024 / 1 januari 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 =         	getString(R.string.titulo_enero_1_1);
                DescripcionFecha1 =    	getString(R.string.descripcion_enero_1_1);
                // This call must come last, because ActualizarFecha reads the fields just
                // assigned. Called earlier, it would show the previous tap's data, or empty text
                // on the first tap.
                ActualizarFecha(view);
            }});
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 DiaDelMes =            "January 5, 2024 / 5 januari 2024";
                 colorFecha1 = getResources().getColor(R.color.colorEspecial);
                 TituloFecha1 = 	    getString(R.string.titulo_enero_2_1);
                 DescripcionFecha1 =    getString(R.string.descripcion_enero_2_1);
                 ActualizarFecha(view);
            }});
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes =            "January 6, 2024 / 6 januari 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 =         getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 =    getString(R.string.descripcion_enero_3_1);
                ActualizarFecha(view);
            }});
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 DiaDelMes =          "January 13, 2024 / 13 januari 2024";
                 colorFecha1 = getResources().getColor(R.color.colorEspecial);
                 TituloFecha1 = 	    getString(R.string.titulo_enero_4_1);
                 DescripcionFecha1 =  getString(R.string.descripcion_enero_4_1);
                 ActualizarFecha(view);
            }});
        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 DiaDelMes =           "January 16, 2024 / 16 januari 2024";
                 colorFecha1 = getResources().getColor(R.color.colorEspecial);
                 TituloFecha1 = 	    getString(R.string.titulo_enero_5_1);
                 DescripcionFecha1 =   getString(R.string.descripcion_enero_5_1);
                 ActualizarFecha(view);
            }});
        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 DiaDelMes =            "January 22, 2024 / 22 januari 2024";
                 colorFecha1 = getResources().getColor(R.color.colorEspecial);
                 TituloFecha1 = 	    getString(R.string.titulo_enero_6_1);
                 DescripcionFecha1 =    getString(R.string.descripcion_enero_6_1);
                 ActualizarFecha(view);
            }});
        fecha7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 DiaDelMes =            "January 24, 2024 / 24 januari 2024";
                 colorFecha1 = getResources().getColor(R.color.colorEspecial);
                 TituloFecha1 = 	    getString(R.string.titulo_enero_7_1);
                 DescripcionFecha1 =    getString(R.string.descripcion_enero_7_1);
                 ActualizarFecha(view);
            }});
        fecha8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 DiaDelMes =            "January 28, 2024 / 28 januari 2024";
                 colorFecha1 = getResources().getColor(R.color.colorEspecial);
                 TituloFecha1 = 	    getString(R.string.titulo_enero_8_1);
                 DescripcionFecha1 =    getString(R.string.descripcion_enero_8_1);
                 ActualizarFecha(view);
            }});
        return rootview;
    }

    //Método para abrir la información de la fecha seleecionada
    public void ActualizarFecha(View view){
        // A new Dialog is built on every call, so nothing from an earlier tap's dialog is reused
        // or updated.
        final Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Damos valores
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These lookups search the dialog's layout, not rootview, so the ids must exist in
        // detalle_fecha_seleccionada.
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
        // As a text color, 0 is fully transparent, and a null string shows as empty text. A slot
        // whose fields hold no data therefore shows nothing.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Abrimos Dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a transparent window background, only the layout's own shape shows instead of
        // the default dialog frame.
        dialog.show();
    }
}
