/*
 * Shows the January lunar calendar, where four tappable day cells each open a dialog with that
 * day's phase. A listener sets the shared date, title and description fields, then calls
 * MostrarDetalles. MostrarDetalles creates an untitled Dialog from detalle_fechas and copies the
 * fields into its three text views. onResume names the month in the activity title.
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

public class EneroLunar extends Fragment {

    /**
     * These three fields carry data from a click listener to MostrarDetalles. They stay null until
     * the first tap, and MostrarDetalles is only reached after a listener has set them.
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
        // The returned view is attached by the fragment manager, so it is not attached to
        // container here.
        View v = inflater.inflate(R.layout.enero_lunar, container, false);
        // Fechas de las lunas
        fecha1 = v.findViewById(R.id.textPos4);
        fecha2 = v.findViewById(R.id.textPos11);
        fecha3 = v.findViewById(R.id.textPos18);
        fecha4 = v.findViewById(R.id.textPos25);

        // Click en la fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string concatenation yields "January 4, 2024 / 4 januari 2024", with the
                // English form first and the Swedish form second.
                diaDelMes = "January 4, 2024" + " / " + "4 januari 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "January 11, 2024" + " / " + "11 januari 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "January 18, 2024" + " / " + "18 januari 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "January 25, 2024" + " / " + "25 januari 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        return v;
    }

    // Método para mostrar el detalle de la fecha seleccionada //
    public void MostrarDetalles(View view) {

        // Each call creates a new Dialog, so fecha, titulo and descripcion are re-bound to that
        // dialog's views.
        Dialog dialog = new Dialog(getContext());
        // This is called before setContentView, because window features are fixed once content has
        // been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        // Cargamos los datos de las variabes
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);
        // A transparent window background hides the default dialog frame around the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Método para cambiar el título ActionBar //
    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the January title replaces whatever title another screen set.
        getActivity().setTitle(R.string.mes_enero);
    }
}
