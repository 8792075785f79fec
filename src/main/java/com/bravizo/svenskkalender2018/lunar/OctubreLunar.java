/*
 * Shows a lunar-phase page for one month and, when one of four marked day cells is tapped, pops up
 * a dialog with that phase's date, title and description. Each click listener first writes the
 * three shared String fields and only then calls MostrarDetalles, which copies them into a newly
 * built dialog. onResume sets the host activity's title from the mes_octubre string.
 */
package com.bravizo.svenskkalender2018.lunar;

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

public class OctubreLunar extends Fragment {
    /**
     * Four tappable day cells in the inflated layout; each gets its own listener in onCreateView
     * that fills the hand-off fields for one phase.
     */
    private TextView fecha1, fecha2, fecha3, fecha4;
    /**
     * Views inside the most recent detail dialog; MostrarDetalles reassigns them on every call, so
     * they only point into the latest dialog.
     */
    private TextView fecha, titulo, descripcion;
    /**
     * Hand-off from a click listener to MostrarDetalles: written just before the call and read by
     * it, so the dialog always shows the cell tapped last.
     */
    private String diaDelMes, tituloFase, descripcionFase;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would give the view a second parent.
        View view = inflater.inflate(R.layout.octubre_lunar, container, false);
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos25);

        // The date is a fixed literal, while the title and description come from the luna_nueva
        // and texto_luna_nueva string resources.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "October 2, 2024 / 2 oktober 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "October 10, 2024 / 10 oktober 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

            fecha3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    diaDelMes = "October 17, 2024 / 17 oktober 2024";
                    tituloFase = getString(R.string.luna_llena);
                    descripcionFase = getString(R.string.texto_luna_llena);
                    MostrarDetalles(view);
                }
            });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diaDelMes = "October 24, 2024 / 24 oktober 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        return view;
    }
    public void MostrarDetalles(View view) {
        // A new Dialog is built on each tap, so text from an earlier popup is never carried over.
        final Dialog dialog = new Dialog(getContext());
        // This has to come before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);

        // A transparent window background leaves only the detalle_fechas layout visible, without
        // the default dialog window background behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so the title comes back to this
        // month after another screen has changed it.
        getActivity().setTitle(R.string.mes_octubre);
    }

}
