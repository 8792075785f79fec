/*
 * Shows the February lunar calendar, where four day cells open a phase details dialog when tapped.
 * Each listener writes a bilingual date plus a title and description from string resources into
 * fragment fields, then calls MostrarDetalles. MostrarDetalles builds a fresh untitled Dialog and
 * copies those fields into it. onResume sets the activity title to the month name.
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

public class FebreroLunar extends Fragment {

    /**
     * These fields are shared by the four listeners and MostrarDetalles, and each tap overwrites
     * all three before the dialog reads them.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false lets the fragment manager add the returned view to container.
        View v = inflater.inflate(R.layout.febrero_lunar, container, false);
        // Fechas de las lunas
        fecha1 = v.findViewById(R.id.textPos6);
        fecha2 = v.findViewById(R.id.textPos12);
        fecha3 = v.findViewById(R.id.textPos19);
        fecha4 = v.findViewById(R.id.textPos27);

        // Click en la fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "February 3, 2024" + " / " + "3 februari 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed date becomes "February 9, 2024 / 9 februari 2024", and the title
                // and description come from the new-moon resources.
                diaDelMes = "February 9, 2024" + " / " + "9 februari 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "February 16, 2024" + " / " + "16 februari 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "February 24, 2024" + " / " + "24 februari 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        return v;
    }

    // Método para mostrar el detalle de la fecha seleccionada //
    public void MostrarDetalles(View view) {

        // A new Dialog is created per tap, which is why the text views below are looked up again
        // on every call.
        Dialog dialog = new Dialog(getContext());
        // The no-title request has to come before setContentView, because features cannot be
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        // Cargamos los datos de las variabes
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);
        // Making the window background transparent leaves only the layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Método para cambiar el título ActionBar //
    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on each resume, the month title returns after the user navigates back
        // to this fragment.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
