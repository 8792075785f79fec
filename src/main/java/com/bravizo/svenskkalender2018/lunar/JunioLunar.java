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

/**
 * Shows the June lunar phases. Four marked day cells each open a popup with the phase's date, name
 * and explanation.
 */
public class JunioLunar extends Fragment {

    /**
     * These hold the last tapped cell's date, phase name and text. Every click handler sets all
     * three before MostrarDetalles reads them.
     */
    private String diaDelMes, tituloFase, descripcionFase;

    private TextView fecha, fecha1, fecha2, fecha3, fecha4;
    private TextView titulo;
    private TextView descripcion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cells in junio_lunar are named by grid position, and in June the day is the position
        // minus 5. For example, textPos11 is June 6 and textPos33 is June 28.
        View vista = inflater.inflate(R.layout.junio_lunar, container, false);

        //Identificamos los txtViews del Layout
        fecha1 = vista.findViewById(R.id.textPos11);
        fecha2 = vista.findViewById(R.id.textPos19);
        fecha3 = vista.findViewById(R.id.textPos27);
        fecha4 = vista.findViewById(R.id.textPos33);

        //Le decimos que hacer cuando se toque la fecha 1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos las variable
                diaDelMes = "June 6, 2024 / 6 juni 2024";
                // The hand-typed date must match the cell bound above. Phase name and text come
                // from resources, so they are localized.
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);

                //Enviamos los datos a una ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "June 14, 2024 / 14 juni 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 3
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "June 22, 2024 / 22 juni 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 4
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "June 28, 2024 / 28 juni 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);

                //Mostramos la ventana emergente
                MostrarDetalles(v);
            }
        });

        return vista;

    }

    /**
     * Each tap creates a new dialog. The view fields are overwritten and refer only to the newest
     * one.
     */
    public void MostrarDetalles(View v) {

        //Inicializamos la ventana emergente sin titulo
        final Dialog dialog = new Dialog(getContext());
        // This is requested before setContentView, because feature requests fail once window
        // content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Identificamos las diferentes TextViews del layout de fechas
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These only resolve after the dialog's layout has been set.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Cargamos los datos en las diferentes TextViews
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);

        //Ponemos el fondo transparente y mostramos la ventana
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The background is made transparent first, so the detalle_fechas layout appears without
        // the default dialog frame.
        dialog.show();

    }



    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume so the shared activity shows June again after returning
        // to this page.
        getActivity().setTitle(R.string.mes_junio);
    }

}
