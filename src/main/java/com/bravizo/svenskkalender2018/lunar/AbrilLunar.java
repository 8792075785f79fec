/*
 * Shows the April lunar calendar as an inflated layout in which four day cells open a details
 * dialog when tapped. Each cell's listener writes a bilingual date string, a phase title and a
 * phase description into fields shared with MostrarDetalles, then calls it. MostrarDetalles builds
 * a fresh Dialog and copies those fields into the dialog's text views, so the dialog shows the
 * cell just tapped. onResume sets the host activity's title to the month name each time the
 * fragment becomes active again.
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

public class AbrilLunar extends Fragment {

    /**
     * diaDelMes, tituloFase and descripcionFase hold the date, title and text of the last tapped
     * day. Each listener sets all three just before MostrarDetalles reads them.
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.abril_lunar, container, false);
        // Fechas de las lunas
        fecha1 = v.findViewById(R.id.textPos2);
        fecha2 = v.findViewById(R.id.textPos8);
        fecha3 = v.findViewById(R.id.textPos15);
        fecha4 = v.findViewById(R.id.textPos24);

        // Click en la fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date joins an English and a Swedish form with " / ", giving "April 2, 2024 /
                // 2 april 2024" in the dialog.
                diaDelMes = "April 2, 2024" + " / " + "2 april 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "April 8, 2024" + " / " + "8 april 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "April 15, 2024" + " / " + "15 april 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        // Click en la fecha
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "April 24, 2024" + " / " + "24 april 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        return v;
    }

    // Método para mostrar el detalle de la fecha seleccionada //
    public void MostrarDetalles(View view) {

        // A new Dialog is created on every tap, so fecha, titulo and descripcion are looked up
        // again here and end up pointing at the views of the latest dialog.
        Dialog dialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        // Cargamos los datos de las variabes
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);
        // A transparent window background removes the default dialog frame, so only what
        // detalle_fechas draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Método para cambiar el título ActionBar //
    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the action bar shows the month title again after the
        // user returns from another screen.
        getActivity().setTitle(R.string.mes_abril);
    }
}
