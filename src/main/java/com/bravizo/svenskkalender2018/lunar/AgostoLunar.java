/*
 * Shows the August lunar calendar, where tapping one of four day cells opens a dialog with that
 * day's moon phase. Each listener stores a bilingual date and the phase's title and description
 * from string resources in the fragment's fields, then calls MostrarDetalles. That method inflates
 * detalle_fechas in a new untitled Dialog and fills it from those fields. onResume puts the month
 * name in the activity title.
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

public class AgostoLunar extends Fragment {

    /**
     * Written by each click listener and read by MostrarDetalles. Each tap overwrites all three,
     * so nothing from an earlier tap carries over.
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
        // The fragment manager attaches the returned view to container, so attachToRoot stays
        // false.
        View v = inflater.inflate(R.layout.agosto_lunar, container, false);
        // Fechas de las lunas
        fecha1 = v.findViewById(R.id.textPos7);
        fecha2 = v.findViewById(R.id.textPos15);
        fecha3 = v.findViewById(R.id.textPos22);
        fecha4 = v.findViewById(R.id.textPos29);

        // Click en la fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener pairs a fixed date with the matching phase resources. For example,
                // this cell gives "August 4, 2024 / 4 augusti 2024" with the new-moon title and
                // text.
                diaDelMes = "August 4, 2024" + " / " + "4 augusti 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "August 12, 2024" + " / " + "12 augusti 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "August 19, 2024" + " / " + "19 augusti 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "August 26, 2024" + " / " + "26 augusti 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        return v;
    }

    // Método para mostrar el detalle de la fecha seleccionada //
    public void MostrarDetalles(View view) {

        // getContext() is the host activity while the fragment is attached, which is the case
        // during a click on its own views.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        // Cargamos los datos de las variabes
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);
        // Clearing the window background lets the layout's own drawing act as the dialog's visible
        // background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Método para cambiar el título ActionBar //
    @Override
    public void onResume() {
        super.onResume();
        // setTitle with a resource id resolves mes_agosto in the current locale.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
