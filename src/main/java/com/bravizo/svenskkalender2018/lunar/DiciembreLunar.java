/*
 * Shows the December lunar calendar, where five day cells each open a dialog describing that day's
 * moon phase. Each click listener fills three shared string fields (a bilingual date, a title and
 * a description) and then calls MostrarDetalles. That method builds a new Dialog from
 * detalle_fechas and copies the fields into it. December has two new moons, so two listeners use
 * the same phase resources and differ only in their date. onResume sets the activity title to the
 * month.
 */
package com.bravizo.svenskkalender2018.lunar;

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

public class DiciembreLunar extends Fragment {

    /**
     * Filled in by the listener of the tapped cell and read immediately by MostrarDetalles on the
     * same click, so their values always match the latest tap.
     */
    private String diaDelMes;
    private String tituloFase;
    private String descripcionFase;
    // Dialog de los detalles //
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    // Fechas luna //
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned for the fragment manager to attach, hence attachToRoot false.
        View v = inflater.inflate(R.layout.diciembre_lunar, container, false);
        // Fechas de las lunas
        fecha1 = v.findViewById(R.id.textPos7);
        fecha2 = v.findViewById(R.id.textPos14);
        fecha3 = v.findViewById(R.id.textPos21);
        fecha4 = v.findViewById(R.id.textPos28);
        // This fifth cell is looked up only in this month; a missing textPos36 in diciembre_lunar
        // would make its setOnClickListener throw.
        fecha5 = v.findViewById(R.id.textPos36);

        // Click en la fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "December 1, 2024" + " / " + "1 december 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "December 8, 2024" + " / " + "8 december 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "December 15, 2024" + " / " + "15 december 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "December 22, 2024" + " / " + "22 december 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second new moon of the month reuses the luna_nueva strings, so its dialog
                // differs from the December 1 one only in the date line.
                diaDelMes = "December 30, 2024" + " / " + "30 december 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        return v;
    }

    // Método para mostrar el detalle de la fecha seleccionada //
    public void MostrarDetalles(View view) {

        // A separate Dialog is built per tap, and the text views below belong to that instance.
        Dialog dialog = new Dialog(getContext());
        // The feature request must come before setContentView, because window features cannot be
        // requested once content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        // Cargamos los datos de las variabes
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);
        // The transparent background leaves only the content of detalle_fechas visible instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Método para cambiar el título ActionBar //
    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume so the title is restored after navigating back.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
