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
 * Shows the July lunar phases. Each of the four marked day cells opens a popup with that phase's
 * date, name and explanation.
 */
public class JulioLunar extends Fragment{

    /**
     * These hold the date, phase name and text of the last tapped cell. A click handler must set
     * all three before calling MostrarDetalles, which only reads them.
     */
    private String diaDelMes, tituloFase, descripcionFase;

    private TextView fecha, fecha1, fecha2, fecha3, fecha4;
    private TextView titulo;
    private TextView descripcion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cells in julio_lunar are named by grid position. In July the position equals the day, so
        // textPos14 is the 14th.
        View Vista = inflater.inflate(R.layout.julio_lunar, container, false);

        //Identificamos los txtViews del Layout
        fecha1 = Vista.findViewById(R.id.textPos6);
        fecha2 = Vista.findViewById(R.id.textPos14);
        fecha3 = Vista.findViewById(R.id.textPos21);
        fecha4 = Vista.findViewById(R.id.textPos28);

        //Le decimos que hacer cuando se toque la fecha 1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "July 6, 2024 / 6 juli 2024";
                // The date string is typed by hand and must match the cell bound above. The phase
                // name and text come from string resources, so they follow the device language.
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
                diaDelMes = "July 14, 2024 / 14 juli 2024";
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
                diaDelMes = "July 21, 2024 / 21 juli 2024";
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
                diaDelMes = "July 28, 2024 / 28 juli 2024";
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        return Vista;

    }

    /**
     * Builds a new dialog on every tap. The fecha, titulo and descripcion fields end up pointing
     * at the views of the newest dialog only.
     */
    public void MostrarDetalles(View v) {

        //Inicializamos la ventana emergente sin titulo
        final Dialog dialog = new Dialog(getContext());
        // This must run before setContentView, because a window refuses feature requests once its
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Identificamos las diferentes TextViews del layout de fechas
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These lookups find nothing until the detalle_fechas layout has been set on the dialog.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Cargamos los datos en las diferentes TextViews
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);

        //Ponemos el fondo transparente y mostramos la ventana
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the window background cleared, only the detalle_fechas layout is drawn, without the
        // default dialog frame behind it.
        dialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the activity title goes back to the month each time this
        // page returns to view.
        getActivity().setTitle(R.string.mes_julio);
    }

}
