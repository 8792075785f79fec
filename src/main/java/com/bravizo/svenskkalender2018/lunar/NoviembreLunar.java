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
 * Shows the November lunar phases. Each of four marked day cells opens a popup with the phase's
 * date, name and explanation.
 */
public class NoviembreLunar extends Fragment {

    /**
     * These hold the data of the last tapped cell. A handler sets all three before MostrarDetalles
     * reads them.
     */
    private String diaDelMes, tituloFase, descripcionFase;

    private TextView fecha, fecha1, fecha2, fecha3, fecha4;
    private TextView titulo;
    private TextView descripcion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cells in noviembre_lunar are named by grid position, and in November the day is the
        // position minus 4. For example, textPos5 is November 1 and textPos27 is November 23.
        View vista = inflater.inflate(R.layout.noviembre_lunar, container, false);

        //Identificamos los txtViews del Layout
        fecha1 = vista.findViewById(R.id.textPos5);
        fecha2 = vista.findViewById(R.id.textPos13);
        fecha3 = vista.findViewById(R.id.textPos19);
        fecha4 = vista.findViewById(R.id.textPos27);

        //Le decimos que hacer cuando se toque la fecha 1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "November 1, 2024 / 1 november 2024";
                // The date string is typed by hand and must match the bound cell. Phase name and
                // text come from resources, so they follow the device language.
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "November 9, 2024 / 9 november 2024";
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
                diaDelMes = "November 15, 2024 / 15 november 2024";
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
                diaDelMes = "November 23, 2024 / 23 november 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });


        return vista;

    }

    /**
     * Creates a new dialog on each tap. The view fields are overwritten to point at the newest
     * one.
     */
    public void MostrarDetalles(View v) {

        //Inicializamos la ventana emergente sin titulo
        final Dialog dialog = new Dialog(getContext());
        // This is requested before setContentView, because feature requests are refused once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Identificamos las diferentes TextViews del layout de fechas
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These lookups succeed only after the dialog's layout is set.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Cargamos los datos en las diferentes TextViews
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);

        //Ponemos el fondo transparente y mostramos la ventana
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the background cleared, only the detalle_fechas layout is drawn, without the
        // default dialog frame.
        dialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // This is reset on each resume so the shared activity shows November whenever this page
        // comes back.
        getActivity().setTitle(R.string.mes_noviembre);
    }

}
